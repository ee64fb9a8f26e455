package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.Token
import com.brimevex.carrental.api.entity.WxBindDetail
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for sign-in and tokens. Every token call goes to a path that contains
 * api/ccwdriver/oauth/token, the one path RequestInterceptorImpl sends without Authorization. The
 * token reply is the bare OAuth2 object, not the usual envelope.
 */
interface TokenApi {
    /**
     * 登录. mediaPlat is the grant type; with a password it goes in ticket, with an SMS code in vcode
     *
     * @param vcID WeChat union id, or null
     * @return the new tokens
     */
    @POST("api/ccwdriver/oauth/token")
    @FormUrlEncoded
    fun login(@Field("username") account: String?, @Field("vcode") vcode: String?,
              @Field("grant_type") mediaPlat: String, @Field("password") ticket: String?,
              @Field("vcID") vcID: String?): Observable<Token>

    /**
     * 微信绑定登录
     *
     * @return the new tokens
     */
    @POST("api/ccwdriver/oauth/token/wx")
    @FormUrlEncoded
    fun loginWithWx(@Field("appid") appid: String?, @Field("secret") secret: String?,
                    @Field("code") code: String?, @Field("center") center: String,
                    @Field("role") role: String): Observable<Token>

    /**
     * 退出登录
     *
     * @param token the access token to revoke
     */
    @POST("api/ccwdriver/oauth/logout")
    fun logout(@Query("token") token: String?): Observable<Boolean>

    /**
     * 微信授权码对应的绑定信息
     */
    @GET("api/ccwdriver/oauth/wx/bindDetail")
    fun getWxBindDetail(@Query("code") code: String?): Observable<WxBindDetail>

    /**
     * 刷新token
     *
     * @param grantType "refresh_token"
     * @return the new tokens
     */
    @POST("api/ccwdriver/oauth/token")
    @FormUrlEncoded
    fun refreshToken(@Field("grant_type") grantType: String,
                     @Field("refresh_token") refreshToken: String?): Observable<Token>
}
