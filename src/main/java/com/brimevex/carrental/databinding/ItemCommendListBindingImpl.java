/*
 * Binds a company list row: a text view shows the view model's observable company name, and a
 * second text view receives its share command. Bit 0x1 marks the company name slot, 0x2 a new view
 * model and 0x4 a full invalidation. The name is re-read on any dirty bit, while the share
 * command, which is never observed, is re-read only for 0x2 or 0x4.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.ui.commend.CommendCompanyActivity;

import kotlin.Unit;

public class ItemCommendListBindingImpl extends ItemCommendListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemCommendListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three tagged views: the root at index 0 and two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommendListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the company name field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so the next pass refreshes both the name
                // and the share command.
                mDirtyFlags = 0x4L;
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
            setItemVM((CommendCompanyActivity.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVM(@Nullable CommendCompanyActivity.ItemVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; its handler sets 0x1 for fieldId 0 and returns false for any
                // other id.
                return onChangeItemVMCompanyNameObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVMCompanyNameObservableField(ObservableField<String> ItemVMCompanyNameObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommendCompanyActivity.ItemVM itemVM = mItemVM;
        ObservableField<String> itemVMCompanyName = null;
        ReplyCommand<Unit> itemVMShareCommand = null;
        String itemVMCompanyNameObservableFieldGet = null;

        // 0x7 covers all three bits, and the name read sits directly under it because every bit
        // affects the name.
        if ((dirtyFlags & 0x7L) != 0) {


                if (itemVM != null) {
                    // read itemVM.companyName
                    itemVMCompanyName = itemVM.getCompanyName();
                }
                // Registering slot 0 with the current observable, or with null, makes its later
                // changes set bit 0x1.
                updateRegistration(0, itemVMCompanyName);


                if (itemVMCompanyName != null) {
                    // read itemVM.companyName.get()
                    itemVMCompanyNameObservableFieldGet = itemVMCompanyName.get();
                }

                // Example: the company name changes, so only 0x1 is set; 0x1 & 0x6 is zero, so the
                // share command is neither read nor reapplied, and the one already on the view
                // stays.
                if ((dirtyFlags & 0x6L) != 0 && itemVM != null) {
                    // read itemVM.shareCommand
                    itemVMShareCommand = itemVM.getShareCommand();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field leaves the text null, and null is what gets set.
            TextViewBindingAdapter.setText(this.mboundView1, itemVMCompanyNameObservableFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.a(this.mboundView2, itemVMShareCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
