/*
 * Lists the payment records of one contract, identified by the contractId extra that
 * PaymentGroupActivity sends with plateNo on a group tap. onCreate binds the layout, injects the
 * routed extras and PayApi, titles the toolbar with the plate number and loads the list; every
 * EvtPay on the bus loads it again. Each PaymentRecord becomes an ItemViewModel that precomputes
 * its display texts. The new rows are swapped into an observable list that the layout binds with
 * item_payment_record. Tapping a row opens the receive-detail screen with that record.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.entity.PaymentRecord;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPaymentRecordBinding;
import com.brimevex.carrental.evt.EvtPay;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.CommonUtils;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;
import com.brimevex.common.utils.UiShowUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaymentRecordActivity extends ToolbarActivity {

    ActivityPaymentRecordBinding binding;
    String contractId;
    String plateNo;
    @Inject
    PayApi payApi;

    /**
     * Holds the first record whose payOff is not true. Once set it survives reloads, because
     * buildItemViewModels only fills it while it is null.
     */
    private PaymentRecord firstUnpaidRecord;

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_record);
        binding.setViewModel(new ViewModel());

        // Extras must be injected before the title reads plateNo and loadRecords reads contractId.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        // A missing plate number leaves the parentheses empty.
        setToolbarTitle("合同账单(" + (TextUtils.isEmpty(plateNo)?"":plateNo) + ")");

        loadRecords();
        Disposable d = RxBus.getDefault().toObservable(EvtPay.class)
                .subscribe(this::onPayEvent);
        addDisposable(d);
    }

    private void onPayEvent(EvtPay event) throws Exception {
        loadRecords();
    }

    /**
     * Clearing and refilling the same ObservableArrayList keeps the binding attached to one list
     * instance.
     */
    private void setItems(List<ItemViewModel> items) {
        binding.getViewModel().items.clear();
        binding.getViewModel().items.addAll(items);
    }

    private void loadRecords() {
        getDialogProxy().showLoading();

        // doOnTerminate hides the dialog on both outcomes; errors are shown and leave the current
        // list as it was.
        Disposable d = payApi.getPaymentRecordList(contractId)
                .map(this::buildItemViewModels)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideLoading)
                .subscribe(this::onRecordsLoaded, ErrorProcess::showError);
        addDisposable(d);
    }

    /**
     * Null or empty input gives an empty list. Example: records with payOff true, false, false
     * give three items, and the second becomes firstUnpaidRecord if the field was still null.
     */
    private List buildItemViewModels(List<PaymentRecord> records) throws Exception {
        List<ItemViewModel> items = new ArrayList<>();
        if (records != null && records.size() > 0) {
            for (PaymentRecord record : records) {
                items.add(new ItemViewModel(record));

                if (firstUnpaidRecord == null) {
                    if (!CommonUtils.isTrue(record.getPayOff())) {
                        firstUnpaidRecord = record;
                    }
                }
            }
        }

        return items;
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void onRecordsLoaded(List<ItemViewModel> items) throws Exception {
        setItems(items);
    }

    public class ViewModel {

        public ObservableArrayList<PaymentRecordActivity.ItemViewModel> items;
        public ItemBinding<ItemViewModel> itemBinding;

        public ViewModel() {
            items = new ObservableArrayList<>();
            // Each item goes in at variable id 1, and the click listener is added as an extra at
            // id 9.
            itemBinding = ItemBinding.<ItemViewModel>of(1, R.layout.item_payment_record)
                    .bindExtra(9,
                            (BasePageListViewModel.OnItemClickListener<ItemViewModel>)
                                    PaymentRecordActivity.ViewModel::openReceiveDetail);
        }

        /**
         * Passes the tapped row's record under selectRecord, the same route and key
         * PaymentGroupActivity uses for a record tap.
         */
        private static void openReceiveDetail(ItemViewModel item) {
            ARouter.getInstance()
                    .build("/rent/receive_detail")
                    .withSerializable("selectRecord", item.record)
                    .navigation();
        }
    }

    /**
     * Row model whose fields are computed once, in the constructor, from a PaymentRecord.
     */
    public class ItemViewModel extends BaseObservable {

        public PaymentRecord record;
        public ObservableField<String> titleText = new ObservableField<>();
        public ObservableField<CharSequence> remarkText = new ObservableField<>();
        public ObservableField<String> subtitleText = new ObservableField<>();
        public ObservableField<CharSequence> dueDateText = new ObservableField<>();
        public ObservableField<String> amountText = new ObservableField<>();
        public ObservableBoolean isOverdue = new ObservableBoolean();
        public ObservableField<String> statusText = new ObservableField<>();
        public int iconRes;

        public ItemViewModel(PaymentRecord record) {
            this.record = record;

            // Example: current 3 of 12 gives 3/12 followed by the suffix.
            titleText.set(String.format("%d/%d期",
                    record.getCurrentNumber(), record.getStagingNumber()));

            amountText.set(String.format("￥%s", UiShowUtil.formatMoney(record.getContractPayAmount())));
            dueDateText.set(TimeUtil.formatDueDate(record.getContractPayDate()) + "到期");

            // Paid-off records get the payoff icon and a fixed label; the others get the waiting
            // icon and a label ending in getRestAmount().
            if (CommonUtils.isTrue(record.getPayOff())) {
                iconRes = R.drawable.ico_payoff_solid;
                statusText.set("已付清");
            } else {
                iconRes = R.drawable.ico_wait_solid;
                statusText.set("剩余待付 ¥" + record.getRestAmount());
            }

            // Drives the row's overdue display from the record's overdue flag via
            // CommonUtils.isTrue.
            isOverdue.set(CommonUtils.isTrue(record.getOverdue()));
        }

    }

}
