/*
 * Entry screen that loads two values and uses them to set the ViewModel's two flags. On create and
 * on each EvtBindCharger, getBindedCharger first requests the ad-clickable flag and then the
 * charger list. The boolean result goes into hasBoundCharger, and whether the list is non-empty
 * goes into hasChargers. bindCommand reads hasChargers to choose between the charge list and the
 * bind page, and adClick opens a web route.
 */
package com.brimevex.carrental.ui.moneytree

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.NewsApi
import com.brimevex.carrental.api.WalletApi
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityMoneyTreeBinding
import com.brimevex.carrental.evt.EvtBindCharger
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MoneyTreeActivity : ToolbarActivity() {

    lateinit var binding: ActivityMoneyTreeBinding

    @Inject
    lateinit var walletApi: WalletApi
    @Inject
    lateinit var newsApi: NewsApi
    /**
     * Holds the first request's result until the second one finishes, because the subscriber only
     * receives the charger list.
     */
    var hasCharger = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_tree)
        binding.viewModel = ViewModel()
        setTitle("摇钱树计划")
        appComponent.inject(this)
        ARouter.getInstance().inject(this)
        getBindedCharger()
        addDisposable(RxBus.getDefault().toObservable(EvtBindCharger::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe { getBindedCharger() })
    }

    private fun getBindedCharger() {
        getDialogProxy().showProgress()
        // flatMap starts getChargerList only after getAdClickable emits; an error from either goes
        // to the error consumer and leaves both flags unchanged.
        addDisposable(newsApi.getAdClickable().flatMap {
            hasCharger = it
            walletApi.getChargerList()
        }.compose(RxUtils.applySchedulers()).doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe(Consumer {
                    binding.getViewModel()?.hasBoundCharger?.set(hasCharger)
                    binding.getViewModel()?.hasChargers?.set(it.isNotEmpty())
                }, Consumer {
                    ErrorProcess.showError(it)
                }))
    }

    override fun hasHomeAsUp() = true

    class ViewModel {
        val hasChargers = ObservableBoolean(false)
        val hasBoundCharger = ObservableBoolean(false)

        val bindCommand = ReplyCommand<Unit>(Action0 {
            // hasChargers starts false, so a tap before the first successful load goes to the bind
            // page.
            if (hasChargers.get()) {
                ARouter.getInstance().build("/money_tree/charge_money_list").navigation()
            } else {
                ARouter.getInstance().build("/money_tree/bind_charger").navigation()
            }
        })
        val adClick = ReplyCommand<Unit>(Action0 {
            ARouter.getInstance().build("/supply/web").withString("url", "driver/#/advSignUp")
                    .withBoolean("isNeedHost", true).withBoolean("isNeedIndicator", false).navigation()
        })
    }
}
