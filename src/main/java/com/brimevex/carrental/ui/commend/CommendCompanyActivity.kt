/*
 * Shows rental companies that a driver can recommend, under a single header row. onCreate binds
 * the layout and ViewModel, runs injection, then initData fetches the companies from commendApi,
 * wraps each in ItemVM and appends them to ViewModel.items. ViewModel.mergedItems puts one
 * ItemHeaderVM ahead of that list, so the header stays first and company rows follow in response
 * order. Tapping the header opens the recommendation history route. Each company row's share
 * command opens a share board for that company, and onActivityResult passes results back to the
 * share SDK.
 */
package com.brimevex.carrental.ui.commend

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.CommendApi
import com.brimevex.carrental.api.entity.RentCompany
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.cache.MemCacheInfo
import com.brimevex.carrental.databinding.ActivityCommendCompanyBinding
import com.brimevex.carrental.share.ShareUtil
import com.brimevex.common.utils.RxUtils
import com.umeng.socialize.UMShareAPI
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class CommendCompanyActivity : ToolbarActivity() {
    lateinit var binding: ActivityCommendCompanyBinding

    @Inject
    lateinit var memCacheInfo: MemCacheInfo
    @Inject
    lateinit
    var commendApi: CommendApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commend_company)
        binding.viewModel = ViewModel()
        setToolbarTitle("司机推荐")
        // Both injections must finish before initData, which reads the lateinit commendApi;
        // reading it earlier would throw UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        appComponent.inject(this)
        initData()
    }

    private fun initData() {
        var disposable = commendApi.getRentCompanyList()
                .map({ it.map { ItemVM(it) } })
                .compose(RxUtils.applySchedulers())
                .doOnTerminate({})
                .subscribe({

                    // mergedItems wraps this same list, so adding here fills the bound list right
                    // after the header; an empty response leaves only the header showing.
                    binding.viewModel?.items?.addAll(it)
                }, ErrorProcess::showError)
        addDisposable(disposable)
    }

    class ViewModel {
        val itemBinding = OnItemBindClass<Any>()
                .map(ItemHeaderVM::class.java, 1, R.layout.item_commend_header)
                .map(ItemVM::class.java, 1, R.layout.item_commend_list)
        val items = ObservableArrayList<ItemVM>()
        val mergedItems = MergeObservableList<Any>()
                .insertItem(ItemHeaderVM())
                .insertList(items)
    }

    class ItemHeaderVM {
        val clickCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            ARouter.getInstance().build("/commend/history_list").navigation()
        })
    }

    /**
     * ItemVM is inner so its share command can reach the activity and its injected memCacheInfo;
     * userId is read when the command runs, not when the row is built.
     */
    inner class ItemVM(info: RentCompany) {
        val companyName: ObservableField<String> = ObservableField(info.rentName)
        val shareCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            ShareUtil(this@CommendCompanyActivity).openShareBoard(null, info.rentId, memCacheInfo.userId)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the share SDK so it can finish shares that launched another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun hasHomeAsUp() = true
}
