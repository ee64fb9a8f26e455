/*
 * Binds the rent-receive detail screen to RentReceiveDetailActivity.ViewModel. The view model's
 * loadState drives the MultiStateView, isEmpty shows or hides contentLayout, itemBinding and
 * itemList feed the RecyclerView, and viewContractCommand is handed to the button. setViewModel
 * and the three change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. Observables use local slots 0 (loadState), 1 (isEmpty) and 2 (itemList), and are
 * re-registered on every pass that reads them.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityRentReceiveDetailBindingImpl extends ActivityRentReceiveDetailBinding {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the app bar is found by resource id, at bindings index 5; the other indexes are filled
    // by mapBindings from the layout itself.
    sViewsWithIds.put(R.id.appbar_layout, 5);
  }

  // views
  private final android.widget.RelativeLayout rootLayout;
  private final androidx.recyclerview.widget.RecyclerView recyclerView;
  private final android.widget.Button button;

  public ActivityRentReceiveDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Walks the view tree once and collects 6 views into an array indexed 0–5, which the private
    // constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRentReceiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots (0–2) registered in executeBindings; the array indexes
    // must match the layout's numbering, for example index 1 is the MultiStateView and index 3 is
    // contentLayout.
    super(bindingComponent, root, 3
      , (android.view.View) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (com.kennyc.view.MultiStateView) bindings[1]
      );
    // Each mapped view has its tag cleared once it has been assigned.
    this.contentLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.button = (android.widget.Button) bindings[4];
    this.button.setTag(null);
    this.multiStateView.setTag(null);
    setRootTag(root);
    // Starts with every binding pending so the first pass shows the view model's state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit; every mask tested in executeBindings (0x18, 0x19, 0x1a,
        // 0x1c, 0x1f) contains it, so all views refresh.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind was requested but executeBindings has not yet consumed it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is accepted; any other id returns false so the caller knows it was not
    // handled here.
    if (BR.vm == variableId) {
        setViewModel((com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks a new view model and is in every group mask, so the next pass re-reads all four
      // fields and moves the registrations to the new observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for loadState, 1 for isEmpty, 2 for
    // itemList; an unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatus((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatus(androidx.databinding.ObservableField ViewModelStatus, int fieldId) {
    // fieldId 0 is the whole-value change; returning true makes the base class request a rebind,
    // and since 0x1 is only in mask 0x19 just the MultiStateView is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Bit 0x2 is only in mask 0x1a, so an isEmpty change updates contentLayout visibility and
    // nothing else.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
    // Bit 0x4 is only in mask 0x1c, so a list change re-runs only the RecyclerView adapter
    // binding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and zeroed inside the lock so a change arriving during this pass sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ViewModel viewModel = this.viewModel;
    int viewModelEmptyViewVisibility = 0;
    com.kelin.mvvmlight.command.ReplyCommand viewModelViewContractCommand = null;
    java.lang.Object viewModelStatusGetValue = null;
    androidx.databinding.ObservableField viewModelStatus = null;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
    androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsEmptyGet = false;

    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.loadState
            viewModelStatus = viewModel.loadState;
          }
          // Runs even when viewModelStatus is null, which drops the old registration so a replaced
          // view model's loadState is no longer observed.
          updateRegistration(0, viewModelStatus);
          if (viewModelStatus != null) {
            // read viewModel.loadState.get()
            viewModelStatusGetValue = viewModelStatus.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.isEmpty
            viewModelIsEmpty = viewModel.isEmpty;
          }
          updateRegistration(1, viewModelIsEmpty);


          if (viewModelIsEmpty != null) {
            // read viewModel.isEmpty.get()
            viewModelIsEmptyGet = viewModelIsEmpty.get();
          }
        // Bits 0x40 and 0x20 are set only on this local copy to record the chosen branch;
        // mDirtyFlags is not touched.
        if((dirtyFlags & 0x1aL) != 0) {
          if(viewModelIsEmptyGet) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


          // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
          viewModelEmptyViewVisibility = ((viewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.itemBinding
            viewModelItemBinding = viewModel.itemBinding;
            // read viewModel.itemList
            viewModelItems = viewModel.itemList;
          }
          // Only itemList is observed; itemBinding is a plain field and is re-read only on a new
          // view model or full refresh.
          updateRegistration(2, viewModelItems);

      }
      // viewContractCommand is not observed, so the button is rebound only when the view model is
      // replaced or everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.viewContractCommand
            viewModelViewContractCommand = viewModel.viewContractCommand;
          }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.contentLayout.setVisibility(viewModelEmptyViewVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Passes the item binding and list; the four trailing nulls supply no custom adapter, item
      // ids, view holder factory or differ config.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems,
              (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
              (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.button, viewModelViewContractCommand);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The loadState value is cast to MultiStateView.ViewState; a null view model or loadState
      // passes null.
      com.kelin.mvvmlight.bindingadapter.multistateview.ViewBindingAdapter.a(this.multiStateView, (com.kennyc.view.MultiStateView.ViewState) viewModelStatusGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
