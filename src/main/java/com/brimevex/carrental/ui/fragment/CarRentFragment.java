/*
 * Lists rentable cars in a paged list inside a multi-state view. The shop type arrives through
 * buildArguments and is copied into shopType. lazyLoad, retry taps on the error view, push
 * messages and login events each call refresh on ViewModelImpl. Its requestPage passes
 * createSampleRent to loadDelayed, so items are built in code. Each CarRent is wrapped in an
 * ItemMyListViewModel bound to the item_car_rent layout.
 */
package com.brimevex.carrental.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.CarRent;
import com.brimevex.carrental.base.LazyFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentCarRentBinding;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.push.EvtPushMsg;
import com.brimevex.carrental.ui.MultiStateUtil;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.base.RxBus;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CarRentFragment extends LazyFragment {
    private static final String ARG_PARAM_SHOP_TYPE = "shopType";

    FragmentCarRentBinding binding;

    @Inject
    UserApi userApi;

    @Inject
    MemCacheInfo memCacheInfo;

    String shopType;

    public static Bundle buildArguments(String shopType) {
        return new Bundler()
                .putString(ARG_PARAM_SHOP_TYPE, shopType)
                .get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_rent, container, false);
        // The view model is set before the view is returned, so binding.getViewModel() is non-null
        // in onViewCreated, the event handlers and lazyLoad.
        binding.setViewModel(new ViewModelImpl());

        configureRecyclerView(binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            String carShopType = getArguments().getString(ARG_PARAM_SHOP_TYPE);
            if (!TextUtils.isEmpty(carShopType)) {
                // Only a non-empty shop type replaces shopType; otherwise the field keeps its
                // earlier value.
                shopType = getArguments().getString(ARG_PARAM_SHOP_TYPE);
            }
        }

        // Empty and error views are configured before markViewCreated, so the first load can
        // already switch to them.
        MultiStateUtil.setupEmptyView(binding.multiStateView, R.drawable.multist_empty_msg, "暂无可租车辆", null);
        // The error view's retry action goes to onRetry, which calls refresh on the view model.
        MultiStateUtil.setupErrorView(binding.multiStateView, 0, "", v -> onRetry(v));

        markViewCreated();

        // Both subscriptions are handed to addDisposable. Every push message and every login event
        // triggers its own refresh, so a burst of events causes one refresh each.
        addDisposable(RxBus.getDefault().toObservable(EvtPushMsg.class).subscribe(evtPushMsg -> onPushMessage(evtPushMsg)));
        addDisposable(RxBus.getDefault().toObservable(EvtLogin.class).subscribe(evtLogin -> onLoginChanged(evtLogin)));
    }

    private void onRetry(View v) {
        binding.getViewModel().refresh();
    }

    private void onPushMessage(EvtPushMsg evtPushMsg) throws Exception {
        binding.getViewModel().refresh();
    }

    private void onLoginChanged(EvtLogin evtLogin) throws Exception {
        binding.getViewModel().refresh();
    }

    /**
     * Called from onCreateView for each newly inflated binding, so the divider decoration is added
     * once per RecyclerView and does not stack.
     */
    private void configureRecyclerView(FragmentCarRentBinding binding) {
        binding.recyclerView.j(17);
        binding.recyclerView.k(7);

        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(getActivity()).a(0)
                .c(R.dimen.divider)
                .d(1)
                .e(1).b();
        binding.recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected void lazyLoad() {
        // Skips the reload when isViewStateReady rejects the current state view and item count, so
        // returning to the tab keeps the loaded list.
        if (!isViewStateReady(binding.multiStateView, binding.getViewModel().getItemCount())) {
            return;
        }

        binding.getViewModel().refresh();
    }

    /**
     * Supplies the two hooks BasePageListViewModel declares: requestPage to load a page and
     * convert to wrap each CarRent in an item view model.
     */
    public class ViewModelImpl extends BasePageListViewModel<CarRent, ItemMyListViewModel> {

        public final ItemBinding<ItemMyListViewModel> itemBinding =
                ItemBinding.of(BR.vm, R.layout.item_car_rent);

        /**
         * Bindable state for the layout, starting at 0 and true; nothing in this class writes to
         * them afterwards.
         */
        public final ObservableInt pageState = new ObservableInt(0);
        public final ObservableBoolean canLoadMore = new ObservableBoolean(true);

        @Override
        protected void requestPage(int pageId, int pageSize) {
            // pageSize is not passed on. loadDelayed gets the page id, the value 1, and
            // createSampleRent to build each item from its int position.
            loadDelayed(pageId, 1, i -> createSampleRent(i));
        }

        @Override
        protected ItemMyListViewModel convert(CarRent data) {
            // Each row is built with the host activity as its context.
            return new ItemMyListViewModel(getActivity(), data);
        }

        private CarRent createSampleRent(int position) {
            // Every item gets the same fixed description, and position is not used.
            CarRent carRent = new CarRent();
            carRent.setDetail("世嘉双燃料自动版 2015年");
            return carRent;
        }
    }

    /**
     * Built once per CarRent. Only carName comes from the data, while location and rentPrice are
     * fixed text. The other text fields stay null, and visibility starts as INVISIBLE.
     */
    public class ItemMyListViewModel  {
        public final ObservableInt visibility = new ObservableInt(View.INVISIBLE);
        public final ObservableField<String> brand = new ObservableField<>();
        public final ObservableField<String> carName = new ObservableField<>();
        public final ObservableField<String> carImage = new ObservableField<>();
        public final ObservableField<String> carType = new ObservableField<>();
        public final ObservableField<String> location = new ObservableField<>();
        public final ObservableField<String> mileage = new ObservableField<>();
        public final ObservableField<String> transmission = new ObservableField<>();
        public final ObservableField<String> rentPrice = new ObservableField<>();

        private Context context;
        private CarRent carRent;
        /**
         * Commands exposed for the item layout to bind, routing taps to onItemClick and
         * onMoreClick.
         */
        public ReplyCommand clickCommand = new ReplyCommand<View>(() -> onItemClick());
        public ReplyCommand moreCommand = new ReplyCommand<View>(() -> onMoreClick());

        public ItemMyListViewModel(Context context, CarRent carRent) {
            this.context = context;
            this.carRent = carRent;
            this.carName.set(carRent.getDetail());
            this.location.set("北京市**区300号");
            this.rentPrice.set("月租金 3000元");
        }

        private void onItemClick() {

        }

        private void onMoreClick() {

        }
    }
}
