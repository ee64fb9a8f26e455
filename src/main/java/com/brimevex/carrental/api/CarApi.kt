package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.CarListInfo
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Retrofit service for the driver's cars.
 */
interface CarApi {
    /**
     * 车辆列表
     */
    @GET("api/ccwdriver/car/list")
    fun getAll(): Observable<List<CarListInfo>>
}
