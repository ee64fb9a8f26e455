package com.brimevex.common.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Renders an HTML snippet such as `<font color=#FFA550>待签署</font>` as styled text.
 */
fun fromHtml(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(html)
    }
}

/**
 * The string's HTML rendered as styled text, as [fromHtml] does.
 */
fun String.toHtml(): Spanned = fromHtml(this)
