package com.brimevex.carrental.api.entity

/**
 * Litres and amount are strings; the status is a display name, not a code.
 */
data class OilOrder(
        // 订单加油升数
        val litre: String? = null,
        // 加油时间
        val orderTime: String? = null,
        // 加油编号
        val oilNo: String? = null,
        // 加油站名称
        val gasName: String? = null,
        // 加油金额：单位：元
        val amountPay: String? = null,
        // 加油订单状态 待支付 待充值 已完成 已取消 已关闭未支付
        val orderStatusName: String? = null
)
