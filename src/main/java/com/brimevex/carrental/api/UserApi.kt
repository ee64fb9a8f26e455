package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.AccidentInfo
import com.brimevex.carrental.api.entity.CarInfo
import com.brimevex.carrental.api.entity.FeedBackInfo
import com.brimevex.carrental.api.entity.HomeData
import com.brimevex.carrental.api.entity.User
import com.brimevex.carrental.api.entity.UserInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit service for the signed-in driver: profile, password, phone, WeChat binding, cars,
 * accidents and feedback. Calls that pass a RequestBody send it as it is.
 */
interface UserApi {
    /**
     * 司机详情
     */
    @GET("api/ccwdriver/driver/detail")
    fun getDriverDetail(): Observable<UserInfo>

    /**
     * 账号信息
     */
    @GET("api/ccwdriver/user/info")
    fun getUser(): Observable<User>

    /**
     * 我的页面数据
     */
    @GET("api/ccwdriver/driver/homeData")
    fun getHomeData(): Observable<HomeData>

    /**
     * 司机的车辆列表
     */
    @GET("api/ccwdriver/carinfo/list")
    fun carinfos(): Observable<List<CarInfo>>

    /**
     * 车辆详情
     * @param carId car id
     */
    @GET("api/ccwdriver/carinfo/{id}")
    fun carinfo(@Path("id") carId: String): Observable<CarInfo>

    /**
     * 上报事故
     *
     * @return the saved accident
     */
    @POST("api/ccwdriver/accident")
    fun uploadAccedent(@Body accidentInfo: AccidentInfo): Observable<AccidentInfo>

    /**
     * 意见反馈
     */
    @POST("api/ccwdriver/feedback")
    fun feedback(@Body feedBackInfo: FeedBackInfo): Observable<String>

    /**
     * 修改密码
     */
    @PUT("api/ccwdriver/driver/password")
    @FormUrlEncoded
    fun modifyPwd(@Field("oldPwd") oldPwd: String?, @Field("newPwd") newPwd: String?): Observable<String>

    /**
     * 校验当前密码
     *
     * @return true when the password is right
     */
    @POST("api/ccwdriver/driver/password/verify")
    @FormUrlEncoded
    fun pwdVerify(@Field("password") password: String?): Observable<Boolean>

    /**
     * 重置密码, JSON body {mobile, newPwd, smsCode}
     */
    @PUT("api/ccwdriver/driver/password/reset")
    fun resetPwd(@Body body: RequestBody): Observable<String>

    /**
     * 更换手机号, JSON body {newMobile, smsCode, password}
     */
    @PUT("api/ccwdriver/driver/mobile")
    fun changePhone(@Body body: RequestBody): Observable<String>

    /**
     * 注册
     *
     * @return the new account
     */
    @POST("api/ccwdriver/driver/register")
    @FormUrlEncoded
    fun register(@Field("mobile") phone: String?, @Field("identifyCode") smsCode: String?,
                 @Field("password") pwd: String?, @Field("email") email: String?,
                 @Field("name") nickName: String?): Observable<User>

    /**
     * 上传头像
     *
     * @return the avatar url
     */
    @POST("api/ccwdriver/driver/avatar")
    @Multipart
    fun uploadAvatar(@Part("file") file: RequestBody): Observable<String>

    /**
     * 修改头像地址
     */
    @PUT("api/ccwdriver/driver/headPhoto")
    @FormUrlEncoded
    fun modifyHeadPhoto(@Field("url") url: String?): Observable<String>

    /**
     * 绑定微信
     */
    @POST("api/ccwdriver/driver/wx/bind")
    @FormUrlEncoded
    fun bindWx(@Field("code") code: String?): Observable<Boolean>

    /**
     * 解绑微信
     */
    @POST("api/ccwdriver/driver/wx/unbind")
    fun unbindWx(): Observable<Boolean>
}
