/*
 * Pairs a station with two prices kept as strings and a distance that defaults to 0f.
 */
package com.brimevex.carrental.api.entity

data class GasStationFavourableInfo(
        val baseInfo: GasStation? = null,
        val priceYfq: String? = null,
        val priceOfficial: String? = null,
        val distance: Float = 0f
)
