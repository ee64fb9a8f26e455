/*
 * Describes one gas station's location, region codes, logos and phone. Numeric fields default to 0
 * and strings to null, so a missing coordinate reads as 0.0 rather than as absent. Private fields
 * only take part in equals, hashCode and toString.
 */
package com.brimevex.carrental.api.entity

data class GasStation(
        private val cityCode: Int = 0,
        private val countyCode: Int = 0,
        val gasAddress: String? = null,
        val gasAddressLatitude: Double = 0.0,
        val gasAddressLongitude: Double = 0.0,
        val gasId: String? = null,
        private val gasLogoBig: String? = null,
        val gasLogoSmall: String? = null,
        val gasName: String? = null,
        private val gasType: Int = 0,
        private val provinceCode: Int = 0,
        val phone: String? = null
)
