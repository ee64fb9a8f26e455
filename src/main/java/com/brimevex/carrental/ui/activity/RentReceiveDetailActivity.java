/*
 * Shows a contract bill as one bound list: a header with plate, term, remaining and due amounts, a
 * row for each payment made, and a footer with a pay action. loadDetail fetches the detail for a
 * payment record. On the first load and after any EvtPay, it also fetches the contract's record
 * list. The results land in the detail, records and unpaidRecordId fields, and onDetailLoaded
 * reads those fields rather than the emitted value. Picking another record reloads only the
 * detail, and paying from the footer posts EvtPay and closes the screen.
 */
package com.brimevex.carrental.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kelin.mvvmlight.base.ObservableArrayListEx;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.enums.PayWayType;
import com.brimevex.carrental.api.entity.PaymentDetail;
import com.brimevex.carrental.api.entity.PaymentRecord;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityRentReceiveDetailBinding;
import com.brimevex.carrental.evt.EvtPay;
import com.brimevex.carrental.ui.UiShowUtil;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class RentReceiveDetailActivity extends ToolbarActivity {

    ActivityRentReceiveDetailBinding binding;

    /**
     * Record whose detail is shown. It is set by ARouter injection and later replaced by the
     * picker. Its id drives every reload, and its contract id drives the payment call.
     */
    PaymentRecord selectedRecord;
    /** 未还款的记录id*/
    String unpaidRecordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_receive_detail);
        binding.setViewModel(new ViewModel());

        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("合同账单详情");

        // The first load also fetches the record list, so the picker and unpaidRecordId are ready.
        loadDetail(selectedRecord.getId(), true);

        // Any EvtPay triggers a full reload of the current record, including the one this screen
        // posts after paying.
        addDisposable(RxBus.getDefault()
                .toObservable(EvtPay.class)
                .subscribe(evtPay -> {
                    this.onPayEvent(evtPay);
                })
        );
    }

    private void onPayEvent(EvtPay evtPay) throws Exception{
        loadDetail(selectedRecord.getId(), true);
    }

    /**
     * With loadRecords, the chain runs getDetail and then getPaymentRecordList for that detail's
     * contract, and it emits the record list. Without it, only getDetail runs. In both cases
     * detail is stored as a side effect before onDetailLoaded runs, which is why onDetailLoaded
     * ignores its argument.
     */
    private void loadDetail(String paymentRecordId, boolean loadRecords){
        Observable o;
        if(loadRecords){
            o = payApi.getDetail(paymentRecordId)
                    .flatMap(this::fetchPaymentRecords)
                    .map(this::cacheRecords);
        }else{
            o = payApi.getDetail(paymentRecordId).map(this::cacheDetail);
        }

        addDisposable(o.compose(RxUtils.applySchedulers())
                .subscribe(this::onDetailLoaded, this::onLoadError)
        );
    }

    /**
     * Stores the detail first because from here on the chain emits the record list, not the
     * detail.
     */
    private ObservableSource<List<PaymentRecord>> fetchPaymentRecords(PaymentDetail paymentDetail) throws Exception{
        detail = paymentDetail;
        return payApi.getPaymentRecordList(detail.getContractId());
    }

    /**
     * Takes the first record with payOff 0 as the unpaid one; payOff values 1, 0, 0 pick the
     * second record. A null or empty list leaves unpaidRecordId as it was, but records is still
     * replaced.
     */
    private List<PaymentRecord> cacheRecords(List<PaymentRecord> paymentRecordList) throws Exception{
        if(paymentRecordList != null && paymentRecordList.size() != 0){
            for(PaymentRecord record : paymentRecordList){
                if(record.getPayOff() == 0){
                    unpaidRecordId = record.getId();
                    break;
                }
            }
        }

        this.records = paymentRecordList;
        return paymentRecordList;
    }

    private PaymentDetail cacheDetail(PaymentDetail paymentDetail) throws Exception{
        detail = paymentDetail;
        return paymentDetail;
    }

    /**
     * Most recently loaded detail. The binding methods, the item view models, the picker confirm
     * and startPayOrder all read it.
     */
    private PaymentDetail detail;

    /**
     * A null detail leaves the screen as it is, which is still LOADING on the first load.
     */
    private void onDetailLoaded(Object o) throws Exception{
        if(detail != null){
            bindDetail(detail);
            bindPaymentInfos(detail.getRecords());
            bindSelectedState(detail);

            binding.getViewModel().loadState.set(MultiStateView.ViewState.CONTENT);
        }
    }

    /**
     * The error arrives as Object because the chain is raw-typed. It is cast back to Throwable for
     * display, and the view switches to the error state.
     */
    private void onLoadError(Object o) throws Exception{
        ErrorProcess.showError((Throwable)o);

        binding.getViewModel().loadState.set(MultiStateView.ViewState.ERROR);
    }

    @Inject
    PayApi payApi;

    /**
     * Examples: plate P1 and driver D give the title P1(D), and an empty plate gives (D). A
     * current number of 3 with a staging number of 12 gives the term 3/12. payOff 1 blanks the
     * remaining amount. overdue 1 shows a red HTML label, and any other value shows an empty one.
     */
    private void bindDetail(PaymentDetail detail){
        binding.getViewModel().header.title.set((TextUtils.isEmpty(detail.getPlateNo()) ? "" : detail.getPlateNo()) + "(" + detail.getDriverName() + ")");
        binding.getViewModel().header.term.set("" + detail.getCurrentNumber() + "/" + detail.getStagingNumber() + "");
        binding.getViewModel().header.rate.set( 1 == detail.getPayOff() ? "" : ("" + UiShowUtil.formatAmount(detail.getRestAmount().doubleValue())));
        binding.getViewModel().header.dueDate.set("付款到期日期: " + detail.getContractPayDate());
        binding.getViewModel().header.rent.set("" + UiShowUtil.formatAmount(detail.getContractPayAmount().doubleValue()));
        binding.getViewModel().header.deposit.set( "" + UiShowUtil.formatAmount(detail.getRealPayAmount().doubleValue()) );
        binding.getViewModel().header.overdueLabel.set(1 == detail.getOverdue() ? Html.fromHtml("<font color='#E61232'>已逾期</font>") : "");
    }

    /**
     * Null or empty clears the rows and sets the empty state. Otherwise all rows are built first
     * and then swapped in with clear and addAll, so rows from the previous detail are fully
     * replaced.
     */
    private void bindPaymentInfos(List<PaymentDetail.PaymentInfo> paymentInfoList){
        if(paymentInfoList == null || paymentInfoList.size() == 0) {
            binding.getViewModel().items.clear();

            binding.getViewModel().header.isEmptyState.set(true);
            return;
        }

        binding.getViewModel().header.isEmptyState.set(false);

        List<ItemViewModel> items = new ArrayList<>();
        for(PaymentDetail.PaymentInfo info : paymentInfoList){
            items.add(new ItemViewModel(info));
        }

        binding.getViewModel().items.clear();
        binding.getViewModel().items.addAll(items);
    }

    /**
     * Updates isEmpty only when both ids are non-empty. It is set to true when the shown detail is
     * the first unpaid record and false for any other record; otherwise the old value stays.
     */
    private void bindSelectedState(PaymentDetail detail){
        if(!TextUtils.isEmpty(unpaidRecordId) && !TextUtils.isEmpty(detail.getId()))
            binding.getViewModel().isEmpty.set(detail.getId().equals(unpaidRecordId));
    }

    /**
     * Record list from the last full load; the picker reads it.
     */
    private List<PaymentRecord> records;

    /**
     * Does nothing without records. It preselects the current record through indexOf, which relies
     * on PaymentRecord equality and gives -1 when the record is absent. In that case no
     * preselection is applied.
     */
    private void showRecordPicker(List<PaymentRecord> paymentRecordList){
        if(paymentRecordList == null || paymentRecordList.size() == 0)
            return;

        SinglePicker<PaymentRecord> picker = new SinglePicker<>(this, paymentRecordList);
        int selectedIdx = -1;
        if(selectedRecord != null)
            selectedIdx = paymentRecordList.indexOf(selectedRecord);

        picker.d(17);
        picker.c(20);
        picker.b(200);
        picker.a(false);
        if(selectedIdx >= 0)
            picker.a(selectedIdx);

        picker.a(this::onRecordPicked);

        // Only the positive button reloads. Cancel just closes the dialog.
        getDialogProxy()
                .alertBuilder()
                .setTitle("")
                .setView(picker.d())
                .setPositiveButton(R.string.ok, (d, w) -> this.onRecordPickerConfirm(picker, d, w))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Stores the record handed to this callback in selectedRecord.
     */
    private void onRecordPicked(int index, PaymentRecord selected){
        selectedRecord = selected;
    }

    /**
     * Takes the final choice from the picker and reloads only the detail. records and
     * unpaidRecordId therefore stay from the last full load, and onDetailLoaded rebinds the
     * header, rows and isEmpty.
     */
    private void onRecordPickerConfirm(SinglePicker picker, DialogInterface dialog, int which){
        selectedRecord = (PaymentRecord) picker.a();

        binding.getViewModel().header.term.set(String.format("", detail.getCurrentNumber(), detail.getStagingNumber()));

        loadDetail(selectedRecord.getId(), false);

        dialog.dismiss();
    }

    /**
     * Row for one payment. Its constructor reads the outer detail, so rows are built only after
     * detail is set, which holds because bindPaymentInfos is called from onDetailLoaded after the
     * null check.
     */
    public class ItemViewModel{
        private PaymentDetail.PaymentInfo paymentInfo;

        public ObservableField<String> payWay = new ObservableField<>();
        public ObservableField<String> rentPeriod = new ObservableField<>();
        public ObservableField<String> payTime = new ObservableField<>();
        public ObservableField<String> amount = new ObservableField<>();
        public int payTypeImg;

        /**
         * Tapping a row opens the payment detail route with this row's PaymentInfo under the
         * paymentInfo key.
         */
        public ReplyCommand itemCommand = new ReplyCommand(this::openPaymentDetail);

        public ItemViewModel(PaymentDetail.PaymentInfo info){
            this.paymentInfo = info;


            // An unknown pay way name gives an empty label. The icon comes from a separate
            // PayWayType lookup.
            PayWayType payWayType = PayWayType.fromName(info.getPayWay());
            payTypeImg= PayWayType.fromPayTypeImg(info.getPayWay());

            payWay.set(payWayType == null ? "" : payWayType.getShowText());

            rentPeriod.set(String.format("", detail.getCurrentNumber(), detail.getStagingNumber()));
            payTime.set("" + info.getPayTime());
            amount.set("" + UiShowUtil.formatAmount(info.getPayAmount().doubleValue()));
        }

        private void openPaymentDetail(){
            ARouter.getInstance().build("/rent/paymentdetail")
                    .withSerializable("paymentInfo", paymentInfo)
                    .navigation();
        }
    }


    /**
     * Header row. Its pick command opens the record picker with the records from the last full
     * load.
     */
    public class HeaderItemViewModel{
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> term = new ObservableField<>();
        public ObservableField<String> rate = new ObservableField<>();
        public ObservableField<String> dueDate = new ObservableField<>();
        public ObservableField<String> rent = new ObservableField<>();
        public ObservableField<String> deposit = new ObservableField<>();
        public ObservableField<CharSequence> overdueLabel = new ObservableField<>();

        /**
         * Starts true, so the empty state shows until rows are bound.
         */
        public ObservableBoolean isEmptyState = new ObservableBoolean(true);

        public ReplyCommand pickRecordCommand = new ReplyCommand(this::openRecordPicker);

        private void openRecordPicker(){
            showRecordPicker(records);
        }
    }

    public class FooterItemViewModel{
        public ReplyCommand submitCommand = new ReplyCommand(this::startWxPayment);

        /**
         * Shows a cancellable progress dialog after a 100 ms delay and then calls wxPayDuizhang
         * for the selected record's contract. doOnTerminate hides the loading dialog on success or
         * error, and errors go to ErrorProcess.showError.
         */
        private void startWxPayment(){
            getDialogProxy().progressBuilder("")
                    .setOnCancelListener((DialogInterface.OnCancelListener) dialog -> dismissDialog(dialog))
                    .setDelayMillis(100)
                    .show();

            addDisposable(payApi.wxPayDuizhang(selectedRecord.getContractId())
            .compose(RxUtils.applySchedulers())
            .doOnTerminate(this::hideLoadingDialog)
            .subscribe(this::onWxPayFinished, ErrorProcess::showError));
        }

        private void hideLoadingDialog() throws Exception{
            getDialogProxy().hideLoading();
        }

        private void dismissDialog(DialogInterface dialog){
            dialog.dismiss();
        }

        /**
         * Posts EvtPay before finishing, so subscribers to that event reload their data.
         */
        private void onWxPayFinished(String result) throws Exception{
            RxBus.getDefault().post(new EvtPay());
            RentReceiveDetailActivity.this.finish();
        }
    }

    /**
     * Root bound object. The header, rows and footer are merged into itemList in that order, so
     * the header comes first and the footer last. itemBinding picks a layout by each row's class.
     */
    public class ViewModel{
        /**
         * Starts in LOADING. onDetailLoaded switches it to CONTENT, and onLoadError switches it to
         * ERROR.
         */
        public ObservableField loadState = new ObservableField<>(MultiStateView.ViewState.LOADING);
        public HeaderItemViewModel header = new HeaderItemViewModel();
        public ObservableArrayListEx<ItemViewModel> items = new ObservableArrayListEx<>();
        public FooterItemViewModel footer = new FooterItemViewModel();

        public MergeObservableList<Object> itemList = new MergeObservableList<>()
                .insertItem(header)
                .insertList(items)
                .insertItem(footer);

        public OnItemBind itemBinding = new OnItemBindClass<>()
                .map(HeaderItemViewModel.class, 1, R.layout.item_rent_receive_detail_head)
                .map(ItemViewModel.class, 1, R.layout.item_rent_receive_detail)
                .map(FooterItemViewModel.class, 1, R.layout.item_rent_receive_detail_foot);

        /**
         * Written only by bindSelectedState.
         */
        public ObservableBoolean isEmpty = new ObservableBoolean(false);

        public ReplyCommand viewContractCommand = new ReplyCommand(this::startPayOrder);

        /**
         * Needs a loaded detail, and reads selectedRecord as well. It then opens PayOrderActivity
         * with the contract id and the detail's remaining amount as a float.
         */
        private void startPayOrder(){
            if(detail == null)
                return;

            String plateNoDueDate = (TextUtils.isEmpty(detail.getPlateNo()) ? "" : detail.getPlateNo())
                    + " " + String.format("", TimeUtil.formatDate(selectedRecord.getContractPayDate()),
                            selectedRecord.getCurrentNumber(),
                            selectedRecord.getStagingNumber());
            startActivity(PayOrderActivity.newIntent(RentReceiveDetailActivity.this,
                    3, plateNoDueDate, detail.getContractId(), detail.getContractId(), detail.getRestAmount().floatValue()
            ));


        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
