/*
 * Nothing is observed here. mapBindings collects the root and the pay_view widget, the constructor
 * passes that widget to the base class, and the single dirty bit set by invalidateAll is only
 * cleared by executeBindings.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

/**
 * The test pay layout has no binding expression: payView is only found by its id, and the
 * view model is stored without a rebind.
 */
public class FragmentTestpayBindingImpl extends FragmentTestpayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.pay_view to index 1, which is where the constructor takes the widget from
        // bindings[1]; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_view, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentTestpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped, the root and pay_view. The base class gets 0 local fields because
        // no observable is ever registered, so onFieldChange never has an id to handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTestpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Accepts only vm, cast to TestPayFragment.ViewModel; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.test.TestPayFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.test.TestPayFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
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

        if ((dirtyFlags & 0x1L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
