/*
 * Shows the user's oil orders as a paged list fetched with supplyApi.getOrderList(page, size). A
 * success hands vo.data to onListLoaded and then decides whether more pages exist from the page
 * size. A failure shows the error and reports a null page through onPageLoaded. ItemVM turns each
 * OilOrder into fixed display strings.
 */
package com.brimevex.carrental.ui.supply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.SupplyApi
import com.brimevex.carrental.api.entity.OilOrder
import com.brimevex.carrental.api.entity.OilOrderListVo
import com.brimevex.carrental.api.entity.Page
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivitySupplyOrderListBinding
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

class OrderListActivity : ToolbarActivity() {
    lateinit var binding: ActivitySupplyOrderListBinding
    @Inject lateinit var supplyApi: SupplyApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supply_order_list)
        binding.viewModel = ViewModel()

        setToolbarTitle("我的订单")

        appComponent.inject(this)

        ARouter.getInstance().inject(this)

        binding.viewModel?.refresh()
    }

    override fun hasHomeAsUp(): Boolean {
        return true
    }

    inner class ViewModel : BasePageListViewModel<OilOrder, ItemVM>() {

        val itemBinding = ItemBinding.of<ItemVM>(BR.item, R.layout.item_supply_order)

        override fun requestPage(page: Int, size: Int) {
            this@OrderListActivity.addDisposable(supplyApi.getOrderList(page, size).compose(RxUtils.applySchedulers())
                .subscribe(Consumer<OilOrderListVo> { vo ->
                    onListLoaded(vo.data, page)
                    // A full page means more may follow. With size 20, 20 items give true and 7
                    // give false. vo.data must be non-null here or !! throws.
                    hasMore.set(vo.data!!.size >= size)
                }, Consumer<Throwable> {
                    ErrorProcess.showError(it)
                    // The cast gives the null argument the static type Page<OilOrder>?, which
                    // fixes the parameter type used for onPageLoaded.
                    onPageLoaded(null as Page<OilOrder>?, page)
                }))
        }

        override fun convert(e: OilOrder): ItemVM {
            return ItemVM(e)
        }
    }

    /**
     * The title joins litre, oil number and station name, e.g. 30, "92#" and a name give "30L 92#
     * name". A null field appears as the text "null" through string templating.
     */
    class ItemVM(info: OilOrder) {
        val title =
            ObservableField("${info.litre}L ${info.oilNo} ${info.gasName}")
        val date = ObservableField(info.orderTime)
        val state = ObservableField(info.orderStatusName)
        val price = ObservableField(info.amountPay)
    }
}
