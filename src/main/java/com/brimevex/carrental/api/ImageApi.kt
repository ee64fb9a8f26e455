package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.Image
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit service for images: file upload and the banner list.
 */
interface ImageApi {
    /**
     * 上传文件
     *
     * @param type a Constant.UploadType name
     * @param files parts keyed "file0", "file1", ... (MultiPartUtil)
     * @return the url of each file under its part name
     */
    @POST("api/ccwdriver/file/upload")
    @Multipart
    fun uploadFiles(@Query("type") type: String, @PartMap files: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Map<String, String>>

    /**
     * 轮播图
     */
    @GET("api/ccwdriver/banner/list")
    fun getBannar(): Observable<List<Image>>
}
