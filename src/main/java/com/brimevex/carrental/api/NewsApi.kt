package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.News
import com.brimevex.carrental.api.entity.Page
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for news. The list is paged through pageNum and pageSize; with no type it holds
 * every type.
 */
interface NewsApi {
    /**
     * 资讯列表
     * @param type a NewsType name
     */
    @GET("api/ccwdriver/news/list")
    fun getNewsList(@Query("pageNum") page: Int, @Query("pageSize") size: Int,
                    @Query("type") type: String): Observable<Page<News>>

    /**
     * 资讯列表, all types
     */
    @GET("api/ccwdriver/news/list")
    fun news(@Query("pageNum") page: Int, @Query("pageSize") size: Int): Observable<Page<News>>

    /**
     * 资讯详情
     */
    @GET("api/ccwdriver/news/{id}")
    fun getOneNews(@Path("id") id: String): Observable<News>

    /**
     * 广告是否可点
     */
    @GET("api/ccwdriver/ad/clickable")
    fun getAdClickable(): Observable<Boolean>
}
