/*
 * Lists one plate's traffic violations in an expandable list, with one group per month summary and
 * that month's individual records as its children. The summaries and the first month's records are
 * fetched together at start, and again whenever the status filter menu changes. Every other month
 * is fetched the first time its group is tapped. The activity and the adapter share one groupItems
 * list, which the load pipeline clears and refills in place before it notifies the adapter. The
 * adapter's own click handler toggles group rows, then passes the tapped item to a listener that
 * either opens the detail route or starts that month's load.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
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
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityTrafficViolationListBinding;
import com.brimevex.common.callback.OnRecyclerViewItemClick2;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;
import com.brimevex.common.utils.UiShowUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrafficViolationListActivity extends ToolbarActivity{

    /**
     * Holds the layout binding; its recyclerView hosts the wrapped expandable adapter built in
     * setupRecyclerView.
     */
    ActivityTrafficViolationListBinding binding;

    /**
     * Set as the binding's vm variable; it carries no state.
     */
    public class ViewModel {
    }

    /**
     * One month row: id is its index in the summary list, children stays null until that month's
     * records arrive, toggleLabel is the text shown on the row, and loading is true while a
     * request for its children is in flight.
     */
    public class GroupItem {
        long id;
        IllegalCollect collect;
        List<ChildItem> children;
        String toggleLabel;
        boolean loading;

        public GroupItem(long id, IllegalCollect collect) {
            this.id = id;
            this.collect = collect;
        }

        /**
         * Equality compares ids only, so two items built from different summaries at the same
         * index count as equal.
         */
        @Override
        public boolean equals(Object o) {
            return o != null && o instanceof GroupItem && ((GroupItem)o).id == id;
        }
    }

    /**
     * One violation record; id is its index within its own group, so ids restart at 0 in every
     * group.
     */
    public class ChildItem {
        long id;
        Illegal violation;

        public ChildItem(long id, Illegal violation) {
            this.id = id;
            this.violation = violation;
        }
    }

    @Inject
    IllegalApi illegalApi;

    /**
     * Set from the "carPlateNo" intent extra by the ARouter injection in onCreate, and sent with
     * every request.
     */
    String carPlateNo;

    /**
     * Always one of statusOptions; it is sent with both the summary request and the per-month
     * requests, so it must be set before initViews runs.
     */
    String statusFilter;
    private String[] statusOptions= {"", "未处理"};

    /**
     * The same list instance the adapter reads; it is cleared and refilled rather than replaced,
     * so the adapter's reference stays valid.
     */
    List<GroupItem> groupItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_violation_list);
        binding.setVm(new ViewModel());
        // Injection must come before the title and the first load, because both read carPlateNo
        // and illegalApi.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("违章查询(" + carPlateNo + ")");
        // Start with the first option, the same one the show-all menu item selects.
        statusFilter = statusOptions[0];
        setupRecyclerView();
        initViews(); // 加载数据
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.traffic_violation_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both filter items break out to a single reload and consume the event by returning true.
        switch (item.getItemId()){
            case R.id.action_show_all:
                statusFilter = statusOptions[0];
                break;
            case R.id.action_show_undo:
                statusFilter = statusOptions[1];
                break;
            default:
                // Any other item id also reloads, then lets the base class handle the item and
                // return its own result.
                initViews();// 加载数据
                return super.onOptionsItemSelected(item);
        }
        initViews();
        return true;

    }

    /**
     * Summaries become groups, then the first month's records are requested and attached to group
     * 0. The groups are built and the whole list announced to the manager on the main thread, which
     * the adapter reads them on.
     */
    private void initViews() {
        getDialogProxy().showLoading();
        addDisposable(illegalApi.getIllegalSummaryByMoth(carPlateNo, statusFilter)
                .compose(RxUtils.applySchedulers())
                .map(this::buildGroups) // 生成分组ViewModel
                .flatMap(this::fetchFirstGroupViolations)
                .map(this::attachChildrenToFirstGroup) // 将详细违章记录归入第一组
                .doOnTerminate(this::dismissLoading)
                .subscribe(this::notifyGroupsInserted, ErrorProcess::showError)
        );

    }

    /**
     * Turns summaries into groups numbered from 0. For three summaries the ids are 0, 1 and 2;
     * group 0 gets "收起" because notifyGroupsInserted opens it, and the others get "展开". Null or
     * empty input leaves the shared list empty.
     */
    private List buildGroups(List<IllegalCollect> illegalCollects) throws Exception {
        groupItems.clear();
        if(illegalCollects != null && illegalCollects.size() > 0) {
            for(int index = 0; index < illegalCollects.size(); index++) {
                GroupItem item = new GroupItem(index, illegalCollects.get(index));
                if(index == 0) {
                    item.toggleLabel = "收起";
                } else {
                    item.toggleLabel = "展开";
                }
                groupItems.add(item);
            }
        }
        // Returns the shared list itself; the next step only checks its size.
        return groupItems;
    }

    /**
     * Only the first month is requested here. Other months load when their group is tapped. With
     * no groups there is nothing to request.
     */
    private ObservableSource<List<Illegal>> fetchFirstGroupViolations(List groups) throws Exception {
        if(groups != null && groups.size() > 0) {
            // Reads the shared list rather than the argument, which is the same instance after
            // buildGroups.
            IllegalCollect groupItem = groupItems.get(0).collect;
            return illegalApi.getIllegalListByMoth(carPlateNo, statusFilter, groupItem.getPeccancyTime())
                    .compose(RxUtils.applySchedulers());
        }
        // An empty list keeps the chain going, so the loading dialog is still dismissed and the
        // adapter is still notified.
        return Observable.just(new ArrayList<>());
    }

    /**
     * Non-empty records imply that group 0 exists, because fetchFirstGroupViolations returns an
     * empty list when there are no groups. Children get ids 0..n-1. An empty result leaves group
     * 0's children null, so a later tap on that group fetches again.
     */
    private List attachChildrenToFirstGroup(List<Illegal> violations) throws Exception{
        if (violations != null && violations.size() > 0) {
            GroupItem groupViewModel = groupItems.get(0);
            groupViewModel.children = new ArrayList<>();

            for (int i = 0; i < violations.size(); i++) {
                ChildItem itemViewModel = new ChildItem(i, violations.get(i));
                groupViewModel.children.add(itemViewModel);
            }
        }
        return groupItems;
    }

    private void dismissLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    /**
     * The whole list was rebuilt, so a full data-set change is signalled; group 0 is then opened
     * to match its label.
     */
    private void notifyGroupsInserted(List groups) throws Exception {
        adaptor.notifyDataSetChanged();
        expandableManager.expandGroup(0);
    }

    RecyclerViewExpandableItemManager expandableManager;
    ViolationAdaptor adaptor;

    private void setupRecyclerView() {
        // With a null saved state, no expansion state is restored from an earlier instance, and
        // group 0 is opened only after loading.
        expandableManager = new RecyclerViewExpandableItemManager(null);
        adaptor = new ViolationAdaptor(groupItems);
        // Runs after the adapter has already toggled the tapped group; position is always the
        // group index.
        adaptor.setItemClickListener(new OnRecyclerViewItemClick2() {
            @Override
            public void onClick(Object data, int position) {
                // A child tap opens the detail route with that record; Illegal must be
                // Serializable to pass through withSerializable.
                if(data instanceof ChildItem){
                    ARouter.getInstance().build("/traffic/vialtiondetail")
                            .withSerializable("illegal", ((ChildItem)data).violation)
                            .navigation();
                }else if(data instanceof GroupItem) {
                    GroupItem groupViewModel = (GroupItem) data;
                    // Fetch only when no request is pending and the month has no records yet; a
                    // month that already has children is only toggled.
                    if (!groupViewModel.loading && (groupViewModel.children == null || groupViewModel.children.size() <= 0)) {
                        expandGroup(groupViewModel, position);
                    }
                }
            }
        });
        // The RecyclerView must get the manager's wrapper, and the positions it reports are flat
        // ones that onClick converts back.
        RecyclerView.Adapter wrappedAdapter = expandableManager.createWrappedAdapter(adaptor);
        binding.recyclerView.setAdapter(wrappedAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        expandableManager.attachRecyclerView(binding.recyclerView);
    }

    /**
     * position is the group index. loading stays true until the response or an error arrives, so a
     * tap on the open group meanwhile expands it again instead of collapsing it, and starts no
     * second request.
     */
    private void expandGroup(GroupItem groupViewModel, int position) {
        groupViewModel.loading = true;
        addDisposable(illegalApi.getIllegalListByMoth(carPlateNo, statusFilter, groupViewModel.collect.getPeccancyTime())
                .compose(RxUtils.applySchedulers())
                .map(violations -> attachChildren(groupViewModel, violations))
                .doOnError(throwable -> groupViewModel.loading = false)
                .subscribe(violations -> onChildrenLoaded(groupViewModel, position, violations), ErrorProcess::showError)
        );
    }

    /**
     * Uses the same numbering as group 0, with child ids 0..n-1. An empty response leaves children
     * null, so the group can be fetched again on its next tap. Returns the raw records for
     * onChildrenLoaded.
     */
    private List attachChildren(GroupItem groupViewModel, List<Illegal> violations) throws Exception {
        if (violations != null && violations.size() > 0) {
            groupViewModel.children = new ArrayList<>();
            for (int i = 0; i < violations.size(); i++) {
                ChildItem itemViewModel = new ChildItem(i, violations.get(i));
                groupViewModel.children.add(itemViewModel);
            }
        }
        return violations;
    }

    /**
     * The adapter's click handler has already expanded the group, so the new rows are announced as
     * inserted from child index 0; for example, 4 records insert children 0 to 3 under that group.
     */
    private void onChildrenLoaded(GroupItem groupViewModel, int position, List<Illegal>  violations) throws Exception {
        groupViewModel.loading = false;
        if (violations != null && violations.size() > 0) {
            expandableManager.notifyChildItemRangeInserted(position,0,violations.size());
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Reads the shared groups list. Group and child ids are list indexes, and stable ids are
     * turned on in the constructor. Both view holder types use the adapter itself as their click
     * listener.
     */
    public class ViolationAdaptor extends AbstractExpandableItemAdapter implements View.OnClickListener{

        List<GroupItem> groups;
        OnRecyclerViewItemClick2 clickListener;

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildCount(int groupPosition) {
            // Null children count as zero, so a month shows no child rows until its records are
            // attached.
            return groups.get(groupPosition).children != null ? groups.get(groupPosition).children.size() : 0;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groups.get(groupPosition).id;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            List<ChildItem> children = groups.get(groupPosition).children;
            // Returns -1 when the group has no children.
            return children != null  && children.size() > 0 ? children.get(childPosition).id : -1;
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
        public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
            bindChildViewHolder((ChildViewModel)holder, groupPosition, childPosition, viewType);
        }

        @Override
        public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
            return canExpandOrCollapse((GroupViewModel)holder, groupPosition, x, y, expand);
        }

        @Override
        public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
            bindGroupViewHolder((GroupViewModel)holder, groupPosition, viewType);

        }

        public void setItemClickListener(OnRecyclerViewItemClick2 listener) {
            clickListener = listener;
        }

        public ViolationAdaptor(List<GroupItem> groupItems) {
            setHasStableIds(true);
            groups = groupItems;
        }

        public GroupViewModel createGroupViewHolder(ViewGroup parent, int viewType) {
            View groupView = getLayoutInflater().inflate(R.layout.item_trrafic_violation_list_group, parent, false);
            GroupViewModel groupViewModel = new GroupViewModel(groupView);
            // The adapter's onClick handles group rows and child rows alike.
            groupViewModel.itemView.setOnClickListener(this);
            return groupViewModel;
        }

        public ChildViewModel createChildViewHolder(ViewGroup parent, int viewType) {
            View childView = getLayoutInflater().inflate(R.layout.item_traffic_violation_list_child, parent, false);
            ChildViewModel childViewModel = new ChildViewModel(childView);
            childViewModel.itemView.setOnClickListener(this);
            return childViewModel;
        }

        public void bindGroupViewHolder(GroupViewModel groupViewModel, int groupPosition, int viewType) {
            GroupItem group = groups.get(groupPosition);
            // The two %d slots need integral values from getTotalPeccancy and getPoints; getFine
            // fills a %s slot, so any type prints.
            groupViewModel.summaryText.setText(String.format("%s (共%d次 %s元/%d分)", TimeUtil.formatMonth(group.collect.getPeccancyTime()), group.collect.getTotalPeccancy(), group.collect.getFine(), group.collect.getPoints()));
            groupViewModel.tipText.setText(group.toggleLabel);
            // An expanded group uses the head card image so that it joins its children; a
            // collapsed group uses the whole card.
            if(expandableManager.isGroupExpanded(groupPosition)) {
                groupViewModel.itemView.setBackgroundResource(R.drawable.img_card_bg_head);
            } else {
                groupViewModel.itemView.setBackgroundResource(R.drawable.img_card_bg_whole);
            }
        }

        /**
         * Returning false stops the library from toggling a group on its own tap; all toggling
         * happens in onClick, which can also check the loading flag.
         */
        public boolean canExpandOrCollapse(GroupViewModel groupViewModel, int groupPosition, int x, int y, boolean expand) {
            return false;
        }

        // 绑定
        public void bindChildViewHolder(ChildViewModel childViewModel, int groupPosition, int childPosition, int viewType) {
            // Expects a non-null children list; child rows are counted only for groups whose
            // children list exists.
            ChildItem child = groups.get(groupPosition).children.get(childPosition); // 子项实例
            childViewModel.dateText.setText(TimeUtil.formatDate(child.violation.getPeccancyTime()));
            // Only the exact text "未处理" is shown in red; any other status reads "已处理".
            childViewModel.statusText.setText(child.violation.getHandleStatus().equals("未处理") ? Html.fromHtml("<font color=\"#EE2342\">未处理</font>") :"已处理");
            // When fine and points are both positive, the fine is truncated to whole units; for
            // example, 200.5 with 3 points shows "200元/3分".
            if(child.violation.getFine().floatValue() > 0 && child.violation.getPoints() > 0) {
                childViewModel.moneyText.setText(child.violation.getFine().intValue() + "元/" + child.violation.getPoints() + "分" );
            } else if(child.violation.getFine().floatValue() > 0) {
                childViewModel.moneyText.setText(UiShowUtil.formatMoney(child.violation.getFine()) + "元");
            } else {
                childViewModel.moneyText.setText(child.violation.getPoints() + "元");
            }
            // The last child uses the foot card image to close the card; with 3 children, child 2
            // gets the foot and children 0 and 1 get the body.
            if (childPosition == groups.get(groupPosition).children.size() - 1) {
                childViewModel.itemView.setBackgroundResource(R.drawable.img_card_bg_foot);
            } else {
                childViewModel.itemView.setBackgroundResource(R.drawable.img_card_bg_body);
            }
        }

        @Override
        public void onClick(View v) {
            RecyclerView recyclerView = RecyclerViewAdapterUtils.getParentRecyclerView(v); // 逆向查找RecyclerView
            // The RecyclerView reports positions in the wrapper's flat numbering; a holder without
            // a position reports NO_POSITION, and that tap is dropped.
            int flatPosition = recyclerView.findContainingViewHolder(v).getAdapterPosition();
            if (flatPosition == RecyclerView.NO_POSITION) return;
            // Unwraps to this adapter's position and then splits it into group and child. With
            // group 0 expanded and showing 2 children, flat 0 is group 0, flats 1 and 2 are its
            // children, and flat 3 is group 1 with its child part at NO_POSITION.
            int unwrappedPosition = WrapperAdapterUtils.unwrapPosition(recyclerView.getAdapter(), this, flatPosition);
            long expandablePosition = expandableManager.getExpandablePosition(unwrappedPosition);
            int groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition);
            int childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition);
            //当前被点击的ViewModel
            Object object;
            if (childPosition != RecyclerView.NO_POSITION) {
                object = groups.get(groupPosition).children.get(childPosition);
            } else {
                if(expandableManager.isGroupExpanded(groupPosition) && !groups.get(groupPosition).loading) { // 收起
                    expandableManager.collapseGroup(groupPosition);
                    groups.get(groupPosition).toggleLabel = "展开";
                } else {
                    expandableManager.expandGroup(groupPosition);
                    // The label always follows the direction chosen here.
                    groups.get(groupPosition).toggleLabel = "收起";
                }
                // Marks the existing child rows as changed so they rebind; a group whose children
                // are null is skipped.
                if(groups.get(groupPosition).children != null) {
                    expandableManager.notifyChildItemRangeChanged(groupPosition, 0, groups.get(groupPosition).children.size());
                }
                object = groups.get(groupPosition);
            }
            // The listener gets the group index for both kinds of row, and expandGroup later uses
            // it for the insert notification.
            clickListener.onClick(object, groupPosition);
        }
    }

    /**
     * Holder for a month row: summaryText shows the month's totals and tipText shows the toggle
     * label.
     */
    public class GroupViewModel extends AbstractExpandableItemViewHolder {

        TextView summaryText;
        TextView tipText;
        public GroupViewModel(View itemView) {
            super(itemView);
            summaryText = itemView.findViewById(R.id.tv_summary);
            tipText = itemView.findViewById(R.id.tv_tip);
        }
    }

    /**
     * Holder for one record row: date, handling status and the fine or points text.
     */
    public class ChildViewModel extends AbstractExpandableItemViewHolder {
        TextView dateText;
        TextView statusText;
        TextView moneyText;

        public ChildViewModel(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            statusText = itemView.findViewById(R.id.tv_handle_status);
            moneyText = itemView.findViewById(R.id.tv_point_money);
        }
    }
}
