/*
 * Keeps one detail row's views in step with its SettingItemViewModel through dirty bits. setModel,
 * invalidateAll and changes to the model's observable hint each set a bit and ask for a rebind.
 * executeBindings later takes the bits, clears them and refreshes only the views they touch. The
 * model's enabled and title are plain fields, reread only after setModel or invalidateAll, while
 * hint is observed on its own, so changing it redraws just the hint text.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one row: the divider above it shown while enabled, the title, and the hint, which
 * follows the hint field as the car details arrive.
 */
public class SettingItemCardetailBindingImpl extends SettingItemCardetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View dividerView;
    private final android.widget.TextView titleText;
    private final android.widget.TextView hintText;

    public SettingItemCardetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's four bound views into an array: the root at index 0,
        // then the divider, title and hint at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingItemCardetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed fields, registered under local ids 0 to 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[3];
        this.hintText.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows them to 0x4, which passes both masks
        // in executeBindings, so the first pass draws all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the layout variable BR.vm is accepted; any other id returns false and changes
        // nothing, and a value of another type fails at the cast.
        if (BR.vm == variableId) {
            setModel((com.brimevex.carrental.ui.vm.SettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.brimevex.carrental.ui.vm.SettingItemViewModel Model) {
        // A null model is allowed: the next pass then hides the divider and sets null title and
        // hint text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
        // Any other field id is ignored; returning true makes the base class request a rebind.
        if (fieldId == com.brimevex.carrental.BR._all) {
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
        // Bits are taken and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.vm.SettingItemViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelHint = null;
        java.lang.String modelHintGet = null;
        boolean modelEnabled = false;
        java.lang.String modelTitle = null;

        // 0x7 is any of hint, model or full refresh; 0x6 is model or full refresh. A new hint
        // value sets only 0x1, and 0x1 & 0x6 is 0, so only hintText is redrawn; setModel sets 0x2,
        // which passes both masks and redraws all three views.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.hint
                        modelHint = model.hint;
                    }
                    // Moves the listener on local id 0 to the current model's hint, so after a
                    // model swap the old hint field no longer causes rebinds; with a null model or
                    // hint, nothing is watched.
                    updateRegistration(0, modelHint);


                    if (modelHint != null) {
                        // read model.hint.get()
                        modelHintGet = modelHint.get();
                    }
            }

            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.enabled
                        modelEnabled = model.enabled;
                        // read model.title
                        modelTitle = model.title;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dividerView.setVisibility(modelEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, modelHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hint
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
