/*
 * Binds an IllegalDetailActivity.ViewModel to the detail layout: eleven observable fields feed
 * nine text views and two visibility settings, and two layouts forward clicks to the model.
 * Changes are tracked as bits in mDirtyFlags. onFieldChange and setViewModel set bits,
 * requestRebind schedules executeBindings, and executeBindings snapshots and clears the bits under
 * the lock, then re-reads only the fields whose bits are set. Bit 11 marks a new model and bit 12
 * a full invalidation, so either one refreshes every field. Clicks arrive through onViewClick with
 * source id 1 or 2 and reach whichever model is current at click time.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ActivityIllegalDetailBindingImpl extends ActivityIllegalDetailBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // appbar_layout is located by id rather than by binding tag, so it lands in bindings[13]
        // and becomes appbarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text values go to mboundView1 through mboundView9, and visibility values go to mboundView10
     * and mboundView9. executeBindings shows which model field drives each view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 1 and is attached to secondLayout; mCallback2 carries id 2 and
     * goes on firstLayout. Both route back to onViewClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIllegalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 14-slot array: slots 0 to 12 hold tagged views and slot 13
        // holds appbar_layout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityIllegalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 11 reserves local field ids 0 to 10, matching the ids given to
        // updateRegistration in executeBindings and the cases in onFieldChange. Slots 13, 12 and
        // 11 become appbarLayout, firstLayout and secondLayout.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs only after every view field is assigned, so the first pass has all
        // its targets. It also replaces the all-ones initial flag value with bit 12 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set, yet every group test in executeBindings includes 0x1000. So
                // all fields are re-read, and the click listeners, which test 0x1000 alone, are
                // attached.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that arrived after the
            // last pass consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller the variable is not part of this layout. A wrong type for BR.vm fails
        // the cast with ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel ViewModel) {
        // The model is stored before its bit is set, so the pass scheduled below sees the new
        // object. Bit 0x800 makes every field group re-read against the new model and swaps the
        // registrations over to its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // The base field is @Bindable, so listeners on this binding are told that the vm variable
        // changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. By those registrations, id 0 is
        // plateNumber, 1 location, 2 remark, 3 stateText, 4 title, 5 handlePending, 6
        // violationTime, 7 reason, 8 hasDetail, 9 fineAmount and 10 code. Each case sets the dirty
        // bit for that field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDetailCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 10 was never registered here, so no bit is set and false reports that
        // nothing needs rebinding.
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports on
        // set; any other property id is ignored. Bit 0x1 reruns only the plateNumber group and the
        // mboundView4 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Bit 0x2 reruns the location group and the mboundView5 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelPlace, int fieldId) {
        // Bit 0x4 reruns the remark group and the mboundView9 text, leaving mboundView9's
        // visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 0x8 reruns the stateText group and the mboundView1 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFine(androidx.databinding.ObservableField<java.lang.String> ViewModelFine, int fieldId) {
        // Bit 0x10 reruns the title group and the mboundView2 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Bit 0x20 reruns the handlePending group and the mboundView10 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        // Bit 0x40 reruns the violationTime group and the mboundView6 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        // Bit 0x80 reruns the reason group and the mboundView7 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        // Bit 0x100 reruns the hasDetail group and the mboundView9 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Bit 0x200 reruns the fineAmount group and the mboundView8 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailCode(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailCode, int fieldId) {
        // Bit 0x400 reruns the code group and the mboundView3 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized block. A change arriving during
            // the pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlateGet = null;
        int viewModelHandlePendingInt8View0 = 0;
        java.lang.String viewModelLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelStateTextGet = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelHasDetail = null;
        int viewModelHasDetailInt8Gone0Visible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
        // A local copy of the model keeps the whole pass on one object even if setViewModel runs
        // meanwhile.
        com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlate = null;
        java.lang.String viewModelViolationTimeGet = null;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableBoolean viewModelHandlePending = null;
        boolean viewModelHandlePendingGet = false;
        java.lang.String viewModelFineGet = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViolationTime = null;
        java.lang.String viewModelReasonGet = null;
        boolean viewModelHasDetailGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelReason = null;

        // 0x1fff covers bits 0 to 12. If none of them is set there is nothing to read, and every
        // view write below also fails its test.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group tests its own field bit plus 0x1800, which is bits 11 and 12. For
            // example, after a location change only 0x2 is set, 0x2 & 0x1801 is 0, and plateNumber
            // is skipped. After setViewModel, 0x800 & 0x1801 is nonzero, so plateNumber is read
            // again.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null model the observable stays null. updateRegistration then drops
                    // the old listener, and the null text clears mboundView4.
                    if (viewModel != null) {
                        // read viewModel.plateNumber
                        viewModelPlate = viewModel.plateNumber;
                    }
                    // Registers the current plateNumber observable under local id 0, so its later
                    // changes return through onFieldChange as case 0.
                    updateRegistration(0, viewModelPlate);


                    if (viewModelPlate != null) {
                        // read viewModel.plateNumber.get()
                        viewModelPlateGet = viewModelPlate.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.location;
                    }
                    // The model object itself is not observed. If the model assigns a new object
                    // to location, the binding registers it only on the next model swap or full
                    // invalidation.
                    updateRegistration(1, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(2, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateText
                        viewModelStateText = viewModel.stateText;
                    }
                    updateRegistration(3, viewModelStateText);


                    if (viewModelStateText != null) {
                        // read viewModel.stateText.get()
                        viewModelStateTextGet = viewModelStateText.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // True shows mboundView10. False or a missing observable hides it with GONE, which
            // also removes it from layout.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handlePending
                        viewModelHandlePending = viewModel.handlePending;
                    }
                    updateRegistration(5, viewModelHandlePending);


                    if (viewModelHandlePending != null) {
                        // read viewModel.handlePending.get()
                        viewModelHandlePendingGet = viewModelHandlePending.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelHandlePendingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.handlePending.get() ? View.VISIBLE : View.GONE
                    viewModelHandlePendingInt8View0 = ((viewModelHandlePendingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.violationTime
                        viewModelViolationTime = viewModel.violationTime;
                    }
                    updateRegistration(6, viewModelViolationTime);


                    if (viewModelViolationTime != null) {
                        // read viewModel.violationTime.get()
                        viewModelViolationTimeGet = viewModelViolationTime.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.reason;
                    }
                    updateRegistration(7, viewModelReason);


                    if (viewModelReason != null) {
                        // read viewModel.reason.get()
                        viewModelReasonGet = viewModelReason.get();
                    }
            }
            // The same rule applies to mboundView9: hasDetail true shows it, and false or a
            // missing observable makes it GONE.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDetail
                        viewModelHasDetail = viewModel.hasDetail;
                    }
                    updateRegistration(8, viewModelHasDetail);


                    if (viewModelHasDetail != null) {
                        // read viewModel.hasDetail.get()
                        viewModelHasDetailGet = viewModelHasDetail.get();
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelHasDetailGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.hasDetail.get() ? View.VISIBLE : View.GONE
                    viewModelHasDetailInt8Gone0Visible = ((viewModelHasDetailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fineAmount
                        viewModelFine = viewModel.fineAmount;
                    }
                    updateRegistration(9, viewModelFine);


                    if (viewModelFine != null) {
                        // read viewModel.fineAmount.get()
                        viewModelFineGet = viewModelFine.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(10, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // The click listeners are attached only on full invalidation. A new model needs no
        // re-attachment, because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.firstLayout.setOnClickListener(mCallback2);
            this.secondLayout.setOnClickListener(mCallback1);
        }
        // Each write is gated by the same mask that read its value. A view whose field did not
        // change keeps its current text or visibility.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView10.setVisibility(viewModelHandlePendingInt8View0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPlateGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelViolationTimeGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFineGet);
        }
        // mboundView9 takes its visibility from hasDetail and its text from remark. Separate bits
        // drive the two, so either can change without touching the other.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView9.setVisibility(viewModelHasDetailInt8Gone0Visible);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRemarkGet);
        }
    }
    // callback impls
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time. A click before any model is set, or after the model is
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onApplyHandleClick(callbackArg_0);
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimevex.carrental.ui.activity.IllegalDetailActivity.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from secondLayout; the callback passes the clicked view to
        // onApplyHandleClick on the current model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onApplyHandleClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This is the single entry point for both listeners. The source id fixed when each listener
     * was built selects the handler, and any other id is ignored.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.plateNumber
        flag 1 (0x2L): viewModel.location
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel.stateText
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.handlePending
        flag 6 (0x40L): viewModel.violationTime
        flag 7 (0x80L): viewModel.reason
        flag 8 (0x100L): viewModel.hasDetail
        flag 9 (0x200L): viewModel.fineAmount
        flag 10 (0x400L): viewModel.code
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.handlePending ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.handlePending ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.hasDetail ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.hasDetail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
