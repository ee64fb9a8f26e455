/*
 * Keeps the summary RecyclerView in step with vm.collects. setVm, invalidateAll and changes to the
 * observed collects list each set a dirty bit and request a rebind. executeBindings then reads
 * vm.collects and vm.itemBinding and hands both to BindingRecyclerViewAdapters.setAdapter.
 * updateRegistration on slot 0 moves the list listener to the current collects instance, so list
 * changes come back through onFieldChange.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the list to the vm variable: the rows follow vm.collects.
 */
public class ActivityTrafficViolationSummaryBindingImpl extends ActivityTrafficViolationSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    // 0x1 collects, 0x2 vm, 0x4 full rebind
    private long dirtyFlags = -1L;

    static {
        // Only the app bar is mapped by id, to slot 2. Slots 0 and 1 hold the root and the
        // RecyclerView.
        sViewsWithIds.put(R.id.appbar_layout, 2);
    }

    public ActivityTrafficViolationSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityTrafficViolationSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for vm.collects.
        super(bindingComponent, root, 1
                , (View) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 so the next pass treats every expression as dirty. Every mask in
            // executeBindings includes this bit.
            dirtyFlags = 0x4L;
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
                setVm((TrafficViolationSummaryActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable TrafficViolationSummaryActivity.ViewModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot id is reported as
                // unchanged.
                return onChangeViewModelCollects((ObservableArrayList<IllegalCollect>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCollects(ObservableArrayList<IllegalCollect> ViewModelCollects, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true makes the base class request a rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableArrayList<IllegalCollect> viewModelCollects = null;
        ItemBinding<IllegalCollect> viewModelItemBinding = null;
        TrafficViolationSummaryActivity.ViewModel viewModel = this.vm;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x7 covers all three bits, so a list change, a new vm or a full rebind each reread both
        // values. For example, after a list add dirtyFlags is 0x1, and 0x1 & 0x7 = 0x1, which is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelCollects = viewModel.collects;
                    }
                    // Registering null when vm or collects is null drops the listener from any
                    // earlier list. A list that has been replaced therefore no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelCollects);
            }

            // Plain values are not observed; they are read again on every pass.
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When vm is null, both the item binding and the items passed here are null. No custom
            // adapter, item ids, view holder factory or differ config is supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelCollects, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
}
