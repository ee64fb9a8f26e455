/*
 * Binds the gas station list screen to a GasStationListActivity.ViewModel. The view model's item
 * list and item binding drive the recycler adapter, and its view state drives the MultiStateView.
 * Two flags, a counter and two commands configure the recycler view. setViewModel, and change
 * notices from the five registered observables, set bits in mDirtyFlags; executeBindings takes a
 * snapshot of those bits to choose which reads and view updates to run. Slots 0 to 4 in
 * updateRegistration line up with the cases in onFieldChange, which turn a notice into its dirty
 * bit.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.supply.GasStationListActivity;

public class ActivityGasStationListBindingImpl extends ActivityGasStationListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is located by id, at slot 3; slots 0 to 2 hold the root, the state view
        // and the recycler view.
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityGasStationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGasStationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five observable slots registered in executeBindings.
        super(bindingComponent, root, 5
            , (View) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first pass with only 0x40 set; every mask below includes that bit, so all views
        // are set once even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((GasStationListActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GasStationListActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 forces every read in executeBindings to use the new view model and to
            // register slots 0 to 4 again on its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order: 0 is the items list, 1 the view state, 2 the loading flag, 3 the hasMore
        // flag and 4 footerState, the same objects registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM>) object, fieldId);
            case 1 :
                return onChangeViewState((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM> viewModelItems, int fieldId) {
        // A notice with fieldId 0 on the item list sets bit 0x1, which reruns only the 0x61
        // blocks, meaning the items read and the setAdapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(androidx.databinding.ObservableField viewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingMore(androidx.databinding.ObservableBoolean viewModelLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so notices that arrive during this
            // pass set bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField viewModelViewState = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        java.lang.Object viewModelViewStateGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingMore = null;
        // These defaults apply when the view model or a field is null: count 0, both flags false,
        // and a null view state.
        int viewModelCountGet = 0;
        androidx.databinding.ObservableInt viewModelCount = null;
        boolean viewModelRefreshingGet = false;
        com.brimevex.carrental.ui.supply.GasStationListActivity.ViewModel viewModel = this.viewModel;
        boolean viewModelLoadingMoreGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // The items and itemBinding share mask 0x61. itemBinding is a plain read, so it is
            // picked up only on a pass that runs this block; only the list is registered.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.items
                viewModelItems = viewModel != null ? viewModel.items : null;
                    // read viewModel.itemBinding
                if(viewModel != null){
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.viewState
                viewModelViewState = viewModel != null ? viewModel.viewState : null;
                // Slot 1 tracks viewState. Its untyped value is later cast to
                // MultiStateView.ViewState, so it must hold that type or null.
                updateRegistration(1, viewModelViewState);
                    // read viewModel.viewState.get()
                if (viewModelViewState != null) {
                    viewModelViewStateGet = viewModelViewState.get();
                }
            }
            // The commands are plain reads, refreshed only when the view model is replaced (0x20)
            // or all bindings are invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.refreshing
                viewModelRefreshing = viewModel != null ? viewModel.loading : null;
                // Slot 2 observes the view model's loading flag; its value goes to recyclerView.h
                // under mask 0x64.
                updateRegistration(2, viewModelRefreshing);
                    // read viewModel.refreshing.get()
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.loadingMore
                viewModelLoadingMore = viewModel != null ? viewModel.hasMore : null;
                // Slot 3 observes hasMore, whose boolean value is passed under mask 0x68.
                updateRegistration(3, viewModelLoadingMore);
                    // read viewModel.loadingMore.get()
                if (viewModelLoadingMore != null) {
                    viewModelLoadingMoreGet = viewModelLoadingMore.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.count
                viewModelCount = viewModel != null ? viewModel.footerState : null;
                // Slot 4 observes footerState, an ObservableInt whose value is passed under mask
                // 0x70.
                updateRegistration(4, viewModelCount);
                    // read viewModel.count.get()
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The cast gives the untyped field value the state view's type; a null value passes
            // through as null.
            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.stateView, (com.kennyc.view.MultiStateView.ViewState) viewModelViewStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Java picks the boolean overload here and the int overload in the next block, from
            // the argument types.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelLoadingMoreGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelCountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.recyclerView.h(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the list and the item binding, with null for the optional adapter, item ids,
            // view holder factory and differ config arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The refresh and load-more commands go in one call, run only when the view model is
            // replaced or all bindings are invalidated.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.loadingMore
        flag 4 (0x10L): viewModel.count
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
