/*
 * Shows a payment screen for one order and lets the user pay by Alipay, WeChat or the CCB
 * platform, or reconcile an already-paid contract. onCreate reads the order id, amount, pay type,
 * product and contract id from the launch intent, fills the bound ViewModel, then asks the server
 * which methods are enabled. onPayClick requests a pay order from PayApi for the chosen method. It
 * then either launches the pay page with request code 100 or hands the JSON to CcbPayPlatform.
 * Success posts an EvtPay on RxBus and finishes; a failed pay-page result offers to retry the
 * stored payInfo or abandon.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.entity.PayStatus;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPayOrderBinding;
import com.brimevex.carrental.evt.EvtPay;
import com.brimevex.carrental.wxapi.CustomPayActivity;
import com.brimevex.common.MyLog;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import common.pay.sdk.CommonPayConfig;
import common.pay.sdk.PrePayOrderInfo;
import common.pay.sdk.weixin.PayEntryActivity;

import java.text.DecimalFormat;
import java.util.Map;

import javax.inject.Inject;

public class PayOrderActivity extends ToolbarActivity {
    /**
     * Assigned by getAppComponent().inject in onCreate, which runs before loadPayStatus first uses
     * it.
     */
    @Inject
    PayApi payApi;

    ActivityPayOrderBinding binding;

    /**
     * Values 2, 3 and 4 pick the screen title; 2 also sends WeChat payment to illegalPay instead
     * of wxPay2. It is 0 when the intent has no extra.
     */
    int payType;
    String product; // 产品
    /**
     * Sent to checkPay and wxPayDuizhang; newIntent fills it from its licence argument.
     */
    String contractId;
    /**
     * Sent with every pay request and posted as the EvtPay payload on success; stays null if the
     * intent lacks it.
     */
    String latelyOrderId;
    /**
     * Stays 0 when the intent has no latelyOrderId extra, which shows as ￥0.00.
     */
    float latelyAmount;

    public class ViewModel {
        public ObservableField<String> amountText = new ObservableField<>("");
        public ObservableField<String> titleText = new ObservableField<>();
        /**
         * These starting values apply until checkPay answers. loadPayStatus first forces alipay
         * off and ccb on, and an error from checkPay leaves them that way.
         */
        public ObservableBoolean aliPayAvailable = new ObservableBoolean(true);
        public ObservableBoolean ccbPayAvailable = new ObservableBoolean(true);
        public ObservableBoolean weixinPayAvailable = new ObservableBoolean(false);

        /**
         * Set before each launchPay call, so continuePay can relaunch the same order after a
         * failed result.
         */
        private PrePayOrderInfo payInfo;

        /**
         * Dispatches on the checked radio id; any id not listed shows a toast asking the user to
         * choose a method.
         */
        public void onPayClick(View view) {
            switch (binding.payGroup.getCheckedId()) {
                case 1:
                    break;

                case R.id.ali_check_box: {
                    getDialogProxy().showProgress();
                    // bindToLifecycle ends the request with the activity, and doOnTerminate hides
                    // the progress on both success and error.
                    payApi.wxPay2(latelyOrderId, latelyAmount, "ALIPAY")
                            .compose(PayOrderActivity.this.bindToLifecycle())
                            .compose(RxUtils.applySchedulers())
                            .doOnTerminate(this::dismissAliProgress)
                            .subscribe(this::handleAliPayInfo, ErrorProcess::showError);
                    break;
                }

                case R.id.ccb_check_box: {
                    // This chain has no doOnTerminate, so the progress is hidden only by
                    // handleJlPayResult's empty branch, onPayError or the CCB listener callbacks.
                    getDialogProxy().showCancelableProgress(di -> di.dismiss());
                    payApi.wxPay2(latelyOrderId, latelyAmount, "JL")
                            .compose(PayOrderActivity.this.bindToLifecycle())
                            .compose(RxUtils.applySchedulers())
                            .subscribe(this::handleJlPayResult, this::onPayError);
                    break;
                }

                case R.id.weixin_check_box: {
                    if (payType == 2) { // 违章代办
                        // illegalPay takes the method name before the amount, unlike wxPay2.
                        payIllegalWeixin();
                    } else {
                        getDialogProxy().showProgress();
                        payApi.wxPay2(latelyOrderId, latelyAmount, "WEIXIN")
                                .compose(PayOrderActivity.this.bindToLifecycle())
                                .compose(RxUtils.applySchedulers())
                                .doOnTerminate(this::dismissWeixinProgress)
                                .subscribe(this::handleWxPayOrder, ErrorProcess::showError);
                    }
                    break;
                }

                default:
                    Toast.makeText(PayOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            }
        }

        private void dismissAliProgress() throws Exception {
            getDialogProxy().hideLoading();
        }

        /**
         * 产生一个用户的支付信息
         *
         * @param preLoanInfo 支付宝
         */
        private void handleAliPayInfo(String preLoanInfo) throws Exception {
            // The response goes into one PrePayOrderInfo through b, and a second instance receives
            // the first one's e() through a. Only the second is stored and launched.
            PrePayOrderInfo prePayOrderInfo = new PrePayOrderInfo();
            prePayOrderInfo.b(preLoanInfo);
            PrePayOrderInfo payOrderInfo = new PrePayOrderInfo();
            payOrderInfo.a(prePayOrderInfo.e());

            payInfo = payOrderInfo;
            launchPay(payOrderInfo);
        }

        private void dismissWeixinProgress() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void handleWxPayOrder(String response) throws Exception {
            // Sets the static CommonPayConfig.a before each WeChat order, so it holds this value
            // whenever this launchPay runs.
            CommonPayConfig.a = "YOUR_WECHAT_APP_ID";
            PrePayOrderInfo wxPrePayOrderInfo = new PrePayOrderInfo();
            wxPrePayOrderInfo.b(response);
            // Stored even when d() is false, but only a true d() reaches launchPay and so can lead
            // to a retry.
            payInfo = wxPrePayOrderInfo;
            if (wxPrePayOrderInfo.d()) {
                launchPay(wxPrePayOrderInfo);
            } else {
                Toast.makeText(PayOrderActivity.this, "定单预支付出错", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 处理获取生成建行支付订单的返回的结果
         */
        private void handleJlPayResult(String jsonResponse){
            // A null or empty response hides the progress and asks for another method. Otherwise
            // the progress stays up until the CCB listener reports back.
            if (TextUtils.isEmpty(jsonResponse)) {
                getDialogProxy().hideLoading();
                Toast.makeText(PayOrderActivity.this, "龙支付出错，请选择其他支付方式", Toast.LENGTH_SHORT).show();
            } else {
                startCcbPay(jsonResponse);
            }
        }

        /**
         * Hides the progress itself, because the CCB chain has no doOnTerminate to do it.
         */
        private void onPayError(Throwable throwable) throws Exception {
            ErrorProcess.showError(throwable);
            getDialogProxy().hideLoading();
        }

        /**
         * 开始支付
         *
         * @param jsonResponse 服务器传过来的Json数据
         */
        private void startCcbPay(String jsonResponse) {
            CcbPayResultListener ccbPayResultListener = new CcbPayResultListener() {
                @Override
                public void a(String errorMsg) {
                    getDialogProxy().hideLoading();
                    MyLog.debug("PayOrderActivity", "接口请求失败 --" + errorMsg);
                    Toast.makeText(PayOrderActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void a(Map<String, String> responseMap) {
                    // 此处为支付结果的回调
                    getDialogProxy().hideLoading();
                    MyLog.debug("PayOrderActivity", "接口请求成功 --");
                    boolean paySuccessFlag = true; // 支付成功的标识
                    // An empty map counts as success. A non-empty one succeeds only when SUCCESS
                    // is exactly "Y", so {SUCCESS=N} or a map without that key fails.
                    if (responseMap.size() != 0) {
                        String successFlag = responseMap.get("SUCCESS");
                        if (TextUtils.isEmpty(successFlag) || !successFlag.equals("Y")) {
                            paySuccessFlag = false;
                        }
                    }
                    Toast.makeText(PayOrderActivity.this, paySuccessFlag ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
                    // On failure the screen stays open so another method can be chosen.
                    if (paySuccessFlag) {
                        RxBus.getDefault().post(new EvtPay().setPayload(latelyOrderId));
                        PayOrderActivity.this.finish();
                    }
                }
            };
            // Passes the activity, the listener above, the server JSON and the APP_OR_H5_PAY style
            // through the builder's chained a calls.
            CcbPayPlatform.Builder builder = new CcbPayPlatform.Builder();
            builder.a(PayOrderActivity.this)
                    .a(ccbPayResultListener)
                    .a(jsonResponse)
                    .a(Platform.PayStyle.APP_OR_H5_PAY)
                    .a()
                    .a();
        }

        /**
         * 对已经支付了的对账
         */
        public void onReconcileClick(View view){
            // The cancel listener only dismisses the dialog; it does not touch the reconcile
            // request.
            getDialogProxy().progressBuilder("对账中...")
                    .setOnCancelListener((DialogInterface.OnCancelListener) di -> di.dismiss())
                    .setDelayMillis(100)
                    .show();
            // Reconciles by contract id rather than order id, and is tracked by addDisposable
            // instead of bindToLifecycle.
            addDisposable(payApi.wxPayDuizhang(contractId)
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::dismissReconcileProgress)
                    .subscribe(this::onReconcileSuccess, ErrorProcess::showError));
        }

        private void dismissReconcileProgress() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void onReconcileSuccess(String response) throws Exception {
            // Posts EvtPay with no payload, unlike the pay paths, which carry latelyOrderId.
            RxBus.getDefault().post(new EvtPay());
            PayOrderActivity.this.finish();
        }

        /**
         * 违章代办，微信支付
         */
        private void payIllegalWeixin() {
            getDialogProxy().showProgress();
            payApi.illegalPay(latelyOrderId, "WEIXIN", latelyAmount)
                    .compose(PayOrderActivity.this.bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::dismissIllegalProgress)
                    .subscribe(this::handleIllegalPayOrder, ErrorProcess::showError);
        }

        private void dismissIllegalProgress() throws Exception {
            getDialogProxy().hideLoading();
        }

        private void handleIllegalPayOrder(String response) throws Exception {
            CommonPayConfig.a = "YOUR_WECHAT_APP_ID";
            PrePayOrderInfo wxPrePayOrderInfo = new PrePayOrderInfo();
            wxPrePayOrderInfo.b(response);
            payInfo = wxPrePayOrderInfo;
            if (wxPrePayOrderInfo.d()) {
                launchPay(wxPrePayOrderInfo);
            } else {
                Toast.makeText(PayOrderActivity.this, "定单预支付出错", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The extra keys match those onCreate reads; licence is stored under "contractId".
     */
    public static Intent newIntent(Context context,
                                   int payType, String product, String licence,
                                   String latelyOrderId, float latelyAmount) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("product", product);
        intent.putExtra("contractId", licence);
        intent.putExtra("latelyOrderId", latelyOrderId);
        intent.putExtra("latelyAmount", latelyAmount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        binding.setViewModel(new ViewModel());

        // Must run before loadPayStatus below, which calls payApi.
        getAppComponent().inject(this);
        setToolbarTitle("租金缴纳");
        payType = getIntent().getIntExtra("payType", 0);
        product = getIntent().getStringExtra("product");
        contractId = getIntent().getStringExtra("contractId");
        if (getIntent().hasExtra("latelyOrderId")) {
            latelyOrderId = getIntent().getStringExtra("latelyOrderId");
            latelyAmount = getIntent().getFloatExtra("latelyAmount", 0);
        }

        // latelyAmount is widened to double, so 12.5f gives ￥12.50 and the button reads "确认支付
        // ￥12.50".
        binding.getViewModel().amountText.set(formatAmount(latelyAmount));
        binding.submitButton.setText("确认支付 " + binding.getViewModel().amountText.get());
        // Pay types other than 2, 3 and 4 leave titleText unset.
        switch (payType) {
            case 2:
                binding.getViewModel().titleText.set("违章代办费用支付");
                break;
            case 3:
                binding.getViewModel().titleText.set("本月租金支付");
                break;
            case 4:
                binding.getViewModel().titleText.set("本月费用支付");
                break;
        }

        // A product name overrides any title chosen by payType: payType 3 with product P ends as
        // "P租金".
        if (product != null) {
            binding.getViewModel().titleText.set(product + "租金");
        }

        loadPayStatus();
    }

    private void loadPayStatus() {
        // Before the server answers, only the CCB option is on, since the ViewModel also starts
        // with WeChat off.
        binding.getViewModel().aliPayAvailable.set(false);
        binding.getViewModel().ccbPayAvailable.set(true);

        getDialogProxy().showProgress();
        addDisposable(payApi.checkPay(contractId)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideProgress)
                .subscribe(this::applyPayStatus, ErrorProcess::showError));
    }

    private void hideProgress() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void applyPayStatus(PayStatus payStatus) {
        binding.getViewModel().aliPayAvailable.set(payStatus.getAlipayEnable());
        binding.getViewModel().ccbPayAvailable.set(payStatus.getJlEnable());
        binding.getViewModel().weixinPayAvailable.set(payStatus.getWeixinpayEnable());

        // Preselects WeChat whether or not weixinPayAvailable is true.
        binding.payGroup.check(R.id.weixin_check_box);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code launchPay passes, so only results from the pay page reach this
        // branch.
        if (requestCode == 100) {
            // A null intent returns without calling super.
            if (data == null) {
                return;
            }
            data.getIntExtra("cur_pay_mode", 1);
            String payResultCode = data.getStringExtra("pay_real_result_code");
            String errInfo = null;
            // -1 is Activity.RESULT_OK and counts as paid. 0 and 6001 are reported as a user
            // cancel, -2 as WeChat not installed, and anything else as a plain failure. Every case
            // except -1 then shows the retry dialog.
            switch (resultCode) {
                case 0:
                case 6001:
                    errInfo = "支付被用户取消了";
                    break;
                case -1:
                    // Returns before super, like the null-data case.
                    RxBus.getDefault().post(new EvtPay().setPayload(latelyOrderId));
                    finish();
                    return;
                case -2:
                    errInfo = "支付失败,未安装微信APP";
                    break;
                default:
                    errInfo = "支付失败";
                    break;
            }
            MyLog.debug("", "pay res=" + errInfo + " payRespCode:" + payResultCode);
            getDialogProxy().alertBuilder()
                    .setTitle(errInfo)
                    .setMessage("支付失败，放弃该定单？")
                    .setNegativeButton("放弃", this::cancelTransaction)
                    .setPositiveButton("继续支付", this::continuePay)
                    .show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void cancelTransaction(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        Toast.makeText(PayOrderActivity.this, "您已取消此次交易！",
                Toast.LENGTH_LONG).show();
    }

    private void continuePay(DialogInterface dialog, int which) {
        // Relaunches the stored order with the same request code, so its result comes back to
        // onActivityResult again.
        launchPay(binding.getViewModel().payInfo);
    }

    private void launchPay(PrePayOrderInfo payOrderInfo) {
        PayEntryActivity.a(this, payOrderInfo, 100, CustomPayActivity.class);
    }

    private String formatAmount(double amount) {
        // The pattern has no grouping, at least one integer digit and always two decimals. So
        // 1234.5 gives ￥1234.50 and 0 gives ￥0.00. 0.1f, widened to 0.10000000149, gives ￥0.10.
        DecimalFormat df = new DecimalFormat("￥######0.00");
        return df.format(amount);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
