/*
 * Keeps a RelativeLayout root, a MultiStateView and an XRecyclerView in step with a
 * CarRentFragment.ViewModelImpl by tracking dirty bits in mDirtyFlags. Setting the view model, or
 * a change in one of the five observables it exposes, sets a bit and requests a rebind.
 * executeBindings later takes and clears the bits, reads only the view-model members those bits
 * cover, re-registers listeners on the observables it read, and then pushes the values into the
 * views. Bits 0 to 4 match the observable slots 0 to 4 of onFieldChange, bit 5 stands for the view
 * model itself and bit 6 for a full invalidation.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

public class FragmentCarRentBindingImpl extends FragmentCarRentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * With no included layouts or id-only views, mapBindings collects three tagged views: index 0
     * is the root layout, 1 the MultiStateView and 2 the XRecyclerView.
     */
    public FragmentCarRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCarRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, which matches the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so that the first pass writes every view, even before a view model is set,
        // in which case null, false or 0 is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value; bit 0x40 alone is
                // enough because it is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change was recorded that executeBindings has not yet consumed,
            // because that method clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.vm returns false. A non-null value of another type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 5 is the id of the view model variable
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.CarRentFragment.ViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.fragment.CarRentFragment.ViewModelImpl ViewModel) {
        // The field is written before bit 0x20 is set, so the next executeBindings sees the new
        // instance. Because 0x20 is in every mask there, a new view model refreshes all views and
        // all five registrations.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 items, 1
        // viewState, 2 loading, 3 hasMore, 4 footerState. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPageIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel> ViewModelItems, int fieldId) {
        // Only a whole-object notification marks the slot dirty. Any other property id returns
        // false, and the other four handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField ViewModelState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelLoadMore(androidx.databinding.ObservableBoolean ViewModelLoadMore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelPageIndex(androidx.databinding.ObservableInt ViewModelPageIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default when its read block is skipped. The
        // matching write block is skipped too, so defaults reach views only when the view model or
        // one of its observables is null.
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsItemBinding = null;
        androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel> viewModelItems = null;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnRefreshCommand = null;
        int viewModelPageIndexGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        boolean viewModelLoadMoreGet = false;
        androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> viewModelState1 = null;
        com.brimevex.carrental.ui.fragment.CarRentFragment.ViewModelImpl viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelPageIndex = null;
        com.kennyc.view.MultiStateView.ViewState viewModelStateGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadMore = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one observable bit with 0x20 and 0x40. For example, if only hasMore
            // fires, dirtyFlags is 0x8, so only the two 0x68 blocks run and the other views are
            // left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering slot 0 with the list just read means later changes to that
                    // list reach onFieldChange as slot 0.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState1 = viewModel.viewState;
                    }
                    updateRegistration(1, viewModelState1);


                    if (viewModelState1 != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState1.get();
                    }
            }
            // The two commands are plain fields with no slot, so they are re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.loading;
                    }
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.hasMore;
                    }
                    updateRegistration(3, viewModelLoadMore);


                    if (viewModelLoadMore != null) {
                        // read viewModel.loadMore.get()
                        viewModelLoadMoreGet = viewModelLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageIndex
                        viewModelPageIndex = viewModel.footerState;
                    }
                    updateRegistration(4, viewModelPageIndex);


                    if (viewModelPageIndex != null) {
                        // read viewModel.pageIndex.get()
                        viewModelPageIndexGet = viewModelPageIndex.get();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.multiStateView, viewModelStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelLoadMoreGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelPageIndexGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.recyclerView.h(viewModelRefreshingGet);
        }
        // The item binding and the list are passed together, so a change to either one re-runs
        // setAdapter with both.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemsItemBinding, viewModelItems,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.loadMore
        flag 4 (0x10L): viewModel.pageIndex
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
