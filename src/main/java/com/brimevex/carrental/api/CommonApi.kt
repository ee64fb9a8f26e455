package com.brimevex.carrental.api

import io.reactivex.Observable
import retrofit2.http.POST

/**
 * Retrofit service for app-wide reports.
 */
interface CommonApi {
    /**
     * 登录统计
     */
    @POST("api/ccwdriver/common/loginStatist")
    fun loginStatist(): Observable<Boolean>
}
