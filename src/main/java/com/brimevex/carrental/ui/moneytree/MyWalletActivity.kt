/*
 * Shows the wallet balance above a paged list of wallet statements. Both are loaded on create and
 * loaded again whenever an EvtWalletExtract event arrives on RxBus. ViewModel asks walletApi for
 * statement pages and hands each result to onPageLoaded. getBalance writes a two-decimal string
 * into ViewModel.balance, and cashOutCommand reads that string to choose between the cash-out
 * route and a toast. Every subscription is registered through addDisposable.
 */
package com.brimevex.carrental.ui.moneytree

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.WalletApi
import com.brimevex.carrental.api.entity.Page
import com.brimevex.carrental.api.entity.WalletStatement
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityMyWalletBinding
import com.brimevex.carrental.evt.EvtWalletExtract
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MyWalletActivity : ToolbarActivity() {

    lateinit var binding: ActivityMyWalletBinding
    @Inject lateinit var walletApi: WalletApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet)
        // The view model must exist before getBalance and refresh run, because both reach it
        // through binding.viewModel.
        binding.viewModel = ViewModel()

        setToolbarTitle("我的钱包")

        // walletApi is lateinit, so both injections must come before getBalance(); reading it
        // earlier throws UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        appComponent.inject(this)

        getBalance()
        binding.viewModel?.refresh()
        // observeOn(mainThread) keeps the balance and list updates that follow each event on the
        // UI thread.
        addDisposable(RxBus.getDefault().toObservable(EvtWalletExtract::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                getBalance()
                binding.viewModel?.refresh()
            })
    }

    override fun hasHomeAsUp(): Boolean {
        return true
    }

    inner class ViewModel : BasePageListViewModel<WalletStatement, ItemViewModel>() {

        val balance = ObservableField<String>()

        /**
         * The page index is forwarded to onPageLoaded on both paths, so a failed request still
         * reports back for the page it was asked for, with a null result.
         */
        override fun requestPage(page: Int, size: Int) {
            this@MyWalletActivity.addDisposable(walletApi.getStatementList(page, size)
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<Page<WalletStatement>> { list -> onPageLoaded(list, page) },
                    Consumer<Throwable> {
                        ErrorProcess.showError(it)
                        onPageLoaded(null, page)
                    }))
        }

        /**
         * Until the balance request succeeds, balance holds null and the command does nothing. The
         * value "0.00" gives 0f and shows the toast. The value "12.50" navigates with "total" =
         * "12.50".
         */
        val cashOutCommand = ReplyCommand<Unit>(Action0 {
            balance.get()?.let {
                if (it.toFloat() > 0)
                    ARouter.getInstance().build("/money_tree/cash_out")
                        .withString("total", balance.get()).navigation()
                else
                    Toast.makeText(this@MyWalletActivity, "余额不足", Toast.LENGTH_SHORT).show()
            }
        })

        /**
         * Each row is inflated from item_my_wallet and its ItemViewModel is bound to the layout
         * variable BR.item.
         */
        val itemBinding = ItemBinding.of<ItemViewModel>(BR.item, R.layout.item_my_wallet)

        override fun convert(e: WalletStatement): ItemViewModel {
            return ItemViewModel(e)
        }
    }

    /**
     * %.2f rounds a BigDecimal half-up, so 3.456 becomes "3.46". On error the message is shown and
     * the previous balance stays.
     */
    private fun getBalance() {
        addDisposable(walletApi.balance
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer<BigDecimal> { balance -> binding.viewModel?.balance?.set(String.format("%.2f", balance)) },
                Consumer<Throwable>(ErrorProcess::showError)))
    }

    /**
     * Nested rather than inner, so rows hold no reference to the activity; every field is fixed
     * when the row is built.
     */
    class ItemViewModel(info: WalletStatement) {
        val title: ObservableField<String>
        val date: ObservableField<String>
        val amount: ObservableField<CharSequence>

        init {
            title = ObservableField(info.serviceTypeText)
            date = ObservableField(info.crtTime)
            // The sign comes only from type, e.g. balance 20 shows "+20" when type is true and
            // "-20" otherwise.
            amount = ObservableField((if (info.type) "+" else "-") + info.balance)
        }
    }
}
