/*
 * Holds one charge item's name, quantity, capacity and checked flag in observable fields, so
 * data-bound views show the constructor's values and any later changes to them.
 */
package com.brimevex.carrental.ui.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class ItemChargePort(val itemId: Int, name: String, quantity: Int, capacity: Int, checked: Boolean) {
    val name = ObservableField<String>()
    /**
     * Starts false, but init immediately sets the constructor's checked value.
     */
    val checked = ObservableBoolean(false)
    val quantity = ObservableInt()
    val capacity = ObservableInt()

    init {
        this.name.set(name)
        this.quantity.set(quantity)
        this.capacity.set(capacity)
        this.checked.set(checked)
    }
}
