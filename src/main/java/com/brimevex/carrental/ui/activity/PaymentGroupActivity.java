/*
 * Shows payment groups from PayApi as an expandable list: each group header is followed by its
 * payment records, and all groups are kept expanded. onCreate binds the layout, injects the routed
 * extras and PayApi, sets up the RecyclerView, loads the data and subscribes to EvtPay so each pay
 * event reloads it. loadGroups wraps the response in GroupItem and ChildItem objects and shows a
 * loading dialog until the stream ends. It then hands the list to the adapter, whose groupItems
 * field is the only state the screen shares. Row clicks are mapped back to a group or a record and
 * routed to a record-list screen or a detail screen.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.entity.PaymentGroup;
import com.brimevex.carrental.api.entity.PaymentRecord;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPaymentGroupBinding;
import com.brimevex.carrental.evt.EvtPay;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.callback.OnRecyclerViewItemClick2;
import com.brimevex.common.utils.CommonUtils;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;
import com.brimevex.common.utils.UiShowUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PaymentGroupActivity extends ToolbarActivity {

    ActivityPaymentGroupBinding binding;
    PaymentRecordAdaptor adapter;
    /**
     * Tracks expanded state and maps flat positions to group/child pairs. onClick unpacks
     * positions with it, so it must be the same manager that wrapped the adapter.
     */
    RecyclerViewExpandableItemManager expandManager;
    /**
     * The RecyclerView holds this wrapper, not the raw adapter, so positions reported by view
     * holders are in the wrapper's flat space.
     */
    RecyclerView.Adapter wrappedAdapter;
    @Inject
    PayApi payApi;

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_group);
        binding.setViewModel(new ViewModel());

        // Injection must run before loadGroups, which calls payApi; loading earlier would use an
        // unset field.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("租金缴纳");
        initRecyclerView();
        loadGroups();
        // Every EvtPay posted on the bus triggers a full reload; the subscription goes to
        // addDisposable like the request subscriptions.
        Disposable d = RxBus.getDefault().toObservable(EvtPay.class)
                .subscribe(this::onPayEvent);
        addDisposable(d);
    }

    private void onPayEvent(EvtPay event) throws Exception {
        loadGroups();
    }

    private void initRecyclerView() {
        // With no saved state passed, groups start collapsed; applyGroups expands them after each
        // load.
        expandManager = new RecyclerViewExpandableItemManager(null);

        adapter = new PaymentRecordAdaptor();
        adapter.setOnItemClickListener(PaymentGroupActivity::onItemClick);
        // The adapter is wrapped before being set on the RecyclerView, and attachRecyclerView runs
        // only after the adapter and layout manager are in place.
        wrappedAdapter = expandManager.createWrappedAdapter(adapter);
        binding.rlPaymentGroup.setAdapter(wrappedAdapter);
        binding.rlPaymentGroup.setLayoutManager(new LinearLayoutManager(this));
        expandManager.attachRecyclerView(binding.rlPaymentGroup);
    }

    /**
     * Receives a PaymentGroup for a header tap or a PaymentRecord for a child tap from the
     * adapter's onClick. A group opens /payment/record with its contract id and plate number as
     * string extras, and a record opens /rent/receive_detail with the record as a serializable
     * extra. Any other object is ignored, and position is not used here.
     */
    private static void onItemClick(Object item, int position) {
        if (item instanceof PaymentGroup) {
            ARouter.getInstance()
                    .build("/payment/record")
                    .withString("contractId", ((PaymentGroup) item).getContractId())
                    .withString("plateNo", ((PaymentGroup) item).getPlateNo())
                    .navigation();
        } else if (item instanceof PaymentRecord) {
            ARouter.getInstance()
                    .build("/rent/receive_detail")
                    .withSerializable("selectRecord", (PaymentRecord) item)
                    .navigation();
        }
    }

    /**
     * Replaces the adapter's list and redraws every row, then expands all groups so children show
     * without taps; expandAll runs after the new items are in place so it covers the new groups.
     */
    private void applyGroups(List<GroupItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        expandManager.expandAll();
    }

    /**
     * The dialog shown here is hidden by doOnTerminate on both success and error. Errors go to
     * ErrorProcess.showError and leave the current list as it was.
     */
    private void loadGroups() {
        getDialogProxy().showLoading();

        Disposable d = payApi.getPaymentGroup()
                .map(this::buildGroupItems)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoading)
                .subscribe(this::onGroupsLoaded, ErrorProcess::showError);
        addDisposable(d);
    }

    /**
     * Wraps each PaymentGroup in a GroupItem whose index is its list position, and each entry of
     * getDetails() in a ChildItem whose index is its position in that group. A null or empty list
     * gives an empty result. Example: two groups with 3 and 1 details give GroupItems 0 and 1 with
     * child indexes 0, 1, 2 and 0. getDetails() must be non-null for every group; otherwise the
     * loop throws and the error path runs.
     */
    private List buildGroupItems(List<PaymentGroup> groups) throws Exception {
        List<GroupItem> items = new ArrayList<>();
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                GroupItem item = new GroupItem(i, groups.get(i));
                item.children = new ArrayList<>();
                for (int j = 0; j < groups.get(i).getDetails().size(); j++) {
                    ChildItem child = new ChildItem(j, groups.get(i).getDetails().get(j));
                    item.children.add(j, child);
                }
                items.add(item);
            }
        }
        return items;
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void onGroupsLoaded(List<GroupItem> groups) throws Exception {
        applyGroups(groups);
    }

    public class ViewModel {

    }

    /**
     * Adapter for the expandable manager, with one header per group and one row per record. It is
     * also the click listener for every bound row and translates a click back into the model
     * object.
     */
    public class PaymentRecordAdaptor extends AbstractExpandableItemAdapter
            implements View.OnClickListener {

        private OnRecyclerViewItemClick2 itemClickListener;
        private List<GroupItem> groupItems;

        public PaymentRecordAdaptor() {
            // Stable ids come from GroupItem.index and ChildItem.index, the list positions
            // assigned in buildGroupItems.
            setHasStableIds(true);
        }

        public void setOnItemClickListener(OnRecyclerViewItemClick2 itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getGroupCount() {
            // groupItems is null before the first load, so the count stays zero until setItems
            // runs.
            return groupItems == null ? 0 : groupItems.size();
        }

        @Override
        public int getChildCount(int groupPosition) {
            // Requires setItems to have run and every group to have a non-null children list;
            // buildGroupItems guarantees the latter.
            return groupItems.get(groupPosition).children.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupItems.get(groupPosition).index;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return groupItems.get(groupPosition).children.get(childPosition).index;
        }

        @Override
        public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return createGroupViewHolder(parent, viewType);
        }

        @Override
        public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return createChildViewHolder(parent, viewType);
        }

        @Override
        public void onBindGroupViewHolder(RecyclerView.ViewHolder holder,
                      int groupPosition,
                      int viewType) {
            bindGroupViewHolder((GroupItemViewModel) holder, groupPosition, viewType);
        }

        @Override
        public void onBindChildViewHolder(RecyclerView.ViewHolder holder,
                      int groupPosition,
                      int childPosition,
                      int viewType) {
            bindChildViewHolder((ChildItemViewModel) holder, groupPosition, childPosition, viewType);

        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder,
                                                 int groupPosition,
                                                 int childPosition,
                                                 int viewType,
                                                 boolean isExpand) {
            return canExpandOrCollapseGroup((GroupItemViewModel) holder, groupPosition, childPosition, viewType, isExpand);
        }

        /**
         * The list passed in must be a different object from the one already held, because the old
         * list is cleared before the new one is stored.
         */
        public void setItems(List<GroupItem> newItems) {
            if (groupItems != null) {
                groupItems.clear();
            }
            groupItems = newItems;
        }

        public GroupItemViewModel createGroupViewHolder(ViewGroup parent, int viewType) {
            return new GroupItemViewModel(getLayoutInflater().inflate(R.layout.item_payment_group_group, parent, false));
        }

        public ChildItemViewModel createChildViewHolder(ViewGroup parent, int viewType) {
            return new ChildItemViewModel(getLayoutInflater().inflate(R.layout.item_payment_group_child, parent, false));

        }

        /**
         * Every header shows its plate number and a fixed caption, and it routes taps to this
         * adapter's onClick.
         */
        public void bindGroupViewHolder(GroupItemViewModel holder, int groupPosition, int viewType) {
            PaymentGroup group = groupItems.get(groupPosition).group;

            holder.plateNoText.setText(group.getPlateNo());
            holder.tipText.setText("查看缴费记录");

            holder.itemView.setOnClickListener(this);
        }

        /**
         * Builds the row from the record: date plus current/total stage, a fixed status in blue
         * HTML, then either a red overdue marker or the month_pay_tip1 text with a short date and
         * day count, and the amount from formatMoney. Example: current 3 of 12 renders the date
         * followed by 3/12 and the suffix.
         */
        public void bindChildViewHolder(ChildItemViewModel holder, int groupPosition, int childPosition, int viewType) {
            PaymentRecord record = groupItems.get(groupPosition).children.get(childPosition).record;

            holder.stageText.setText(String.format("%s %d/%d期",
                    TimeUtil.formatDate(record.getContractPayDate()),
                    record.getCurrentNumber(),
                    record.getStagingNumber()));
            holder.payStatusText.setText(Html.fromHtml("<font color=\"#0088EF\">未支付</font>"));
            if (CommonUtils.isTrue(record.getOverdue())) {
                holder.endDateText.setText(Html.fromHtml("<font color=\"#EE2342\">逾期</font>"));
            } else {
                holder.endDateText.setText(String.format(getString(R.string.month_pay_tip1),
                        TimeUtil.formatShortDate(record.getContractPayDate()), record.getDays()));
            }
            holder.moneyText.setText(String.format("￥%s", UiShowUtil.formatMoney(record.getContractPayAmount())));

            // The last child of a group gets the footer background and the others the body
            // background, so a group's rows draw as one card. With 3 children, only child 2 gets
            // img_card_bg_foot.
            if (childPosition == groupItems.get(groupPosition).children.size() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.img_card_bg_foot);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.img_card_bg_body);
            }

            holder.itemView.setOnClickListener(this);
        }

        /**
         * Always false, so taps never expand or collapse a group; groups stay as expandAll left
         * them.
         */
        public boolean canExpandOrCollapseGroup(GroupItemViewModel holder, int groupPosition, int childPosition, int viewType, boolean isExpand) {
            return false;
        }

        /**
         * Maps a tapped row back to its model object. The holder's adapter position is in the
         * wrapper's flat space; unwrapPosition converts it to this adapter's space, and the
         * manager turns that into a packed group/child pair. A child of -1 means a header was
         * tapped.
         */
        @Override
        public void onClick(View v) {
            final RecyclerView rv = RecyclerViewAdapterUtils.getParentRecyclerView(v);
            final RecyclerView.ViewHolder vh = rv.findContainingViewHolder(v);
            final int flatPosition = vh.getAdapterPosition();
            // the group position is only reported for child items
            int position = -1;

            // A holder with no adapter position, for example during a layout change, is dropped.
            if (flatPosition == RecyclerView.NO_POSITION) {
                return;
            }

            int groupPosition, childPosition;
            // Example: with group 0 expanded over 3 children, flat position 4 is group 1's header
            // (child -1), and flat position 2 is group 0, child 1.
            int flatPositionAdjusted = WrapperAdapterUtils.unwrapPosition(rv.getAdapter(), this, flatPosition);
            final long expandablePosition = expandManager.getExpandablePosition(flatPositionAdjusted);
            groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition);
            childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition);

            Object item;
            if (childPosition == -1) {
                item = groupItems.get(groupPosition).group;
            } else {
                PaymentRecord record = groupItems.get(groupPosition).children.get(childPosition).record;
                position = groupPosition;
                item = record;
            }

            // itemClickListener must already be set; initRecyclerView sets it before the adapter
            // is attached.
            itemClickListener.onClick(item, position);
        }
    }

    /**
     * Holder for group headers; its text views are looked up once, at creation, and reused on each
     * rebind.
     */
    public class GroupItemViewModel extends AbstractExpandableItemViewHolder {
        TextView plateNoText;
        TextView tipText;

        public GroupItemViewModel(View itemView) {
            super(itemView);
            plateNoText = (TextView) itemView.findViewById(R.id.tv_car_plat_no);
            tipText = (TextView) itemView.findViewById(R.id.tv_tip);
        }
    }

    /**
     * Holder for record rows; each view is found once per holder rather than on every bind.
     */
    public class ChildItemViewModel extends AbstractExpandableItemViewHolder {
        TextView stageText;
        TextView payStatusText;
        TextView payWayText;
        TextView endDateText;
        TextView moneyText;

        public ChildItemViewModel(View itemView) {
            super(itemView);
            stageText = (TextView) itemView.findViewById(R.id.tv_stage);
            payStatusText = (TextView) itemView.findViewById(R.id.tv_pay_status);
            payWayText = (TextView) itemView.findViewById(R.id.tv_pay_way);
            endDateText = (TextView) itemView.findViewById(R.id.tv_end_date);
            moneyText = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * children is not set by the constructor; buildGroupItems fills it right after construction.
     */
    public class GroupItem {
        long index;
        PaymentGroup group;
        List<ChildItem> children;

        public GroupItem(long index, PaymentGroup group) {
            this.index = index;
            this.group = group;
        }
    }

    /**
     * The index is the record's position inside its group and serves as the child's stable id.
     */
    public class ChildItem {
        long index;
        PaymentRecord record;

        public ChildItem(long index, PaymentRecord record) {
            this.index = index;
            this.record = record;
        }
    }
}
