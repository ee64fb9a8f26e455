/*
 * Fills five text views on the payment detail screen from a RentPaymentDetailActivity.ViewModel,
 * in one direction only. The view model's observable fields are read directly rather than through
 * getters. payWay, orderNo, remark, amount and payTime own slots and dirty bits 0–4, bit 5 (0x20)
 * marks a new view model and bit 6 (0x40) a full invalidation. Every mask includes 0x60, so either
 * of those refreshes all five views. executeBindings takes and clears the bits, then re-reads,
 * re-registers and sets only the fields whose bits are set. No inverse listeners exist, so nothing
 * typed or changed in a view flows back.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.RentPaymentDetailActivity;

public class ActivityRentPaymentDetailBindingImpl extends ActivityRentPaymentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar and the four views with ids tv1–tv4 are found by id in slots 6–10 and handed
        // to the superclass. The five views that show values come from tagged slots 1–5.
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * textViewFirst to textViewFifth receive amount, payWay, payTime, orderNo and remark, in that
     * order, in executeBindings.
     */
    private final TextView textViewFirst;
    private final TextView textViewSecond;
    private final TextView textViewThird;
    private final TextView textViewFourth;
    private final TextView textViewFifth;

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x40.
     */
    private long dirtyFlags = -1;
    public ActivityRentPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0–5 for tagged views and 6–10 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRentPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewFirst = (android.widget.TextView) bindings[1];
        this.textViewFirst.setTag(null);
        this.textViewSecond = (android.widget.TextView) bindings[2];
        this.textViewSecond.setTag(null);
        this.textViewThird = (android.widget.TextView) bindings[3];
        this.textViewThird.setTag(null);
        this.textViewFourth = (android.widget.TextView) bindings[4];
        this.textViewFourth.setTag(null);
        this.textViewFifth = (android.widget.TextView) bindings[5];
        this.textViewFifth.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits, which is enough because every mask includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.vm == variableId) {
            setViewModel((RentPaymentDetailActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RentPaymentDetailActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask, so a new view model re-reads all five fields.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the number given to updateRegistration for that field. The result is true
        // when the change marked a bit dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayWay((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayWay(androidx.databinding.ObservableField<java.lang.String> ViewModelPayWay, int fieldId) {
        // Only the whole-object change (field id 0) that ObservableField reports on set marks
        // payWay dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        RentPaymentDetailActivity.ViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayWay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        java.lang.String viewModelOrderNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelPayTimeGet = null;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTime = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelPayWayGet = null;

        // A null view model leaves all fields null, which clears every registration and blanks
        // every view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.payWay
                    viewModelPayWay = viewModel.payWay;
                }
                // The listener for slot 0 is moved to the current payWay field, or dropped when
                // null, before its value is read.
                updateRegistration(0, viewModelPayWay);
                if (viewModelPayWay != null) {
                    // read viewModel.payWay.get()
                    viewModelPayWayGet = viewModelPayWay.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.orderNo
                    viewModelOrderNo = viewModel.orderNo;
                }
                updateRegistration(1, viewModelOrderNo);
                if (viewModelOrderNo != null) {
                    // read viewModel.orderNo.get()
                    viewModelOrderNoGet = viewModelOrderNo.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(2, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(3, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.payTime
                    viewModelPayTime = viewModel.payTime;
                }
                updateRegistration(4, viewModelPayTime);
                if (viewModelPayTime != null) {
                    // read viewModel.payTime.get()
                    viewModelPayTimeGet = viewModelPayTime.get();
                }
            }
        }
        // Example: a payTime change sets only 0x10. Only the 0x70 read block and the textViewThird
        // setter run, and the other four views are left as they are.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.textViewFirst, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textViewSecond, viewModelPayWayGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.textViewThird, viewModelPayTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.textViewFourth, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.textViewFifth, viewModelRemarkGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payWay
        flag 1 (0x2L): viewModel.orderNo
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.payTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
