/*
 * Lays out an icon above a title, both centred, and keeps them in step with the selected state:
 * setting the colours or the icons, and each selection change, applies the pair for the current
 * state again.
 */
package com.brimevex.common.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom tab: icon above title. It shows the normal icon and colour, or the selected ones while
 * it is selected (the tab layout selects the current tab's view and its children).
 */
class AlphaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    /**
     * Colours and icon resources are 0 until set; a 0 colour draws the title transparent, and a 0
     * icon leaves the current image as it is.
     */
    private var normalColor = 0
    private var selectedColor = 0
    private var normalIcon = 0
    private var selectedIcon = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // A 24dp square icon, 72px at density 3.
        val iconSize = (24 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTextColors(normalColor: Int, selectedColor: Int) {
        this.normalColor = normalColor
        this.selectedColor = selectedColor
        showState()
    }

    fun setIcons(normalIcon: Int, selectedIcon: Int) {
        this.normalIcon = normalIcon
        this.selectedIcon = selectedIcon
        showState()
    }

    /**
     * Calling super first makes isSelected report the new state before showState reads it.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        showState()
    }

    private fun showState() {
        titleView.setTextColor(if (isSelected) selectedColor else normalColor)
        val icon = if (isSelected) selectedIcon else normalIcon
        if (icon != 0) iconView.setImageResource(icon)
    }
}
