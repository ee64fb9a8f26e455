/*
 * Shows the user's pay records as a paged list through a BasePageListViewModel subclass. onCreate
 * binds the layout, injects the apis, sets up a toolbar action and the empty and error views, then
 * asks the view model to refresh. Each EvtPay on the bus and each retry tap refreshes again.
 * requestPage fetches one page from PayApi; after each load the items are scanned in order, and a
 * record may be confirmed only when it is unpaid and the record before it is paid or it is first.
 * Each row model derives its texts from a PayRecord and answers taps with a dialog of due and
 * actual pay times.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.enums.PayChannel;
import com.brimevex.carrental.api.entity.Page;
import com.brimevex.carrental.api.entity.PayRecord;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPaymentHistoryBinding;
import com.brimevex.carrental.evt.EvtPay;
import com.brimevex.carrental.ui.MultiStateUtil;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaymentHistoryActivity extends ToolbarActivity {

    @Inject
    PayApi payApi;
    @Inject
    UserApi userApi;

    private ActivityPaymentHistoryBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentHistoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        binding.setViewModel(new ViewModel());

        setToolbarTitle("付款记录");

        // Injection comes before the first refresh, which is where payApi is first needed.
        getAppComponent().inject(this);

        // The toolbar's right text is shown as an action whose taps go to onActionClicked.
        rightText.setTextColor(Color.parseColor("#FFFE6601"));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("发起对帐");
        rightText.setOnClickListener(this::onActionClicked);

        binding.recyclerView.j(17);
        binding.recyclerView.k(7);

        // Each EvtPay posted on the bus refreshes the list, keeping it in step with payments made
        // elsewhere.
        Disposable d = RxBus.getDefault().toObservable(EvtPay.class)
                .subscribe(this::onPayEvent);
        addDisposable(d);

        // The empty and error views share one image; the error view has no message. Either retry
        // tap calls refresh.
        MultiStateUtil.setupEmptyView(binding.multiStateView,
                R.drawable.multist_empty_yuegong,
                "暂无还款记录",
                this::onErrorRetry);
        MultiStateUtil.setupErrorView(binding.multiStateView,
                R.drawable.multist_empty_yuegong,
                "",
                this::onEmptyRetry);

        binding.getViewModel().refresh();
    }

    private void onActionClicked(View view) {
        resetPage();
    }

    private void onPayEvent(EvtPay event) throws Exception {
        binding.getViewModel().refresh();
    }

    private void onErrorRetry(View view) {
        binding.getViewModel().refresh();
    }

    private void onEmptyRetry(View view) {
        binding.getViewModel().refresh();
    }

    private void resetPage() {

    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    public class ViewModel extends BasePageListViewModel<PayRecord, PayHistoryListViewModel> {

        /**
         * Each row is bound to item_payment_history_list through the BR.vm variable.
         */
        public final ItemBinding<PayHistoryListViewModel> itemBinding =
                ItemBinding.of(BR.vm, R.layout.item_payment_history_list);

        ViewModel() {
        }

        /**
         * Called by the base class for each PayRecord; the activity serves as the row's Context.
         */
        @Override
        protected PayHistoryListViewModel convert(PayRecord payRecord) {
            return new PayHistoryListViewModel(PaymentHistoryActivity.this, payRecord);
        }

        /**
         * The leading 0 goes unchanged to payRecords. Both callbacks carry the requested
         * pageIndex, because the response is not matched to a page here.
         */
        @Override
        protected void requestPage(int pageIndex, int pageSize) {
            Disposable d = payApi.payRecords(0, pageIndex, pageSize)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(page -> onPageLoaded(pageIndex, page),
                            error -> onPageError(pageIndex, error));
            PaymentHistoryActivity.this.addDisposable(d);
        }

        /**
         * items is the base class's list after onPageLoaded(page, pageIndex) has run, and the scan
         * covers that whole list. Example: paid, paid, unpaid, unpaid gives canConfirm false,
         * false, true, false.
         */
        private void onPageLoaded(int pageIndex, Page<PayRecord> page) throws Exception {
            onPageLoaded(page, pageIndex);

            // 还款按钮处理:前一项已还款（或为首项）且自身未还款的项目，设置可以还款
            boolean first = true;
            for (int i = 0; i < items.size(); i++) {
                PayHistoryListViewModel item = items.get(i);
                if (first && !item.isPaid.get()) {
                    item.canConfirm.set(true);
                } else {
                    item.canConfirm.set(false);
                }
                first = item.isPaid.get();
            }
        }

        /**
         * A failed page still goes through onPageLoaded, with a null page, before the error is shown.
         */
        private void onPageError(int pageIndex, Throwable error) throws Exception {
            onPageLoaded(null, pageIndex);
            ErrorProcess.showError(PaymentHistoryActivity.this, error);
        }
    }

    /**
     * Row model built once per PayRecord; its observable fields are set in the constructor and
     * read by the row layout.
     */
    public class PayHistoryListViewModel {

        private Context context;
        public PayRecord record;

        public final ObservableField<String> titleText = new ObservableField<>();
        public final ObservableField<CharSequence> channelHtml = new ObservableField<>();
        public final ObservableField<String> dateText = new ObservableField<>();
        public final ObservableBoolean hasPayment = new ObservableBoolean();
        public final ObservableBoolean isPaid = new ObservableBoolean();
        public final ObservableBoolean canConfirm = new ObservableBoolean();

        public ReplyCommand clickCommand = new ReplyCommand(this::showOverdueDialog);

        public PayHistoryListViewModel(Context context, PayRecord record) {
            this.context = context;
            this.record = record;

            // Only payFlag 1 counts as paid and only isOverDue above 0 sets hasPayment; a null in
            // either field counts as false.
            isPaid.set(record.getPayFlag() != null && record.getPayFlag() == 1);
            hasPayment.set(record.getIsOverDue() != null && record.getIsOverDue() > 0);

            // getType() must be non-null for this comparison. Type 1 selects the first title and
            // any other type the second; getMoney() must also be non-null.
            if (record.getType() == 1) {
                titleText.set("应交租金：" + record.getMoney().toString());
            } else {
                titleText.set("应交费：" + record.getMoney().toString());
            }
            // The channel name is mapped through PayChannel.fromName and rendered by getHtmlText
            // with an empty string argument.
            channelHtml.set(PayChannel.fromName(record.getPayChannle()).getHtmlText(""));
            String stageText = this.record.getRentCurrentNum() + "/" + this.record.getRentNum();
            // Shows the due time as yyyy-MM-dd followed by the stage in parentheses; for current 3
            // of 12 the suffix is (3/12).
            dateText.set((new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)).format(record.getReTime()) + " (" + stageText + ")");
        }

        /**
         * If the record is overdue or paid, shows a dialog with the due time and either the pay
         * time or a fixed not-paid text, then returns. Otherwise it stops on any non-zero payFlag
         * or when canConfirm is false.
         */
        private void showOverdueDialog() {
            String stageText;

            if (hasPayment.get() || isPaid.get()) {
                SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String tip = "应还日期：" + ft.format(record.getReTime()) +
                        "\n实还日期：" + (record.getPayTime() == null? "还未付款":ft.format(record.getPayTime()));
                PaymentHistoryActivity.this.getDialogProxy().alertBuilder()
                        .setTitle("逾期情况")
                        .setMessage(tip)
                        .setPositiveButton("确定", null).show();
                return;
            }

            if (record.getPayFlag() != null && record.getPayFlag() != 0) {
                return;
            }

            if (!canConfirm.get()) {
                return;
            }

            record.getCarLicenseNum();
            stageText = record.getRentCurrentNum() + "/" + record.getRentNum();

            if (record.getType() == 1) {
                new SimpleDateFormat("yyyy年MM月租金费用");
                record.getReTime();
                stageText += "期租金";
            } else {
                new SimpleDateFormat("yyyy年MM月应交费用");
                record.getReTime();
                stageText += "期费用";
            }

        }


    }
}
