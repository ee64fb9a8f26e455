/*
 * Binds PaymentHistoryActivity.ViewModel to a MultiStateView and an XRecyclerView. The view state
 * goes to the MultiStateView. The list with its item binding, two flags, an int state and two
 * commands go to the recycler view. Five observables, the list, the view state, two booleans and
 * an int, are registered under local ids 0 to 4 and set dirty bits 0x1 to 0x10 through
 * onFieldChange. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings then reads
 * and applies only the values whose bits are set.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ActivityPaymentHistoryBindingImpl extends ActivityPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is found by id, at slot 3. The MultiStateView at slot 1 and the
        // recycler view at slot 2 are bound, so they are found through layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask in executeBindings includes it.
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
        // Only BR.vm is accepted; any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.PaymentHistoryActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.PaymentHistoryActivity.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so a new model re-reads every value. That includes the
            // two commands, which are not observable and are read only under 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 are the list, viewState, loading, hasMore and footerState, in the order of
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelField((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBoolean1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBoolean2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel> ViewModelList, int fieldId) {
        // fieldId 0 arrives for a change to the list registered at id 0. It sets bit 0x1, which
        // reruns setAdapter on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolean1(androidx.databinding.ObservableBoolean ViewModelBoolean1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoolean2(androidx.databinding.ObservableBoolean ViewModelBoolean2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInt(androidx.databinding.ObservableInt ViewModelInt, int fieldId) {
        // Same rule as the other handlers: local id n sets bit 1 << n, so id 4 sets 0x10.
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
            // The flags are copied and cleared under the lock. Changes made during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelViewStateGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLoadMoreCommand = null;
        // Primitive results default to 0 and false. With a null model or a null field, the
        // recycler view receives 0 or false instead of a missing value.
        int viewModelHeaderStateGet = 0;
        com.brimevex.carrental.ui.activity.PaymentHistoryActivity.ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelHeaderItemBinding = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField viewModelViewState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMore = false;
        androidx.databinding.ObservableList viewModelList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = false;
        androidx.databinding.ObservableBoolean viewModelLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelHasMore = null;
        androidx.databinding.ObservableInt viewModelHeaderState = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // items and itemBinding are read together under 0x61, so a list change at bit 0x1 also
            // passes the current item binding to setAdapter. Only items is registered, so a
            // replaced itemBinding is picked up only on a pass that includes 0x20 or 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelHeaderItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelList);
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
            // The two commands are plain fields, not observables, so they are read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            // Reads viewModel.loading under bit 0x4. The value is unboxed with false as the
            // default when the model or field is null.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadingMore
                        viewModelLoadMore = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoadMore);


                    if (viewModelLoadMore != null) {
                        // read viewModel.loadingMore.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMore = viewModelLoadMore.get();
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
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore = viewModelHasMore.get();
                    }
            }
            // Reads viewModel.footerState under bit 0x10; the int stays 0 when the model or field
            // is null.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headerState
                        viewModelHeaderState = viewModel.footerState;
                    }
                    updateRegistration(4, viewModelHeaderState);

                    if (viewModelHeaderState != null) {
                        // read viewModel.headerState.get()
                        viewModelHeaderStateGet = viewModelHeaderState.get();
                    }
            }
        }
        // viewState is a raw ObservableField, so its value is cast to MultiStateView.ViewState
        // here. The field must hold a ViewState or null, otherwise the cast throws
        // ClassCastException.
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.multiStateView, (com.kennyc.view.MultiStateView.ViewState) viewModelViewStateGet);
        }
        // Each write runs only under the same mask as its read, so a default false or 0 reaches
        // the view only when that value's bits were set.
        if ((dirtyFlags & 0x64L) != 0) {

                this.recyclerView.h(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMore);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMore);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelHeaderStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setAdapter receives the item binding and the list together; null is passed for the
            // other four arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelHeaderItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both commands go out in one call and are re-sent only under 0x60.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x40 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.viewState
        flag 2 (0x4L): viewModel.loadingMore
        flag 3 (0x8L): viewModel.hasMore
        flag 4 (0x10L): viewModel.headerState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
