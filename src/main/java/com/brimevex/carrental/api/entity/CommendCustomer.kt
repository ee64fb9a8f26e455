/*
 * Holds one customer record linked to a driver, rent company, tenant and product. Every field is
 * nullable with a null default, so an instance can be built with no arguments. Private fields
 * cannot be read by callers but still count in equals, hashCode and toString.
 */
package com.brimevex.carrental.api.entity

data class CommendCustomer(private val id: String? = null,

                      private val driverMobile: String? = null,

                      private val driverName: String? = null,

                      val customerMobile: String? = null,

                      val customerName: String? = null,

                      private val rentId: String? = null,

                      private val tenantId: String? = null,

                      private val status: String? = null,

                      private val productId: String? = null,

                      private val productName: String? = null,

                      val crtTime: String? = null,

                      val rentName: String? = null)
