/*
 * Keeps the income list screen in step with a ChargeMoneyListActivity.ViewModel. It records five
 * observed values (items, viewState, loading, hasMore, footerState) and the view model itself as
 * bits. A setter or an observable change sets a bit and requests a rebind. executeBindings takes
 * and clears the bits, re-reads only the flagged values, moves its listeners to the observables it
 * read, and pushes the values to the MultiStateView and the XRecyclerView. The item binding and
 * the refresh and load-more commands are plain values read on every pass.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.moneytree.ChargeMoneyListActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kennyc.view.MultiStateView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the paged income list to ChargeMoneyListActivity.ViewModel: the state view follows
 * viewState, the list its items, and pulling runs the refresh and load-more commands.
 */
public class ActivityChargeMoneyListBindingImpl extends ActivityChargeMoneyListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1 items, 0x2 viewState, 0x4 loading, 0x8 hasMore, 0x10 footerState, 0x20 viewModel, 0x40 full rebind
    private long dirtyFlags = -1L;

    static {
        // The app bar has an id but no expression, so it takes slot 3 of the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }

    public ActivityChargeMoneyListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the MultiStateView, 2 the XRecyclerView and 3 the
        // app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityChargeMoneyListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Five observable slots, ids 0 to 4, one for each observed value in the order
        // onFieldChange uses.
        super(bindingComponent, root, 5
                , (View) bindings[3]
                , (MultiStateView) bindings[1]
                , (XRecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass, with only the full-rebind bit set, applies every
        // value. Until then the flags are -1, so hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every apply mask, so this single bit redraws everything.
            dirtyFlags = 0x40L;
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
                setViewModel((ChargeMoneyListActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChargeMoneyListActivity.ViewModel ViewModel) {
        // A null view model is allowed. The next pass then gives the views a null state, false for
        // loading and hasMore, footer state 0, and null for the list and commands.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every apply mask, so a new view model refreshes the state view, the list,
            // the footer and the commands together.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. A handler that returns
        // true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<ChargeMoneyListActivity.ItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelViewState((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelHasMore((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelFooterState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<ChargeMoneyListActivity.ItemViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 marks the bit. Any other id returns false, and no pass is requested.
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

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasMore(ObservableBoolean ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterState(ObservableInt ViewModelFooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Object viewModelViewStateGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelHasMoreGet = false;
        int viewModelFooterStateGet = 0;
        ObservableList<ChargeMoneyListActivity.ItemViewModel> viewModelItems = null;
        ObservableField viewModelViewState = null;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelHasMore = null;
        ObservableInt viewModelFooterState = null;
        ItemBinding<ChargeMoneyListActivity.ItemViewModel> viewModelItemBinding = null;
        ReplyCommand viewModelRefreshCommand = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        // The view model is read once so that every step of the pass uses the same instance.
        ChargeMoneyListActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // Because the bits are copied and cleared under the lock, a bit set while the views
            // are being updated survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 covers items, view model or full rebind. For example, a loading change alone
            // (0x4) fails 0x61, 0x62, 0x68 and 0x70 but passes 0x64, so only loading is re-read
            // and applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelViewState = viewModel.viewState;
                    }
                    // Re-registering slot 1 on the current field, or on nothing when it is null,
                    // means change reports come only from the field now shown.
                    updateRegistration(1, viewModelViewState);

                if (viewModelViewState != null) {
                    // The value is kept as Object and cast to MultiStateView.ViewState only when
                    // it is applied; with no field it stays null.
                    viewModelViewStateGet = viewModelViewState.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        viewModelHasMore = viewModel.hasMore;
                    }
                    updateRegistration(3, viewModelHasMore);

                if (viewModelHasMore != null) {
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        viewModelFooterState = viewModel.footerState;
                    }
                    updateRegistration(4, viewModelFooterState);

                if (viewModelFooterState != null) {
                    // With no view model or field, the footer state stays 0.
                    viewModelFooterStateGet = viewModelFooterState.get();
                }
            }

            // Plain values are not observed; they are read again on every pass.
            if (viewModel != null) {
                viewModelItemBinding = viewModel.getItemBinding();
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for viewState, view model or full rebind. The field must hold a
            // MultiStateView.ViewState or null, or this cast fails.
            com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.multiStateView, (MultiStateView.ViewState) viewModelViewStateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs for loading, view model or full rebind, and passes false when there is no view
            // model.
            this.recyclerView.h(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs for footerState, view model or full rebind, with the int read above.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelFooterStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter is reset together with the item binding re-read in this pass whenever
            // the list, the view model or a full rebind is flagged.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The commands have no listeners, so they are applied together only on a new view
            // model or a full rebind. Replacing either command inside the same view model is not
            // picked up until then.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
