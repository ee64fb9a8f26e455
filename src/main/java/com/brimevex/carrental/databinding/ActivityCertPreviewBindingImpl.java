/*
 * Connects two TextViews of the preview choice to a CertPreviewDialog.ViewModel through click
 * callbacks, with no observed values. Each view gets its own listener carrying a source id, and
 * both ids lead to the view model's onClick with the clicked view. The listeners are attached only
 * on the full-rebind pass. The view model is looked up when a click happens, so replacing it needs
 * no reattachment.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.CertPreviewDialog;

/**
 * Both entries call viewModel.onClick with the clicked view, which tells them apart by id.
 */
public class ActivityCertPreviewBindingImpl extends ActivityCertPreviewBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    // 0x1 viewModel, 0x2 full rebind
    private long dirtyFlags = -1L;

    static {
    }

    public ActivityCertPreviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 are the two clickable TextViews; no view
        // is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCertPreviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There are zero observable slots, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries this binding and the source id that _internalCallbackOnClick
        // receives: 1 for the first view and 2 for the second.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings acts on, so this is what gets the listeners
            // attached.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.vm:
                setViewModel((CertPreviewDialog.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CertPreviewDialog.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The pass this requests only clears the flags, because clicks read this.viewModel
            // directly.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Because this checks only the full-rebind bit, a later setViewModel (0x1) leaves the
        // attached listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taking a local copy means the null check and the call see the same instance.
        CertPreviewDialog.ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
            // Both ids share one call, and the clicked view that is passed lets onClick tell the
            // two entries apart.
            case 2:
                viewModel.onClick(callbackArg_0);
                break;
        }
    }
}
