/*
 * Binds a CommendCompanyActivity.ViewModel to a RecyclerView showing a merged list. The view
 * model's OnItemBindClass is turned into an item binding with
 * BindingCollectionAdapters.toItemBinding and given, with the MergeObservableList, to
 * BindingRecyclerViewAdapters.setAdapter. Dirty bit 0x1 comes from changes to the registered
 * merged list, 0x2 from setting a view model and 0x4 from invalidateAll. Any of them makes
 * executeBindings re-read both values and set the adapter again.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.commend.CommendCompanyActivity;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ActivityCommendCompanyBindingImpl extends ActivityCommendCompanyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar is the only view found by id; it fills slot 2 of the 3-slot array and goes
        // to the superclass.
        sViewsWithIds.put(R.id.appbar_layout, 2);
    }
    // views
    private final LinearLayout llRoot;
    private final RecyclerView recyclerView;

    public ActivityCommendCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommendCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the merged list.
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
                // Bit 0x4 alone suffices because executeBindings tests only the mask 0x7.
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
        // Any id other than BR.vm returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.vm == variableId) {
            setViewModel((CommendCompanyActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommendCompanyActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's item binding and merged list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestItemMergeItems((MergeObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestItemMergeItems(MergeObservableList<Object> ViewModelTestItemMergeItems, int fieldId) {
        // Only fieldId 0, a change of the whole list, sets bit 0x1; other ids return false.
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
            // Snapshot and clear under the lock, so a list change during this pass schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        OnItemBindClass<Object> viewModelTestItemItemBinding = null;
        MergeObservableList<Object> viewModelTestItemMergeItems = null;
        CommendCompanyActivity.ViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelTestItemItemBinding = viewModel.getItemBinding();
                    viewModelTestItemMergeItems = viewModel.getMergedItems();
                }
                // Slot 0 tracks the current merged list; registering null when there is no view
                // model drops the old list's registration.
                updateRegistration(0, viewModelTestItemMergeItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both the item binding and the list are null when no view model is set; the remaining
            // adapter options are always null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelTestItemItemBinding), viewModelTestItemMergeItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
