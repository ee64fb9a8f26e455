/*
 * Keeps ten text views of the payment detail layout in step with ten observable string fields of
 * PaymentDetailActivity.ViewModel. Changes arrive by two paths. setViewModel marks the view-model
 * bit. Each observable registered in executeBindings reports back through onFieldChange, which
 * maps its local id to one dirty bit. Both paths only set bits in mDirtyFlags and lead to a
 * rebind. executeBindings later takes the bits, reads and re-registers only the fields whose bits
 * are set, and writes their text. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ActivityPaymentDetailBindingImpl extends ActivityPaymentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the app bar and car type views are located by id, at
        // slots 11 and 12 of the bindings array. Slots 0 to 10 are the bound views, which
        // mapBindings finds through their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.tv_car_type, 12);
    }
    /**
     * Root LinearLayout at slot 0. mboundView1 to mboundView10 are the text views at the matching
     * slots, and executeBindings fills them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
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

    public ActivityPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 13-slot array, one slot per view index 0
        // to 12; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, one per observable string of the view model. Their ids 0 to 9 are the
        // ones used by updateRegistration and handled by onFieldChange.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag by which mapBindings found the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the initial-bind bit and schedules the first pass, which fills all ten text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x800, the full-rebind bit. Every mask in
                // executeBindings includes 0x800, so the next pass rereads and rewrites all ten
                // fields.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has arrived since the last executeBindings cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged. A
        // value that is not a PaymentDetailActivity.ViewModel throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.activity.PaymentDetailActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.activity.PaymentDetailActivity.ViewModel ViewModel) {
        // A null model is allowed; the next pass then registers nothing and writes null to every
        // text view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every field mask. The next pass therefore re-reads all ten
            // fields from the new model and moves each registration from the old model's
            // observables to the new ones.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the vm property changed, then schedules the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration gave the observable, 0 to 9, and it
        // selects the handler that sets its dirty bit. A true result lets the base class schedule
        // a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaidDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaidTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPayWayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeductionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPayTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLateFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailTitle, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports. It
        // sets bit 0x1 so only the title view is rebound. Any other fieldId is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaidDays(androidx.databinding.ObservableField<java.lang.String> ViewModelPaidDays, int fieldId) {
        // Same pattern as the title handler, for bit 0x2, the paidDays field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaidTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPaidTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayWayText(androidx.databinding.ObservableField<java.lang.String> ViewModelPayWayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeductionText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeductionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLateFeeText(androidx.databinding.ObservableField<java.lang.String> ViewModelLateFeeText, int fieldId) {
        // Last handler. Local id n always sets bit 1 << n, so id 9 sets 0x200 and ids 0 to 9 cover
        // bits 0x1 to 0x200 in order.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null. With a null model, or a field whose mask is clear, the
        // string stays null.
        java.lang.String viewModelDetailTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLateFeeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeductionText = null;
        java.lang.String viewModelLateFeeTextGet = null;
        java.lang.String viewModelTotalAmountGet = null;
        java.lang.String viewModelPaidDaysGet = null;
        java.lang.String viewModelPayWayTextGet = null;
        java.lang.String viewModelPaidTimeGet = null;
        java.lang.String viewModelDetailSubtitleGet = null;
        java.lang.String viewModelDeductionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaidTime = null;
        java.lang.String viewModelPayTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaidDays = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayWayText = null;
        // A local copy of the model, so every field read in this pass comes from one reference.
        com.brimevex.carrental.ui.activity.PaymentDetailActivity.ViewModel viewModel1 = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailSubtitle = null;

        // 0xfff covers all twelve bits. When no bit is set the read stage is skipped, and so is
        // every write below, because each write mask is a subset of these bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each field has its own mask: its own bit plus 0x400 and 0x800. For example, after
            // only paidDays changes the flags are 0x2. Then 0x2 & 0xc02 is nonzero, so paidDays is
            // re-read, while 0x2 & 0xc01 is zero, so the title is left alone.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // With a null model the field reference stays null. Passing null to
                    // updateRegistration then drops the listener on the previous model's field, so
                    // that field no longer triggers rebinds.
                    if (viewModel1 != null) {
                        // read viewModel.detailTitle
                        viewModelDetailTitle = viewModel1.detailTitle;
                    }
                    // Registers under local id 0, so later set calls on this field come back
                    // through onFieldChange as case 0.
                    updateRegistration(0, viewModelDetailTitle);

                // A null field leaves the title string null.
                if (viewModelDetailTitle != null) {
                    // read viewModel.detailTitle.get()
                    viewModelDetailTitleGet = viewModelDetailTitle.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.paidDays
                        viewModelPaidDays = viewModel1.paidDays;
                    }
                    updateRegistration(1, viewModelPaidDays);

                if (viewModelPaidDays != null) {
                    // read viewModel.paidDays.get()
                    viewModelPaidDaysGet = viewModelPaidDays.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.paidTime
                        viewModelPaidTime = viewModel1.paidTime;
                    }
                    updateRegistration(2, viewModelPaidTime);

                if (viewModelPaidTime != null) {
                    // read viewModel.paidTime.get()
                    viewModelPaidTimeGet = viewModelPaidTime.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.detailSubtitle
                        viewModelDetailSubtitle = viewModel1.detailSubtitle;
                    }
                    updateRegistration(3, viewModelDetailSubtitle);

                if (viewModelDetailSubtitle != null) {
                    // read viewModel.detailSubtitle.get()
                    viewModelDetailSubtitleGet = viewModelDetailSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel1.totalAmount;
                    }
                    updateRegistration(4, viewModelTotalAmount);

                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.payWayText
                        viewModelPayWayText = viewModel1.payWayText;
                    }
                    updateRegistration(5, viewModelPayWayText);

                if (viewModelPayWayText != null) {
                    // read viewModel.payWayText.get()
                    viewModelPayWayTextGet = viewModelPayWayText.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel1.statusText;
                    }
                    updateRegistration(6, viewModelStatusText);

                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.deductionText
                        viewModelDeductionText = viewModel1.deductionText;
                    }
                    updateRegistration(7, viewModelDeductionText);

                if (viewModelDeductionText != null) {
                    // read viewModel.deductionText.get()
                    viewModelDeductionTextGet = viewModelDeductionText.get();
                }
            }
            // Mask 0xd00 is 0x800 | 0x400 | 0x100, where 0x100 is the payTimeText bit. The hex
            // only looks different because bit 8 carries into the next digit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.payTimeText
                        viewModelPayTimeText = viewModel1.payTimeText;
                    }
                    updateRegistration(8, viewModelPayTimeText);

                if (viewModelPayTimeText != null) {
                    // read viewModel.payTimeText.get()
                    viewModelPayTimeTextGet = viewModelPayTimeText.get();
                }
            }
            // Likewise, 0xe00 is 0xc00 combined with 0x200, the lateFeeText bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.lateFeeText
                        viewModelLateFeeText = viewModel1.lateFeeText;
                    }
                    updateRegistration(9, viewModelLateFeeText);

                if (viewModelLateFeeText != null) {
                    // read viewModel.lateFeeText.get()
                    viewModelLateFeeTextGet = viewModelLateFeeText.get();
                }
            }
        }
        // Write stage. Each text view is set only under the same mask used to read its string, so
        // a string left null because its mask was clear never overwrites a view.
        if ((dirtyFlags & 0xc01L) != 0) {

            // Views map to fields as follows: 1 detailTitle, 2 detailSubtitle, 3 totalAmount, 4
            // paidDays, 5 lateFeeText, 6 paidTime, 7 deductionText, 8 payTimeText, 9 payWayText,
            // 10 statusText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailTitleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailSubtitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPaidDaysGet);
        }
        // mboundView5 receives lateFeeText under the 0xe00 mask.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelLateFeeTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPaidTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelDeductionTextGet);
        }
        // mboundView8 receives payTimeText under the 0xd00 mask.
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelPayTimeTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelPayWayTextGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x800
     * before the first pass. Bit 0x800 is set only by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailTitle
        flag 1 (0x2L): viewModel.paidDays
        flag 2 (0x4L): viewModel.paidTime
        flag 3 (0x8L): viewModel.detailSubtitle
        flag 4 (0x10L): viewModel.totalAmount
        flag 5 (0x20L): viewModel.payWayText
        flag 6 (0x40L): viewModel.statusText
        flag 7 (0x80L): viewModel.deductionText
        flag 8 (0x100L): viewModel.payTimeText
        flag 9 (0x200L): viewModel.lateFeeText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
