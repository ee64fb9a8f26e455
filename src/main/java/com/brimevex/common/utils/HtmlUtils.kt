package com.brimevex.common.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Renders an HTML snippet such as `<font color=#FFA550>待签署</font>` as styled text.
 */
fun fromHtml(html: String): Spanned {
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * The string's HTML rendered as styled text, as [fromHtml] does.
 */
fun String.toHtml(): Spanned = fromHtml(this)
