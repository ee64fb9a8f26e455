/*
 * Takes a withdrawal amount, prefilled from the routed total, and submits it through
 * walletApi.extract. The text watcher keeps submitEnabled true only while the text parses to a
 * number above zero. submitCommand converts the field to a Float for requestExtract. A true reply
 * shows a toast, posts EvtWalletExtract on RxBus and finishes; a false reply only shows a toast,
 * and errors go to ErrorProcess.
 */
package com.brimevex.carrental.ui.moneytree

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.WalletApi
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityCashOutBinding
import com.brimevex.carrental.evt.EvtWalletExtract
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import javax.inject.Inject
import kotlin.Unit

class CashOutActivity : ToolbarActivity() {
    /**
     * Set by ARouter.inject in onCreate. initViews reads it afterwards to prefill the amount and
     * place the cursor by its length.
     */
    @Autowired
    lateinit var total: String

    @Inject
    lateinit var walletApi: WalletApi
    lateinit var binding: ActivityCashOutBinding

    override fun hasElevation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_out)
        binding.viewModel = ViewModel()
        setToolbarTitle("提现")
        ARouter.getInstance().inject(this)
        appComponent.inject(this)
        initViews()
    }

    private fun initViews() {
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val amount = s.toString()
                // Blank text and text that does not parse both count as 0 and keep submit
                // disabled. For example, "12.5" enables submit, while "0", "abc" and "" disable
                // it.
                binding.viewModel?.submitEnabled?.set(amount.isNotBlank() && (amount.toFloatOrNull() ?: 0f) > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.viewModel?.amount?.set(total)
        // move the cursor behind the prefilled amount
        binding.inputEdit.postDelayed({ binding.inputEdit.setSelection(total.length) }, 200)
    }

    private fun requestExtract(amount: Float) {
        // The progress dialog shows before the call, and doOnTerminate hides it after either a
        // reply or an error. It is not hidden if the subscription is disposed first.
        getDialogProxy().showProgress()
        val d = walletApi.extract(amount)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate({ getDialogProxy().hideLoading() })
                .subscribe({ ok ->
                    if (ok) {
                        Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show()
                        RxBus.getDefault().post(EvtWalletExtract())
                        finish()
                    } else {
                        Toast.makeText(this, "提现失败", Toast.LENGTH_SHORT).show()
                    }
                }, { error ->
                    ErrorProcess.showError(error)
                })
        addDisposable(d)
    }

    inner class ViewModel {
        /**
         * Holds the amount as text; it is converted to a number only when submitting.
         */
        val amount: ObservableField<String> = ObservableField()
        val submitEnabled = ObservableBoolean(false)
        val submitCommand = ReplyCommand<Unit>(Action0 {
            // A null field sends 0f to the server.
            requestExtract(amount.get()?.toFloat() ?: 0f)
        })
    }
}
