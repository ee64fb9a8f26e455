/*
 * Shows one fuel station's details and lets the user pick an oil type, then an oil number, then a
 * gun number, before asking the server for a payment URL and routing to a web screen with it.
 * onCreate fills the routed fields and dependencies, builds a three-group expandable grid, then
 * loads the station detail. When the detail arrives, the header fields are bound, the starting
 * selection indexes are chosen, and the groups are filled in order: types, then numbers, then
 * guns. Child clicks move the checked index for their group and refill the groups that depend on
 * it. The pay command reads whichever gun is checked at the time.
 */
package com.brimevex.carrental.ui.supply

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.h6ah4i.android.widget.advrecyclerview.adapter.ItemViewTypeComposer
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.R
import com.brimevex.carrental.api.SupplyApi
import com.brimevex.carrental.api.entity.GasStationDetailInfo
import com.brimevex.carrental.api.entity.OilNo
import com.brimevex.carrental.api.entity.OilType
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.ToolbarActivity
import com.brimevex.carrental.databinding.ActivityGasStationBinding
import com.brimevex.carrental.databinding.ItemGasChildBinding
import com.brimevex.carrental.databinding.ItemGasGroupBinding
import com.brimevex.common.NaviUtil
import com.brimevex.common.utils.RxUtils
import io.reactivex.functions.Consumer
import javax.inject.Inject

class GasStationActivity : ToolbarActivity() {

