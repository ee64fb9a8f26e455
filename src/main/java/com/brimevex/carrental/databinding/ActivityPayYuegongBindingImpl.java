/*
 * Keeps the views bound here in step with a PayYuegongActivity.ViewModel. Ten observables are
 * watched: current and overdue amount, days and date texts, a rent count text, a period text, and
 * the hasCurrent and hasOverdue flags. Bits 0x1 to 0x200 belong to those ten in registration order
 * 0 to 9, 0x400 to the view model itself and 0x800 to a full refresh. executeBindings takes and
 * clears the bits, re-reads only the observables whose masks match, and writes text and
 * visibility. Three click listeners send clicks on three card views to onPayCurrentClick,
 * onPayOverdueClick and onHistoryClick.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

/**
 * Implements the Listener so the three callbacks made in the constructor, with source IDs 1, 2 and
 * 3, can call _internalCallbackOnClick.
 */
public class ActivityPayYuegongBindingImpl extends ActivityPayYuegongBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 24 of the bindings array hold views found by ID, and slots 0 to 11 are tagged
     * views. Views found by ID, such as recharge_btn1 and the spinner, are only exposed through
     * the base class and get no binding here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.header_layout, 13);
        sViewsWithIds.put(R.id.rent_day_left, 14);
        sViewsWithIds.put(R.id.blackbackgroudo, 15);
        sViewsWithIds.put(R.id.right_moreo, 16);
        sViewsWithIds.put(R.id.recharge_btn1, 17);
        sViewsWithIds.put(R.id.blackbackgroud, 18);
        sViewsWithIds.put(R.id.right_more, 19);
        sViewsWithIds.put(R.id.recharge_overduebtn, 20);
        sViewsWithIds.put(R.id.overdue_blackbackgroud, 21);
        sViewsWithIds.put(R.id.overdue_right_more, 22);
        sViewsWithIds.put(R.id.cost_detail_btn, 23);
        sViewsWithIds.put(R.id.spinner, 24);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2, 6 and 10 are CardViews that take clicks, and 2 and 6 also take visibility; 3 to
     * 5, 7 to 9 and 11 take text, and 0 is the root.
     */
    private final androidx.cardview.widget.CardView mboundView10;
    private final android.widget.TextView mboundView11;
    private final androidx.cardview.widget.CardView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final androidx.cardview.widget.CardView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 has source ID 1 and goes on mboundView2, mCallback8 has ID 2 and goes on
     * mboundView6, and mCallback9 has ID 3 and goes on mboundView10; the digit in a field's name
     * is not its source ID.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPayYuegongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 25 slots, indices 0 to 24, the highest being the spinner's slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPayYuegongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 covers observable IDs 0 to 9. tvPeriod comes from tagged slot 1, and the
        // other base-class views come from ID slots 12 to 24.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvPeriod is a tagged view too, so its tag is cleared like those of the mboundView
        // fields.
        this.tvPeriod.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 3);
        // Starts the first pass with bit 0x800; every read and write mask in executeBindings
        // contains it, so all views are filled and all listeners attached once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x800 & 0xc01 is nonzero, so currentAmountText is read and mboundView5
                // is set; the same holds for every other mask.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any ID other than BR.vm is refused with false; a vm value of another type fails the cast
        // with ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.PayYuegongActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.activity.PayYuegongActivity.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every observable mask (0xc01 through 0xe00), so swapping the view model,
            // even to null, re-reads all ten fields and moves each registration to the new
            // observables.
            mDirtyFlags |= 0x400L;
        }
        // Observers of the vm property hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index equals the ID passed to updateRegistration and is also the bit
        // position: ID n sets bit 1 << n, so ID 5, hasOverdue, sets 0x20 and ID 9 sets 0x200.
        // Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasCurrent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRentCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOverdueAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasOverdue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOverdueDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPeriodText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOverdueDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAmountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentAmountText, int fieldId) {
        // Only BR._all, the ID an observable's set() reports, counts as a change; any other field
        // ID returns false and sets no bit.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCurrent(androidx.databinding.ObservableBoolean ViewModelHasCurrent, int fieldId) {
        // Bit 0x2 toggles the visibility of mboundView2.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDaysText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDaysText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelRentCountText, int fieldId) {
        // Bit 0x8 feeds mboundView11.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverdueAmountText(androidx.databinding.ObservableField<java.lang.String> ViewModelOverdueAmountText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOverdue(androidx.databinding.ObservableBoolean ViewModelHasOverdue, int fieldId) {
        // Bit 0x20 toggles the visibility of mboundView6.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverdueDaysText(androidx.databinding.ObservableField<java.lang.String> ViewModelOverdueDaysText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodText(androidx.databinding.ObservableField<java.lang.String> ViewModelPeriodText, int fieldId) {
        // Bit 0x80 feeds tvPeriod.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDateText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverdueDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelOverdueDateText, int fieldId) {
        // Bit 0x200, the last observable bit, feeds mboundView8.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the change handlers use, so a bit set
        // mid-pass starts a new pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentAmountTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDaysText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOverdueAmountText = null;
        java.lang.String viewModelCurrentDaysTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPeriodText = null;
        java.lang.String viewModelRentCountTextGetValue = null;
        java.lang.String viewModelOverdueDaysTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOverdueDateText = null;
        // Local copy of the view model for the whole pass. All text defaults to null and both
        // flags to false, which leaves texts empty and both cards GONE when the view model or a
        // field is missing.
        com.brimevex.carrental.ui.activity.PayYuegongActivity.ViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasOverdueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOverdueAmountTextGetValue = null;
        java.lang.String viewModelOverdueDateTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOverdueDaysText = null;
        java.lang.String viewModelPeriodTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelHasOverdue = null;
        boolean viewModelHasOverdueGetValue = false;
            int androidxDatabindingViewDataBindingSafeUnboxViewModelHasCurrentViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentDateTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentAmountText = null;
        boolean viewModelHasCurrentGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRentCountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDateText = null;
        androidx.databinding.ObservableBoolean viewModelHasCurrent = null;

        // 0xfff is the union of bits 0x1 to 0x800; zero means no source changed, and nothing below
        // runs.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is this field's bit 0x1 plus 0x400 for a new view model and 0x800 for a
            // full refresh; each block below has the same shape with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAmountText
                        viewModelCurrentAmountText = viewModel.currentAmountText;
                    }
                // Registers ID 0 so that a later set() on this observable comes back through
                // onFieldChange; null removes the listener from the observable registered before.
                updateRegistration(0, viewModelCurrentAmountText);


                    if (viewModelCurrentAmountText != null) {
                        // read viewModel.currentAmountText.get()
                        viewModelCurrentAmountTextGetValue = viewModelCurrentAmountText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCurrent
                        viewModelHasCurrent = viewModel.hasCurrent;
                    }
                updateRegistration(1, viewModelHasCurrent);


                    if (viewModelHasCurrent != null) {
                        // read viewModel.hasCurrent.get()
                        viewModelHasCurrentGetValue = viewModelHasCurrent.get();
                    }
                // Bits 0x2000 and 0x1000 mark the branch taken on the local copy only; mDirtyFlags
                // never sees them.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelHasCurrentGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasCurrent.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasCurrentViewVISIBLEViewGONE = ((viewModelHasCurrentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDaysText
                        viewModelCurrentDaysText = viewModel.currentDaysText;
                    }
                updateRegistration(2, viewModelCurrentDaysText);


                    if (viewModelCurrentDaysText != null) {
                        // read viewModel.currentDaysText.get()
                        viewModelCurrentDaysTextGetValue = viewModelCurrentDaysText.get();
                    }
            }
            // Example: after rentCountText.set(...) the flags are 0x8, and 0x8 & 0xc08 is nonzero,
            // so this block runs and mboundView11 is updated; 0x8 & 0xc01 is zero, so
            // currentAmountText is not read.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rentCountText
                        viewModelRentCountText = viewModel.rentCountText;
                    }
                updateRegistration(3, viewModelRentCountText);


                    if (viewModelRentCountText != null) {
                        // read viewModel.rentCountText.get()
                        viewModelRentCountTextGetValue = viewModelRentCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overdueAmountText
                        viewModelOverdueAmountText = viewModel.overdueAmountText;
                    }
                updateRegistration(4, viewModelOverdueAmountText);


                    if (viewModelOverdueAmountText != null) {
                        // read viewModel.overdueAmountText.get()
                        viewModelOverdueAmountTextGetValue = viewModelOverdueAmountText.get();
                    }
            }
            // hasOverdue true gives VISIBLE for mboundView6, while false or a missing observable
            // gives GONE; its branch bits are 0x8000 and 0x4000.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasOverdue
                        viewModelHasOverdue = viewModel.hasOverdue;
                    }
                updateRegistration(5, viewModelHasOverdue);


                    if (viewModelHasOverdue != null) {
                        // read viewModel.hasOverdue.get()
                        viewModelHasOverdueGetValue = viewModelHasOverdue.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelHasOverdueGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.hasOverdue.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasOverdueViewVISIBLEViewGONE = ((viewModelHasOverdueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overdueDaysText
                        viewModelOverdueDaysText = viewModel.overdueDaysText;
                    }
                updateRegistration(6, viewModelOverdueDaysText);


                    if (viewModelOverdueDaysText != null) {
                        // read viewModel.overdueDaysText.get()
                        viewModelOverdueDaysTextGetValue = viewModelOverdueDaysText.get();
                    }
            }
            // periodText under ID 7 is the only value bound to a base-class view, tvPeriod.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodText
                        viewModelPeriodText = viewModel.periodText;
                    }
                updateRegistration(7, viewModelPeriodText);


                    if (viewModelPeriodText != null) {
                        // read viewModel.periodText.get()
                        viewModelPeriodTextGetValue = viewModelPeriodText.get();
                    }
            }
            // 0xd00 is bit 0x100 for currentDateText, plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDateText
                        viewModelCurrentDateText = viewModel.currentDateText;
                    }
                updateRegistration(8, viewModelCurrentDateText);


                    if (viewModelCurrentDateText != null) {
                        // read viewModel.currentDateText.get()
                        viewModelCurrentDateTextGetValue = viewModelCurrentDateText.get();
                    }
            }
            // 0xe00 is bit 0x200 for overdueDateText, plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overdueDateText
                        viewModelOverdueDateText = viewModel.overdueDateText;
                    }
                updateRegistration(9, viewModelOverdueDateText);


                    if (viewModelOverdueDateText != null) {
                        // read viewModel.overdueDateText.get()
                        viewModelOverdueDateTextGetValue = viewModelOverdueDateText.get();
                    }
            }
        }
        // Listeners go on only during a full refresh and stay through later passes; the callbacks
        // read mViewModel when clicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback9);
            // A card set to GONE receives no touches, so mboundView2 and mboundView6 can be tapped
            // only while hasCurrent or hasOverdue is true.
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
        }
        // Writes reuse the read masks, so each view changes only when its own source, the view
        // model or a full refresh is flagged.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRentCountTextGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // mboundView2 is shown while hasCurrent is true.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasCurrentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentDaysTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView4 shows currentDateText, paired with the days text in mboundView3 and the
            // amount in mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentDateTextGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentAmountTextGetValue);
        }
        if ((0xc20L & dirtyFlags) != 0) {

            // mboundView6 is shown while hasOverdue is true, and holds the overdue texts in
            // mboundView7 to 9.
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasOverdueViewVISIBLEViewGONE);
        }
        if ((0xc40L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOverdueDaysTextGetValue);
        }
        // Operand order in the test does not change the result; 0xe00 matches the read block for
        // overdueDateText.
        if ((0xe00L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOverdueDateTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOverdueAmountTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // tvPeriod receives periodText under the same 0xc80 mask as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, viewModelPeriodTextGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 from mboundView2 calls onPayCurrentClick, 2 from mboundView6 calls
        // onPayOverdueClick and 3 from mboundView10 calls onHistoryClick; any other ID does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimevex.carrental.ui.activity.PayYuegongActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no view model set is dropped; reading mViewModel once keeps the
                // null check and the call on the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPayCurrentClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimevex.carrental.ui.activity.PayYuegongActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source 2 follows the same null rule before it calls onPayOverdueClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPayOverdueClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brimevex.carrental.ui.activity.PayYuegongActivity.ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Source 3 follows the same null rule before it calls onHistoryClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHistoryClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
