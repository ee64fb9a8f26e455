/*
 * Keeps the views bound here in step with a PayOrderActivity.ViewModel using Android Data Binding.
 * The view model comes in through setVariable or setViewModel. Its title text, its amount text and
 * three availability flags are watched, and each change sets one bit in mDirtyFlags: 0x1
 * titleText, 0x2 weixinPayAvailable, 0x4 amountText, 0x8 ccbPayAvailable, 0x10 aliPayAvailable,
 * 0x20 the view model itself and 0x40 a full refresh. requestRebind later runs executeBindings,
 * which takes and clears those bits, re-reads only the sources they cover and writes text and
 * visibility to the views. Clicks on submitButton and mboundView7 come back through
 * _internalCallbackOnClick and reach onPayClick and onReconcileClick on the view model.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

/**
 * Implements the callback Listener so the two click listeners made in the constructor, with source
 * IDs 1 and 2, can call back into this binding.
 */
public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots in the bindings array that mapBindings fills; slots 8 to 12
     * are found by ID, and slots 0 to 7 are found through tags on the views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.sel_group, 9);
        sViewsWithIds.put(R.id.weixin_check_box, 10);
        sViewsWithIds.put(R.id.ali_check_box, 11);
        sViewsWithIds.put(R.id.ccb_check_box, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]: 1 and 2 receive text, 3 to 5 receive visibility, 7
     * receives a click listener, and 0 is the root.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor and attached only on a full refresh;
     * mCallback1 carries source ID 1 and mCallback2 carries source ID 2.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root into a 13-slot array, indices 0 to 12, which the private constructor
     * unpacks. mDirtyFlags starts at -1, with every bit pending, until invalidateAll narrows it to
     * 0x40.
     */
    public ActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable local fields, matching IDs 0 to 4 in
        // updateRegistration and onFieldChange; the base class receives the views from slots 11,
        // 8, 6, 12, 9 and 10.
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (com.brimevex.common.widget.MyRadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        // Clears the binding tag each captured view carried from the layout.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x40 set; every mask in executeBindings contains
        // 0x40, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them; 0x40 alone is enough because each block in
        // executeBindings tests a mask that includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a change or invalidateAll until executeBindings
        // zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other ID returns false and changes nothing, and a
        // vm value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.PayOrderActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.activity.PayOrderActivity.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x20 is in every view-model mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
        // model, even null, re-reads all five fields; it is set before requestRebind so the coming
        // pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its vm property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 titleText, 1
        // weixinPayAvailable, 2 amountText, 3 ccbPayAvailable, 4 aliPayAvailable. Returning true
        // makes the base class request a rebind, and unknown IDs return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeixinPayAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCcbPayAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAliPayAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only BR._all, the ID that set() on an ObservableField or ObservableBoolean reports,
        // marks bit 0x1; other field IDs return false and set no bit.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeixinPayAvailable(androidx.databinding.ObservableBoolean ViewModelWeixinPayAvailable, int fieldId) {
        // Bit 0x2 drives the visibility of mboundView5.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        // Bit 0x4 covers the amountText observable shown in mboundView2.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCcbPayAvailable(androidx.databinding.ObservableBoolean ViewModelCcbPayAvailable, int fieldId) {
        // Bit 0x8 drives the visibility of mboundView4.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliPayAvailable(androidx.databinding.ObservableBoolean ViewModelAliPayAvailable, int fieldId) {
        // Bit 0x10 drives the visibility of mboundView3.
        if (fieldId == com.brimevex.carrental.BR._all) {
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
        // Reads and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null: text becomes null,
        // which shows empty, and a false flag gives GONE.
        boolean viewModelWeixinPayAvailableGetValue = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelWeixinPayAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        java.lang.String viewModelSubtitleTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        // Read once into a local so that a setViewModel from another thread cannot swap the view
        // model halfway through the pass.
        com.brimevex.carrental.ui.activity.PayOrderActivity.ViewModel viewModel = mViewModel;
        boolean viewModelCcbPayAvailableGetValue = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelCcbPayAvailableViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelWeixinPayAvailable = null;
        androidx.databinding.ObservableBoolean viewModelCcbPayAvailable = null;
        androidx.databinding.ObservableBoolean viewModelAliPayAvailable = null;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelAliPayAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelAliPayAvailableGetValue = false;

        // 0x7f is the union of the seven source bits 0x1 to 0x40; if none is set, every later
        // block is skipped as well, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after titleText.set(...) only 0x1 is set, and 0x1 & 0x61 is nonzero, so
            // only this read and the write to mboundView1 run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                // Registers the current observable under ID 0 so its later changes reach
                // onFieldChange; passing null, when the view model or the field is null, removes
                // the listener from any observable registered before.
                updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGetValue = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weixinPayAvailable
                        viewModelWeixinPayAvailable = viewModel.weixinPayAvailable;
                    }
                updateRegistration(1, viewModelWeixinPayAvailable);


                    if (viewModelWeixinPayAvailable != null) {
                        // read viewModel.weixinPayAvailable.get()
                        viewModelWeixinPayAvailableGetValue = viewModelWeixinPayAvailable.get();
                    }
                // Bits 0x400 and 0x200 record, on the local copy only, which way the flag went;
                // they never reach mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelWeixinPayAvailableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.weixinPayAvailable.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWeixinPayAvailableViewVISIBLEViewGONE = ((viewModelWeixinPayAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The local named viewModelSubtitleText holds viewModel.amountText, so bit 0x4 and
            // mboundView2 follow amountText.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.amountText;
                    }
                // ID 2 matches case 2 in onFieldChange.
                updateRegistration(2, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGetValue = viewModelSubtitleText.get();
                    }
            }
            // Same shape for ccbPayAvailable under ID 3, with the branch bits 0x100 and 0x80.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ccbPayAvailable
                        viewModelCcbPayAvailable = viewModel.ccbPayAvailable;
                    }
                updateRegistration(3, viewModelCcbPayAvailable);


                    if (viewModelCcbPayAvailable != null) {
                        // read viewModel.ccbPayAvailable.get()
                        viewModelCcbPayAvailableGetValue = viewModelCcbPayAvailable.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCcbPayAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.ccbPayAvailable.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCcbPayAvailableViewVISIBLEViewGONE = ((viewModelCcbPayAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: aliPayAvailable true gives VISIBLE for mboundView3, while false or a null
            // view model gives GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aliPayAvailable
                        viewModelAliPayAvailable = viewModel.aliPayAvailable;
                    }
                updateRegistration(4, viewModelAliPayAvailable);


                    if (viewModelAliPayAvailable != null) {
                        // read viewModel.aliPayAvailable.get()
                        viewModelAliPayAvailableGetValue = viewModelAliPayAvailable.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelAliPayAvailableGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.aliPayAvailable.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAliPayAvailableViewVISIBLEViewGONE = ((viewModelAliPayAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh. A later setViewModel does not reattach
        // them, and none is needed, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // Each write reuses the mask of its read above, so a view is touched only when its own
        // source, the view model or a full refresh is flagged.
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapter's setText leaves the view alone when the new text matches the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView3 follows aliPayAvailable, mboundView4 follows ccbPayAvailable and
            // mboundView5 follows weixinPayAvailable; each write touches a different view, so
            // their order does not matter.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAliPayAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCcbPayAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWeixinPayAvailableViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 1 is submitButton and
        // 2 is mboundView7; any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimevex.carrental.ui.activity.PayOrderActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set, or after it is set to null, is dropped;
                // the single read of mViewModel keeps the check and the call on the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPayClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimevex.carrental.ui.activity.PayOrderActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source 2 follows the same null rule before it calls onReconcileClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReconcileClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
