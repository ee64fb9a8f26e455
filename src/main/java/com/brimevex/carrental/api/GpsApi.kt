package com.brimevex.carrental.api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit service for the driver's position.
 */
interface GpsApi {
    /**
     * 上传位置
     */
    @POST("api/ccwdriver/gps/upload")
    @FormUrlEncoded
    fun uploadGps(@Field("latitude") latitude: Double, @Field("longitude") longitude: Double): Observable<Boolean>
}