    /**
     * Holds the observable values the layout binds to; its commands read the activity's detailInfo
     * and stationAdaptor, so they see whatever state those hold at tap time.
     */
    inner class ViewModel {
        var stationName = ObservableField<String>()
        var phone = ObservableField<String>()
        var oilPrice = ObservableField<String>()
        private var loading = ObservableBoolean(false)

        val naviCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            // Does nothing until the detail request has succeeded, because detailInfo stays null
            // before then.
            detailInfo?.run {
                baseInfo?.run { NaviUtil.startNavigation(this@GasStationActivity, gasAddressLongitude, gasAddressLatitude, gasAddress) }
            }
        })
        val payCommand: ReplyCommand<Unit> = ReplyCommand(Action0 {
            // Group 2 holds the gun numbers. getOrNull returns null when the index is -1 or past
            // the list, so the tap is ignored instead of throwing.
            val checkedGun = stationAdaptor.groups[2].children.getOrNull(stationAdaptor.checkedGunNoIndex) ?: return@Action0
            // A gun whose name is null is sent as an empty string.
            val checkedGunNo = checkedGun.name.get() ?: ""
            requestPayUrl(gasId, checkedGunNo)
        })
        var address = ObservableField<String>()
        var distance = ObservableField<String>()

        fun bind(info: GasStationDetailInfo, distance: String) {
            // The !! throws if the detail has no baseInfo; the next two lines use baseInfo
            // directly and depend on that check having passed.
            stationName.set(info.baseInfo!!.gasName)
            phone.set(info.baseInfo.phone)
            address.set(info.baseInfo.gasAddress)
            this.distance.set(distance)

        }

    }

    /**
     * These four fields are filled by ARouter.inject in onCreate from the route's extras, and they
     * must be set before loadDetail reads gasId. oilName is matched against OilType.oilType and
     * oilType against OilNo.oilNo.
     */
    @Autowired
    public lateinit var gasId: String
    @Autowired
    public lateinit var oilName: String
    @Autowired
    public lateinit var oilType: String
    @Autowired
    public lateinit var distance: String

    @Inject
    lateinit var supplyApi: SupplyApi

    lateinit var binding: ActivityGasStationBinding
    lateinit var expandManager: RecyclerViewExpandableItemManager
    /**
     * Created with the activity because StationAdaptor is an inner class; it owns the three groups
     * and the selection indexes that the rest of the activity reads and writes.
     */
    val stationAdaptor = StationAdaptor()

    /**
     * Null until getGasStationDetail succeeds; the click handlers and naviCommand skip their work
     * while it is null.
     */
    var detailInfo: GasStationDetailInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gas_station)
        binding.viewModel = ViewModel()
        setTitle("")
        // Must run before initView and loadDetail, because loadDetail(gasId) reads an injected
        // lateinit field that would otherwise throw.
        ARouter.getInstance().inject(this)

        appComponent.inject(this)
        initView()
        loadDetail(gasId)
    }

    private fun initView() {
        // Passing null means no saved expansion state is restored.
        expandManager = RecyclerViewExpandableItemManager(null)
        val wrappedAdapter = expandManager.createWrappedAdapter(stationAdaptor)

        // Four columns, so a full-width row uses a span size of 4.
        val gridLayoutManager = GridLayoutManager(this, 4)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = wrappedAdapter.getItemViewType(position)

                // view type part 2 takes a single column, anything else spans the whole row
                val viewType = ItemViewTypeComposer.extractWrappedViewTypePart(type)
                // The adapter reports group headers as type 1 and children as type 2, so headers
                // fill a row and options flow four to a row. For example, six gun numbers take one
                // row of four and one row of two.
                if (viewType == 0) {
                    return 4
                } else if (2 == viewType) {
                    return 1
                } else {
                    return 4
                }
            }
        })

        binding.recycler.layoutManager = gridLayoutManager
        binding.recycler.adapter = wrappedAdapter
        expandManager.attachRecyclerView(binding.recycler)
        // The groups are still empty at this point; each populate method expands its group again
        // once children are added.
        expandManager.expandAll()
    }

    private fun loadDetail(gasId: String) {
        addDisposable(supplyApi.getGasStationDetail(gasId)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate { dialogProxy.hideLoading() }
                .subscribe(Consumer {
                    // Saved first so that later clicks can rebuild groups 1 and 2 from it.
                    detailInfo = it
                    binding.viewModel?.bind(it, distance)
                    // Has to run before the populate calls, since they read the checked indexes to
                    // decide which child starts checked.
                    updateOilSelection(it)

                    //set oil type
                    populateOilTypes(it.oilType!!)
                    // With no oil types the index stays -1, so groups 1 and 2 stay empty and pay
                    // does nothing.
                    if (stationAdaptor.checkedOilTypeIndex < 0) return@Consumer
                    // checkedOilNoIndex can still be -1 here when no oil number matched;
                    // populateOilNos sets it to 0 before the next line indexes with it.
                    populateOilNos(it.oilType[stationAdaptor.checkedOilTypeIndex].oilNos!!)
                    populateGunNos(it.oilType[stationAdaptor.checkedOilTypeIndex]
                            .oilNos!![stationAdaptor.checkedOilNoIndex].gunNos!!)
                }, ErrorProcess::showError))
    }

    // preselects the oil type and oil number passed in; only the first matching oil type counts
    private fun updateOilSelection(it: GasStationDetailInfo) {
        // Defaults to the first type, so a routed name that matches nothing still starts with type
        // 0 selected and the oil number index left at -1.
        if (it.oilType!!.isNotEmpty()) stationAdaptor.checkedOilTypeIndex = 0
        it.oilType.forEachIndexed { oilTypeIndex, oilType ->
            if (oilType.oilType == oilName) {
                stationAdaptor.checkedOilTypeIndex = oilTypeIndex
                // No break in this loop, so if several oil numbers match, the last one wins.
                oilType.oilNos!!.forEachIndexed { oilNoIndex, oilNo ->
                    if (oilNo.oilNo == this@GasStationActivity.oilType) {
                        stationAdaptor.checkedOilNoIndex = oilNoIndex
                    }
                }
                return
            }
        }
    }

    private fun populateOilTypes(items: List<OilType>) {
        // Appends to group 0 without clearing it, unlike the other two populate methods. Each
        // child's id is its index, and that index is what the click handler compares with
        // checkedOilTypeIndex.
        items.forEachIndexed { index, oilType ->
            val child = ChildItem(index.toLong(), oilType.oilType, false)
            if (index == stationAdaptor.checkedOilTypeIndex) {
                child.checked.set(true)
            }
            stationAdaptor.groups[0].children.add(child)
        }
        expandManager.expandGroup(0)
    }

    private fun populateOilNos(oilNos: List<OilNo>) {
        stationAdaptor.groups[1].children.clear()
        oilNos.forEachIndexed { index, oilNo ->
            stationAdaptor.groups[1].children.add(ChildItem(index.toLong(), oilNo.oilNo, false))
        }

        val childrenCount = stationAdaptor.groups[1].children.size
        // Keeps the previous oil number when it still exists, otherwise falls back to the first.
        // For example, index 3 with a new type that has 2 numbers becomes 0, and so does -1.
        if (stationAdaptor.checkedOilNoIndex < 0 || childrenCount <= stationAdaptor.checkedOilNoIndex) {
            stationAdaptor.checkedOilNoIndex = 0
        }
        // Requires oilNos to be non-empty; with no entries, index 0 throws.
        stationAdaptor.groups[1].children[stationAdaptor.checkedOilNoIndex].checked.set(true)
        // The displayed price always follows the checked oil number's priceYfq.
        binding.viewModel?.oilPrice?.set(oilNos[stationAdaptor.checkedOilNoIndex].priceYfq)
        expandManager.expandGroup(1)
    }

    private fun populateGunNos(gunNos: List<String>) {
        stationAdaptor.groups[2].children.clear()
        gunNos.forEachIndexed { index, gunNo ->
            stationAdaptor.groups[2].children.add(ChildItem(index.toLong(), gunNo, index == 0))
        }
        stationAdaptor.checkedGunNoIndex = 0
        expandManager.expandGroup(2)

        // One full refresh after all the groups have been rebuilt, covering children added or
        // removed by the populate calls.
        stationAdaptor.notifyDataSetChanged()
    }

    private fun requestPayUrl(gasId: String, gunNo: String) {
        // The loading dialog is hidden in doOnTerminate whether the request succeeds or fails.
        dialogProxy.showLoading()
        addDisposable(supplyApi.getPayUrl(gasId, gunNo)
                .compose(RxUtils.applySchedulers<String>())
                .doOnTerminate { dialogProxy.hideLoading() }
                .subscribe({
                    // On success, the returned string is passed as the url extra to the web route,
                    // along with the isCZB flag.
                    ARouter.getInstance().build("/supply/web")
                            .withString("url", it)
                            .withBoolean("isCZB", true)
                            .navigation()
                }, ErrorProcess::showError))
    }

    override fun hasElevation(): Boolean {
        return true
    }

    /**
     * The one-argument constructor leaves the id at -1; the adapter builds its groups with
     * explicit ids 0, 1 and 2, which stable ids rely on.
     */
    class GroupItem {
        private var id: Long = -1

        var name = ObservableField<String>()
        var children = ArrayList<ChildItem>()

        constructor(gName: String) : super() {
            name.set(gName)
        }

        constructor(id: Long, gName: String) {
            this.id = id
            name.set(gName)
        }

        fun getId(): Long {
            return id
        }
    }

    /**
     * checked is observable, so flipping it updates the bound child view without an adapter notify
     * call.
     */
    class ChildItem {
        private var id: Long = -1

        var name = ObservableField<String>()
        var checked = ObservableBoolean(false)

        constructor(cName: String) : super() {
            name.set(cName)
        }

        constructor(id: Long, cName: String?, bChecked: Boolean) {
            this.id = id
            name.set(cName)
            checked.set(bChecked)
        }

        fun getId(): Long {
            return id
        }
    }

    class GroupVH : AbstractExpandableItemViewHolder {
        /**
         * Stays null if the view is not a data-binding layout, and then bind does nothing.
         */
        private var binding: ItemGasGroupBinding? = null

        constructor(itemView: View) : super(itemView) {
            binding = DataBindingUtil.bind(itemView)
        }
        fun bind(item: GroupItem) {
            binding?.item = item
        }
    }

    class ChildVH : AbstractExpandableItemViewHolder {
        private var binding: ItemGasChildBinding? = null

        constructor(itemView: View) : super(itemView) {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bind(item: ChildItem) {
            binding?.item = item
        }
    }

    /**
     * Keeps exactly three groups in a fixed order (oil types, oil numbers, gun numbers). Group
     * position doubles as the meaning of each group in onClick and in the activity's groups[0..2]
     * accesses.
     */
    inner class StationAdaptor : AbstractExpandableItemAdapter<GroupVH, ChildVH>(), View.OnClickListener {
        var groups: ArrayList<GroupItem>

        init {
            groups = arrayListOf(GroupItem(0, "选择商品"), GroupItem(1, "选择油号"), GroupItem(2, "选择枪号"))
            // Stable ids need unique group ids and unique child ids within each group; the group
            // ids and the index-based child ids provide that.
            setHasStableIds(true)
        }

        override fun getChildCount(groupPosition: Int): Int {
            return groups[groupPosition].children.size
        }

        override fun getGroupCount(): Int {
            return groups.size
        }

        override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupVH {
            val view = layoutInflater.inflate(R.layout.item_gas_group, parent, false)
            return GroupVH(view)
        }

        override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildVH {
            val view = layoutInflater.inflate(R.layout.item_gas_child, parent, false)
            return ChildVH(view)
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groups[groupPosition].getId()
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return groups[groupPosition].children[childPosition].getId()
        }

        override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
            return 2
        }

        override fun getGroupItemViewType(groupPosition: Int): Int {
            return 1
        }

        override fun onBindGroupViewHolder(holder: GroupVH, groupPosition: Int, viewType: Int) {
            groups[groupPosition].apply {
                holder.bind(this)
            }
        }

        override fun onBindChildViewHolder(holder: ChildVH, groupPosition: Int, childPosition: Int, viewType: Int) {
            groups[groupPosition].children[childPosition].apply {
                holder.bind(this)
            }

            // One shared listener for every child; the position is looked up at click time, so a
            // recycled holder still reports the item it currently shows.
            holder.itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            val vh = RecyclerViewAdapterUtils.getParentRecyclerView(view)!!
            val holder = vh.findContainingViewHolder(view!!)!!
            val position = holder.adapterPosition
            // -1 is RecyclerView.NO_POSITION, which happens while the layout is changing; such a
            // click is dropped.
            if (position == -1) {
                return
            }

            val adapter = vh.adapter!!
            // Turns the outer adapter position into the flat position in expandManager's space,
            // which the manager then unpacks into group and child. With all groups expanded and
            // two oil types, flat positions are 0 (header), 1 and 2 (types), 3 (next header), so
            // flat 2 becomes group 0, child 1.
            val innerPosition = WrapperAdapterUtils.unwrapPosition(adapter, this, position)

            val packedPosition = expandManager.getExpandablePosition(innerPosition)
            val groupType = RecyclerViewExpandableItemManager.getPackedPositionGroup(packedPosition)
            val childType = RecyclerViewExpandableItemManager.getPackedPositionChild(packedPosition)

            // Only child views get this listener, so childType is a valid child index here.
            when (groupType) {
                0 -> {
                    //oil type
                    if (childType != checkedOilTypeIndex) {
                        // Unchecks the old child and checks the new one through their observables,
                        // so only those two views change.
                        updateCheckedChild(checkedOilTypeIndex, childType,
                                groups[groupType].children)
                        checkedOilTypeIndex = childType
                        //update oil no
                        detailInfo?.apply {
                            // A new oil type rebuilds its oil numbers, keeping the current number
                            // if it is still in range, and then rebuilds gun numbers for that
                            // number, which resets the gun to the first.
                            populateOilNos(oilType!![checkedOilTypeIndex].oilNos!!)
                            populateGunNos(oilType[checkedOilTypeIndex].oilNos!![checkedOilNoIndex].gunNos!!)
                        }
                    }
                }
                1 -> {
                    //oil no
                    if (childType != checkedOilNoIndex) {
                        updateCheckedChild(checkedOilNoIndex, childType,
                                groups[groupType].children)
                        checkedOilNoIndex = childType
                        //update gun no
                        detailInfo?.apply {
                            // The price and the gun list both follow the newly checked oil number;
                            // the oil type index is unchanged.
                            val oilNo = oilType!![checkedOilTypeIndex].oilNos!![checkedOilNoIndex]
                            binding.viewModel?.oilPrice?.set(oilNo.priceYfq)
                            populateGunNos(oilNo.gunNos!!)
                        }
                    }
                }
                2 -> {
                    //gun no
                    if (childType != checkedGunNoIndex) {
                        updateCheckedChild(checkedGunNoIndex, childType,
                                groups[groupType].children)
                        checkedGunNoIndex = childType
                    }
                }
            }
        }

        private fun updateCheckedChild(oldSelected: Int, newSelected: Int,
                                       children: MutableList<ChildItem>) {
            // Skips the uncheck when the old index is -1 or no longer fits after the list was
            // rebuilt.
            if (oldSelected >= 0 && children.size > oldSelected) {
                children[oldSelected].checked.set(false)
            }

            children[newSelected].checked.set(true)
        }

        /**
         * -1 means nothing is selected yet; the activity sets these after the detail loads.
         */
        var checkedOilTypeIndex = -1
        var checkedOilNoIndex = -1
        var checkedGunNoIndex = -1

        override fun onCheckCanExpandOrCollapseGroup(holder: GroupVH, groupPosition: Int,
                                                     x: Int, y: Int, expand: Boolean): Boolean {
            // Returning false stops taps on a header from collapsing or expanding it, so all three
            // groups stay open.
            return false
        }

    }
}
