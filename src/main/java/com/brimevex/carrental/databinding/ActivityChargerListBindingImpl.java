/*
 * Binds a ChargerListActivity.ViewModel to a RecyclerView by handing the view model's item binding
 * and observable item list to BindingRecyclerViewAdapters.setAdapter. Three dirty bits live in
 * mDirtyFlags: 0x1 when the registered list reports a change, 0x2 when a view model is set and 0x4
 * when everything is invalidated. Any of them makes executeBindings re-read both values and set
 * the adapter again.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityChargerListBindingImpl extends ActivityChargerListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is found by id; it lands in slot 2 of the 3-slot binding array and is
        // passed to the superclass.
        sViewsWithIds.put(R.id.appbar_layout, 2);
    }
    // views
    private final LinearLayout llRoot;
    private final RecyclerView recyclerView;

    public ActivityChargerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChargerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the item list.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because every check in executeBindings uses the mask
                // 0x7.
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
        // Any id other than BR.vm returns false and changes nothing.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.vm == variableId) {
            setViewModel((ChargerListActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChargerListActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's item binding and list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterItems((ObservableArrayList<ChargerListActivity.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(ObservableArrayList<ChargerListActivity.ItemViewModel> ViewModelAdapterItems, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the list dirty; other ids return false.
        if (fieldId == 0) {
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
            // Flags are taken and cleared under the lock, so changes arriving mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        ItemBinding<ChargerListActivity.ItemViewModel> viewModelItemBinding = null;
        ObservableArrayList<ChargerListActivity.ItemViewModel> viewModelAdapterItems = null;
        ChargerListActivity.ViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelAdapterItems = viewModel.getItems();
                }
                // Slot 0 follows the current list; with no view model null is registered, and the
                // previous list no longer reports here.
                updateRegistration(0, viewModelAdapterItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model both the item binding and the list are null; the adapter,
            // item ids, view-holder factory and differ config are always passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelAdapterItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
