/*
 * Builds a centred row of fixed-size digit boxes and stacks a transparent, cursorless edit text
 * over them in the frame. Each text change copies the edit text's characters into the boxes, one
 * per box, and reports the whole text to the listener.
 */
package com.brimevex.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Input for an SMS code: one box per digit. The digits go into an invisible edit text laid over
 * the boxes, so the keyboard, paste and delete work as usual; each box shows its digit.
 */
class VerificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    /**
     * Called on every change with the digits so far; isComplete once all boxes are filled.
     */
    fun interface OnInputListener {
        fun onInput(text: String, isComplete: Boolean)
    }

    private val boxes = mutableListOf<TextView>()
    private val input = EditText(context)
    /**
     * Null until set; changes before then still fill the boxes but are reported to no one.
     */
    private var listener: OnInputListener? = null

    init {
        val density = resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        for (i in 0 until CODE_LENGTH) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            box.setTextColor(Color.parseColor("#333333"))
            val border = GradientDrawable()
            border.setStroke((1 * density).toInt(), Color.parseColor("#B2B2B2"))
            border.cornerRadius = 4 * density
            box.background = border
            // Each box is 44dp square, 8dp apart, with no margin before the first: at density 3
            // that is 132px boxes 24px apart.
            val size = (44 * density).toInt()
            val params = LinearLayout.LayoutParams(size, size)
            params.marginStart = if (i == 0) 0 else (8 * density).toInt()
            row.addView(box, params)
            boxes.add(box)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        input.inputType = InputType.TYPE_CLASS_NUMBER
        // Typed or pasted text is capped at CODE_LENGTH characters, so there are never more
        // characters than boxes.
        input.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        input.isCursorVisible = false
        // Transparent text and background hide the edit text, which still takes touches and focus
        // because it is added after the row and lies on top of it.
        input.setTextColor(Color.TRANSPARENT)
        input.setBackgroundColor(Color.TRANSPARENT)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                for (i in boxes.indices) {
                    // Boxes past the end of the text are cleared, so deleting empties a box: with
                    // "123", boxes 0 to 2 show digits and 3 to 5 are blank.
                    boxes[i].text = if (i < text.length) text[i].toString() else ""
                }
                // isComplete is true only at exactly six characters, the most the filter lets the
                // text hold.
                listener?.onInput(text, text.length == CODE_LENGTH)
            }
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    companion object {
        /** SMS codes have this many digits. */
        const val CODE_LENGTH = 6
    }
}
