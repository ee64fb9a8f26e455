/*
 * Keeps a message-list screen's views in step with a MyListViewModel: a MultiStateView, an
 * XRecyclerView and an app bar found by id. Setting the view model, or a change to any of its five
 * observables (items, viewState, loading, hasMore, footerState), raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, reads only the values
 * whose bits are set and pushes them to the views. onFieldChange maps each observable's local
 * field id to its bit, so the ids 0 to 4 used there must match the updateRegistration calls in
 * executeBindings.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.fragment.MyMsgListFragment;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMyMsgListBindingImpl extends FragmentMyMsgListBinding {

    /**
     * There are no included layouts here; the app bar is the only view looked up by id alone, and
     * it is stored at binding slot 3 so mapBindings can find it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }

    private final RelativeLayout mboundView0;
    /**
     * Bits of pending work: 0x1 items, 0x2 viewState, 0x4 loading, 0x8 hasMore, 0x10 footerState,
     * 0x20 view model replaced, 0x40 full invalidation. The field starts at -1, but the
     * constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyMsgListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root RelativeLayout, 1 the
        // MultiStateView, 2 the XRecyclerView and 3 the app bar taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMyMsgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
                , (View) bindings[3]
                , (MultiStateView) bindings[1]
                , (XRecyclerView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        // The view tags are cleared once the views are found, and setRootTag then ties the root
        // view back to this binding.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value, including
        // nulls and defaults when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 lies inside every mask tested in
            // executeBindings and so already covers any pending partial bits.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false, so the caller knows it was
        // not consumed.
        if (BR.vm == variableId) {
            setViewModel((MyMsgListFragment.MyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyMsgListFragment.MyListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 lies inside every per-view mask (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60), so a
            // new view model re-reads and re-registers all five observables and also re-sets both
            // commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 items, 1
        // viewState, 2 viewModel.loading, 3 viewModel.hasMore, 4 footerState. Any unknown id
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeListItems((ObservableList<MyMsgListFragment.MyListViewModel.ItemMyListViewModel>) object, fieldId);
            case 1:
                return onChangeViewState((ObservableField<MultiStateView.ViewState>) object, fieldId);
            case 2:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLoadingMore((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFooterState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListItems(ObservableList<MyMsgListFragment.MyListViewModel.ItemMyListViewModel> ListItems, int fieldId) {
        // Field id 0 means the whole observable changed; only then is the bit raised and true
        // returned so that a rebind is scheduled. Every other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewState(ObservableField<MultiStateView.ViewState> ViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        // This callback is registered for viewModel.loading as local field 2, so a change sets
        // 0x4, and the new value is passed to recyclerView.h on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingMore(ObservableBoolean LoadingMore, int fieldId) {
        // This callback is registered for viewModel.hasMore as local field 3, so a change sets
        // 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterState(ObservableInt FooterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or an observable is null, so the views then
        // receive null, false or 0.
        int viewModelFooterState = 0;
        boolean viewModelHasMore = false;
        ObservableBoolean viewModelHasMore1 = null;
        ObservableField<MultiStateView.ViewState> viewModelViewState = null;
        MultiStateView.ViewState viewModelViewState1 = null;
        ObservableList<MyMsgListFragment.MyListViewModel.ItemMyListViewModel> viewModelItems = null;
        ReplyCommand<Integer> viewModelRefreshCommand = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoading1 = false;
        ReplyCommand<Integer> viewModelLoadMoreCommand = null;
        ItemBinding<MyMsgListFragment.MyListViewModel.ItemMyListViewModel> viewModelItemBinding = null;
        MyMsgListFragment.MyListViewModel viewModel = this.viewModel;
        ObservableInt viewModelFooterState1 = null;

        // 0x7f covers every bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked masks: an items change (0x1) matches only 0x61 and re-sets the adapter, while
            // a new view model (0x20) matches 0x61 and also 0x60 below, so both commands are
            // re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Listens on the current items list as local field 0 and replaces any listener on
                // a previous list; a null list just drops the registration.
                updateRegistration(0, viewModelItems);


                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.viewState;
                }
                // viewState is watched as local field 1, and with no view model a null state is
                // passed on.
                updateRegistration(1, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.get()
                    viewModelViewState1 = viewModelViewState.get();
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
                    viewModelLoading1 = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore1 = viewModel.hasMore;
                }
                updateRegistration(3, viewModelHasMore1);


                if (viewModelHasMore1 != null) {
                    // read viewModel.hasMore.get()
                    viewModelHasMore = viewModelHasMore1.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.footerState
                    viewModelFooterState1 = viewModel.footerState;
                }
                updateRegistration(4, viewModelFooterState1);


                if (viewModelFooterState1 != null) {
                    // read viewModel.footerState.get()
                    viewModelFooterState = viewModelFooterState1.get();
                }
            }
        }
        // Each setter runs only for a group whose bits are set and uses the values read above; for
        // example, a footerState change (0x10) reaches only the 0x70 call.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.a(this.stateView, viewModelViewState1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelHasMore);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelFooterState);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.recyclerView.h(viewModelLoading1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passing null for the adapter, the item ids, the view holder factory and the differ
            // config leaves those choices to BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The refresh and load-more commands are plain fields rather than observables, so they
            // are passed again only on 0x20 or 0x40.
            com.kelin.mvvmlight.bindingadapter.xrecycleview.ViewBindingAdapter.a(this.recyclerView, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
}
