/*
 * Keeps the views of a layout in step with a LoginDetailFragment.ViewModelImpl. Its account,
 * boundPhone and nickname fields fill three text views, and its hideChangeOptions flag sets the
 * visibility of a linear layout. A change to one of those observables, a new model or
 * invalidateAll each set a bit in mDirtyFlags under the object lock and lead to a rebind.
 * executeBindings then takes and clears those bits, rereads only the fields whose bits are set and
 * writes only the matching views. The constructor ends with invalidateAll, so the first pass fills
 * every view.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class FragmentMeDetailBindingImpl extends FragmentMeDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 10 of the bindings array. Slots 0 to 4 hold the views this class
     * binds itself, so the array has 11 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.me_detail_avatar, 5);
        sViewsWithIds.put(R.id.me_detail_img, 6);
        sViewsWithIds.put(R.id.change_phone, 7);
        sViewsWithIds.put(R.id.login_email_name_input, 8);
        sViewsWithIds.put(R.id.change_pwd, 9);
        sViewsWithIds.put(R.id.quit, 10);
    }

    /**
     * Bits are 0x1 nickname, 0x2 account, 0x4 hideChangeOptions, 0x8 boundPhone, 0x10 a new view
     * model and 0x20 invalidateAll. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;

    public FragmentMeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the 11 views under root and passes the array to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange and the four
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[10]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each bound view once mapping has located it; the same is done for
        // views 1 to 4.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // No observable is registered yet, so this first full pass is what fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies inside every mask tested in executeBindings, so
            // this one bit makes the pass reread all four fields.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and changes nothing. A
        // value of the wrong class throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.login.LoginDetailFragment.ViewModelImpl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.login.LoginDetailFragment.ViewModelImpl viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is also inside every mask, so a new model rereads all four fields and moves
            // each observable registration over to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration. Each
        // slot sets its own dirty bit; an unknown slot returns false and causes no pass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelHideChangeOptions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelBoundPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Reacts only to fieldId 0, the id these observables report when their value changes.
        // Returning true tells the base class that another pass is needed; the three handlers
        // below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideChangeOptions(androidx.databinding.ObservableBoolean ViewModelHideChangeOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBoundPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelBoundPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that lands while this pass runs sets
        // a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        int viewModelHideChangeOptionsViewVISIBLEViewGONE = 0;
        com.brimevex.carrental.ui.login.LoginDetailFragment.ViewModelImpl viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelBoundPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelHideChangeOptions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBoundPhone = null;

        // 0x3f covers every input bit, and each block below tests its own bit plus 0x30 (new model
        // or invalidateAll). For example, if only the account changed, dirtyFlags is 0x2: 0x2 &
        // 0x31 is 0, so nickname is skipped, while 0x2 & 0x32 is nonzero, so only the account view
        // is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Called even with a null observable. A null here drops the listener on slot 0, so
                // with no model the slot stops listening and the text falls back to null.
                updateRegistration(0, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                updateRegistration(1, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Defaults to false, so a null model or a null flag leaves the layout GONE.
                boolean viewModelHideChangeOptionsGet = false;

                if (viewModel != null) {
                    // read viewModel.hideChangeOptions
                    viewModelHideChangeOptions = viewModel.hideChangeOptions;
                }
                updateRegistration(2, viewModelHideChangeOptions);

                if (viewModelHideChangeOptions != null) {
                    // read viewModel.hideChangeOptions.get()
                    viewModelHideChangeOptionsGet = viewModelHideChangeOptions.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelHideChangeOptionsGet ? 0x80L : 0x40L;
                }
                // read viewModel.hideChangeOptions.get() ? View.VISIBLE : View.GONE
                viewModelHideChangeOptionsViewVISIBLEViewGONE = (viewModelHideChangeOptionsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boundPhone
                    viewModelBoundPhone = viewModel.boundPhone;
                }
                updateRegistration(3, viewModelBoundPhone);

                if (viewModelBoundPhone != null) {
                    // read viewModel.boundPhone.get()
                    viewModelBoundPhoneGet = viewModelBoundPhone.get();
                }
            }
        }
        // All writes come after all reads, and each view is written only when its own mask
        // matched, so unchanged views are not touched.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBoundPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The layout is VISIBLE when hideChangeOptions holds true, and GONE when it is false
            // or absent.
            this.mboundView4.setVisibility(viewModelHideChangeOptionsViewVISIBLEViewGONE);
        }
    }
}
