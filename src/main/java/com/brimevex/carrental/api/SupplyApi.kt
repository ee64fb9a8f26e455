/*
 * Declares the Retrofit HTTP endpoints for gas stations and fuel orders. Each one returns an
 * RxJava Observable of the decoded response body. Lookups by location post a CurLocationVo body.
 * Station detail, the pay link and the order list pass an id, a station and gun number, or paging
 * numbers in the path or the query string.
 */
package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.CurLocationVo
import com.brimevex.carrental.api.entity.GasStationDetailInfo
import com.brimevex.carrental.api.entity.GasStationFavourableInfo
import com.brimevex.carrental.api.entity.OilOrderListVo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getGasStationList and getNearlyGasStation post the same CurLocationVo body type to different
 * paths, and both decode to List<GasStationFavourableInfo>. oilTypeList is declared as a property,
 * so Retrofit sees its getter getOilTypeList, and each read returns a new Observable for the same
 * GET.
 */
interface SupplyApi {
    /**
     * 通过位置获取附近的加油站
     */
    @POST("api/ccwdriver/gas/list")
    fun getGasStationList(@Body curLocationVo: CurLocationVo): Observable<List<GasStationFavourableInfo>>

    /**
     * 获取油品
     */
    @get:GET("api/ccwdriver/gas/oilType")
    val oilTypeList: Observable<Map<String, List<String>>>

    /**
     * 获取加油站详情
     * @param id gasId
     */
    @GET("api/ccwdriver/gas/{id}")
    fun getGasStationDetail(@Path("id") id: String): Observable<GasStationDetailInfo>

    /**
     * 获取点位支付URL
     * @param gasId 加油站id
     * @param gunNo 枪号
     * @return 支付链接地址
     */
    @GET("api/ccwdriver/gasOrder/pay")
    fun getPayUrl(@Query("gasId") gasId: String, @Query("gunNo") gunNo: String): Observable<String>

    /**
     * 获取最优加油站
     */
    @POST("api/ccwdriver/gas/nearest")
    fun getNearlyGasStation(@Body curLocationVo: CurLocationVo): Observable<List<GasStationFavourableInfo>>

    /**
     * 获取加油订单列表
     * @param page page number
     * @param size rows per page
     */
    @GET("api/ccwdriver/gasOrder/list")
    fun getOrderList(@Query("pageNum") page: Int, @Query("pageSize") size: Int): Observable<OilOrderListVo>
}
