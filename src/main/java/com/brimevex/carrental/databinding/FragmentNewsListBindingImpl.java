/*
 * Binds a NewsFragment.ViewModel to a layout whose root LinearLayout holds a MultiStateView and an
 * XRecyclerView. Five observables of the view model (items, viewState, loading, hasMore,
 * footerState) are watched through listener slots 0 to 4. A change in one of them sets the
 * matching bit in mDirtyFlags and requests a rebind; setViewModel sets bit 5 and invalidateAll
 * sets bit 6. executeBindings later takes and clears those bits, re-reads only the values whose
 * masks are hit, re-registers the watched observables and pushes the values to the two views.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNewsListBindingImpl extends FragmentNewsListBinding  {

    /**
     * Both are left null: this layout has no included layouts and no views looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array; it carries no bound values and is kept so its tag can be
     * cleared.
     */
    private final LinearLayout rootLayout;
    // bits 0-4: observed fields, bit 5: view model, bit 6: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 the root, 1 the MultiStateView, 2 the XRecyclerView, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private FragmentNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots; every updateRegistration id and
        // onFieldChange case (0 to 4) must stay below it.
        super(bindingComponent, root, 5
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass, so the views get default values even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 6 is part of every mask used in executeBindings (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70), so it alone already covers any pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so the caller can tell this layout does not
        // use that variable.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.NewsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.NewsFragment.ViewModel ViewModel) {
        // The model is stored before bit 5 is raised, so the next executeBindings reads it; the
        // old model's observables stay registered until that pass moves the slots.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's own vm property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 items, 1
        // viewState, 2 loading, 3 hasMore, 4 footerState. Returning true makes the caller request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelOffset((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel> ViewModelItems, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any non-zero fieldId is ignored: no bit is set and no rebind follows.
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 1 (0x2), which only feeds the MultiStateView update.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which only feeds the recyclerView call under mask 0x64.
     */
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8), which only feeds the adapter call under mask 0x68.
     */
    private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10), which only feeds the footer-state adapter call under mask 0x70.
     */
    private boolean onChangeViewModelOffset(androidx.databinding.ObservableInt ViewModelOffset, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being set raises new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default; with a null view model these defaults (null list and
        // item binding, null view state, false booleans, footer state 0) are what reach the views.
        androidx.databinding.ObservableList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel> viewModelItemBinding = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        boolean viewModelRefreshingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreEnabled = false;
        androidx.databinding.ObservableInt viewModelFooterState = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreEnabled = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Integer> viewModelRefreshCommand = null;
        int viewModelFooterStateGet = 0;
        com.brimevex.carrental.ui.fragment.NewsFragment.ViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.kennyc.view.MultiStateView.ViewState> viewModelState = null;
        com.kennyc.view.MultiStateView.ViewState viewModelStateGet = null;

        // 0x7f covers bits 0 to 6, so the reads run whenever anything is dirty. Each block below
        // tests its own mask; for example, 0x61 is bit 0 (items) plus bit 5 (view model) plus bit
        // 6 (full rebind).
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Moves listener slot 0 onto the current items list and drops the previous
                    // one; with a null list the slot is left empty.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelState = viewModel.viewState;
                    }
                    updateRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.viewState.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            // Mask 0x60 has no field bit: the two commands are plain fields, not observables, so
            // they are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // Slot 2 is registered with the view model's loading field, and its value is read into
            // the local used under mask 0x64.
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
            // hasMore is read into the local used by the 0x68 adapter call; a null observable
            // leaves it false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMore
                        viewModelLoadMoreEnabled = viewModel.hasMore;
                    }
                    updateRegistration(3, viewModelLoadMoreEnabled);


                    if (viewModelLoadMoreEnabled != null) {
                        // read viewModel.hasMore.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreEnabled = viewModelLoadMoreEnabled.get();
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
        // The view updates run after all reads and reuse the same masks, so a view is touched only
        // when one of its inputs, the view model or the whole binding changed.
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.multiStateView, viewModelStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelFooterStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // This runs under 0x64 only: when loading changed, the view model was replaced, or
            // everything was invalidated.
            this.recyclerView.h(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setAdapter gets both the item binding and the items list, with the remaining
            // optional arguments null; it runs again when the list object itself or the view model
            // changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both commands go in one call under 0x60; they are null when no view model is set.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
