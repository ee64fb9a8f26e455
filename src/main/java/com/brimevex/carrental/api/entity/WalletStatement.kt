/*
 * One wallet statement entry, with the balance as a BigDecimal and a type flag that defaults to
 * false. It is not a data class, so two entries are equal only when they are the same instance.
 * description is typed Any? and can hold a value of any type.
 */
package com.brimevex.carrental.api.entity

import java.math.BigDecimal

class WalletStatement(val balance: BigDecimal? = null,

                      val crtTime: String? = null,

                      private val description: Any? = null,

                      private val id: String? = null,

                      private val orderId: String?=null,

                      private val serviceType:String? = null,
                      val serviceTypeText: String? = null,
                      val type:Boolean = false)
