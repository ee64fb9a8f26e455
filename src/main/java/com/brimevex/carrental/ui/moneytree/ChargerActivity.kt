/*
 * Shows one charging device, identified by the routed imei, and lets the user pick a connector and
 * start or stop charging. On create it loads the device info through WalletApi into the inner
 * ViewModel, whose observable fields drive the bound layout. Starting a charge posts a request,
 * then shows a wait dialog that cannot be cancelled. The dialog stays until an EvtChargeStatus
 * arrives on RxBus or a 20 second timer fires. A successful stop resets the view state locally,
 * while an "end" status event fetches the device info again instead.
 */
package com.brimevex.carrental.ui.moneytree

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils
import com.elvishew.xlog.XLog
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.WalletApi
import com.brimevex.carrental.api.entity.ChargerInfo
import com.brimevex.carrental.api.entity.DriverChargeInfo
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityChargerBinding
import com.brimevex.carrental.evt.EvtChargeStatus
import com.brimevex.carrental.ui.vm.ItemChargePort
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import com.brimevex.common.utils.TimeUtil
import com.brimevex.common.utils.toHtml
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import javax.inject.Inject

class ChargerActivity : ToolbarActivity() {
    lateinit var binding: ActivityChargerBinding

    /**
     * Filled by ARouter.inject in onCreate and empty until then, so every request that uses it
     * must run after that call.
     */
    @JvmField
    @Autowired
    var imei = ""

    @Inject
    lateinit var walletApi: WalletApi
    /**
     * Keeps fetchChargerInfo from starting a second request while one is running; it is set before
     * the call and cleared when the request terminates.
     */
    private var loading = false
    /**
     * Action label shown whenever the device becomes idle, both from fetched info and after a
     * successful stop.
     */
    var chargeLabel = "快冲2分钟"
        private set

    /**
     * Only carries the wait-dialog timeout posted by startCharging.
     */
    val handler = Handler()
    val dismissRunnable = Runnable {
        dialogProxy.dismissDialog()
    }

