package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.UpdateEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for app updates. With no newer version the server answers code 200 without data
 * and with a message.
 */
interface UpdateApi {
    /**
     * 检查新版本
     *
     * @param versionCode the installed version code
     * @return the newest version
     */
    @GET("api/ccwdriver/app/version")
    fun checkNewVersion(@Query("packageName") packageName: String, @Query("versionCode") versionCode: Int,
                        @Query("silent") silent: Boolean, @Query("notForce") notForce: Boolean): Observable<UpdateEntity>
}
