/*
 * Shows a closable panel of string values grouped under titled headers, with headers spanning a
 * full row and values filling a four-column grid. setGroupedItems turns a map of titles to value
 * lists into TypeGroupItem and TypeItem models held by the inner adapter, which the
 * expandable-item manager wraps before it reaches the RecyclerView. Every group is expanded once
 * loaded, and taps on headers cannot collapse it. Tapping a value maps its row back through the
 * wrapper and reports its group and value titles to itemClickListener. setSelectedType must be
 * called before setGroupedItems for a value to be marked selected.
 */
package com.brimevex.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.adapter.ItemViewTypeComposer
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.brimevex.carrental.R
import com.brimevex.carrental.databinding.ItemOilGroupTypeBinding
import com.brimevex.carrental.databinding.ItemOilTypeBinding

class OilLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var recyclerView: RecyclerView
    private var closeButton: ImageView
    /**
     * Created with no saved state, so no expansion state is restored into it at construction.
     */
    val expandableManager: RecyclerViewExpandableItemManager
    private var adapter = OilTypeAdaptor()
    /**
     * While null, taps on values are still resolved but reported to no one.
     */
    var itemClickListener : OnItemClickListener<String, String>? = null;
    /**
     * Read only while setGroupedItems builds items, so changing it later leaves items that are
     * already built unchanged.
     */
    private var selectedType: String? = null

    init {
        // Inflates the layout into this view itself (attachToRoot true), so the list and close
        // button are looked up among its own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_oil_type, this, true)

        recyclerView = view.findViewById(R.id.recycler_view)!!
        closeButton = view.findViewById(R.id.img_close)!!
        expandableManager = RecyclerViewExpandableItemManager(null)
        // The RecyclerView gets this wrapper, not the raw adapter, so the positions and view types
        // it reports are the ones the manager composes.
        val wrappedAdapter = expandableManager.createWrappedAdapter(adapter)
        val mgr = GridLayoutManager(context, 4)
        // Group headers take the full row, child items one of four cells
        mgr.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The wrapper packs extra bits into view types; this keeps only the adapter's own
                // value: 1 for headers, 2 for values.
                val t = ItemViewTypeComposer.extractWrappedViewTypePart(wrappedAdapter.getItemViewType(position))
                when {
                    // 2 is the value the adapter's getChildItemViewType(groupPosition, childPosition) returns, so
                    // those rows take one of four spans, and every other type takes the whole row.
                    t == 0 -> return 4
                    2 == t -> return 1
                    else -> return 4
                }
            }
        })

        recyclerView.setLayoutManager(mgr)
        recyclerView.setAdapter(wrappedAdapter)

        // Binds the manager to this RecyclerView, which expandAll in setGroupedItems then acts on.
        expandableManager.attachRecyclerView(recyclerView)
    }

    fun setSelectedType(type: String?)  {
        this.selectedType = type
    }

    /**
     * Appends one group per map entry, in the map's iteration order, to any groups the adapter
     * already holds, then expands them all. A null map throws at the !! before anything changes.
     * For example, {"A": ["x","y"], "B": ["z"]} gives group A with id 0 and group B with id 1, and
     * children x, y and z with ids 0, 1 and 0.
     */
    fun setGroupedItems(listOf: Map<String, List<String>>?) {
        var id : Long = 0
        this.adapter.groups.addAll(listOf!!.map {
            TypeGroupItem(it.key).apply {
                groupId = id++
                items = ObservableArrayList<TypeItem>()
                items.addAll(it.value.mapIndexed({
                    index, value ->
                    TypeItem(value).apply {
                        itemId = index.toLong()
                        // With no selected type every item stays unselected; otherwise an item is
                        // marked only if its text equals the selected type, in every group where
                        // that text appears.
                        if (selectedType != null) {
                            selected.set(selectedType == value)
                        }
                    }
                }))
            }
        })

        // A full refresh, since the new rows are not reported one by one.
        this.adapter.notifyDataSetChanged()

        // Needed for children to show at all, because groups start collapsed and
        // onCheckCanExpandOrCollapseGroup stops users from opening them.
        expandableManager.expandAll()
    }

    fun setCloseClickListener(clickListener: OnClickListener) {
        closeButton.setOnClickListener(clickListener)
    }

    interface OnItemClickListener<T, M> {
        fun onItemClick(title: T, value: M)
    }

    inner class OilTypeAdaptor : AbstractExpandableItemAdapter<TypeGroupVH, TypeVH>(), View.OnClickListener {
        val groups = ArrayList<TypeGroupItem>()

        init {
            // The expandable wrapper uses stable ids, taken here from groupId and itemId.
            setHasStableIds(true)
        }

        override fun getChildCount(groupPosition: Int): Int {
            return groups[groupPosition].items.size
        }

        override fun getGroupCount(): Int {
            return groups.size
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return groups[groupPosition].items[childPosition].itemId
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groups[groupPosition].groupId
        }

        /**
         * Every value row reports 2, which the span lookup gives a single column.
         */
        override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
            return 2
        }

        /**
         * Every header reports 1, which the span lookup gives a full row.
         */
        override fun getGroupItemViewType(groupPosition: Int): Int {
            return 1
        }

        override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): TypeGroupVH {
            return TypeGroupVH(LayoutInflater.from(context).inflate(R.layout.item_oil_group_type, parent, false))
        }

        override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): TypeVH {
            return TypeVH(LayoutInflater.from(context).inflate(R.layout.item_oil_type, parent, false))
        }

        override fun onBindChildViewHolder(holder: TypeVH, groupPosition: Int, childPosition: Int, viewType: Int) {
            holder.bind(groups[groupPosition].items[childPosition])
            // The adapter itself handles taps on value rows; header rows get no click listener.
            holder.itemView.setOnClickListener(this)
        }

        override fun onBindGroupViewHolder(holder: TypeGroupVH, groupPosition: Int, viewType: Int) {
            holder.bind(groups[groupPosition])
        }

        /**
         * Always returns false, so tapping a header never expands or collapses its group.
         */
        override fun onCheckCanExpandOrCollapseGroup(holder: TypeGroupVH, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
            return false
        }

        // Resolves the clicked child item and reports its group and item titles
        override fun onClick(v: View?) {
            // Works back from the tapped view to its holder, because one listener is shared by
            // every row and does not know which row was tapped.
            var rv = RecyclerViewAdapterUtils.getParentRecyclerView(v)!!
            var vh = rv.findContainingViewHolder(v!!)!!

            var pos = vh.adapterPosition
            // NO_POSITION means the holder is no longer tied to an adapter item, so the tap is
            // dropped.
            if (pos == RecyclerView.NO_POSITION) {
                return
            }
            var composer = rv.adapter!!

            // Converts the position in the RecyclerView's wrapped adapter into this adapter's flat
            // position, which the manager then turns into a packed group/child pair.
            var flat = WrapperAdapterUtils.unwrapPosition(composer, this, pos)
            val pack = expandableManager.getExpandablePosition(flat)

            var groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(pack)
            var childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(pack)
            // A child position of NO_POSITION means the row is a header, so only value rows are
            // reported.
            if (childPosition != RecyclerView.NO_POSITION) {
                // Null titles are passed on as empty strings.
                itemClickListener?.onItemClick(groups[groupPosition].title.get() ?: "",
                        groups[groupPosition].items[childPosition].title.get() ?: "")
            }
        }
    }

    class TypeGroupVH(view: View) : AbstractExpandableItemViewHolder(view) {
        private var binding: ItemOilGroupTypeBinding?

        init {
            // bind() below does nothing if no binding object results here.
            binding = DataBindingUtil.bind(view)
        }

        fun bind(item: TypeGroupItem) {
            binding?.setTypeGroupItem(item)
        }
    }

    class TypeVH(view: View) : AbstractExpandableItemViewHolder(view) {
        private var binding: ItemOilTypeBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bind(item: TypeItem) {
            binding?.setTypeItem(item)
        }
    }

    class TypeGroupItem(name: String) {
        /**
         * Stays -1 until setGroupedItems assigns the group's position in the map.
         */
        var groupId: Long = -1
        val title = ObservableField<String>(name)
        var items = ObservableArrayList<TypeItem>()
    }

    class TypeItem(name: String) {
        /**
         * Set to the item's index within its group, so the same ids repeat across groups.
         */
        var itemId: Long = -1
        val title = ObservableField<String>(name)
        /**
         * True only when the title equalled selectedType at the moment the item was built.
         */
        val selected = ObservableBoolean(false)
    }
}