    /**
     * Declared inner so its commands and toasts can reach the activity's request methods and
     * context; onCreate creates one instance and the binding holds it.
     */
    inner class ViewModel {
        val statusText = ObservableField<String>()
        val statusHtml = ObservableField<CharSequence>()
        val lightningPort =
                ItemChargePort(3, "苹果", R.drawable.btn_lighting_normal, R.drawable.btn_lighting_selected, true)
        val typeCPort =
                ItemChargePort(2, "TypeC", R.drawable.btn_typec_normal, R.drawable.btn_typec_selected, false)
        val microUsbPort =
                ItemChargePort(1, "安卓", R.drawable.btn_micousb_normal, R.drawable.btn_microusb_selected, false)
        val actionText = ObservableField<String>()
        val actionVisible = ObservableBoolean(false)

        /**
         * Starts on the lightning port, the one port built with its checked flag true, so exactly
         * one port begins checked.
         */
        var selectedPort: ItemChargePort = lightningPort
            private set
        /**
         * Time of the last tap that did not toggle PD mode; selectPort compares against it for its
         * 300 ms window.
         */
        private var lastClickTime: Long = 0
        /**
         * Each path that updates these three sets at most one of them true; all three stay false
         * until the first status is known.
         */
        val offline = ObservableBoolean(false)
        val idle = ObservableBoolean(false)
        val charging = ObservableBoolean(false)
        val orderCommand = ReplyCommand<Unit>(Action0 {
            ARouter.getInstance().build("/money_tree/charge_money_list")
                    .navigation()
        })
        val startEnabled = ObservableBoolean(true)
        /**
         * Sent with the start request; only selectPort changes it.
         */
        var typeCPd = false
            private set

        /**
         * When idle it starts a charge with type 2, and when charging it stops the charge; while
         * offline or before any info loads it does nothing.
         */
        val typeCCommand = ReplyCommand<Unit>(Action0 {
            when {
                idle.get() -> startCharging(2)
                charging.get() -> stopCharging()
            }
        })
        /**
         * Same as typeCCommand, but it passes type 0.
         */
        val chargeCommand = ReplyCommand<Unit>(Action0 {
            when {
                idle.get() -> startCharging(0)
                charging.get() -> stopCharging()
            }
        })

        fun selectPort(item: ItemChargePort) {
            // a second tap on TypeC within 300 ms toggles the PD mode
            if (selectedPort == typeCPort && (Date().time - lastClickTime < 300)) {
                if (typeCPort.name.get() == "TypeC") {
                    typeCPort.name.set("TypeC & PD")
                    typeCPd = true
                } else {
                    typeCPd = false
                    typeCPort.name.set("TypeC")
                }
                return
            } else {
                lastClickTime = Date().time
            }

            // Re-tapping the selected port only records the time, which arms the PD toggle for the
            // next tap.
            if (selectedPort == item) return

            // The old port is unchecked before the reference moves, so a single port stays
            // checked.
            selectedPort.checked.set(false)
            item.checked.set(true)
            selectedPort = item
        }

        /**
         * Maps deviceStatus to the view state: 1 makes the device idle and startable, 2 shows it
         * charging with a stop action, and 0 shows it offline with the action hidden. Any other
         * value leaves every field except statusText unchanged.
         */
        fun updateFromInfo(info: ChargerInfo) {
            statusText.set(info.imei)
            when (info.deviceStatus) {
                1 -> {
                    actionText.set(chargeLabel)
                    actionVisible.set(true)
                    offline.set(false)
                    idle.set(true)
                    charging.set(false)
                    statusHtml.set("<font color=#01DD7C>空闲中</font>".toHtml())
                    startEnabled.set(true)
                }
                2 -> {
                    actionText.set("结束充电")
                    actionVisible.set(true)
                    offline.set(false)
                    idle.set(false)
                    charging.set(true)
                    statusHtml.set("<font color=#FFA550>充电中</font>".toHtml())
                    startEnabled.set(false)
                }
                0 -> {
                    actionVisible.set(false)
                    offline.set(true)
                    idle.set(false)
                    charging.set(false)
                    statusHtml.set("<font color=#969696>离线</font>".toHtml())
                    startEnabled.set(false)

                }
            }
        }

        /**
         * For "start", status 1 switches to the charging state, the negative codes only show a
         * toast and keep the current state, and a non-numeric status or any other code does
         * nothing. For "end", the state is not set here but reloaded from the server.
         */
        fun applyChargeStatus(status: String, type: String) {
            when (type) {
                "start" -> {
                    when (status.toIntOrNull()) {
                        1 -> {
                            actionText.set("结束充电")
                            actionVisible.set(true)
                            offline.set(false)
                            idle.set(false)
                            charging.set(true)
                            startEnabled.set(false)
                            statusHtml.set("<font color=#FFA550>充电中</font>".toHtml())
                        }
                        -1 -> Toast.makeText(this@ChargerActivity, "该设备正在充电", Toast.LENGTH_SHORT)
                                .show()
                        -2 -> Toast.makeText(
                                this@ChargerActivity,
                                "您正在使用该设备充电",
                                Toast.LENGTH_SHORT
                        )
                                .show()
                        -10 -> Toast.makeText(this@ChargerActivity, "请连接手机", Toast.LENGTH_SHORT)
                                .show()
                    }
                }
                "end" -> {
                    // fetchChargerInfo returns at once if a fetch is already running, so this
                    // reload can be skipped.
                    fetchChargerInfo(imei)
                }
            }
        }
    }

