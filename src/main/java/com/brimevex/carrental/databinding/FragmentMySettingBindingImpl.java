/*
 * Binds a settings screen to a MySettingFragment.ViewModel. It attaches click and long-click
 * listeners that forward to the view model, toggles header views on viewModel.loading, writes
 * viewModel.title, and hands five MySettingItemViewModel items to five included item_my_setting
 * bindings. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the two
 * observable callbacks raise them, and executeBindings consumes them. Invalidation, pending checks
 * and the lifecycle owner are forwarded to each included binding, and each included binding's own
 * bindings run at the end of executeBindings, after its view model is set.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.generated.callback.OnLongClickListener;
import com.brimevex.carrental.ui.fragment.MySettingFragment;
import com.brimevex.carrental.ui.vm.MySettingItemViewModel;

public class FragmentMySettingBindingImpl extends FragmentMySettingBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty binding slots. Each FrameLayout at slots 7 to 11 includes one
        // item_my_setting layout whose binding is stored at slots 15 to 19: slot 7 (layoutPhone)
        // holds mboundView15, 8 (layoutAbout) holds 16, 9 (layoutAccount) holds 17, 10
        // (layoutLogout) holds 18 and 11 (layoutPassword) holds 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(7
                , new String[]{"item_my_setting"}
                , new int[]{15}
                , new int[]{R.layout.item_my_setting});
        sIncludes.setIncludes(8
                , new String[]{"item_my_setting"}
                , new int[]{16}
                , new int[]{R.layout.item_my_setting});
        sIncludes.setIncludes(9
                , new String[]{"item_my_setting"}
                , new int[]{17}
                , new int[]{R.layout.item_my_setting});
        sIncludes.setIncludes(10
                , new String[]{"item_my_setting"}
                , new int[]{18}
                , new int[]{R.layout.item_my_setting});
        sIncludes.setIncludes(11
                , new String[]{"item_my_setting"}
                , new int[]{19}
                , new int[]{R.layout.item_my_setting});
        sViewsWithIds = new SparseIntArray();
        // The app bar is found by id only and is stored in slot 14.
        sViewsWithIds.put(R.id.appbar_layout, 14);
    }

    /**
     * The listeners are created once in the constructor, each with a source id that
     * onCallbackClick or onCallbackLongClick switches on; the field number and the id can differ,
     * for example mCallback9 carries id 6.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnLongClickListener mCallback13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ItemMySettingBinding mboundView18;
    private final ItemMySettingBinding mboundView19;
    private final View mboundView13;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ItemMySettingBinding mboundView15;
    private final ItemMySettingBinding mboundView16;
    private final ItemMySettingBinding mboundView17;
    /**
     * Bits: 0x1 viewModel.loading, 0x2 viewModel.title, 0x4 view model replaced, 0x8 full
     * invalidation, which is also the only bit that attaches listeners. The field starts at -1 and
     * is reset to 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable local fields: 0 for viewModel.loading and 1 for viewModel.title.
        super(bindingComponent, root, 2
                , (View) bindings[14]
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[12]
        );
        // Source ids map to views through the setters in executeBindings: 1 layoutHeader, 2
        // layoutPhone, 3 layoutAbout, 4 layoutAccount, 5 layoutLogout, 6 layoutPassword click, 7
        // layoutPassword long click, 8 layoutRoot, 9 mboundView13.
        this.mCallback11 = new OnClickListener(this, 8);
        this.mCallback9 = new OnClickListener(this, 6);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback10 = new OnClickListener(this, 9);
        this.mCallback13 = new OnLongClickListener(this, 7);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback3 = new OnClickListener(this, 3);
        this.layoutHeader.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutPassword.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutAbout.setTag(null);
        this.layoutLogout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (ItemMySettingBinding) bindings[18];
        // setContainedBinding makes each included binding a child of this one, so requests to
        // rebind it are routed through this binding.
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (ItemMySettingBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView15 = (ItemMySettingBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ItemMySettingBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ItemMySettingBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which lies inside every mask tested later (0xc, 0xd, 0xe and 0x8), and
            // then invalidates each included binding so that it also rebinds fully.
            mDirtyFlags = 0x8L;
        }
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        this.mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work counts as pending work for the whole screen.
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((MySettingFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MySettingFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 matches masks 0xc, 0xd and 0xe, so a new view model's items, loading and title
            // are re-read. The listeners are not re-attached, because they fetch this.viewModel at
            // the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe with the same lifecycle owner as the
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
        this.mboundView18.setLifecycleOwner(lifecycleOwner);
        this.mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids follow the updateRegistration calls in executeBindings: 0 is
                // viewModel.loading and 1 is viewModel.title. Only a whole-object change (field id
                // 0) raises a bit.
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFlagViewVISIBLEViewGONE = 0;
        boolean viewModelFlag = false;
        ObservableBoolean viewModelLoading = null;
        MySettingItemViewModel viewModelBindPhoneItem = null;
        MySettingItemViewModel viewModelReportItem = null;
        MySettingItemViewModel viewModelUnbindWxItem = null;
        MySettingItemViewModel viewModelUpdateItem = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitle1 = null;
        int ViewModelFlagViewVISIBLEViewGONE = 0;
        MySettingFragment.ViewModel viewModel = this.viewModel;
        MySettingItemViewModel viewModelModifyPwdItem = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was replaced or everything was invalidated; the five item
            // view models are plain fields and are re-read only then.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateItem
                    viewModelUpdateItem = viewModel.updateItem;
                    // viewModel.bindPhoneItem
                    viewModelBindPhoneItem = viewModel.bindPhoneItem;
                    // viewModel.reportItem
                    viewModelReportItem = viewModel.reportItem;
                    // viewModel.modifyPwdItem
                    viewModelModifyPwdItem = viewModel.modifyPwdItem;
                    // viewModel.unbindWxItem
                    viewModelUnbindWxItem = viewModel.unbindWxItem;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Watches viewModel.loading as local field 0; a null view model or null field
                // drops the registration and leaves viewModelFlag false.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelFlag = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelFlag) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                ViewModelFlagViewVISIBLEViewGONE = ((viewModelFlag) ? (View.VISIBLE) : (View.GONE));


                // read !viewModel.loading ? View.VISIBLE : View.GONE
                viewModelFlagViewVISIBLEViewGONE = ((!viewModelFlag) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // The title is watched as local field 1; with no view model the text is set to
                // null.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitle1 = viewModelTitle.get();
                }
            }
        }
        // Listeners are set only on a full invalidation, and because the callbacks read the
        // current view model at click time, swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutHeader.setOnClickListener(mCallback1);
            this.layoutAccount.setOnClickListener(mCallback4);
            this.layoutPassword.setOnClickListener(mCallback9);
            this.layoutPassword.setOnLongClickListener(mCallback13);
            this.layoutPhone.setOnClickListener(mCallback2);
            this.layoutAbout.setOnClickListener(mCallback3);
            this.layoutLogout.setOnClickListener(mCallback5);
            this.mboundView13.setOnClickListener(mCallback10);
            this.layoutRoot.setOnClickListener(mCallback11);
        }
        // Example: loading true makes avatarImage, mboundView4 and mboundView5 VISIBLE and
        // mboundView6 GONE; false swaps them. With no view model the flag is false, so only
        // mboundView6 shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.avatarImage.setVisibility(ViewModelFlagViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(ViewModelFlagViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(ViewModelFlagViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelFlagViewVISIBLEViewGONE);
        }
        // Each included item binding gets one item view model: 15 bindPhoneItem, 16 modifyPwdItem,
        // 17 unbindWxItem, 18 reportItem, 19 updateItem. With no view model, all of them get null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView18.setViewModel(viewModelReportItem);
            this.mboundView19.setViewModel(viewModelUpdateItem);
            this.mboundView15.setViewModel(viewModelBindPhoneItem);
            this.mboundView16.setViewModel(viewModelModifyPwdItem);
            this.mboundView17.setViewModel(viewModelUnbindWxItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only mboundView4 shows the title, and the 0xe mask also covers a new view model.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitle1);
        }
        // These calls run after the item view models are set above, so each included binding
        // applies its pending changes in this same pass.
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MySettingFragment.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, every click is dropped.
        if (viewModelJavaLangObjectNull) {
            // Ids 1 to 6 and 8 all go to onClick with the clicked view, so the view model tells
            // the sources apart by that view. Id 9 (mboundView13) goes to onHeaderClick. Id 7
            // belongs to the long-click listener, so it falls to default.
            switch (sourceId) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 8:
                    viewModel.onClick(callbackArg_0);
                    break;
                case 9:
                    viewModel.onHeaderClick();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final boolean onCallbackLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MySettingFragment.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the long click is reported as not handled (false); otherwise
        // onUpdateLongClick's result decides. Only layoutPassword has this listener.
        if (viewModelJavaLangObjectNull) {


            return viewModel.onUpdateLongClick(callbackArg_0);
        }
        return false;
    }
}
