/*
 * Binds an InfoFragment.Model to a MultiStateView and an XRecyclerView under a RelativeLayout
 * root. setModel and the five observables it exposes each set a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, re-reads only the members those bits
 * cover, re-registers the observables it read, and writes to the views. Bit 6 forces every block
 * to run, and bit 5 marks a new model.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import com.brimevex.carrental.ui.fragment.InfoFragment;

public class FragmentInfoBindingImpl extends FragmentInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three views, indexed 0 root layout, 1 MultiStateView and 2
        // XRecyclerView; the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local slots, one for each observable that onFieldChange handles.
        super(bindingComponent, root, 5
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x40 set, so every view is written once, with null, false
        // or 0 if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes and zeroes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id except BR.vm. A non-null value that is not an
        // InfoFragment.Model fails the cast with ClassCastException.
        boolean variableSet = true;
        // 5 is the id of the model variable
        if (BR.vm == variableId) {
            setModel((InfoFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(InfoFragment.Model Model) {
        // The model is stored before bit 0x20 is set. The next pass therefore reads the new model
        // and, since 0x20 is in every mask, re-reads all of its members.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 items, 1 viewState, 2 loading, 3 hasMore, 4
        // footerState. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsItems((androidx.databinding.ObservableList<InfoFragment.NewsItemViewModel>) object, fieldId);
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
    private boolean onChangeViewModelNewsItems(androidx.databinding.ObservableList<InfoFragment.NewsItemViewModel> ViewModelNewsItems, int fieldId) {
        // Property-specific notifications are ignored; only a whole-object change sets this slot's
        // bit.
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
        // Copying and zeroing inside the lock means a change made during the view writes leaves
        // its bit set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoFragment.Model model = this.model;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> modelOnRefreshCommand = null;
        boolean modelRefreshingGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<InfoFragment.NewsItemViewModel> modelOnItemBind = null;
        androidx.databinding.ObservableList<InfoFragment.NewsItemViewModel> modelNewsItems = null;
        boolean modelLoadMoreGet = false;
        com.kennyc.view.MultiStateView.ViewState modelStateGet = null;
        androidx.databinding.ObservableInt modelPageIndex = null;
        int modelPageIndexGet = 0;
        androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> modelState = null;
        androidx.databinding.ObservableBoolean modelLoadMore = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> modelOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean modelRefreshing = null;

        // 0x7f is all seven bits, so when nothing is dirty both the reads and the writes are
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one observable bit plus 0x60. For example, if only loading fires,
            // dirtyFlags is 0x4, only the 0x64 blocks run, and loading is re-read and written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.newsItems
                        modelNewsItems = model.items;
                        // read model.onItemBind
                        modelOnItemBind = model.itemBinding;
                    }
                    // Re-registering slot 0 with the current list makes its later changes arrive
                    // at onFieldChange as slot 0.
                    updateRegistration(0, modelNewsItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.state
                        modelState = model.viewState;
                    }
                    updateRegistration(1, modelState);


                    // A null viewState leaves modelStateGet null, and that null is still written
                    // to stateView below.
                    if (modelState != null) {
                        // read model.state.get()
                        modelStateGet = modelState.get();
                    }
            }
            // The refresh and load-more commands have no observable slot, so only a new model or a
            // full invalidation re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.onRefreshCommand
                        modelOnRefreshCommand = model.refreshCommand;
                        // read model.onLoadMoreCommand
                        modelOnLoadMoreCommand = model.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.loading;
                    }
                    updateRegistration(2, modelRefreshing);


                    if (modelRefreshing != null) {
                        // read model.refreshing.get()
                        modelRefreshingGet = modelRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.loadMore
                        modelLoadMore = model.hasMore;
                    }
                    updateRegistration(3, modelLoadMore);


                    if (modelLoadMore != null) {
                        // read model.loadMore.get()
                        modelLoadMoreGet = modelLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.pageIndex
                        modelPageIndex = model.footerState;
                    }
                    updateRegistration(4, modelPageIndex);


                    if (modelPageIndex != null) {
                        // read model.pageIndex.get()
                        modelPageIndexGet = modelPageIndex.get();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.stateView, modelStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.recyclerView.h(modelRefreshingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, modelLoadMoreGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, modelPageIndexGet);
        }
        // toItemBinding wraps the model's OnItemBind into the ItemBinding that setAdapter takes.
        // The list and the binding are passed together, so a change to either one resets both.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelOnItemBind), modelNewsItems,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, modelOnRefreshCommand, modelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.newsItems
        flag 1 (0x2L): model.state
        flag 2 (0x4L): model.refreshing
        flag 3 (0x8L): model.loadMore
        flag 4 (0x10L): model.pageIndex
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
