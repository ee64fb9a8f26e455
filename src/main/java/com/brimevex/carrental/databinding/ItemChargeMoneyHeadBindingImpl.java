/*
 * Binds the charge money list header by passing its root RelativeLayout and the head model's login
 * command to ViewBindingAdapter.a. No observables are registered, so only setHeadViewModel (bit
 * 0x1) and invalidateAll (bit 0x2) create work. When either bit is set, executeBindings takes the
 * flags, clears them and re-reads the command.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChargeMoneyHeadBindingImpl extends ItemChargeMoneyHeadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ItemChargeMoneyHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChargeMoneyHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setHeadViewModel((com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadViewModel(com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity.HeadViewModel headViewModel) {
        // The model is stored before bit 0x1 is raised, so the scheduled pass reads the new model.
        this.headViewModel = headViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand<kotlin.Unit> headViewModelLoginCommand = null;
        com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity.HeadViewModel headViewModel = this.headViewModel;

        // The login command is read only in a pass flagged by 0x1 or 0x2. Replacing it inside the
        // same model has no effect until setHeadViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headViewModel != null) {
                    // read headViewModel.loginCommand
                    headViewModelLoginCommand = headViewModel.getLoginCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model passes a null command to the adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.rootLayout, headViewModelLoginCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
