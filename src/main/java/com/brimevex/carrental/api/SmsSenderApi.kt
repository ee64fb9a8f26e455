package com.brimevex.carrental.api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for SMS codes. type is an SmsCodeType name, and a code is checked against the
 * type it was sent for.
 */
interface SmsSenderApi {
    /**
     * 发送短信验证码
     */
    @POST("api/ccwdriver/sms/send")
    @FormUrlEncoded
    fun getVrfCode(@Field("mobile") mobile: String?, @Field("type") type: String?): Observable<String>

    /**
     * 校验短信验证码
     *
     * @return true when the code is right
     */
    @POST("api/ccwdriver/sms/check")
    @FormUrlEncoded
    fun checkVrfCode(@Field("mobile") mobile: String?, @Field("type") type: String?,
                     @Field("code") code: String?): Observable<Boolean>

    /**
     * 手机号是否已注册
     *
     * @return true when the number is already registered
     */
    @GET("api/ccwdriver/sms/mobileExist")
    fun checkPhoneUseable(@Query("mobile") mobile: String?): Observable<Boolean>

    /**
     * 手机号是否已注册
     *
     * @return true when the number is already registered
     */
    @GET("api/ccwdriver/sms/mobileExist")
    fun checkMobileExist(@Query("mobile") mobile: String?): Observable<Boolean>
}
