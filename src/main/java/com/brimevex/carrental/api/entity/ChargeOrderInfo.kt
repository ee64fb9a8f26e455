/*
 * Holds one battery charging order. Only startTime, status and driverIncome are public; the rest
 * show up only through equals, hashCode and toString. status carries the integer code that
 * ChargeOrderStatus.toHtmlLabel turns into a label. Unlike ChargerInfo, it is not Serializable.
 */
package com.brimevex.carrental.api.entity

import java.math.BigDecimal

class ChargeOrderInfo {
    /** 电池型号 */
    private var cType: Int = 1
    /** 电池充电单价 */
    private var fee: BigDecimal? = null
    /** 电池充电订单id */
    private var id: String? = null
    /** 流充电池设备imei */
    private var imei: String? = null
    /** 本次消费经费 */
    private var price: BigDecimal? = null
    /** 电池充电开始时间 */
    var startTime: String? = null
    /** 电池充电订单状态  0 已锁定; 1 充电中; 2 未支付; 3 已支付; */
    var status: Int = 0
    /** 电池充电结束时间 */
    private var stopTime: String? = null
    /** 充电时长 */
    private var time: Int? = null
    /**
     * No description. Included in equals, hashCode and toString like every other field.
     */
    private var userId: String? = null
    /** 累计充电容量 */
    private var cW: Int? = null
    /** 司机收入 */
    var driverIncome: BigDecimal? = null

    /**
     * fee, price and driverIncome are BigDecimal, and BigDecimal equality also compares scale, so
     * amounts of 1.0 and 1.00 make two orders unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ChargeOrderInfo &&
                cType == other.cType
                && fee == other.fee
                && id == other.id
                && imei == other.imei
                && price == other.price
                && startTime == other.startTime
                && status == other.status
                && stopTime == other.stopTime
                && time == other.time
                && userId == other.userId
                && cW == other.cW
                && driverIncome == other.driverIncome)
    }

    override fun hashCode(): Int {
        // Starts from cType directly because it is a non-null Int. A fresh order has cType 1 and
        // all other fields null or 0, so it starts at 1, and every later step only multiplies by
        // 31.
        var result = cType
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imei?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        // status is a non-null Int, so it is added as is, without a null branch.
        result = 31 * result + status
        result = 31 * result + (stopTime?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (cW?.hashCode() ?: 0)
        result = 31 * result + (driverIncome?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all twelve fields, private ones included, in the same order as hashCode.
     */
    override fun toString(): String {
        return "ChargeOrderInfo(cType=$cType, fee=$fee, id=$id, imei=$imei, price=$price, startTime=$startTime, status=$status, stopTime=$stopTime, time=$time, userId=$userId, cW=$cW, driverIncome=$driverIncome)"
    }


}
