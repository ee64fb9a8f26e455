/*
 * Pairs a station's base info with its OilType groups; both may be null.
 */
package com.brimevex.carrental.api.entity

data class GasStationDetailInfo(val baseInfo: GasStation? = null,
                                val oilType: List<OilType>? = null)
