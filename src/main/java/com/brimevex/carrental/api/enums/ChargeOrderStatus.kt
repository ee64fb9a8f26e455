/*
 * Names the charging order status codes 0 to 3 and turns a code into an HTML-coloured label.
 */
package com.brimevex.carrental.api.enums

import com.brimevex.common.utils.fromHtml

enum class ChargeOrderStatus(val txt: String) {
    LOCK("已锁定"),
    CHARGING("充电中"),
    COMPLETE("未支付"),
    PAID("已支付");

    companion object {
        /**
         * Selects by integer code, not by ordinal. Codes 0 to 2 are wrapped in an orange font tag
         * and 3 in a green one. Any other code, for example 7, returns the plain text "7".
         */
        fun toHtmlLabel(index: Int): CharSequence {
            return when(index){
                0 -> fromHtml("<font color=#FFA550>${LOCK.txt}</font>")
                1 -> fromHtml("<font color=#FFA550>${CHARGING.txt}</font>")
                2 -> fromHtml("<font color=#FFA550>${COMPLETE.txt}</font>")
                3 -> fromHtml("<font color=#49CEA1>${PAID.txt}</font>")
                else -> index.toString()
            }
        }
    }
}
