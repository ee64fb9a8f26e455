/*
 * Loads the driver's traffic violations in one request and shows them as a list with a multi-state
 * view for the empty and error cases. onCreate binds the layout to an inner ViewModel, injects
 * illegalApi, points both the empty view and the error view at the same retry, and then starts the
 * first load. The ViewModel wraps each Illegal in an ItemIllegalListViewModel row and marks the
 * list as complete after every successful load. Tapping a row passes its Illegal to
 * IllegalDetailActivity.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityIllegalQueryBinding;
import com.brimevex.carrental.ui.MultiStateUtil;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Old violation query: every violation of the driver's cars in one list. A row opens
 * IllegalDetailActivity.
 */
public class IllegalQueryActivity extends ToolbarActivity {

    /**
     * Package-visible so that IllegalQueryActivity_MembersInjector can write it. It is still null
     * until getAppComponent().inject(this) runs in onCreate.
     */
    @Inject
    IllegalApi illegalApi;

    private ActivityIllegalQueryBinding binding;
    private ViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, IllegalQueryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_illegal_query);
        // The ViewModel is an inner class, so it reads illegalApi from this activity when a
        // request starts, not when the ViewModel is built. That is why it can be created before
        // injection.
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        setToolbarTitle("违章查询");
        // refresh() below calls illegalApi.
        getAppComponent().inject(this);

        // The empty view and the error view both retry through onRetry, which simply runs refresh
        // again. The error view gets an empty message.
        MultiStateUtil.setupEmptyView(binding.stateView,
                R.drawable.multist_empty_msg,
                "暂无违章记录",
                this::onRetry);
        MultiStateUtil.setupErrorView(binding.stateView,
                R.drawable.multist_empty_msg,
                "",
                this::onRetry);

        // refresh is inherited from BasePageListViewModel. Here it leads to requestPage.
        viewModel.refresh();
    }

    private void onRetry(View view) {
        viewModel.refresh();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    public class ViewModel extends BasePageListViewModel<Illegal, ItemIllegalListViewModel> {

        /**
         * Binds each row model to the layout variable vm of item_illegal_query_list.
         */
        public final ItemBinding<ItemIllegalListViewModel> itemBinding =
                ItemBinding.of(BR.vm, R.layout.item_illegal_query_list);

        /**
         * The list call has no paging: an empty status and no plate or month take every violation
         * at once, so there is never a next page.
         */
        @Override
        protected void requestPage(int pageIndex, int pageSize) {
            // pageIndex and pageSize never reach the request. pageIndex is only passed on to
            // onListLoaded or onListError.
            addDisposable(illegalApi.getIllegalListByMoth(null, "", null)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(list -> onListLoadedWhole(list, pageIndex),
                            error -> onListError(pageIndex, error)));
        }

        private void onListLoadedWhole(List<Illegal> list, int pageIndex) throws Exception {
            onListLoaded(list, pageIndex);
            // Set after onListLoaded, so hasMore ends up false whatever onListLoaded did with it.
            hasMore.set(false);
        }

        private void onListError(int pageIndex, Throwable error) throws Exception {
            // A failed load still goes through onListLoaded, with a null list. The error is then
            // shown with this activity as the context.
            onListLoaded(null, pageIndex);
            ErrorProcess.showError(IllegalQueryActivity.this, error);
        }

        @Override
        protected ItemIllegalListViewModel convert(Illegal illegal) {
            return new ItemIllegalListViewModel(illegal);
        }
    }

    /**
     * One row. An unhandled violation's state is shown in red; the violation number shows only
     * when the record has one.
     */
    public class ItemIllegalListViewModel {
        /**
         * Kept whole so that openDetail can pass the full record on.
         */
        public final Illegal illegal;

        public final ObservableField<String> plateNumber = new ObservableField<>();
        public final ObservableField<String> illegalCode = new ObservableField<>();
        public final ObservableField<String> illegalNo = new ObservableField<>();
        public final ObservableField<String> time = new ObservableField<>();
        public final ObservableField<CharSequence> stateHtml = new ObservableField<>();
        public final ObservableBoolean hasFineNo = new ObservableBoolean();

        public ReplyCommand clickCommand = new ReplyCommand(this::openDetail);

        public ItemIllegalListViewModel(Illegal illegal) {
            this.illegal = illegal;
            plateNumber.set(illegal.getViolationCarLicense());
            illegalCode.set(illegal.getViolationType());
            illegalNo.set(illegal.getViolationId());
            // A null or empty violation id hides the number. Any other value shows it.
            hasFineNo.set(!TextUtils.isEmpty(illegal.getViolationId()));
            // Formats with the pattern yyyy-MM-dd HH:mm and a new formatter for each row. A null
            // date shows as an empty string.
            time.set(illegal.getViolationDate() == null ? ""
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(illegal.getViolationDate()));
            String state = illegal.getViolationState();
            // Only an exact match of the unhandled-state text becomes red HTML. Any other state,
            // including null, is shown as it comes.
            stateHtml.set("未处理".equals(state) ? Html.fromHtml("<font color=\"#EE2342\">未处理</font>") : state);
        }

        private void openDetail() {
            // Uses the outer activity as the context, because this row model is an inner class.
            startActivity(IllegalDetailActivity.createIntent(IllegalQueryActivity.this, illegal));
        }
    }
}
