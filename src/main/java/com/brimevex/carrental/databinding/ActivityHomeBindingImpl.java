/*
 * Binds the home screen's six menu items to a HomeActivity.ViewModel. Six observable strings
 * supply the labels, and six click listeners all forward the clicked view to the view model's
 * onItemClick. Label changes and view model replacement set bits in mDirtyFlags, which
 * executeBindings takes a snapshot of so it refreshes only the affected labels. The listeners are
 * created once in the constructor and attached only on a full refresh, because they read the
 * current view model at click time. Registration slots 0 to 5 and onFieldChange cases 0 to 5 refer
 * to the same six fields.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.HomeActivity;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is located by id, at slot 13 of the 14-slot array.
        sViewsWithIds.put(R.id.appbar_layout, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label views: mboundView2 shows the first item text, 4 the second, 6 the third, 8 the fourth,
     * 10 the fifth and 12 the sixth.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries a source id from 1 to 6 that reaches onCallbackClick, where every case
     * makes the same call.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of registration slots, one for each label field.
        super(bindingComponent, root, 6
            , (View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.thirdItem.setTag(null);
        this.sixthItem.setTag(null);
        this.fifthItem.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.fourthItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 4);
        // The listeners are built before invalidateAll queues the first pass, which attaches them.
        mCallback2 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // Sets 0x80, the only bit that attaches the click listeners; every label mask also
        // includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x80 here, because the six field bits and the view model bit
                // 0x40 take bits 0 to 6.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((HomeActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is the view model bit. All six label masks (0xc1 to 0xe0) include it, but the
            // listener mask 0x80 does not, so a new view model keeps the attached listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the fifth, 1 the second, 2 the fourth, 3 the third, 4 the sixth and 5 the
        // first item text, in the order executeBindings registers them.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> viewModelFifthItemText, int fieldId) {
        // A whole-value notice on the fifth label sets bit 0x1; only mask 0xc1 tests that bit, so
        // only mboundView10 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> viewModelSecondItemText, int fieldId) {
        // Same pattern for the second label, bit 0x2, mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> viewModelFourthItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> viewModelThirdItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> viewModelSixthItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(androidx.databinding.ObservableField<java.lang.String> viewModelFirstItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies the flags and clears them in one locked step, so a label change during this
            // pass triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFifthItemTextGet = null;
        com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFifthItemText = null;
        java.lang.String viewModelSecondItemTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFourthItemText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdItemText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondItemText = null;
        java.lang.String viewModelFourthItemTextGet = null;
        java.lang.String viewModelThirdItemTextGet = null;
        java.lang.String viewModelFirstItemTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSixthItemText = null;
        java.lang.String viewModelSixthItemTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstItemText = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines 0x80 (full refresh), 0x40 (view model) and 0x1 (fifth label). For
            // example, setViewModel leaves flags 0x40, which passes every label mask but not 0x80,
            // so all six labels are reread and registered again while the listeners stay attached.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.fifthItemText
                viewModelFifthItemText = viewModel != null ? viewModel.fifthItemText : null;
                updateRegistration(0, viewModelFifthItemText);
                    // read viewModel.fifthItemText.get()
                if (viewModelFifthItemText != null) {
                    viewModelFifthItemTextGet = viewModelFifthItemText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.secondItemText
                viewModelSecondItemText = viewModel != null ? viewModel.secondItemText : null;
                // Registering under slot 1 routes later second-label changes to onChangeField1;
                // null drops the old registration.
                updateRegistration(1, viewModelSecondItemText);
                    // read viewModel.secondItemText.get()
                if (viewModelSecondItemText != null) {
                    viewModelSecondItemTextGet = viewModelSecondItemText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.fourthItemText
                viewModelFourthItemText = viewModel != null ? viewModel.fourthItemText : null;
                updateRegistration(2, viewModelFourthItemText);
                    // read viewModel.fourthItemText.get()
                if (viewModelFourthItemText != null) {
                    viewModelFourthItemTextGet = viewModelFourthItemText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.thirdItemText
                viewModelThirdItemText = viewModel != null ? viewModel.thirdItemText : null;
                updateRegistration(3, viewModelThirdItemText);
                    // read viewModel.thirdItemText.get()
                if (viewModelThirdItemText != null) {
                    viewModelThirdItemTextGet = viewModelThirdItemText.get();
                }
            }
            // 0xd0 combines 0x80, 0x40 and the sixth label bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.sixthItemText
                viewModelSixthItemText = viewModel != null ? viewModel.sixthItemText : null;
                updateRegistration(4, viewModelSixthItemText);
                    // read viewModel.sixthItemText.get()
                if (viewModelSixthItemText != null) {
                    viewModelSixthItemTextGet = viewModelSixthItemText.get();
                }
            }
            // 0xe0 combines 0x80, 0x40 and the first label bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.firstItemText
                viewModelFirstItemText = viewModel != null ? viewModel.firstItemText : null;
                updateRegistration(5, viewModelFirstItemText);
                    // read viewModel.firstItemText.get()
                if (viewModelFirstItemText != null) {
                    viewModelFirstItemTextGet = viewModelFirstItemText.get();
                }
            }
        }
        // Runs only after invalidateAll, including the call in the constructor; the listener
        // objects never change, so a view model swap does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            // thirdItem gets id 3, sixthItem 6, fifthItem 5, firstItem 1, secondItem 2 and
            // fourthItem 4, so each sourceId names one item.
            this.thirdItem.setOnClickListener(mCallback3);
            this.sixthItem.setOnClickListener(mCallback6);
            this.fifthItem.setOnClickListener(mCallback5);
            this.firstItem.setOnClickListener(mCallback1);
            this.secondItem.setOnClickListener(mCallback2);
            this.fourthItem.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null view model or a null field sets null text here and in the label writes below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFifthItemTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSixthItemTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstItemTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondItemTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelThirdItemTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFourthItemTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor; ids outside 1 to 6 match
        // no case and do nothing.
        switch(sourceId) {
            // Id 4 belongs to fourthItem. The view model is read at click time and the call is
            // skipped when it is null, so clicks before setViewModel are ignored.
            case 4: {
                // viewModel
                com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The clicked view is the only argument, and all six cases make this same
                    // call, so the view is what tells onItemClick which item was tapped.
                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            // Id 2, secondItem; same null check and call.
            case 2: {
                // viewModel
                com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            // Id 6, sixthItem.
            case 6: {
                // viewModel
                com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            // Id 5, fifthItem.
            case 5: {
                // viewModel
                com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            // Id 3, thirdItem.
            case 3: {
                // viewModel
                com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0);
                }
                break;
            }
            // Id 1, firstItem.
            case 1: {
                // viewModel
                com.brimevex.carrental.ui.activity.HomeActivity.ViewModel viewModel = this.viewModel;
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
    /* flag mapping
        flag 0 (0x1L): viewModel.fifthItemText
        flag 1 (0x2L): viewModel.secondItemText
        flag 2 (0x4L): viewModel.fourthItemText
        flag 3 (0x8L): viewModel.thirdItemText
        flag 4 (0x10L): viewModel.sixthItemText
        flag 5 (0x20L): viewModel.firstItemText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
