/*
 * Lists the user's bound chargers and lets them add or unbind one. getData fetches the list from
 * walletApi, wraps each ChargerInfo in an ItemViewModel and swaps the result into the ViewModel's
 * observable list, which the layout renders through itemBinding. The list reloads on create and on
 * every EvtBindCharger posted on RxBus. An item's unbind command opens a confirmation dialog, and
 * unbindCharger then calls the API and refreshes the list silently when it succeeds.
 */
package com.brimevex.carrental.ui.moneytree

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.WalletApi
import com.brimevex.carrental.api.entity.ChargerInfo
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityChargerListBinding
import com.brimevex.carrental.evt.EvtBindCharger
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject

class ChargerListActivity : ToolbarActivity() {

    lateinit var binding: ActivityChargerListBinding

    @Inject
    lateinit var walletApi: WalletApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charger_list)
        binding.viewModel = ViewModel()
        setTitle("已绑定设备")

        // walletApi is lateinit, so injection must finish before getData at the next lines, or
        // reading walletApi throws.
        ARouter.getInstance().inject(this)
        appComponent.inject(this)
        getData(false)
        // Reloads whenever an EvtBindCharger arrives; observeOn keeps the binding and dialog calls
        // on the main thread.
        addDisposable(RxBus.getDefault().toObservable(EvtBindCharger::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe { getData(false) })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item != null && item.itemId == R.id.action_add) {
            ARouter.getInstance().build("/money_tree/bind_charger").navigation()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * isSilent only skips showProgress; doOnTerminate still calls hideLoading on success or error.
     */
    private fun getData(isSilent: Boolean) {
        if (!isSilent) getDialogProxy().showProgress()
        addDisposable(walletApi.getChargerList().map {
            val items = ArrayList<ItemViewModel>()
            for (item in it) {
                items.add(ItemViewModel(item))
            }
            return@map items
        }.compose(RxUtils.applySchedulers()).doOnTerminate { getDialogProxy().hideLoading() }.subscribe(Consumer {
            // Clear then addAll replaces the whole list, so 3 old rows and 2 fetched chargers
            // leave 2 rows; the safe calls make this a no-op when no viewModel is bound.
            binding.getViewModel()?.items?.clear()
            binding.getViewModel()?.items?.addAll(it)
        }, Consumer {
            ErrorProcess.showError(it)
        }))
    }

    /**
     * Nothing is sent until the positive button is pressed; cancel just closes the dialog.
     */
    private fun showUnbindDialog(imei: String) {
        getDialogProxy().alertBuilder().setTitle("解绑设备").setMessage("确定解绑该设备？").setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    unbindCharger(imei)
                }).show()
    }

    /**
     * Shows its own progress and hides it in doOnTerminate, then on success refreshes with
     * getData(true) so a second progress dialog is not opened.
     */
    private fun unbindCharger(imei: String) {
        getDialogProxy().showProgress()
        addDisposable(walletApi.unbindCharger(imei)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe(Consumer<Boolean> {
                    Toast.makeText(this, "设备解绑成功", Toast.LENGTH_SHORT).show()
                    getData(true)
                }, Consumer { ErrorProcess.showError(it) }))
    }

    override fun hasHomeAsUp() = true

    class ViewModel {
        val items = ObservableArrayList<ItemViewModel>()
        val itemBinding: ItemBinding<ItemViewModel> = ItemBinding.of<ItemViewModel>(BR.item, R.layout.item_charger_list)
    }

    /**
     * Inner so its commands can reach the activity's showUnbindDialog; the ChargerInfo is captured
     * by the command lambdas, not stored as a field.
     */
    inner class ItemViewModel(info: ChargerInfo) {
        val imei = ObservableField<String>(info.imei)
        val statusText = ObservableField<String>()
        val clickCommand = ReplyCommand<Unit>(Action0 {
            when (info.type) {
                // A BLUE-type charger's click does nothing; every other type opens the charger
                // route with its imei.
                ChargerInfo.Type.BLUE.index -> {
                }
                else -> {
                    ARouter.getInstance().build("/money_tree/charger").withString("imei", info.imei).navigation()
                }
            }
        })
        val unbindCommand = ReplyCommand<Unit>(Action0 {
            // Requires info.imei to be non-null; the !! throws otherwise.
            showUnbindDialog(info.imei!!)
        })
    }
}
