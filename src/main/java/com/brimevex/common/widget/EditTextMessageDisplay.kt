package com.brimevex.common.widget

import com.github.yoojia.inputs.Input
import com.github.yoojia.inputs.MessageDisplay

/**
 * Shows a failed input's message as the error of its edit text and moves the focus there, so the
 * user sees which field to correct.
 */
class EditTextMessageDisplay : MessageDisplay {

    override fun show(input: Input, message: String) {
        val view = input.view
        view.error = message
        view.requestFocus()
    }
}
