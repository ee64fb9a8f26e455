/*
 * Lets the user type or scan a charger device code and submit it for binding. The data-bound
 * ViewModel holds the code and whether submit is enabled. The edit field's watcher toggles that
 * flag, and either a scan result or a routed imei fills in the code. bindCommand sends the code
 * through walletApi.bindCharger. On a true reply the field is cleared, an EvtBindCharger is posted
 * on RxBus and the screen finishes; a false reply only shows a toast and keeps the screen open,
 * and errors go to ErrorProcess.
 */
package com.brimevex.carrental.ui.moneytree

import android.content.Intent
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
import com.brimevex.carrental.databinding.ActivityBindChargerBinding
import com.brimevex.carrental.evt.EvtBindCharger
import com.brimevex.carrental.ui.activity.QrScanActivity
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import javax.inject.Inject
import kotlin.Unit

class BindChargerActivity : ToolbarActivity() {
    /**
     * Filled by ARouter.inject from the route extras. It stays uninitialized when the route
     * carries no value, so it must not be read without the isInitialized check.
     */
    @Autowired
    lateinit var imei: String

    @Inject
    lateinit var walletApi: WalletApi
    lateinit var binding: ActivityBindChargerBinding

    /**
     * Request code handed to the scan screen when it is started for a result.
     */
    private val requestCode = 0x101

    override fun hasElevation(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_charger)
        binding.viewModel = ViewModel()
        setToolbarTitle("绑定充电设备")
        // Injection runs after the ViewModel is attached and before initViews. This lets initViews
        // read imei while the ViewModel already exists to receive it.
        ARouter.getInstance().inject(this)
        appComponent.inject(this)
        initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 112 carries the scanned code in "qr_data"
        if (resultCode == 112) {
            binding.viewModel?.imei?.set(data?.getStringExtra("qr_data"))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initViews() {
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked: any non-empty text, even one character, enables
                // submit, and clearing the field disables it again.
                binding.viewModel?.submitEnabled?.set(s?.isNotEmpty() == true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // imei is only set when it was passed in with the route
        if (this::imei.isInitialized) {
            binding.viewModel?.imei?.set(imei)
        }
    }

    private fun requestBindCharger(carrier: String) {
        // The finished-call handling covers both outcomes. doOnTerminate hides the dialog after
        // either a reply or an error, and the subscription is handed to addDisposable.
        val d = walletApi.bindCharger(carrier)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({ ok ->
                    if (ok) {
                        Toast.makeText(this, "设备绑定成功", Toast.LENGTH_SHORT).show()
                        binding.viewModel?.imei?.set("")
                        // Posted only on a true reply, so listeners react only to a completed
                        // bind.
                        RxBus.getDefault().post(EvtBindCharger())
                        finish()
                    } else {
                        Toast.makeText(this, "设备绑定失败", Toast.LENGTH_SHORT).show()
                    }
                }, { error ->
                    ErrorProcess.showError(error)
                })
        addDisposable(d)
    }

    inner class ViewModel {
        val imei = ObservableField<String>()
        val submitEnabled = ObservableBoolean(false)

        /**
         * Opens the scan screen with three boolean flags as that helper defines them. The scanned
         * code comes back through onActivityResult.
         */
        val scanCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            startActivityForResult(QrScanActivity.newIntentWithBinding(this@BindChargerActivity, false, false, true), requestCode)
        })

        val bindCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            // A null code is sent as an empty string.
            requestBindCharger(imei.get() ?: "")
        })
    }
}
