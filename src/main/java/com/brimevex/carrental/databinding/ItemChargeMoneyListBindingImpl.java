/*
 * Binds a charge money list row to ChargeMoneyListActivity.ItemViewModel, showing its title,
 * orderNo, status and amount in four text views. setItemViewModel, invalidateAll and onFieldChange
 * set bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits,
 * re-reading and rewriting only the fields whose bits are set. Bits 0x1 to 0x8 stand for the
 * observables in slots 0 to 3 (title, amount, orderNo, status), 0x10 for the item variable and
 * 0x20 for a full refresh.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ItemChargeMoneyListBindingImpl extends ItemChargeMoneyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final android.widget.TextView firstText;
    private final android.widget.TextView secondText;
    private final android.widget.TextView thirdText;
    private final android.widget.TextView fourthText;

    public ItemChargeMoneyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five entries are: index 0 the root ConstraintLayout and indexes 1 to 4 the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChargeMoneyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[4];
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes 0x31, 0x32, 0x34 and 0x38, so every text is re-read and
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and a value of the wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItemViewModel((com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity.ItemViewModel itemViewModel) {
        // 0x10 is in all four masks, so a new model re-reads all four fields and moves their
        // registrations. A null model sets all four texts to null.
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 title, 1 amount, 2 orderNo, 3 status. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRemarkChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only fieldId 0, reported when the observable's value is set, marks a bit. Other ids
        // return false and trigger nothing. The other three handlers apply the same rule with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a change made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitleGet = null;
        java.lang.String itemViewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelOrderNo = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle = null;
        java.lang.CharSequence itemViewModelStatusGet = null;
        java.lang.String itemViewModelOrderNoGet = null;
        com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity.ItemViewModel itemViewModel = this.itemViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelStatus = null;

        // For example, a status change alone gives 0x08, so only the 0x38 block runs and only
        // thirdText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
                    // Registering even a null field drops the listener left on a previous model's
                    // field in slot 0.
                    updateRegistration(0, itemViewModelTitle);


                    if (itemViewModelTitle != null) {
                        // read itemViewModel.title.get()
                        itemViewModelTitleGet = itemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.amount
                        itemViewModelAmount = itemViewModel.getAmount();
                    }
                    updateRegistration(1, itemViewModelAmount);


                    if (itemViewModelAmount != null) {
                        // read itemViewModel.amount.get()
                        itemViewModelAmountGet = itemViewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.orderNo
                        itemViewModelOrderNo = itemViewModel.getOrderNo();
                    }
                    updateRegistration(2, itemViewModelOrderNo);


                    if (itemViewModelOrderNo != null) {
                        // read itemViewModel.orderNo.get()
                        itemViewModelOrderNoGet = itemViewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {




                    if (itemViewModel != null) {
                        // read itemViewModel.status
                        itemViewModelStatus = itemViewModel.getStatus();
                    }
                    updateRegistration(3, itemViewModelStatus);


                    if (itemViewModelStatus != null) {
                        // read itemViewModel.status.get()
                        itemViewModelStatusGet = itemViewModelStatus.get();
                    }
            }
        }
        // secondText shows orderNo, thirdText status, firstText title and fourthText amount. Each
        // view is written at most once per pass, so the order of these blocks has no effect.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemViewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemViewModelStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, itemViewModelAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
