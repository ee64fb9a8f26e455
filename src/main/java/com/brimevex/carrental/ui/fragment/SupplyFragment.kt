/*
 * Finds and shows the nearest gas station for a chosen fuel grade around the device's location.
 * Once a user id is cached, or when a login event arrives, it takes one location fix, sends the
 * grade and coordinates to the supply API, and passes the first station returned to the inner
 * ViewModel bound to the layout. Choosing a grade in the bottom dialog stores it in the ViewModel
 * and runs the location-and-search path again. The ViewModel's click handler opens the list,
 * detail, order and navigation screens using the fragment's last fix and the selected station. The
 * location library is set up in onActivityCreated and released in onDestroy.
 */
package com.brimevex.carrental.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.elvishew.xlog.XLog
import com.brimevex.carrental.R
import com.brimevex.carrental.api.SupplyApi
import com.brimevex.carrental.api.entity.CurLocationVo
import com.brimevex.carrental.api.entity.GasStationFavourableInfo
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.BaseFragment
import com.brimevex.carrental.cache.MemCacheInfo
import com.brimevex.carrental.databinding.FragmentSupplyBinding
import com.brimevex.carrental.evt.EvtLogin
import com.brimevex.common.NaviUtil
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.CommonUtils
import com.brimevex.common.utils.RxUtils
import com.brimevex.common.widget.OilLayoutView
import com.brimevex.rxlocation.LocationRequester
import com.brimevex.rxlocation.MyLocation
import com.brimevex.rxlocation.RxLocation
import javax.inject.Inject

class SupplyFragment : BaseFragment() {
    @Inject
    lateinit var supplyApi: SupplyApi

    @Inject
    lateinit var memCacheInfo: MemCacheInfo

    lateinit var binding: FragmentSupplyBinding

    private var cache: HashMap<*, *>? = null

