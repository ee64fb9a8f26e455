/*
 * Shows one payment record in detail. ARouter injection copies the route extra "recordId" into
 * recordId, and the app component supplies payApi. loadDetail then fetches the record and hands it
 * to the ViewModel's bindDetail, which copies each value into an observable field bound by the
 * layout.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.enums.PayWayType;
import com.brimevex.carrental.api.entity.PaymentDetail;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPaymentDetailBinding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class PaymentDetailActivity extends ToolbarActivity {

    public class ViewModel {

        public ObservableField<String> detailTitle = new ObservableField<>();

        public ObservableField<String> detailSubtitle = new ObservableField<>();

        public ObservableField<String> totalAmount = new ObservableField<>();

        public ObservableField<String> paidDays = new ObservableField<>();

        public ObservableField<String> lateFeeText = new ObservableField<>();

        public ObservableField<String> paidTime = new ObservableField<>();

        public ObservableField<String> deductionText = new ObservableField<>();

        //支付时间
        public ObservableField<String> payTimeText = new ObservableField<>();

        public ObservableField<String> payWayText = new ObservableField<>();

        public ObservableField<String> statusText = new ObservableField<>();

        /**
         * Plain fields are copied as they are, possibly null. Each amount is set only when present
         * and is shown through floatValue. The payment way text is looked up through PayWayType:
         * an unknown name clears the text, while an empty or null name leaves it untouched.
         */
        public void bindDetail(PaymentDetail detail) {
            detailTitle.set(detail.getPlateNo());
            detailSubtitle.set(detail.getCarTypeName());
            // The staging number and the current number, turned into text by concatenation.
            totalAmount.set(detail.getStagingNumber() + "");
            paidDays.set(detail.getCurrentNumber() + "");

            if (detail.getContractPayAmount() != null) {
                lateFeeText.set("" + detail.getContractPayAmount().floatValue());
            }

            paidTime.set(detail.getContractPayDate());

            if (detail.getRealPayAmount() != null) {
                deductionText.set( "" + detail.getRealPayAmount().floatValue());
            }

            payTimeText.set(detail.getRealPayTime());

            if (!TextUtils.isEmpty(detail.getPayWay())) {
                PayWayType type = PayWayType.fromName(detail.getPayWay());
                payWayText.set(type != null ? type.getShowText() : "");
            }

            statusText.set(detail.getReceiver());
        }
    }

    /**
     * Package-private so the ARouter injector in this package can write it; it is null when the
     * intent has no such extra.
     */
    String recordId;

    @Inject
    PayApi payApi;

    ActivityPaymentDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_detail);
        binding.setViewModel(new ViewModel());
        // Must run before loadDetail, which sends recordId to payApi.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("");

        loadDetail();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    private void loadDetail() {
        // doOnTerminate hides the progress, so it goes away on both success and error.
        getDialogProxy().showProgress();
        addDisposable(payApi.getDetail(recordId)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> hideLoading())
                .subscribe(this::showDetail, ErrorProcess::showError));
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void showDetail(PaymentDetail detail) throws Exception {
        binding.getViewModel().bindDetail(detail);
    }
}
