/*
 * Concrete submit-order binding. It maps seven views by resource id, plus the root
 * ConstraintLayout, into the fields of ActivitySubmitOrderBinding. It accepts a
 * SubmitOrderActivity.ViewModel through setVariable or setViewModel. No view reads the view model
 * and nothing is observed, so executeBindings only clears the dirty flags.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its index in the bindings array, and the base constructor casts the same
    // indexes, for example btn_pay at 6 becomes btnPay.
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.rl_cast, 2);
    sViewsWithIds.put(R.id.rl_save, 3);
    sViewsWithIds.put(R.id.tv_unit, 4);
    sViewsWithIds.put(R.id.tv_save_money, 5);
    sViewsWithIds.put(R.id.btn_pay, 6);
    sViewsWithIds.put(R.id.tv_unit2, 7);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 entries: the root at index 0 and the seven ids above at 1–7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySubmitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; hasPendingBindings reports true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
        setViewModel((com.brimevex.carrental.ui.supply.SubmitOrderActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(com.brimevex.carrental.ui.supply.SubmitOrderActivity.ViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no slots registered no change is handled, so false is always returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared under the lock; no view depends on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
