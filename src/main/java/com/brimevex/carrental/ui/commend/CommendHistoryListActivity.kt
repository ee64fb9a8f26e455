/*
 * Shows, one page at a time, the customers returned by getCommendCustomerList.
 * BasePageListViewModel drives the paging, and refresh is called once in onCreate to start it.
 * requestPage fetches a page through the RxUtils schedulers and hands each outcome, success or
 * failure, to onPageLoaded. convert is the hook that maps each CommendCustomer to an ItemVM, and
 * ItemVM turns the raw fields into the labelled strings the row layout shows.
 */
package com.brimevex.carrental.ui.commend

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.CommendApi
import com.brimevex.carrental.api.entity.CommendCustomer
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityCommendHistoryListBinding
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.utils.RxUtils
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CommendHistoryListActivity : ToolbarActivity() {

    lateinit var binding: ActivityCommendHistoryListBinding

    @Inject
    lateinit var commendApi: CommendApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commend_history_list)
        binding.viewModel = ViewModel()
        ARouter.getInstance().inject(this)
        appComponent.inject(this)
        setToolbarTitle("我推荐过的")
        // refresh runs only after both injections because it leads to requestPage, which reads the
        // lateinit commendApi.
        binding.viewModel?.refresh()
    }

    override fun hasHomeAsUp() = true

    inner class ViewModel : BasePageListViewModel<CommendCustomer, ItemVM>() {
        val itemBinding = ItemBinding.of<ItemVM>(BR.item, R.layout.item_commend_history)

        override fun requestPage(pageIndex: Int, pageSize: Int) {
            // Each call asks for exactly the pageIndex and pageSize it was given, and the
            // subscription is registered through the activity's addDisposable.
            this@CommendHistoryListActivity.addDisposable(commendApi.getCommendCustomerList(pageIndex, pageSize)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        // The pageIndex of this request is passed back with the data, tying the
                        // response to the page that asked for it.
                        onPageLoaded(it, pageIndex)
                    }, {
                        // A failed page is still passed to onPageLoaded, as null, before the error is
                        // reported, so every request gets an answer.
                        onPageLoaded(null, pageIndex)
                        ErrorProcess.showError(it)
                    }))
        }

        override fun convert(e: CommendCustomer): ItemVM = ItemVM(e)
    }

    class ItemVM(info: CommendCustomer) {
        val name: ObservableField<String> = ObservableField()
        val phone: ObservableField<String> = ObservableField()
        val referralDate: ObservableField<String> = ObservableField()
        val referralCompany: ObservableField<String> = ObservableField()

        /**
         * The name is stored as is, while phone, date and company get label prefixes; for example,
         * a customerMobile of 13800000000 is shown as 手机号：13800000000.
         */
        init {
            name.set(info.customerName)
            phone.set("手机号：${info.customerMobile}")
            referralDate.set("推荐日期：${info.crtTime}")
            referralCompany.set("推荐租赁公司：${info.rentName}")
        }

    }
}
