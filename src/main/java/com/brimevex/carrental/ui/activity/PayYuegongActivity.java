/*
 * Shows the rent payment summary for one of the user's cars, and lets the user switch cars and
 * open the payment history or a record's detail. onCreate injects the APIs and loads the car list.
 * The first car, or each later spinner choice, then drives loadOverview, and the inner ViewModel
 * turns its result into bound text, flags and record ids. The ViewModel reads the activity's
 * selected car, car list and helpers, and it recolors the header through the binding. Any EvtPay
 * posted on the RxBus reloads the overview for the car that is currently selected.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.CarInfo;
import com.brimevex.carrental.api.entity.PayOverview;
import com.brimevex.carrental.api.entity.PayRecord;
import com.brimevex.carrental.api.entity.Rentmanager;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityPayYuegongBinding;
import com.brimevex.carrental.evt.EvtPay;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.DateCount;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.StatusBarCompat;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PayYuegongActivity extends ToolbarActivity {

    /**
     * Takes no extras, because the screen picks its car from the list it loads itself.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PayYuegongActivity.class);
    }

    /**
     * A non-static inner class, so its click handlers and bindOverview can use the enclosing
     * activity's selectedCarNo, findCarInfo, formatMoney and setOverdueStyle. Its fields hold
     * placeholder text until the first overview arrives.
     */
    public class ViewModel {

        public ObservableField<String> periodText = new ObservableField<>("--/--");

        public ObservableBoolean hasOverdue = new ObservableBoolean();
        public ObservableField<String> overdueAmountText = new ObservableField<>("");
        public ObservableField<String> overdueDaysText = new ObservableField<>("");
        public ObservableField<String> overdueDateText = new ObservableField<>("0");

        public ObservableBoolean hasCurrent = new ObservableBoolean();
        public ObservableField<String> currentAmountText = new ObservableField<>("");
        public ObservableField<String> currentDaysText = new ObservableField<>("");
        public ObservableField<String> currentDateText = new ObservableField<>("0");

        public ObservableField<String> rentCountText = new ObservableField<>("--");

        /**
         * The id and amount of each record, kept from the last bindOverview. The cost detail
         * button sends currentRecordId as its recordId.
         */
        private String overdueRecordId;
        private float overdueAmount;
        private String currentRecordId;
        private float currentAmount;

        /**
         * The last overview received. It is null until the first load succeeds, which
         * onHistoryClick checks for.
         */
        private PayOverview overview;

        /**
         * Narrows the long day count from DateCount to an int; callers use only its sign and its
         * size.
         */
        private int daysUntil(Date date) {
            return (int) DateCount.daysFromNow(date);
        }

        /**
         * Overwrites the bound fields from one server overview, so a reload after a car switch or
         * an EvtPay replaces the values shown before. The two days texts are set only under a
         * condition, and they keep their old value when that condition fails.
         */
        private void bindOverview(PayOverview overview) {
            this.overview = overview;
            Rentmanager manager = overview.getRentmanager();
            if (manager != null) {
                // The paid count followed by the total count, joined by string concatenation.
                periodText.set(manager.getRentPayedNum() + "" + manager.getRentNum());
                // The overdue count is shown only when it is positive; zero clears it, and a
                // missing manager resets it to the dash placeholder.
                if (manager.getOverDueNum() > 0) {
                    rentCountText.set(String.valueOf(manager.getOverDueNum()));
                } else {
                    rentCountText.set("");//无逾期
                }
            } else {
                periodText.set("");
                rentCountText.set("--");
            }

            PayRecord overdue = overview.getRentrecord();
            if (overdue != null) {
                overdueAmountText.set("" + formatMoney(overdue.getMoney()));
                // The days text is set only when the date lies ahead. For example, daysUntil
                // returning 5 puts 5 into the text, while zero or a negative value leaves the
                // previous text.
                int days = daysUntil(overdue.getReTime());
                if (days > 0) {
                    overdueDaysText.set("离交费日还有" + days + "");
                }
                SimpleDateFormat format = new SimpleDateFormat("");
                overdueDateText.set(format.format(overdue.getReTime()));
                overdueRecordId = overdue.getRentrecordId();
                overdueAmount = overdue.getMoney().floatValue();
                // The section shows only for a positive amount, so a zero-amount record still
                // updates the ids and texts but stays hidden.
                hasOverdue.set(overdue.getMoney() > 0);
            } else {
                hasOverdue.set(false);
            }

            // This record is treated as past due: a negative day count is negated for display, so
            // -4 shows as 4. Its presence alone switches the header to the red style, even when
            // its amount is zero and its section is hidden.
            PayRecord current = overview.getRentrecordO();
            if (current != null) {
                currentAmountText.set("" + formatMoney(current.getMoney()));
                int days = daysUntil(current.getReTime());
                if (days < 0) {
                    currentDaysText.set("" + -days + "");
                }
                SimpleDateFormat format = new SimpleDateFormat("");
                currentDateText.set(format.format(current.getReTime()));
                currentRecordId = current.getRentrecordId();
                currentAmount = current.getMoney().floatValue();
                hasCurrent.set(current.getMoney() > 0);
                setOverdueStyle(true);
            } else {
                hasCurrent.set(false);
                setOverdueStyle(false);
            }
        }

        /**
         * Returns quietly if the selected car is not in the loaded list. While the getRentrecordO
         * record is pending, a dialog asks the user to pay the overdue rent first, and confirming
         * goes to onPayCurrentClick instead of continuing here. Expects overview and its
         * getRentrecord to be non-null.
         */
        public void onPayOverdueClick(View v) {
            CarInfo carInfo = findCarInfo(selectedCarNo);
            if (carInfo == null) {
                return;
            }
            if (hasCurrent.get()) {
                getDialogProxy().alertBuilder().setTitle("")
                        .setMessage("请先支付已逾期的租金")
                        .setPositiveButton("", (di, which) -> onOverdueConfirm(di, which))
                        .show();
                return;
            }
            String plate = carInfo.getCarLicenseNum();
            // The period is the current instalment over the total, for example 3/12; type 1 takes
            // a different suffix branch.
            String ps = overview.getRentrecord().getRentCurrentNum() + "/" + overview.getRentrecord().getRentNum();
            String overdueDate = "" + ps + "";
            if (overview.getRentrecord().getType() == 1) {
                overdueDate += "";
            } else {
                overdueDate += "";
            }
        }

        /**
         * Dismisses the dialog before switching to the current-record path. The null view is fine,
         * because onPayCurrentClick does not read its argument.
         */
        private void onOverdueConfirm(DialogInterface dialog, int which) {
            dialog.dismiss();
            onPayCurrentClick(null);
        }

        public void onPayCurrentClick(View v) {
            CarInfo carInfo = findCarInfo(selectedCarNo);
            if (carInfo == null) {
                return;
            }
            String plate = carInfo.getCarLicenseNum();
            // Uses the same period format as the overdue path but reads getRentrecordO, so that
            // record must be non-null.
            String ps = overview.getRentrecordO().getRentCurrentNum() + "/" + overview.getRentrecordO().getRentNum();
            SimpleDateFormat format = new SimpleDateFormat("");
            String currentDate = "" + ps + "";
            if (overview.getRentrecordO().getType() == 1) {
                currentDate += "";

            } else {
                currentDate += "";

            }
        }

        //历史记录
        public void onHistoryClick(View v) {
            // Does nothing before the first overview arrives. After that, history opens only when
            // the manager reports a positive overdue count, unlike the toolbar text, which opens
            // it unconditionally.
            if (overview == null) {
                return;
            }
            Rentmanager manager = overview.getRentmanager();
            if (manager != null && manager.getOverDueNum() > 0) {
                startActivity(PaymentHistoryActivity.newIntent(currentActivity));
            }
        }
    }

    /**
     * These fields are filled in onCreate through the app component, and they must stay
     * non-private so the injector class can assign them.
     */
    @Inject
    PayApi payApi;

    @Inject
    UserApi userApi;

    @Inject
    MemCacheInfo memCacheInfo;

    /**
     * The carmanagerId of the car whose overview is shown; loadOverview and findCarInfo both use
     * it as their key.
     */
    private String selectedCarNo;
    private List<CarInfo> carInfos;

    ActivityPayYuegongBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and ViewModel are created before injection, because nothing in the ViewModel
        // touches the APIs until loadCarInfos runs, after inject.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_yuegong);
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);

        setToolbarTitle("租车费用缴纳");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));

        rightText.setTextColor(getResources().getColor(R.color.white));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        rightText.setOnClickListener(this::openPaymentHistory);
        // Sends the id of the getRentrecordO record through the "/payment/detail" route, where
        // PaymentDetailActivity reads it as recordId. The id is null until an overview that
        // contains that record has loaded.
        binding.costDetailBtn.setOnClickListener(v -> ARouter.getInstance().build("/payment/detail").withString("recordId", binding.getViewModel().currentRecordId).navigation());

        toolbar.setBackgroundColor(getResources().getColor(R.color.yuegong_background_top_color));
        toolbar.setNavigationIcon(R.drawable.btn_return_white);

        // Zero is a fully transparent color, so the app bar does not cover the toolbar colors set
        // here and in setOverdueStyle.
        appBarLayout.setBackgroundColor(0);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.yuegong_background_top_color));
        StatusBarCompat.setTranslucentStatus(this, false);
        StatusBarCompat.setStatusBarLightMode(this, true);

        loadCarInfos();

        // The subscription is kept with the activity's disposables, and each EvtPay triggers
        // loadOverview for selectedCarNo.
        addDisposable(RxBus.getDefault().toObservable(EvtPay.class)
                .subscribe(this::onPayEvent));
    }

    private void openPaymentHistory(View view) {
        startActivity(PaymentHistoryActivity.newIntent(PayYuegongActivity.this));
    }

    private void onPayEvent(EvtPay evtPay) throws Exception {
        loadOverview();
    }

    /**
     * Switches the toolbar, status bar and header together between the red and the normal
     * background, so the three always match.
     */
    private void setOverdueStyle(boolean isOverdue) {
        if (isOverdue) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.red_background));
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.red_background));
            binding.headerLayout.setBackgroundColor(getResources().getColor(R.color.red_background));
        } else {
            toolbar.setBackgroundColor(getResources().getColor(R.color.yuegong_background_top_color));
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.yuegong_background_top_color));
            binding.headerLayout.setBackgroundColor(getResources().getColor(R.color.yuegong_background_top_color));
        }
    }

    private void loadCarInfos() {
        // A failure here ends the screen through onLoadError, since nothing can be shown without a
        // car.
        addDisposable(userApi.carinfos()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onCarInfosLoaded, this::onLoadError));
    }

    private void onCarInfosLoaded(List<CarInfo> result) throws Exception {
        carInfos = result;
        setupCarSpinner();
    }

    /**
     * Closes the activity after reporting the error, unlike overview errors, which leave it open.
     */
    private void onLoadError(Throwable t) throws Exception {
        ErrorProcess.showError(t);
        finish();
    }

    private void setupCarSpinner() {
        // A null or empty car list also finishes the screen after a toast.
        if (carInfos == null || carInfos.size() == 0) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Spinner spinner = binding.spinner;
        // ArrayAdapter labels each row with the CarInfo's toString.
        ArrayAdapter<CarInfo> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                carInfos);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String carNo = carInfos.get(position).getCarmanagerId();
                // The equality check skips a reload when the spinner reports the car already
                // shown. For example, its initial selection of position 0 matches the first car,
                // which is assigned below, so the first car loads only once. A null id is ignored.
                if (carNo != null && !carNo.equals(selectedCarNo)) {
                    selectedCarNo = carNo;
                    loadOverview();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The first car is preselected and loaded directly. With a single car the spinner is
        // hidden, so the car cannot be changed.
        selectedCarNo = carInfos.get(0).getCarmanagerId();
        if (carInfos.size() <= 1) {
            spinner.setVisibility(View.GONE);
        }
        loadOverview();
    }

    private void loadOverview() {
        // doOnTerminate dismisses the HUD on both success and error, and bindToLifecycle ties the
        // request to the activity's lifecycle. Overlapping loads each get their own HUD.
        KProgressHUD hud = getDialogProxy().showProgress();
        RxUtils.bindToHud(payApi.overview(selectedCarNo)
                .compose(bindToLifecycle())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> dismissHud(hud))
                .subscribe(this::showOverview, ErrorProcess::showError), hud);
    }

    private static void dismissHud(KProgressHUD hud) throws Exception {
        hud.dismiss();
    }

    private void showOverview(PayOverview overview) throws Exception {
        binding.getViewModel().bindOverview(overview);
    }

    /**
     * Searches the list in order by carmanagerId and returns null when no car matches; callers
     * then return without doing anything.
     */
    private CarInfo findCarInfo(String userCarNo) {
        for (CarInfo carInfo : carInfos) {
            if (carInfo.getCarmanagerId().equals(userCarNo)) {
                return carInfo;
            }
        }
        return null;
    }

    /**
     * Creates a new DecimalFormat on each call.
     */
    private String formatMoney(double money) {
        DecimalFormat format = new DecimalFormat("");
        return format.format(money);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    public boolean hasElevation() {
        return false;
    }
}
