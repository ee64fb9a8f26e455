package com.brimevex.carrental.api

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit service for support: the app's log upload.
 */
interface AdminApi {
    /**
     * 上传日志
     *
     * @param auto whether the upload was started by the app rather than the user
     * @param file the zipped log, part "file"
     * @return where the log was stored
     */
    @POST("api/ccwdriver/admin/uplog")
    @Multipart
    fun uplog(@Query("auto") auto: Boolean, @Part("email") email: RequestBody, @Part("mac") mac: RequestBody,
              @Part("areaNo") areaNo: RequestBody, @Part file: MultipartBody.Part): Observable<String>
}
