/*
 * Sets up the submit-order layout with an empty toolbar title and binds a new ViewModel to it. The
 * ViewModel holds volume, unit price, total and card number as ObservableFields, plus a pay
 * command built from an Action0 with an empty body. All five members are private to ViewModel.
 */
package com.brimevex.carrental.ui.supply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivitySubmitOrderBinding

class SubmitOrderActivity : ToolbarActivity() {
    lateinit var binding: ActivitySubmitOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_order)
        // The binding gets its view model right after inflation, before the title is set and
        // before injection runs.
        binding.viewModel = ViewModel()

        setToolbarTitle("")

        ARouter.getInstance().inject(this)
        appComponent.inject(this)
    }

    override fun hasHomeAsUp(): Boolean {
        return true
    }

    /**
     * Nested rather than inner, so it keeps no reference to the activity.
     */
    class ViewModel {
        private val volume: ObservableField<String> = ObservableField()
        private val unitPrice: ObservableField<String> = ObservableField()
        private val total: ObservableField<String> = ObservableField()
        private val cardNumber: ObservableField<String> = ObservableField()

        private val payCommand: ReplyCommand<Unit> = ReplyCommand(Action0 { })
    }
}
