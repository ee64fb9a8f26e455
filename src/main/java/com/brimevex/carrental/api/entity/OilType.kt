package com.brimevex.carrental.api.entity

//获取加油站详细信息使用
data class OilType(
        val oilNos: List<OilNo>? = null,
        val oilType: String? = null
)
