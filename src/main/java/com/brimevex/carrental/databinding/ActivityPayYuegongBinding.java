/*
 * Declares the binding type for a layout that takes a PayYuegongActivity.ViewModel as its vm
 * variable, and exposes fourteen of its views as public final fields so activity code can reach
 * them directly. The constructor only stores the views that a subclass found in the inflated
 * layout and passes on. getViewModel returns mViewModel, which stays null until a subclass's
 * setViewModel stores one. The subclass also sets how many observable fields are tracked, through
 * _localFieldCount.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.activity.PayYuegongActivity;

public abstract class ActivityPayYuegongBinding extends ViewDataBinding {
    // variables
      @Bindable
      protected PayYuegongActivity.ViewModel mViewModel;
    // views
    public final android.view.View appbarLayout;
    /**
     * All these views except tvPeriod are found by view ID; tvPeriod is the only one that also
     * receives text from the view model.
     */
    public final android.view.View blackbackgroud;
    public final android.view.View blackbackgroudo;
    public final android.widget.TextView costDetailBtn;
    public final android.widget.LinearLayout headerLayout;
    public final android.view.View overdueBlackbackgroud;
    public final android.widget.ImageView overdueRightMore;
    public final android.widget.RelativeLayout rechargeBtn1;
    public final android.widget.RelativeLayout rechargeOverduebtn;
    public final android.widget.TextView rentDayLeft;
    public final android.widget.ImageView rightMore;
    public final android.widget.ImageView rightMoreo;
    public final android.widget.Spinner spinner;
    public final android.widget.TextView tvPeriod;

  protected ActivityPayYuegongBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.view.View appbarLayout, android.view.View blackbackgroud, android.view.View blackbackgroudo
    , android.widget.TextView costDetailBtn, android.widget.LinearLayout headerLayout, android.view.View overdueBlackbackgroud
    , android.widget.ImageView overdueRightMore, android.widget.RelativeLayout rechargeBtn1, android.widget.RelativeLayout rechargeOverduebtn
    , android.widget.TextView rentDayLeft, android.widget.ImageView rightMore, android.widget.ImageView rightMoreo
    , android.widget.Spinner spinner, android.widget.TextView tvPeriod
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.appbarLayout = appbarLayout;
        this.blackbackgroud = blackbackgroud;
        this.blackbackgroudo = blackbackgroudo;
        this.costDetailBtn = costDetailBtn;
        this.headerLayout = headerLayout;
        this.overdueBlackbackgroud = overdueBlackbackgroud;
        this.overdueRightMore = overdueRightMore;
        this.rechargeBtn1 = rechargeBtn1;
        this.rechargeOverduebtn = rechargeOverduebtn;
        this.rentDayLeft = rentDayLeft;
        this.rightMore = rightMore;
        this.rightMoreo = rightMoreo;
        this.spinner = spinner;
        this.tvPeriod = tvPeriod;
  }
    /**
     * No copy or check: the caller gets the same object that setViewModel stored, or null before
     * any call.
     */
    public PayYuegongActivity.ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PayYuegongActivity.ViewModel viewModel);
}
