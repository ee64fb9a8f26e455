/*
 * Loads the user's contracts from ContractApi and shows them as a bound list, one item view model
 * per contract. onCreate sets the ViewModel and injects dependencies, and only then runs
 * loadContracts. That method shows progress and maps the response into items; on success it
 * replaces the list, and any failure goes to ErrorProcess. Progress is hidden on both outcomes.
 * Each item turns raw contract values into display strings, adding units and fallbacks for missing
 * values.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.ContractApi;
import com.brimevex.carrental.api.enums.ContractStatus;
import com.brimevex.carrental.api.enums.RentType;
import com.brimevex.carrental.api.entity.Contract;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityContractsBinding;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.TimeUtil;
import com.brimevex.common.utils.UiShowUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ContractsActivity extends ToolbarActivity {

  ActivityContractsBinding binding;
  @Inject
  ContractApi contractApi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The ViewModel is attached right after inflation because updateItems reads the items list
    // back through the binding.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_contracts);
    binding.setViewModel(new ContractsActivity.ViewModel());
    ARouter.getInstance().inject(this);

    // Injection must come before loadContracts, which uses contractApi.
    getAppComponent().inject(this);
    setToolbarTitle("我的合同");
    loadContracts();
  }

  private void loadContracts() {
    // doOnTerminate runs on both success and error, so the progress shown here is hidden whichever
    // way the request ends.
    getDialogProxy().showProgress();
    addDisposable(contractApi.getAll()
        .map(this::toItemViewModels)
        .compose(RxUtils.applySchedulers())
        .doOnTerminate(this::hideProgress)
        .subscribe(this::updateItems, ErrorProcess::showError));
  }

  /**
   * Returns an empty list for a null or empty response, which makes updateItems clear any
   * contracts already shown.
   */
  private List toItemViewModels(List<Contract> contracts) throws Exception {
    List items = new ArrayList<>();
    if (contracts != null && contracts.size() > 0) {
      for (Contract contract : contracts) {
        items.add(new ContractsActivity.ItemViewModel(contract));
      }
    }
    return items;
  }

  private void hideProgress() throws Exception {
    getDialogProxy().hideLoading();
  }

  /**
   * Calling clear before addAll replaces the old items instead of appending to them, and the
   * ObservableList passes each change on to the binding.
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
     * Binds each ItemViewModel to the item variable of the item_contract layout.
     */
    public ItemBinding<ContractsActivity.ItemViewModel> itemBinding =
        ItemBinding.of(BR.item, R.layout.item_contract);
  }

  public class ItemViewModel {
    public ObservableField<String> contractNo = new ObservableField<>();
    public ObservableField<CharSequence> statusText = new ObservableField<>();

    public ObservableField<String> contractName = new ObservableField<>();
    public ObservableField<String> customerName = new ObservableField<>();
    public ObservableField<String> customerPhone = new ObservableField<>();
    public ObservableField<String> rentTerm = new ObservableField<>();
    public ObservableField<String> rentPeriod = new ObservableField<>();
    public ObservableField<String> rentFee = new ObservableField<>();
    public ObservableField<String> deposit = new ObservableField<>();
    public ObservableField<String> rentAmount = new ObservableField<>();
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> signDate = new ObservableField<>();
    public ObservableField<String> payDate = new ObservableField<>();
    public ObservableField<String> monthlyPrice = new ObservableField<>();
    public ObservableField<String> totalPrice = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    Contract contract;

    public ItemViewModel(Contract contract) {
      this.contract = contract;
      // TextUtils.isEmpty treats null and "" alike, so a contract with no number shows only the
      // label followed by a space.
      this.contractNo.set("合同编号 ".concat(
          TextUtils.isEmpty(contract.getContractNo()) ? "" : contract.getContractNo()));
      // The raw status is looked up through getEnumFromShow. Only EXECUTING is rendered blue
      // through Html.fromHtml; every other value, unknown ones included, is shown exactly as
      // received.
      ContractStatus status = ContractStatus.getEnumFromShow(contract.getStatus());
      if (status == ContractStatus.EXECUTING) {
        this.statusText.set(Html.fromHtml("<font color=#0088EF>" + status.showText() + "</font>"));
      } else {
        this.statusText.set(contract.getStatus());
      }
      this.contractName.set(contract.getDriverName());
      this.customerName.set(contract.getPlateNo());
      this.customerPhone.set(contract.getCarTypeName());
      // A null lookup result leaves the term empty.
      RentType rentType = RentType.getEnumFromName(contract.getType());
      this.rentTerm.set(rentType != null ? rentType.showText() : "");
      // Appends the period unit; for example, a staging number of 12 shows as "12期".
      this.rentPeriod.set(
          contract.getStagingNumber() + "期");
      // Each amount is formatted first and then given the "元" suffix.
      this.rentFee.set(UiShowUtil.formatMoney(contract.getMonthPayment()) + "元");
      this.deposit.set(
          UiShowUtil.formatMoney(contract.getFirstPayment()) + "元");
      this.rentAmount.set(UiShowUtil.formatMoney(contract.getEndPayment()) + "元");
      this.startDate.set(TimeUtil.formatDate(contract.getContractEffectDate()));
      this.endDate.set(TimeUtil.formatDate(contract.getHandoverDate()));
      this.signDate.set(TimeUtil.formatDate(contract.getFirstPayDate()));
      this.payDate.set(TimeUtil.formatDate(contract.getContractEndDate()));
      // These two use formatAmount rather than formatMoney, but they add the same "元" suffix.
      this.monthlyPrice
          .set(UiShowUtil.formatAmount(contract.getContractBreachFee()) + "元");
      this.totalPrice
          .set(UiShowUtil.formatAmount(contract.getContractDeposit()) + "元");
      this.remark.set(contract.getRentName());

    }
  }
}
