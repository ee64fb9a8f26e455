/*
 * Groups one device's charging details, such as IMEI, brand and start time, with the vooc, pd and
 * isFast flags; every field is non-null and has no default.
 */
package com.brimevex.carrental.api.entity

data class DriverChargeInfo(
        val inter: Int,
        val vooc: Boolean,
        val startTime: String,
        val imei: String,
        val pd: Boolean,
        val brand: String,
        val serials: String,
        val isFast: Boolean,
        val time:Int
)
