/*
 * Binds the settings screen to SettingActivity.ViewModel. Five included setting_item_about
 * bindings sit inside item1Layout to item5Layout, and each receives one SettingItemViewModel.
 * titleView shows the observed versionText, and all six item containers get click listeners that
 * call the view model's onItemClick. Dirty bits are 0x1 for a versionText change, 0x2 for a new
 * view model and 0x4 for a full refresh; executeBindings consumes them, then runs the included
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to all five included bindings so parent and children stay in step.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 14 is the bindings array size; each setIncludes call puts one setting_item_about binding at
    // index 9–13 inside the container at index 1–5, for example index 9 goes into container 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"setting_item_about"},
            new int[] {9},
            new int[] {R.layout.setting_item_about});
    sIncludes.setIncludes(2, 
            new String[] {"setting_item_about"},
            new int[] {10},
            new int[] {R.layout.setting_item_about});
    sIncludes.setIncludes(3, 
            new String[] {"setting_item_about"},
            new int[] {11},
            new int[] {R.layout.setting_item_about});
    sIncludes.setIncludes(4, 
            new String[] {"setting_item_about"},
            new int[] {12},
            new int[] {R.layout.setting_item_about});
    sIncludes.setIncludes(5, 
            new String[] {"setting_item_about"},
            new int[] {13},
            new int[] {R.layout.setting_item_about});
    sViewsWithIds = new SparseIntArray();
    // The app bar is the only view found by resource id, at index 8.
    sViewsWithIds.put(R.id.appbar_layout, 8);
  }

  // views
  private final android.widget.LinearLayout rootLayout;
  /**
   * One included binding per container: mboundView1 lives in item1Layout at index 1, up to
   * mboundView5 in item5Layout; item6Layout holds none.
   */
  private final SettingItemAboutBinding mboundView1;
  private final SettingItemAboutBinding mboundView2;
  private final SettingItemAboutBinding mboundView3;
  private final SettingItemAboutBinding mboundView4;
  private final SettingItemAboutBinding mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 14 entries: indexes 0–8 are views and 9–13 are the included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot (0) is used, for versionText. The casts pair indexes with base fields: 7
    // is titleView, 6 item6Layout, then 1, 4, 3, 5, 2 for item1, item4, item3, item5 and
    // item2Layout.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[2]
      );
    this.titleView.setTag(null);
    this.item6Layout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (SettingItemAboutBinding) bindings[9];
    // Registers the included binding as a child of this one; each of the five is registered the
    // same way.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (SettingItemAboutBinding) bindings[10];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (SettingItemAboutBinding) bindings[11];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (SettingItemAboutBinding) bindings[12];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (SettingItemAboutBinding) bindings[13];
    setContainedBinding(this.mboundView5);
    this.item1Layout.setTag(null);
    this.item4Layout.setTag(null);
    this.item3Layout.setTag(null);
    this.item5Layout.setTag(null);
    this.item2Layout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 6);
    mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in every mask tested in executeBindings, and it alone attaches the click
        // listeners, so they are set on each full refresh.
        mDirtyFlags = 0x4L;
    }
    // The included layouts are invalidated too, so a full refresh also redraws their content.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding counts as pending for the whole screen; the children
    // are checked in order 1 to 5 until one answers true.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only vm is handled; any other id returns false.
    if (BR.vm == variableId) {
        setViewModel((com.brimevex.carrental.ui.activity.SettingActivity.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(com.brimevex.carrental.ui.activity.SettingActivity.ViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 is in masks 0x6 and 0x7, so a new view model re-sends the five item view models and
      // re-reads versionText, but does not re-attach the click listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is versionText, registered in executeBindings; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // A whole-value change of versionText sets 0x1, which only mask 0x7 contains, so only the
    // titleView text is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock so changes during the pass schedule a new pass rather
      // than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
    com.brimevex.carrental.ui.vm.SettingItemViewModel viewModelUpgradeItem = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVersionText = null;
    com.brimevex.carrental.ui.vm.SettingItemViewModel viewModelFaqItem = null;
    com.brimevex.carrental.ui.vm.SettingItemViewModel viewModelAboutItem = null;
    java.lang.String viewModelVersionTextGet = null;
    com.brimevex.carrental.ui.vm.SettingItemViewModel viewModelFeedbackItem = null;
    com.brimevex.carrental.ui.vm.SettingItemViewModel viewModelShareItem = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The five item view models are plain fields, read only when the view model is replaced or
      // on a full refresh.
      if ((dirtyFlags & 0x6L) != 0) {

          if (viewModel != null) {
            // read ViewModel.aboutItem
            viewModelAboutItem = viewModel.aboutItem;
            // read ViewModel.upgradeItem
            viewModelUpgradeItem = viewModel.upgradeItem;
            // read ViewModel.feedbackItem
            viewModelFeedbackItem = viewModel.feedbackItem;
            // read ViewModel.shareItem
            viewModelShareItem = viewModel.shareItem;
            // read ViewModel.faqItem
            viewModelFaqItem = viewModel.faqItem;
          }
      }

        // Read on every pass with any bit set, since 0x7 covers all three bits; a null view model
        // leaves it null.
        if (viewModel != null) {
          // read ViewModel.versionText
          viewModelVersionText = viewModel.versionText;
        }
        // Registering null when versionText is absent drops the listener on an earlier view
        // model's field.
        updateRegistration(0, viewModelVersionText);


        if (viewModelVersionText != null) {
          // read ViewModel.versionText.get()
          viewModelVersionTextGet = viewModelVersionText.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Order of items: about goes to container 1, upgrade 2, feedback 3, faq 4, share 5; a null
      // view model passes null to all five.
      this.mboundView1.setViewModel(viewModelAboutItem);
      this.mboundView2.setViewModel(viewModelUpgradeItem);
      this.mboundView3.setViewModel(viewModelFeedbackItem);
      this.mboundView4.setViewModel(viewModelFaqItem);
      this.mboundView5.setViewModel(viewModelShareItem);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full refresh; the listeners read this.viewModel at click time, so
      // replacing the view model needs no new listeners.
      this.item6Layout.setOnClickListener(mCallback6);
      this.item1Layout.setOnClickListener(mCallback1);
      this.item4Layout.setOnClickListener(mCallback4);
      this.item3Layout.setOnClickListener(mCallback3);
      this.item5Layout.setOnClickListener(mCallback5);
      this.item2Layout.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: setting versionText sets 0x1, the pass reaches here and writes the new string; a
      // null value is passed on as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelVersionTextGet);
    }
    // Runs the children's pending work after their view models were set above, so the items update
    // in this same pass.
    executeBindingsOn(this.mboundView1);
    executeBindingsOn(this.mboundView2);
    executeBindingsOn(this.mboundView3);
    executeBindingsOn(this.mboundView4);
    executeBindingsOn(this.mboundView5);
      }
  // every item click is forwarded to the view model, whichever item was clicked
  public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
    // Cases 1–6 match the ids given to mCallback1–mCallback6, and each passes the clicked view to
    // onItemClick.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Checked at click time, so a click before setViewModel, or after a null view model is
        // set, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onItemClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onItemClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onItemClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onItemClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onItemClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.SettingActivity.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onItemClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
