/*
 * Wraps a list of OilOrder entries with a totalRow count; by default totalRow is 0 and data is
 * null.
 */
package com.brimevex.carrental.api.entity

data class OilOrderListVo(
        val totalRow: Int = 0,
        val data: List<OilOrder>? = null
)
