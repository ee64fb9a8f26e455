/*
 * Shows the signed-in user's charging orders as a paged list under a header row, with a menu
 * action that opens the charger list. onCreate binds the layout and the list ViewModel, injects
 * dependencies, adds the header and then calls refresh. requestPage loads each page from walletApi
 * and passes it to onPageLoaded, and convert wraps every ChargeOrderInfo in an ItemViewModel for
 * its row. The header's command starts a WeChat login.
 */
package com.brimevex.carrental.ui.moneytree

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.kennyc.view.MultiStateView
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.WalletApi
import com.brimevex.carrental.api.enums.ChargeOrderStatus
import com.brimevex.carrental.api.entity.ChargeOrderInfo
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.cache.MemCacheInfo
import com.brimevex.carrental.databinding.ActivityChargeMoneyListBinding
import com.brimevex.carrental.databinding.ItemChargeMoneyHeadBinding
import com.brimevex.carrental.ui.login.account.WxLoginUtil
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.utils.RxUtils
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChargeMoneyListActivity : ToolbarActivity() {
    /**
     * Filled only by appComponent.inject in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var walletApi: WalletApi
    @Inject lateinit var memCacheInfo: MemCacheInfo

    lateinit var binding: ActivityChargeMoneyListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_money_list)
        binding.viewModel = ViewModel()
        setToolbarTitle("充电赚钱")

        ARouter.getInstance().inject(this)
        // Injection must run before the refresh call below, because requestPage reads walletApi.
        appComponent.inject(this)

        //设置头部
        val headBinding: ItemChargeMoneyHeadBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_charge_money_head, binding.recyclerView as ViewGroup, false)
        // The header is inflated with attachToRoot false so that addHeaderView can attach its root
        // itself.
        headBinding.headViewModel = HeadViewModel()
        binding.recyclerView.addHeaderView(headBinding.root)

        binding.viewModel?.refresh()
    }


    inner class HeadViewModel {
        /**
         * Each tap builds a new WxLoginUtil and calls registerApp before requestAuth.
         */
        val loginCommand: ReplyCommand<Unit> = ReplyCommand<Unit>(Action0 {
            val wxLoginUtil = WxLoginUtil(applicationContext)
            wxLoginUtil.registerApp()
            wxLoginUtil.requestAuth()
        })
    }

    inner class ViewModel : BasePageListViewModel<ChargeOrderInfo, ItemViewModel>() {
        val itemBinding : ItemBinding<ItemViewModel> = ItemBinding.of(BR.item, R.layout.item_charge_money_list)

        override fun requestPage(pageIndex:Int, pageSize:Int) {
            // The subscription goes to the activity's addDisposable, and on success the page and
            // its index go to onPageLoaded before the view is set to CONTENT.
            this@ChargeMoneyListActivity.addDisposable(walletApi.getChargeOrderList(pageIndex, pageSize)
                .compose(RxUtils.applySchedulers())
                .subscribe({page ->
                        onPageLoaded(page, pageIndex)
                        // binding.viewModel is this same ViewModel instance, so this sets its own
                        // viewState.
                        binding.viewModel?.viewState?.set(MultiStateView.ViewState.CONTENT)
                    },
                    { err ->
                        ErrorProcess.showError(err)
                        // A failed request still calls onPageLoaded, with null for the page, and sets
                        // CONTENT just as success does, so both outcomes leave the same view
                        // state.
                        onPageLoaded(null, pageIndex)
                        binding.viewModel?.viewState?.set(MultiStateView.ViewState.CONTENT)
                    })
            )
        }

        /**
         * Maps each loaded entry to the row model bound through itemBinding.
         */
        override fun convert(e: ChargeOrderInfo) = ItemViewModel(e)
    }

    class ItemViewModel(info : ChargeOrderInfo) {
        val title = ObservableField("充电赚钱")
        val orderNo = ObservableField(info.startTime)
        val status = ObservableField(ChargeOrderStatus.toHtmlLabel(info.status))
        /**
         * info.status is compared with enum ordinals, so it holds a position in ChargeOrderStatus.
         * If it equals LOCK or CHARGING the amount is a dash; otherwise a driverIncome of 12.5
         * shows as "+12.5".
         */
        val amount = ObservableField(
            if(ChargeOrderStatus.LOCK.ordinal == info.status || ChargeOrderStatus.CHARGING.ordinal == info.status)
                "—"
            else
                "+" + info.driverIncome
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true lets the inflated menu be shown.
        menuInflater.inflate(R.menu.charge_money_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_devices is handled here: it navigates to the charger list route and consumes
        // the event, and any other item goes to the superclass.
        if (item != null && item.itemId == R.id.action_devices) {
            ARouter.getInstance().build("/money_tree/charger_list").navigation()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun hasHomeAsUp() = true
}
