/*
 * Fetches the user's cars from CarApi, turns each record into an item view model and shows them in
 * a bound list. onCreate sets the binding's ViewModel first, then injects dependencies and starts
 * loadCars. The callbacks of loadCars replace the ViewModel's items, and the progress dialog it
 * opens is closed whether the request succeeds or fails.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarApi;
import com.brimevex.carrental.api.enums.CarRentStatus;
import com.brimevex.carrental.api.entity.CarListInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityCarsBinding;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CarsActivity extends ToolbarActivity {

  ActivityCarsBinding binding;
  @Inject
  CarApi carApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_cars);
    // The ViewModel has to be attached before loadCars runs, because updateItems reads the items
    // list back through the binding.
    binding.setViewModel(new CarsActivity.ViewModel());
    ARouter.getInstance().inject(this);

    getAppComponent().inject(this);
    setToolbarTitle("我的车辆");
    loadCars();
  }

  private void loadCars() {
    getDialogProxy().showProgress();
    // doOnTerminate hides the progress on both success and error, failures are reported by
    // ErrorProcess.showError, and the subscription is handed to addDisposable rather than kept
    // here.
    addDisposable(carApi.getAll()
        .map(this::toItemViewModels)
        .compose(RxUtils.applySchedulers())
        .doOnTerminate(this::hideProgress)
        .subscribe(this::updateItems, ErrorProcess::showError));
  }

  /**
   * A null or empty response yields an empty list, so updateItems then clears the screen instead
   * of failing.
   */
  private List toItemViewModels(List<CarListInfo> carListInfos) throws Exception {
    List items = new ArrayList<>();
    if (carListInfos != null && carListInfos.size() > 0) {
      for (CarListInfo info : carListInfos) {
        items.add(new ItemViewModel(info));
      }
    }
    return items;
  }

  private void hideProgress() throws Exception {
    getDialogProxy().hideLoading();
  }

  /**
   * Clearing first makes each load replace the list rather than append to it; the ObservableList
   * reports both changes to the binding.
   */
  private void updateItems(List items) throws Exception {
    binding.getViewModel().items.clear();
    binding.getViewModel().items.addAll(items);
  }

  @Override
  public boolean hasHomeAsUp() {
    return true;
  }

  public class ViewModel {
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each item to the item variable of the item_car layout.
     */
    public ItemBinding<CarsActivity.ItemViewModel> itemBinding =
        ItemBinding.of(BR.item, R.layout.item_car);
  }

  public class ItemViewModel {
    public ObservableField<String> carNumber = new ObservableField<>();
    public ObservableField<CharSequence> statusText = new ObservableField<>();
    public ObservableField<String> carModel = new ObservableField<>();
    public ObservableField<String> carBrand = new ObservableField<>();
    public ObservableField<String> carColor = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> rentPrice = new ObservableField<>();
    public ObservableField<String> rentDeposit = new ObservableField<>();

    CarListInfo carInfo;

    /**
     * Copies display values from one CarListInfo into the observable fields and keeps the record
     * in carInfo.
     */
    public ItemViewModel(CarListInfo carInfo) {
      this.carInfo = carInfo;
      this.carNumber.set(carInfo.getSyncCarLicenseNum());
      Object statusRes = "";
      // An unrecognised status name gives null, which leaves statusRes as the empty string.
      CarRentStatus status = CarRentStatus.fromName(carInfo.getStatus());
      if (status != null) {
        statusRes = status.getShowText();
      }
      // Only the operation status is wrapped in a blue font tag; Html.fromHtml then turns it into
      // a Spanned, while every other status stays a String.
      if (status == CarRentStatus.operation) {
        statusRes = Html.fromHtml("<font color=#0088EF>" + statusRes + "</font>");
      }
      // statusRes is either plain text or styled text
      ((ObservableField) this.statusText).set(statusRes);
      this.carModel.set(carInfo.getCarTypeName());
      this.carBrand.set(carInfo.getVin());
      this.carColor.set(carInfo.getSyncCarLicenseNum());
      // A missing operation effective date shows "无" instead of a formatted date.
      this.startTime.set(
          carInfo.getOperationEffectiveDate() != null ? TimeUtil
              .formatDate(carInfo.getOperationEffectiveDate())
              : "无");
      this.endTime.set(TimeUtil.formatDate(carInfo.getInspectionOverdueDate()));
      this.rentPrice.set(carInfo.getCompulsoryNo());
      this.rentDeposit.set(carInfo.getCommercialNo());
    }
  }
}
