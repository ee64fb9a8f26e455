/*
 * Lists gas stations near curLocation, loaded in a single request rather than page by page. The
 * location and the oil name and type arrive as route extras that ARouter injects. ViewModel turns
 * each GasStationFavourableInfo into an ItemVM. Each ItemVM precomputes its display strings,
 * including a price-drop label. It can open the station detail route or start navigation to the
 * station.
 */
package com.brimevex.carrental.ui.supply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.SupplyApi
import com.brimevex.carrental.api.entity.CurLocationVo
import com.brimevex.carrental.api.entity.GasStationFavourableInfo
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityGasStationListBinding
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.NaviUtil
import com.brimevex.common.utils.CommonUtils
import com.brimevex.common.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 更多加油站
 */
class GasStationListActivity : ToolbarActivity() {

    lateinit var binding: ActivityGasStationListBinding
    @Inject lateinit var supplyApi: SupplyApi

    /**
     * ARouter.inject fills these from the navigation extras; they are lateinit, so reading them
     * before onCreate's inject call throws.
     */
    @Autowired lateinit var curLocation: CurLocationVo
    @Autowired lateinit var oilType: String
    @Autowired lateinit var oilName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gas_station_list)
        binding.viewModel = ViewModel()

        setToolbarTitle("更多加油站")

        appComponent.inject(this)

        // Both injections precede refresh() because requestPage reads the lateinit supplyApi and
        // curLocation.
        ARouter.getInstance().inject(this)

        binding.viewModel?.refresh()
    }

    override fun hasHomeAsUp(): Boolean {
        return true
    }

    inner class ViewModel : BasePageListViewModel<GasStationFavourableInfo, ItemVM>() {

        val itemBinding = ItemBinding.of<ItemVM>(BR.item, R.layout.item_gas_station)

        /**
         * pageIndex and pageSize are not sent to the API; the same location-based list is fetched
         * and delivered under the requested index.
         */
        override fun requestPage(pageIndex: Int, pageSize: Int) {
            this@GasStationListActivity.addDisposable(supplyApi.getGasStationList(curLocation)
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<List<GasStationFavourableInfo>> { list ->
                    onListLoaded(list, pageIndex)
                    // Set right after the list is delivered, so the single response is treated as
                    // the whole list.
                    hasMore.set(false)
                }, Consumer<Throwable> {
                    // A failure still delivers an empty list for the index before the error is
                    // shown.
                    onListLoaded(ArrayList(), pageIndex)
                    ErrorProcess.showError(it)
                }))
        }

        override fun convert(e: GasStationFavourableInfo): ItemVM {
            return ItemVM(e)
        }
    }

    /**
     * Inner so the commands can reach the activity's oilName, oilType and context. baseInfo is
     * dereferenced with !!, so a station without baseInfo throws while its row is being built.
     */
    inner class ItemVM(info: GasStationFavourableInfo) {
        val name: ObservableField<String> = ObservableField(info.baseInfo!!.gasName)
        val discount = ObservableField<String>()
        val oldPrice: ObservableField<String> = ObservableField(info.priceOfficial)
        /**
         * The price string is shown as-is with the unit character appended, e.g. "6.85" becomes
         * "6.85元".
         */
        val price: ObservableField<String> = ObservableField(info.priceYfq + "元")
        val address: ObservableField<String> = ObservableField(info.baseInfo!!.gasAddress)
        val distance: ObservableField<String> = ObservableField(CommonUtils.formatDistance(info.distance))

        /**
         * The detail route receives the formatted distance text from this row, not the raw number.
         */
        val openCommand = ReplyCommand<Unit>(Action0 {
            ARouter.getInstance().build("/supply/gas_station")
                .withString("gasId", info.baseInfo?.gasId)
                .withString("oilName", oilName)
                .withString("oilType", oilType)
                .withString("distance", distance.get())
                .navigation()
        })

        val naviCommand = ReplyCommand<Unit>(Action0 {
            NaviUtil.startNavigation(this@GasStationListActivity,
                info.baseInfo!!.gasAddressLongitude,
                info.baseInfo.gasAddressLatitude,
                info.baseInfo.gasAddress
            )
        })

        init {
            // Both prices must be non-null numeric strings, or construction throws. For example,
            // "7.20" and "6.85" give about 0.35 and a label with "0.35". Equal prices give 0,
            // which is below 0.01, so the label is empty.
            val priceDrop = info.priceOfficial!!.toFloat() - info.priceYfq!!.toFloat()
            discount.set(if (priceDrop >= 0.01) String.format("已降%.2f", priceDrop) else "")
        }
    }
}
