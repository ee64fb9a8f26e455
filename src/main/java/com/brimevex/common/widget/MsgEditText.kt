package com.brimevex.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The form edit text of the login, password and device screens. Validation messages are shown
 * on it by EditTextMessageDisplay, as the edit text's error.
 */
class MsgEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = android.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr)
