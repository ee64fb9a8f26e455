/*
 * Shows one car's details as read-only labelled rows. The car id comes in through the arguments
 * made by buildArguments, and onViewCreated copies it into carId. When the base class calls
 * lazyLoad, the car is fetched from UserApi while a loading dialog is shown. fillCarInfo then
 * writes each field into a row's hint. A filled car-model hint counts as already loaded, so later
 * lazyLoad calls do nothing.
 */
package com.brimevex.carrental.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.CarInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.LazyFragment;
import com.brimevex.carrental.databinding.FragmentCarDetailBinding;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;
import com.brimevex.common.utils.RxUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class CarDetailFragment extends LazyFragment {

    protected static final String ARG_CAR_ID = "carid";
    private FragmentCarDetailBinding binding;

    @Inject
    UserApi userApi;

    protected String carId;

    public static Bundle buildArguments(String carId) {
        return new Bundler()
                .putString(ARG_CAR_ID, carId)
                .get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills userApi in onCreate, which the fragment lifecycle runs before onCreateView and
        // onViewCreated.
        getAppComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        ViewModel viewModel = binding.getViewModel();

        // A non-empty car-model hint means fillCarInfo already ran, so the fetch is skipped. If
        // the server sent an empty type name, this check fails and every lazyLoad fetches again.
        if (!TextUtils.isEmpty(viewModel.carModel.hint.get())) {
            return;
        }

        loadCarInfo();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_detail, container, false);
        // Each new view gets a fresh ViewModel with empty hints, so after the view is recreated
        // lazyLoad sees an empty car-model hint and fetches again.
        binding.setViewModel(new ViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            String carid = getArguments().getString(ARG_CAR_ID);
            // Only a non-empty id replaces carId. With no arguments or an empty id, carId keeps
            // its earlier value; if that is null, loadCarInfo does nothing.
            if (!TextUtils.isEmpty(carid)) {
                carId = getArguments().getString(ARG_CAR_ID);
            }
        }

        markViewCreated();
    }


    public class ViewModel {
        /**
         * Every row starts with an empty hint, which lazyLoad reads as not yet loaded.
         */
        public SettingItemViewModel carModel = new SettingItemViewModel("车辆型号", false, false).setHint("");
        public SettingItemViewModel plateNumber = new SettingItemViewModel("车牌号", false, true).setHint("");
        public SettingItemViewModel vinNumber = new SettingItemViewModel("VIN号", false, true).setHint("");
        public SettingItemViewModel engineNumber = new SettingItemViewModel("发动机号", false, true).setHint("");
        public SettingItemViewModel registrationDate = new SettingItemViewModel("登记日期", false, true).setHint("");
        public SettingItemViewModel inspectionDate = new SettingItemViewModel("年审到期日期", false, true).setHint("");
        public SettingItemViewModel insuranceDate = new SettingItemViewModel("保险到期日期", false, true).setHint("");

        public void onClick(View v) {
            switch (v.getId()) {

            }
        }

        public void fillCarInfo(CarInfo carInfo) {
            carModel.setHint(carInfo.getCarTypeName());
            plateNumber.setHint(carInfo.getCarLicenseNum());
            vinNumber.setHint(carInfo.getCarVinNum());
            engineNumber.setHint(carInfo.getCarEnginNo());
            registrationDate.setHint(carInfo.getRegistrationDate());

            // The inspection date is shown as received. A failure here is only logged, so the
            // insurance row below is still filled.
            try {
                inspectionDate.setHint(carInfo.getInspectionTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The insurance date must be in yyyy-MM-dd form and is shown one year later with
                // the same month and day. A null or unparsable value throws, is logged, and leaves
                // the row's previous hint in place.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = dateFormat.parse(carInfo.getInsuranceDate());

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Calendar.add on the year keeps month and day, except that a leap day is pinned
                // to the last day of February in a non-leap year.
                calendar.add(Calendar.YEAR, 1);

                insuranceDate.setHint(dateFormat.format(calendar.getTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadCarInfo() {
        // Without a car id there is nothing to fetch, and no loading dialog is shown.
        if (carId == null) {
            return;
        }

        getDialogProxy().showLoading();
        // The loading dialog shown above is hidden in doOnTerminate, which runs when the stream
        // either completes or fails. Errors are handed to ErrorProcess.showError, and a result
        // goes to bindCarInfo.
        userApi.carinfo(carId)
                .compose(bindToLifecycle())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> hideLoading())
                .subscribe(carInfo -> bindCarInfo(carInfo), ErrorProcess::showError);
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void bindCarInfo(CarInfo carInfo) throws Exception {
        binding.getViewModel().fillCarInfo(carInfo);
    }

}