    /**
     * Coordinates of the last successful fix. They are reset to null after any failed fix, so the
     * station list screen is then opened with 0.0 coordinates.
     */
    private var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onActivityCreated reads memCacheInfo and before any
        // click reaches supplyApi.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_supply, container, false)
        // ViewModel is an inner class, so its click handler can read latLng and call
        // getOilTypeList on this fragment.
        binding.viewModel = ViewModel()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // RxLocation is initialized before any LocationRequester call. This is paired with
        // RxLocation.release in onDestroy.
        RxLocation.init(activity)
        // Without a cached user id, no fix is requested until an EvtLogin is posted. After login,
        // each event triggers a new fix and search.
        if (memCacheInfo.hasUserId())
            requestLocation()
        addDisposable(RxBus.getDefault().toObservable(EvtLogin::class.java).subscribe({
            requestLocation()
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxLocation.release()
    }

    private fun getOilTypeList() {
        addDisposable(
            supplyApi.oilTypeList.compose(RxUtils.applySchedulers()).doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({ map ->
                    showOilTypeDialog(map)
                }, {
                    ErrorProcess.showError(
                        it
                    )
                })
        )
    }

    private fun showOilTypeDialog(map: Map<String, List<String>>) {
        context?.run {
            val view = OilLayoutView(this)
            // The current grade is passed in so the dialog can mark it as already chosen.
            val selectedType = binding.viewModel?.oilType?.get()
            view.setSelectedType(selectedType)
            view.setGroupedItems(map)
            val dialog = AlertDialog.Builder(this)
                .setView(view)
                .create()
            // The listener is attached after the dialog is created because it dismisses that
            // dialog instance.
            view.itemClickListener =
                object : OilLayoutView.OnItemClickListener<String, String> {
                    override fun onItemClick(name: String, type: String) {
                        dialog.dismiss()
                        binding.viewModel?.oilName = name
                        binding.viewModel?.oilType?.set(type)
                        // A new grade always triggers a fresh fix instead of reusing latLng, so
                        // the search uses both the new grade and the current position.
                        requestLocation()
                    }
                }
            view.setCloseClickListener(View.OnClickListener { dialog.dismiss() })
            dialog.show()
            // The window is changed after show(): it is anchored at the bottom, full width, with
            // wrap-content height, no padding and no background drawable.
            dialog.window?.run {
                setGravity(Gravity.BOTTOM)
                decorView?.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(null)
                val lp = attributes
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
        }
    }

    private fun requestLocation() {
        addDisposable(
            LocationRequester().request().take(1)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    { location: MyLocation? ->
                        if (location != null && location.location is AMapLocation) {
                            val mLocation =
                                location.location as AMapLocation
                            XLog.d(mLocation.address)
                            latLng = LatLng(
                                mLocation.latitude, mLocation.longitude
                            )
                            latLng?.let {
                                // If the ViewModel is missing, an empty grade string is sent.
                                val oilType = binding.viewModel?.oilType?.get() ?: ""
                                getNearlyStation(oilType, it.latitude, it.longitude)
                            }
                        } else {
                            Toast.makeText(activity, "未获取到位置，请检测网络或定位设置", Toast.LENGTH_SHORT).show()
                            // This hides the station card and clears latLng, matching the error
                            // branch below.
                            binding.viewModel?.stationFound?.set(false)
                            latLng = null
                        }
                    },
                    {
                        Toast.makeText(activity, "未获取到位置，请检测网络或定位设置", Toast.LENGTH_SHORT).show()
                        binding.viewModel?.stationFound?.set(false)
                        latLng = null
                    })
        )
    }

    private fun getNearlyStation(oilType: String, latitude: Double, longitude: Double) {
        addDisposable(
            supplyApi.getNearlyGasStation(CurLocationVo(oilType, latitude, longitude))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { getDialogProxy().hideLoading() }
                .subscribe({ list ->
                    val station = list.firstOrNull()
                    // Checking baseInfo here means updateStation and the navigation click can rely
                    // on it being non-null.
                    if (station?.baseInfo != null) {
                        binding.viewModel?.updateStation(binding.viewModel?.oilType?.get() ?: "", station)
                        binding.viewModel?.stationFound?.set(true)
                    } else {
                        binding.viewModel?.stationFound?.set(false)
                    }
                },
                    { ErrorProcess.showError(it) }
                ))

    }

    /**
     * Clears the cache map if one is held. A null cache does nothing.
     */
    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Holds the observable fields shown by the layout and handles clicks for it. Its state lives
     * only as long as this binding.
     */
    inner class ViewModel {
        /**
         * oilName is a plain String, not observable, so a change is not pushed to the layout. It
         * is only forwarded in navigation extras.
         */
        var oilName: String = "汽油"
        val oilType: ObservableField<String> = ObservableField("92#")
        val stationName: ObservableField<String> = ObservableField()
        val stationAddress: ObservableField<String> = ObservableField()
        val price: ObservableField<String> = ObservableField()
        val discount: ObservableField<String> = ObservableField()
        val distance: ObservableField<String> = ObservableField()
        val stationFound = ObservableBoolean(false)

        /**
         * Set only by updateStation. It keeps the previous station even after a later search sets
         * stationFound to false.
         */
        private var selectedStation: GasStationFavourableInfo? = null

        fun onViewClick(v: View) {
            when (v.id) {
                R.id.rl_more_location -> {
                    ARouter.getInstance()
                        .build("/supply/gas_station_list")
                        .withSerializable(
                            "curLocation", CurLocationVo(oilType.get() ?: ""
                                , latLng?.latitude ?: 0.0
                                , latLng?.longitude ?: 0.0
                            )
                        )
                        .withString("oilName", oilName)
                        .withString("oilType", oilType.get())
                        .navigation()
                }
                R.id.tv_supply_item -> {
                    getOilTypeList()
                }
                R.id.img_navigation -> {
                    // Does nothing until a station has been found. Longitude is passed before
                    // latitude, in the order NaviUtil.startNavigation takes them here.
                    selectedStation?.let {
                        NaviUtil.startNavigation(
                            activity,
                            it.baseInfo!!.gasAddressLongitude,
                            it.baseInfo.gasAddressLatitude,
                            it.baseInfo.gasAddress
                        )
                    }
                }
                R.id.btn_refuel -> {
                    ARouter.getInstance()
                        .build("/supply/gas_station")
                        .withString("gasId", selectedStation?.baseInfo?.gasId)
                        .withString("oilName", oilName)
                        .withString("oilType", oilType.get())
                        .withString("distance", distance.get())
                        .navigation()
                }
                R.id.rl_order -> {
                    ARouter.getInstance()
                        .build("/supply/order_list")
                        .navigation()

                }
            }
        }

        /**
         * Stores the station and grade, then copies the station's fields into the observable
         * fields. The discount text and distance are derived from values on the station.
         */
        fun updateStation(oilType: String, station: GasStationFavourableInfo) {
            selectedStation = station
            this.oilType.set(oilType)
            station.run {
                if (baseInfo != null) {
                    this@ViewModel.stationName.set(baseInfo.gasName)
                    this@ViewModel.stationAddress.set(baseInfo.gasAddress)
                    this@ViewModel.price.set(priceYfq)
                    // Discount is priceOfficial minus priceYfq, formatted to two decimals. For
                    // example, "7.50" and "7.05" give "0.45" between the prefix and suffix. A null
                    // price throws, and a non-numeric price throws NumberFormatException.
                    this@ViewModel.discount.set(
                        "优惠" + String.format(
                            "%.2f",
                            priceOfficial!!.toFloat() - priceYfq!!.toFloat()
                        ) + "元"
                    )
                    // Raw station distance is turned into display text by
                    // CommonUtils.formatDistance.
                    this@ViewModel.distance.set(
                        CommonUtils.formatDistance(distance)
                    )
                }
            }

        }
    }
}
