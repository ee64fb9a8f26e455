/*
 * Shows a paged list of stored messages. MyListViewModel asks DaoMgr for each page, and each
 * MessageData row becomes an ItemMyListViewModel through convert. The list is refreshed when the
 * view is created, when the empty or error state is tapped, and whenever a push message or login
 * event arrives. DaoMgr must be injected in onCreate, before the first page request.
 */
package com.brimevex.carrental.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarFragment;
import com.brimevex.carrental.databinding.FragmentMyMsgListBinding;
import com.brimevex.carrental.db.DaoMgr;
import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.push.EvtPushMsg;
import com.brimevex.carrental.ui.MultiStateUtil;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyMsgListFragment extends ToolbarFragment {
    @Inject
    DaoMgr daoMgr;

    FragmentMyMsgListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_msg_list, container, false);
        binding.setViewModel(new MyListViewModel(this));
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public void onBound(ViewDataBinding binding) {
                super.onBound(binding);
            }
        });

        // Applies the recycler view settings while the view is being created.
        setupListView(binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle("我的消息");
        // The error and empty states both show the same image and text, and a tap on either calls
        // refresh.
        MultiStateUtil.setupErrorView(binding.stateView, R.drawable.multist_empty_msg, "暂无消息", this::onRetryClicked);
        MultiStateUtil.setupEmptyView(binding.stateView,
                R.drawable.multist_empty_msg,
                "暂无消息",
                this::onEmptyViewClicked);

        // Subscribed after the view exists, so these handlers can rely on binding being set.
        addDisposable(RxBus.getDefault().toObservable(EvtPushMsg.class).subscribe(this::onPushMsgEvent));
        addDisposable(RxBus.getDefault().toObservable(EvtLogin.class).subscribe(this::onLoginEvent));

        binding.getViewModel().refresh();
    }

    private void onRetryClicked(View view) {
        binding.getViewModel().refresh();
    }

    private void onEmptyViewClicked(View view) {
        binding.getViewModel().refresh();
    }

    private void onPushMsgEvent(EvtPushMsg event) throws Exception {
        binding.getViewModel().refresh();
    }

    private void onLoginEvent(EvtLogin event) throws Exception {
        binding.getViewModel().refresh();
    }

    @Override
    protected void onNavigateBack() {
        // Back navigation finishes the whole host activity instead of popping this fragment.
        getActivity().finish();
    }

    public class MyListViewModel extends BasePageListViewModel<MessageData, MyListViewModel.ItemMyListViewModel> {
        /**
         * Binds each item view model to the vm variable of the item_my_msg_list layout.
         */
        public final ItemBinding<ItemMyListViewModel> itemBinding = ItemBinding.of(BR.vm, R.layout.item_my_msg_list);
        private Fragment fragment;

        public MyListViewModel(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void requestPage(int page, int size) {
            // A null observable from DaoMgr is treated as a page with a null list, and nothing is
            // subscribed.
            Observable<List<MessageData>> observable = daoMgr.queryMessagePage(page, size);
            if (observable == null) {
                onListLoaded((List<MessageData>) null, page);
                return;
            }

            // The subscription is registered with the enclosing fragment's disposables, not with
            // the view model.
            MyMsgListFragment.this.addDisposable(observable.compose(RxUtils.applySchedulers())
                    .subscribe(data -> onPageLoaded(page, data),
                            err -> onPageError(page, err)));
        }

        private void onPageLoaded(int page, List<MessageData> data) throws Exception {
            onListLoaded(data, page);
        }

        /**
         * Reports the page with a null list before showing the error, so the base list still
         * receives a result for that page.
         */
        private void onPageError(int page, Throwable err) throws Exception {
            onListLoaded((List<MessageData>) null, page);
            ErrorProcess.showError(err);
        }

        @Override
        protected ItemMyListViewModel convert(MessageData data) {
            // Uses the hosting activity as the item's context.
            return new ItemMyListViewModel(fragment.getActivity(), data);
        }

        public class ItemMyListViewModel {
            public final ObservableField<String> title = new ObservableField<>();
            public final ObservableField<String> content = new ObservableField<>();
            public final ObservableField<String> time = new ObservableField<>();
            public ReplyCommand clickCommand = new ReplyCommand(this::onItemClick);
            private Context context;
            public MessageData message;

            /**
             * Copies title, content and formatted creation time once; later changes to the message
             * are not pushed to these fields.
             */
            public ItemMyListViewModel(Context context, MessageData data) {
                this.context = context;
                this.message = data;
                content.set(data.getMsgContent());
                title.set(data.getMsgTitle());
                time.set(TimeUtil.formatTime(data.getCreateDate()));
            }

            private void onItemClick() {
            }
        }

    }

    private void setupListView(FragmentMyMsgListBinding binding) {
        binding.recyclerView.j(17);
        binding.recyclerView.k(7);
    }

    @Override
    public boolean hasBackButton() {
        // Returning true tells ToolbarFragment this page has a back button.
        return true;
    }
}
