package com.brimevex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose radio buttons may sit at any depth inside it (e.g. each in its own row
 * layout), unlike RadioGroup, which only sees direct children. Checking one unchecks the others.
 */
class MyRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    /**
     * Id of the checked button, or View.NO_ID when none is checked.
     */
    var checkedId: Int = View.NO_ID
        private set

    private val buttons = mutableListOf<RadioButton>()

    private val checkedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) {
            checkedId = button.id
            buttons.filter { it !== button && it.isChecked }.forEach { it.isChecked = false }
        } else if (checkedId == button.id) {
            checkedId = View.NO_ID
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        collect(this)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        collect(child)
    }

    /**
     * Checks the button with this id, if it is in the group.
     */
    fun check(id: Int) {
        buttons.firstOrNull { it.id == id }?.isChecked = true
    }

    private fun collect(view: View) {
        if (view is RadioButton) {
            if (buttons.contains(view)) return
            buttons.add(view)
            view.setOnCheckedChangeListener(checkedListener)
            if (view.isChecked) checkedListener.onCheckedChanged(view, true)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
    }
}
