/*
 * Shows a settings row from a SettingItemViewModel's enabled, title and checked fields.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind; executeBindings takes and
 * clears the flags under the lock and, if the model bit or the full-rebind bit 0x2 is set, reads
 * all three fields and writes all three views together. The fields are not observed, so later
 * changes to them show only after another setViewModel or invalidateAll.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one row: the divider above it shown while enabled, the title, and the arrow shown
 * while checked.
 */
public class SettingItemAboutBindingImpl extends SettingItemAboutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View dividerView;
    private final android.widget.TextView titleText;
    private final android.widget.TextView arrowText;

    public SettingItemAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, divider, title and arrow at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingItemAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.arrowText = (android.widget.TextView) bindings[3];
        this.arrowText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; replacing the all-ones start value with it makes the first pass
                // write every view.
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
        // The vm id goes to setViewModel; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.vm.SettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.vm.SettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model's fields are not read here but on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.vm.SettingItemViewModel viewModel = mViewModel;
        boolean viewModelEnabled = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelChecked = false;

        // 0x3 matches either bit, and both lead to the same reads, so the inner test repeats the
        // outer one.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model the defaults hold: divider and arrow GONE, title
                    // null.
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE, so a hidden divider or arrow takes no space in the row.
            this.dividerView.setVisibility(viewModelEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.arrowText.setVisibility(viewModelChecked ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
