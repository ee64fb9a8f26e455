/*
 * Pairs a rent company's id and name; both may be null but must be passed.
 */
package com.brimevex.carrental.api.entity

data class RentCompany(
    val rentId: String?,

    val rentName: String?
)
