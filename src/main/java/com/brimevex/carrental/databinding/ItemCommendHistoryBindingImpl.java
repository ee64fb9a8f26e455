/*
 * Binds a referral history row, showing four observable string fields of the row view model in
 * four text views. Each field has its own slot and dirty bit: 0x1 referral date, 0x2 name, 0x4
 * referral company and 0x8 the getPhone value, with 0x10 for a new view model and 0x20 for a full
 * invalidation. executeBindings re-reads and re-registers only the fields whose masks match, then
 * sets text on just those views, so a change to one field updates one view.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.ui.commend.CommendHistoryListActivity;

public class ItemCommendHistoryBindingImpl extends ItemCommendHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ItemCommendHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five tagged views: the root at index 0, then text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommendHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots. The views are handed to the base fields by index: 3 becomes
        // amountView, 2 nameView and 1 titleView, while index 4 stays here as mboundView3.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        // The base-class views were also found by their tags, so their tags are cleared the same
        // way.
        this.amountView.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in all four field masks, so the next pass refreshes every text
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItemVM((CommendHistoryListActivity.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVM(@Nullable CommendHistoryListActivity.ItemVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            // Bit 0x10 belongs to all four field masks, so a new view model refreshes every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 referral date, 1 name, 2 referral company, 3 the getPhone field. Each handler
        // marks its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVMReferralDateObservableField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemVMNameObservableField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemVMReferralCompanyObservableField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemVMStatusObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVMReferralDateObservableField(ObservableField<String> ItemVMReferralDateObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemVMNameObservableField(ObservableField<String> ItemVMNameObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemVMReferralCompanyObservableField(ObservableField<String> ItemVMReferralCompanyObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemVMStatusObservableField(ObservableField<String> ItemVMStatusObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommendHistoryListActivity.ItemVM itemVM = mItemVM;
        ObservableField<String> itemVMReferralCompany = null;
        ObservableField<String> itemVMReferralDate = null;
        String itemVMNameObservableFieldGet = null;
        ObservableField<String> itemVMName = null;
        String itemVMStatusObservableFieldGet = null;
        ObservableField<String> itemVMStatus = null;
        String itemVMReferralDateObservableFieldGet = null;
        String itemVMReferralCompanyObservableFieldGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask is one field bit plus 0x30; for example, 0x31 combines the referral
                // date, the view model and the invalidation bits.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (itemVM != null) {
                        // read itemVM.referralDate
                        itemVMReferralDate = itemVM.getReferralDate();
                    }
                    // Registering slot 0 with the current observable, or with null, directs its
                    // later changes to onFieldChange.
                    updateRegistration(0, itemVMReferralDate);
                    if (itemVMReferralDate != null) {
                        // read itemVM.referralDate.get()
                        itemVMReferralDateObservableFieldGet = itemVMReferralDate.get();
                    }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    if (itemVM != null) {
                        // read itemVM.name
                        itemVMName = itemVM.getName();
                    }
                    updateRegistration(1, itemVMName);
                    if (itemVMName != null) {
                        // read itemVM.name.get()
                        itemVMNameObservableFieldGet = itemVMName.get();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (itemVM != null) {
                        // read itemVM.referralCompany
                        itemVMReferralCompany = itemVM.getReferralCompany();
                    }
                    updateRegistration(2, itemVMReferralCompany);
                    if (itemVMReferralCompany != null) {
                        // read itemVM.referralCompany.get()
                        itemVMReferralCompanyObservableFieldGet = itemVMReferralCompany.get();
                    }
                }

                // The value read through getPhone fills slot 3 and bit 0x8, and its text ends up
                // in nameView.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (itemVM != null) {
                        // read itemVM.status
                        itemVMStatus = itemVM.getPhone();
                    }
                    updateRegistration(3, itemVMStatus);
                    if (itemVMStatus != null) {
                        // read itemVM.status.get()
                        itemVMStatusObservableFieldGet = itemVMStatus.get();
                    }
                }
        }

        // Texts go to views as follows: company to mboundView3, referral date to amountView, the
        // getPhone value to nameView, and name to titleView. Example: the company changes, 0x4
        // arrives, and only 0x34 matches, so only mboundView3 gets new text. With a null view
        // model each text is set to null.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemVMReferralCompanyObservableFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, itemVMReferralDateObservableFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemVMStatusObservableFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemVMNameObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
