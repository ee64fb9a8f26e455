/*
 * Declares Retrofit endpoints for battery charger devices, charging orders and the driver's
 * wallet, each returning an RxJava Observable. The charger calls identify a device by its imei.
 * bindCharger sends the imei as a form field. unbindCharger, stopCharing and getChargerInfo put it
 * in the query string. The paged lists take pageNum and pageSize and decode into Page wrappers.
 */
package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.ChargeOrderInfo
import com.brimevex.carrental.api.entity.ChargerInfo
import com.brimevex.carrental.api.entity.DriverChargeInfo
import com.brimevex.carrental.api.entity.Page
import com.brimevex.carrental.api.entity.WalletStatement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import java.math.BigDecimal

/**
 * startCharing posts a DriverChargeInfo body and gets a String back, while stopCharing takes only
 * an imei and returns a DriverChargeInfo. balance is read through its getter getBalance and
 * decoded as a BigDecimal, whereas extract sends its amount as a Float form field.
 */
interface WalletApi {
    /**
     * 获取流充绑定列表
     */
    @GET("api/battery/device/getDriverDevices")
    fun getChargerList(): Observable<List<ChargerInfo>>

    /**
     * 绑定流充设备
     */
    @PUT("api/battery/device/bindDevice")
    @FormUrlEncoded
    fun bindCharger(@Field("imei") expressAddressVo: String): Observable<Boolean>

    /**
     * 解绑流充设备
     */
    @PUT("api/battery/device/unBindDevice")
    fun unbindCharger(@Query("imei") imei: String): Observable<Boolean>

    /**
     * 开启充电
     */
    @POST("api/battery/orders/driverCharge")
    fun startCharing(@Body expressAddressVo: DriverChargeInfo): Observable<String>

    /**
     * 停止充电
     */
    @PUT("api/battery/orders/chargeStop")
    fun stopCharing(@Query("imei") imei: String): Observable<DriverChargeInfo>

    /**
     * 查询设备详情
     */
    @GET("api/battery/device/getDevice")
    fun getChargerInfo(@Query("imei") imei: String): Observable<ChargerInfo>
    /**
     * Pages through charging orders. pageNum and pageSize go into the query string, and the rows
     * arrive as Page<ChargeOrderInfo>.
     */
    @GET("api/battery/orders/getDriverOrders")
    fun getChargeOrderList(@Query("pageNum") page: Int, @Query("pageSize") size: Int): Observable<Page<ChargeOrderInfo>>
    /**
     * get wallet balance
     *
     * @return wallet balance info
     */
    @get:GET("api/ccwdriver/driverWallet/balance")
    val balance: Observable<BigDecimal>

    /**
     * extract money
     *
     * @return result
     */
    @POST("api/ccwdriver/driverWallet/extract")
    @FormUrlEncoded
    fun extract(@Field("amount") amount: Float): Observable<Boolean>

    /**
     * get balance statement list
     *
     * @param pageNum  page number
     * @param pageSize rows of per page
     * @return paged balance statement
     */
    @GET("api/ccwdriver/driverStatement/list")
    fun getStatementList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<Page<WalletStatement>>
}
