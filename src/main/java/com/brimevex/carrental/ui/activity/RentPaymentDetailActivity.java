/*
 * Shows one payment's amount, pay method, time, order number and remark, taken from the
 * PaymentInfo passed in the launching route. onCreate sets up data binding with a ViewModel, then
 * lets ARouter fill paymentInfo, and then copies its values into the view model's observable
 * fields.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.enums.PayWayType;
import com.brimevex.carrental.api.entity.PaymentDetail;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityRentPaymentDetailBinding;
import com.brimevex.carrental.ui.UiShowUtil;

public class RentPaymentDetailActivity extends ToolbarActivity {

    /**
     * Filled by ARouter injection in onCreate; it is null when the extra is missing.
     */
    PaymentDetail.PaymentInfo paymentInfo;

    ActivityRentPaymentDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_payment_detail);
        binding.setViewModel(new ViewModel());

        // Must run before bindPaymentInfo, because paymentInfo stays null until this injection.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("");

        bindPaymentInfo();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    private void bindPaymentInfo(){
        binding.getViewModel().bind(paymentInfo);
    }

    public class ViewModel{
        public ObservableField<String> amount = new ObservableField<>();
        public ObservableField<String> payWay = new ObservableField<>();
        public ObservableField<String> payTime = new ObservableField<>();
        public ObservableField<String> orderNo = new ObservableField<>();
        public ObservableField<String> remark = new ObservableField<>();

        /**
         * Returns with no changes on null. The amount is formatted by UiShowUtil. payWay is set
         * only for a non-empty name, and an unknown name gives an empty label. The other fields
         * are copied as they are.
         */
        public void bind(PaymentDetail.PaymentInfo paymentInfo){
            if(paymentInfo == null)
                return;

            amount.set("" + UiShowUtil.formatAmount(paymentInfo.getPayAmount().doubleValue()));

            if(!TextUtils.isEmpty(paymentInfo.getPayWay())) {
                PayWayType payWayType = PayWayType.fromName(paymentInfo.getPayWay());

                payWay.set(payWayType == null ? "" : payWayType.getShowText());
            }

            payTime.set(paymentInfo.getPayTime());
            orderNo.set(paymentInfo.getCode());
            remark.set(paymentInfo.getRemark());
        }
    }
}
