/*
 * Binds an IllegalQueryActivity.ViewModel to the list screen. The model's view state drives the
 * MultiStateView, and its items, item binding, loading, hasMore, footer state and two commands
 * drive the XRecyclerView. setViewModel and onFieldChange set bits in mDirtyFlags, and
 * executeBindings consumes them under the lock, re-reading only the groups whose bits are set. Bit
 * 5 marks a new model and bit 6 a full invalidation, and every group test includes both.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ActivityIllegalQueryBindingImpl extends ActivityIllegalQueryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // appbar_layout is found by id and placed in slot 3, which becomes appbarLayout.
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIllegalQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root RelativeLayout, 1 is stateView, 2 is
        // recyclerView and 3 is appbar_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIllegalQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, 0 to 4, match the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone passes every group test, because each mask includes 0x60.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false. A wrong type fails the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.IllegalQueryActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.IllegalQueryActivity.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every group re-read from the new model, including the two commands,
            // which are not observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // By the registrations in executeBindings, id 0 is items, 1 viewState, 2 loading, 3
        // hasMore and 4 footerState. Each case sets that field's bit and returns true so a rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 4 were never registered, so no bit is set.
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel> ViewModelItems, int fieldId) {
        // Bit 0x1 reruns the setAdapter call with the current items and item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.databinding.ObservableField ViewModelQuery, int fieldId) {
        // Bit 0x2 rereads viewState and updates stateView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x4 rereads loading for the recyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefresh(androidx.databinding.ObservableBoolean ViewModelRefresh, int fieldId) {
        // Bit 0x8 rereads hasMore for the recyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        // Bit 0x10 rereads footerState for the recyclerView.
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
            // Snapshotting and clearing the flags together means a change arriving mid-pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasMoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelLoadMoreCommand = null;
        int viewModelFooterStateGet = 0;
        androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelHasMore = null;
        androidx.databinding.ObservableInt viewModelFooterState = null;
        androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> viewModelViewState = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel> viewModelItemBinding = null;
        com.kennyc.view.MultiStateView.ViewState viewModelViewStateGet = null;
        com.brimevex.carrental.ui.activity.IllegalQueryActivity.ViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, so with none of them set no group reads and no view write runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // items and itemBinding are read together because setAdapter needs both. Only items is
            // registered, so a replaced itemBinding is picked up only under bit 5 or 6. With a
            // null model both stay null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.viewState;
                    }
                    updateRegistration(1, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.get()
                        viewModelViewStateGet = viewModelViewState.get();
                    }
            }
            // The commands are plain fields that are never registered, so they are re-read only on
            // a new model or full invalidation. For example, a hasMore change sets 0x8, and 0x8 &
            // 0x60 is 0, so the commands are left as they are.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.hasMore;
                    }
                    updateRegistration(3, viewModelHasMore);


                    if (viewModelHasMore != null) {
                        // read viewModel.hasMore.get()
                        viewModelHasMoreGet = viewModelHasMore.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerState
                        viewModelFooterState = viewModel.footerState;
                    }
                    updateRegistration(4, viewModelFooterState);


                    if (viewModelFooterState != null) {
                        // read viewModel.footerState.get()
                        viewModelFooterStateGet = viewModelFooterState.get();
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so an unchanged value
        // is not pushed again.
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.stateView, viewModelViewStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.recyclerView.h(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelFooterStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on an items change, a new model or full invalidation. Null is passed for the
            // adapter, item ids, view holder factory and differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Gated by 0x60 alone, so this runs only with a new model or full invalidation, after
            // setAdapter in the same pass.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.hasMore
        flag 4 (0x10L): viewModel.footerState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
