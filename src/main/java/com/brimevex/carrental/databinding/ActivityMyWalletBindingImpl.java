/*
 * Binds MyWalletActivity.ViewModel to the wallet layout: a balance string goes into the first
 * TextView and a cash-out command onto the second. The XRecyclerView gets its items, item binding,
 * refresh and load-more commands, hasMore flag, footer state and loading flag, and a view state
 * drives the MultiStateView. Six observables each own a local slot and a dirty bit raised from
 * onFieldChange. executeBindings takes the bits and, for each one, re-reads and re-registers only
 * that observable and repeats only the view call that uses it. Replacing the model or a full
 * rebind refreshes everything.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.moneytree.MyWalletActivity;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The app bar is found by id at index 5. Indexes 0 to 4 hold the root, the two TextViews,
        // the MultiStateView at 3 and the XRecyclerView at 4, giving 6 slots.
        sViewsWithIds.put(R.id.appbar_layout, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final XRecyclerView mboundView4;

    // 0x1 list, 0x2 viewState, 0x4 title, 0x8 loading, 0x10 hasMore, 0x20 footerState, 0x40 viewModel, 0x80 full rebind
    private long dirtyFlags = -1L;

    public ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, one for each observable read in
        // executeBindings.
        super(bindingComponent, root, 6
                , (View) bindings[5]
                , (MultiStateView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (XRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // The superclass constructor assigns stateView, so its tag can only be cleared after that
        // call.
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so this single bit forces all reads and
            // view updates.
            dirtyFlags = 0x80L;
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
                setViewModel((MyWalletActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyWalletActivity.ViewModel ViewModel) {
        // Bit 0x40 is part of every mask. A new model, or null, therefore re-reads every
        // observable and command and re-registers each slot against it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order follows the updateRegistration calls: 0 items, 1 viewState, 2 getBalance,
        // 3 loading, 4 hasMore, 5 footerState.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadMoreCompleteDatas((ObservableList<MyWalletActivity.ItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelViewState((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelHasMore((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelFooterState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadMoreCompleteDatas(ObservableList<MyWalletActivity.ItemViewModel> ViewModelLoadMoreCompleteDatas, int fieldId) {
        // Changes to a registered ObservableList also arrive with fieldId 0. Adding or removing an
        // item therefore raises bit 0x1, and the adapter call runs again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViewState(ObservableField ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasMore(ObservableBoolean ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterState(ObservableInt ViewModelFooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs when its own bit, the model bit 0x40 or the full bit 0x80 is set. For
     * example, a change to loading raises 0x8, so only the 0xc8 read and the 0xc8 recycler call
     * run, and the list, balance and state view are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitleGet = null;
        Object viewModelViewStateGet = null;
        boolean viewModelLoadingGet = false;
        ReplyCommand<Unit> getCashOutCommand = null;
        ReplyCommand<Integer> viewModelLoadMoreCommand = null;
        ObservableList viewModelLoadMoreCompleteDatas = null;
        boolean viewModelHasMoreGet = false;
        ObservableField<String> viewModelTitle = null;
        ReplyCommand<Integer> viewModelRefreshCommand = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelFooterStateGet = 0;
        ObservableBoolean viewModelHasMore = null;
        ObservableInt viewModelFooterState = null;

        MyWalletActivity.ViewModel viewModel = mViewModel;
        ObservableField viewModelViewState = null;
        ObservableBoolean viewModelLoading = null;

        // The bits are taken and cleared under the lock, so a change during the pass waits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    // The item binding is read together with the list under the same mask, so the
                    // adapter always gets a pair from one model. Only the list is observed, so a
                    // new item binding is picked up only on a model change or a full rebind.
                    if (viewModel != null) {
                        viewModelLoadMoreCompleteDatas = viewModel.items;
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(0, viewModelLoadMoreCompleteDatas);

            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelViewState = viewModel.viewState;
                    }
                    updateRegistration(1, viewModelViewState);

                if (viewModelViewState != null) {
                    viewModelViewStateGet = viewModelViewState.get();
                }
            }
            // The three commands are plain values, not observables, so they refresh only on a
            // model change or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    getCashOutCommand = viewModel.getCashOutCommand();
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // The title slot holds the object from getBalance(), and its string is
                        // shown in the first TextView.
                        viewModelTitle = viewModel.getBalance();
                    }
                    updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // A null observable leaves the defaults in place: loading and hasMore false, footer
            // state 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelHasMore = viewModel.hasMore;
                    }
                    updateRegistration(4, viewModelHasMore);

                if (viewModelHasMore != null) {
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelFooterState = viewModel.footerState;
                    }
                    updateRegistration(5, viewModelFooterState);

                if (viewModelFooterState != null) {
                    viewModelFooterStateGet = viewModelFooterState.get();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.a(this.mboundView2, getCashOutCommand);
            // The refresh and load-more commands are handed to the recycler view together. Both
            // are null when no model is set.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.mboundView4, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.mboundView4, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.mboundView4, viewModelFooterStateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.h(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list and item binding are passed with no custom adapter, item ids, view holder
            // factory or differ config. With no model, both the list and the item binding are
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelLoadMoreCompleteDatas, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // viewState is a raw ObservableField whose value is cast here. It must hold a
            // MultiStateView.ViewState or null for the cast to succeed.
            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.stateView, (MultiStateView.ViewState) viewModelViewStateGet);
        }
    }
}
