package com.brimevex.carrental.api

import com.brimevex.carrental.api.entity.Page
import com.brimevex.carrental.api.entity.PayOverview
import com.brimevex.carrental.api.entity.PayRecord
import com.brimevex.carrental.api.entity.PayStatus
import com.brimevex.carrental.api.entity.PaymentDetail
import com.brimevex.carrental.api.entity.PaymentGroup
import com.brimevex.carrental.api.entity.PaymentRecord
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for rent bills and their payment. The pay calls return the pay-info text that
 * the chosen channel's SDK takes.
 */
interface PayApi {
    /**
     * 月供总览
     * @param carNo car id
     */
    @GET("api/ccwdriver/pay/overview")
    fun overview(@Query("carNo") carNo: String?): Observable<PayOverview>

    /**
     * 合同的缴费记录
     */
    @GET("api/ccwdriver/pay/records")
    fun getPaymentRecordList(@Query("contractId") contractId: String?): Observable<List<PaymentRecord>>

    /**
     * 缴费详情
     * @param id payment record id
     */
    @GET("api/ccwdriver/pay/detail/{id}")
    fun getDetail(@Path("id") id: String): Observable<PaymentDetail>

    /**
     * 按合同分组的缴费
     */
    @GET("api/ccwdriver/pay/group")
    fun getPaymentGroup(): Observable<List<PaymentGroup>>

    /**
     * 还款记录
     *
     * @param type record type
     * @param page page number
     * @param size rows per page
     */
    @GET("api/ccwdriver/pay/history")
    fun payRecords(@Query("type") type: Int, @Query("pageNum") page: Int, @Query("pageSize") size: Int): Observable<Page<PayRecord>>

    /**
     * 下单支付
     *
     * @param channel ALIPAY, JL or WEIXIN
     * @return pay info
     */
    @POST("api/ccwdriver/pay/order")
    @FormUrlEncoded
    fun wxPay2(@Field("orderId") orderId: String?, @Field("amount") amount: Float,
               @Field("channel") channel: String): Observable<String>

    /**
     * 违章缴费
     *
     * @return pay info
     */
    @POST("api/ccwdriver/pay/illegal")
    @FormUrlEncoded
    fun illegalPay(@Field("orderId") orderId: String?, @Field("channel") channel: String,
                   @Field("amount") amount: Float): Observable<String>

    /**
     * 发起对账
     */
    @POST("api/ccwdriver/pay/reconcile")
    @FormUrlEncoded
    fun wxPayDuizhang(@Field("contractId") contractId: String?): Observable<String>

    /**
     * 查询支付状态
     */
    @GET("api/ccwdriver/pay/status")
    fun checkPay(@Query("contractId") contractId: String?): Observable<PayStatus>
}
