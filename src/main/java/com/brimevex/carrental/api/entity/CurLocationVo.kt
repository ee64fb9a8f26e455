/*
 * Carries an oil number and a coordinate pair, with a search radius that defaults to 20000.
 */
package com.brimevex.carrental.api.entity

import java.io.Serializable

data class CurLocationVo(
    val oilNo: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Int = 20000
) : Serializable
