/*
 * Keeps a layout in step with a MyFragment.ViewModel. Seven observable fields fill five text views
 * or set the visibility of two views, and one shared click listener forwards taps on ten views to
 * the model's onClick. Observable changes, setViewModel and invalidateAll each set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, and rereads and
 * rewrites a binding only when its own bit, the model bit or the invalidate bit is set. The seven
 * observable slots given to updateRegistration match the seven cases of onFieldChange.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all 16 views through their tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    /**
     * Created on first need and reused by later passes; bind only swaps the model it forwards to.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bits are 0x1 contractCount, 0x2 hasContract, 0x4 pendingSignText, 0x8 userName, 0x10
     * monthlyAmount, 0x20 hasPendingSign, 0x40 violationCount, 0x80 a new model and 0x100
     * invalidateAll. The initial -1 marks everything dirty until the constructor's invalidateAll
     * sets 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 view slots. Slot 0 is the root LinearLayout, and the others are assigned as in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable slot count. Ten views become public fields of the parent class, and
        // the root plus five text views stay private here.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tag on every bound view once mapping has located it.
        this.avatarImage.setTag(null);
        this.messageIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderItem.setTag(null);
        this.addressItem.setTag(null);
        this.couponItem.setTag(null);
        this.walletItem.setTag(null);
        this.collectItem.setTag(null);
        this.feedbackItem.setTag(null);
        this.aboutItem.setTag(null);
        this.qrCodeImage.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask in executeBindings, so this single bit forces every
            // read and write.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than vm returns false; a value of the wrong class fails at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.MyFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.fragment.MyFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 also sits in every mask, so a new model rereads all fields, rebinds the click
            // listener and moves all seven registrations to the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings; an unknown slot returns false and causes no pass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContractCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHasContract((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPendingSignText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelMonthlyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelHasPendingSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelViolationCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContractCount(androidx.databinding.ObservableField<java.lang.String> ViewModelContractCount, int fieldId) {
        // Reacts only to fieldId 0, the id these observables report when their value changes. The
        // six handlers below follow the same rule with their own bit, and returning true asks the
        // base class for another pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasContract(androidx.databinding.ObservableBoolean ViewModelHasContract, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPendingSignText(androidx.databinding.ObservableField<java.lang.String> ViewModelPendingSignText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthlyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMonthlyAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasPendingSign(androidx.databinding.ObservableBoolean ViewModelHasPendingSign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelViolationCount(androidx.databinding.ObservableField<java.lang.String> ViewModelViolationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPendingSignText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViolationCount = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        com.brimevex.carrental.ui.fragment.MyFragment.ViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelHasContract = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContractCount = null;
        java.lang.String viewModelContractCountGet = null;
        int viewModelHasContractViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPendingSignTextGet = null;
        int viewModelHasPendingSignViewVISIBLEViewGONE = 0;
        java.lang.String viewModelViolationCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonthlyAmount = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasPendingSign = null;
        java.lang.String viewModelMonthlyAmountGet = null;

        // 0x1ff covers every input bit, and each block tests its field's bit plus 0x180. For
        // example, if only hasPendingSign flips, dirtyFlags is 0x20: 0x20 & 0x1a0 is nonzero but
        // 0x20 & 0x184 is 0, so mboundView6 gets a new visibility while its text is left alone.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contractCount
                    viewModelContractCount = viewModel.getContractCount();
                }
                // A null observable unregisters slot 0, so without a model the slot stops
                // listening and the contract count text becomes null.
                updateRegistration(0, viewModelContractCount);

                if (viewModelContractCount != null) {
                    // read viewModel.contractCount.get()
                    viewModelContractCountGet = viewModelContractCount.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // False by default, so a missing model or flag makes orderItem GONE.
                boolean viewModelHasContractGet = false;

                if (viewModel != null) {
                    // read viewModel.hasContract
                    viewModelHasContract = viewModel.getHasContract();
                }
                updateRegistration(1, viewModelHasContract);

                if (viewModelHasContract != null) {
                    // read viewModel.hasContract.get()
                    viewModelHasContractGet = viewModelHasContract.get();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= viewModelHasContractGet ? 0x1000L : 0x800L;
                }
                // read viewModel.hasContract.get() ? View.VISIBLE : View.GONE
                viewModelHasContractViewVISIBLEViewGONE = (viewModelHasContractGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingSignText
                    viewModelPendingSignText = viewModel.getPendingSignText();
                }
                updateRegistration(2, viewModelPendingSignText);

                if (viewModelPendingSignText != null) {
                    // read viewModel.pendingSignText.get()
                    viewModelPendingSignTextGet = viewModelPendingSignText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(3, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthlyAmount
                    viewModelMonthlyAmount = viewModel.getMonthlyAmount();
                }
                updateRegistration(4, viewModelMonthlyAmount);

                if (viewModelMonthlyAmount != null) {
                    // read viewModel.monthlyAmount.get()
                    viewModelMonthlyAmountGet = viewModelMonthlyAmount.get();
                }
            }
            // The listener depends only on the model reference, so it is rebuilt on a new model or
            // a full invalidate, never on a field change.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).bind(viewModel);
                } else {
                    viewModelOnClickAndroidViewViewOnClickListener = null;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                boolean viewModelHasPendingSignGet = false;

                if (viewModel != null) {
                    // read viewModel.hasPendingSign
                    viewModelHasPendingSign = viewModel.getHasPendingSign();
                }
                updateRegistration(5, viewModelHasPendingSign);

                if (viewModelHasPendingSign != null) {
                    // read viewModel.hasPendingSign.get()
                    viewModelHasPendingSignGet = viewModelHasPendingSign.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= viewModelHasPendingSignGet ? 0x400L : 0x200L;
                }
                // read viewModel.hasPendingSign.get() ? View.VISIBLE : View.GONE
                viewModelHasPendingSignViewVISIBLEViewGONE = (viewModelHasPendingSignGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.violationCount
                    viewModelViolationCount = viewModel.getViolationCount();
                }
                updateRegistration(6, viewModelViolationCount);

                if (viewModelViolationCount != null) {
                    // read viewModel.violationCount.get()
                    viewModelViolationCountGet = viewModelViolationCount.get();
                }
            }
        }
        // One listener serves all ten views; the model's onClick receives the tapped View as its
        // argument.
        if ((dirtyFlags & 0x180L) != 0) {
            this.avatarImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.messageIcon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.orderItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.addressItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.couponItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.walletItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.collectItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.feedbackItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.aboutItem.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.qrCodeImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Writes follow all reads, and each view is written only when its own mask matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelContractCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelViolationCountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPendingSignTextGet);
        }
        // mboundView6 takes its text from pendingSignText and its visibility from hasPendingSign,
        // each under its own mask.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView6.setVisibility(viewModelHasPendingSignViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMonthlyAmountGet);
        }
        // orderItem is VISIBLE only when hasContract holds true; false or a missing flag makes it
        // GONE.
        if ((dirtyFlags & 0x182L) != 0) {
            this.orderItem.setVisibility(viewModelHasContractViewVISIBLEViewGONE);
        }
    }

    /**
     * Adapts View.OnClickListener to the model's onClick. The binding keeps one instance, and bind
     * replaces the model it targets.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brimevex.carrental.ui.fragment.MyFragment.ViewModel value;

        public OnClickListenerImpl bind(com.brimevex.carrental.ui.fragment.MyFragment.ViewModel value) {
            this.value = value;
            // A null model yields null rather than this instance, so no listener is handed out
            // without a target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model stored by the most recent bind.
            this.value.onClick(arg0);
        }
    }
}
