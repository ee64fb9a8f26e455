/*
 * Describes one fuel grade at a station: the guns that dispense it and its two prices, all kept as
 * strings.
 */
package com.brimevex.carrental.api.entity

data class OilNo(
        // 油枪编号
        val gunNos: List<String>? = null,
        // 油号
        val oilNo: String? = null,
        // 官方油品单价
        val priceOfficial: String? = null,
        // 油品单价：单位：元
        val priceYfq: String? = null
)
