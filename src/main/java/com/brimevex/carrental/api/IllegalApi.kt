package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.Illegal
import com.brimevex.carrental.api.entity.IllegalCollect
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for traffic violations: one summary per plate, then per month, then the
 * violations of one month. An empty status takes every violation.
 */
interface IllegalApi {
    /**
     * 各车牌违章汇总
     */
    @GET("api/ccwdriver/illegal/collects")
    fun getIllegalCollects(): Observable<List<IllegalCollect>>

    /**
     * 一个车牌按月汇总
     */
    @GET("api/ccwdriver/illegal/summary")
    fun getIllegalSummaryByMoth(@Query("carPlateNo") carPlateNo: String?,
                                @Query("status") statusFilter: String?): Observable<List<IllegalCollect>>

    /**
     * 一个车牌一个月的违章
     * @param peccancyTime the month, as the summary gives it
     */
    @GET("api/ccwdriver/illegal/list")
    fun getIllegalListByMoth(@Query("carPlateNo") carPlateNo: String?, @Query("status") statusFilter: String?,
                             @Query("peccancyTime") peccancyTime: String?): Observable<List<Illegal>>
}