    override fun hasElevation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_charger
        )
        // Set before the first fetch so updateFromInfo has a target; fetch results reach it
        // through the nullable binding property.
        binding.viewModel = ViewModel()

        // Both injections must come before fetchChargerInfo: the first supplies walletApi and the
        // second supplies the imei it is called with.
        appComponent.inject(this)
        ARouter.getInstance()
            .inject(this)

        setToolbarTitle("七号闪充")

        fetchChargerInfo(imei)

        // Events for every device arrive here and handleChargeStatus filters them by imei;
        // addDisposable holds the subscription.
        addDisposable(RxBus.getDefault().toObservable(EvtChargeStatus::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleChargeStatus(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.charger_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            // Refresh reuses fetchChargerInfo, so a tap during a running fetch is ignored.
            R.id.action_refresh -> {
                fetchChargerInfo(imei)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops a pending timeout so dismissRunnable cannot reach dialogProxy after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Shows loading and posts the info request. doOnTerminate hides the loading view and clears
     * the flag on success and on error, and errors go to ErrorProcess.showError.
     */
    private fun fetchChargerInfo(imei: String) {
        if (loading) return

        loading = true

        dialogProxy.showLoading()
        addDisposable(
            walletApi
                .getChargerInfo(imei)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate {
                    dialogProxy.hideLoading()
                    loading = false
                }
                .subscribe({
                    binding.viewModel
                        ?.updateFromInfo(it)
                }, ErrorProcess::showError)
        )
    }

    /**
     * Builds a DriverChargeInfo from the selected port, the ROM check, the current time, the imei,
     * the PD flag and the device maker and model, with the given type as the last argument. Unlike
     * fetchChargerInfo, it does not check whether a request is already running.
     */
    @Suppress("NAME_SHADOWING")
    private fun startCharging(type: Int) {
        dialogProxy.showLoading()
        val itemId = binding.viewModel?.selectedPort?.itemId ?: throw NullPointerException()
        val isOppoOrVivo = RomUtils.isVivo() || RomUtils.isOppo()
        val startTime = TimeUtil.getNowYMDHMSTime()
        // This local copy shadows the property, which is why NAME_SHADOWING is suppressed.
        val imei = this.imei
        val typeCPd = binding.viewModel?.typeCPd ?: false
        val manufacturer = DeviceUtils.getManufacturer()
        val model = DeviceUtils.getModel()
        addDisposable(
            walletApi
                .startCharing(
                    DriverChargeInfo(
                        itemId, isOppoOrVivo, startTime, imei,
                        typeCPd, manufacturer, model, false, type
                    )
                )
                .compose(RxUtils.applySchedulers())
                .doOnTerminate {
                    dialogProxy.hideLoading()
                }
                .subscribe({
                    // A successful reply only means the request was accepted; the result comes
                    // later as an EvtChargeStatus, and the dialog blocks input until then.
                    showWaitDialog()

                    // close the wait dialog if no status event arrives within 20 s
                    handler.postDelayed(dismissRunnable, 20000)
                }, ErrorProcess::showError)
        )
    }

    /**
     * Inflates the wait layout, tints its spinner and shows it through dialogProxy. dismissDialog
     * closes it, called either from handleChargeStatus or from the timeout runnable.
     */
    private fun showWaitDialog() {
        val view: View =
            layoutInflater.inflate(R.layout.layout_wait_dialog, null)
        val progress =
            view.findViewById<ContentLoadingProgressBar>(R.id.progress)
        progress!!.indeterminateDrawable.setColorFilter(Color.parseColor("#979797"), PorterDuff.Mode.MULTIPLY)

        val dialog = dialogProxy.createDialog().withTitle("请稍等").withContentView(view)
        // With both flags off, the user cannot close it by tapping outside or pressing back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * For any event it closes the loading view and the wait dialog and cancels the timeout. It
     * then passes the event to the view model only when the event's imei matches this screen.
     */
    private fun handleChargeStatus(status: EvtChargeStatus) {
        dialogProxy.hideLoading()
        dialogProxy.dismissDialog()

        // Passing null clears every callback and message on this handler, and here the timeout is
        // the only one.
        handler.removeCallbacksAndMessages(null)
        if (status.imei == imei) {
            XLog.d("$imei，${status.status}，${status.type}")
            binding.viewModel
                    ?.applyChargeStatus(status.status, status.type)
        }

    }

    /**
     * On success it sets the same idle state as status 1 in updateFromInfo, locally and without a
     * refetch. On error the state stays as it was.
     */
    private fun stopCharging() {
        dialogProxy.showLoading()
        addDisposable(
            walletApi.stopCharing(imei)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { dialogProxy.hideLoading() }
                .subscribe(
                    {
                        Toast.makeText(this, "已结束充电", Toast.LENGTH_SHORT).show()
                        binding.viewModel?.actionText?.set(chargeLabel)
                        binding.viewModel?.actionVisible?.set(true)
                        binding.viewModel?.offline?.set(false)
                        binding.viewModel?.idle?.set(true)
                        binding.viewModel?.charging?.set(false)
                        binding.viewModel?.startEnabled?.set(true)
                        binding.viewModel?.statusHtml?.set("<font color=#01DD7C>空闲中</font>".toHtml())
                    },
                    ErrorProcess::showError
                )
        )
    }
}
