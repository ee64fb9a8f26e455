/*
 * Keeps the phone-binding form and LoginBindWxPhoneFragment.ViewModel in step through a set of
 * dirty bits. setViewModel, the five onChange handlers and invalidateAll only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits. It re-reads
 * only the fields whose masks match, re-registers them so their set() calls come back through
 * onFieldChange, and then writes the views. The two inverse listeners carry typing the other way,
 * from the EditTexts into phone and verifyCode, and those writes return as dirty bits on the next
 * pass.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds the phone and code fields two-way, the code button to codeButtonText,
 * codeButtonEnabled and getCodeCommand, and the login button to enabled and onLoginClick.
 */
public class FragmentLoginBindWxPhoneBindingImpl extends FragmentLoginBindWxPhoneBinding  {

    /**
     * Both are null: no layout is included and no view is collected by id alone, so all five views
     * arrive in bindings[0] to bindings[4].
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views come from indexes 1 to 4 of the bindings array, cast by position. If the
     * layout's view types differ, construction fails with ClassCastException.
     */
    private final android.widget.EditText phoneEdit;
    private final android.widget.EditText codeEdit;
    private final android.widget.TextView codeButton;
    private final android.widget.Button loginButton;
    /**
     * Created once in executeBindings and then reused on every rebind, where setValue only points
     * it at the current view model.
     */
    private OnClickListenerImpl mViewModelOnLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone text changes, through the watcher that executeBindings installs
        // under bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // The view model is read once into a local, so the null check and the write see the
            // same object. With no view model or no phone field, the typed text is dropped.
            com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> phoneField = viewModel.phone;
                if (phoneField != null) {
                    // set() notifies with BR._all, which onChangeViewModelPhone turns into bit
                    // 0x1, so the next pass writes the same text back.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, which keeps this round trip from looping.
                    phoneField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path as the phone listener: codeEdit text goes into verifyCode and comes
     * back as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> verifyCodeField = viewModel.verifyCode;
                if (verifyCodeField != null) {
                    verifyCodeField.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings is told of 5 views: the root LinearLayout at index 0 and the four widgets at
     * indexes 1 to 4.
     */
    public FragmentLoginBindWxPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindWxPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields, registered under local ids 0 to 4.
        super(bindingComponent, root, 5
            );
        // Each setTag(null) clears the tag the view was found by. setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.codeButton = (android.widget.TextView) bindings[3];
        this.codeButton.setTag(null);
        this.loginButton = (android.widget.Button) bindings[4];
        this.loginButton.setTag(null);
        setRootTag(root);
        // This must come last, because it schedules the first pass, and that pass reads every view
        // field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it. 0x40 alone is enough because it lies
                // inside every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60).
                // One full pass therefore re-reads all fields and rebinds both buttons, and it is
                // also the only case that installs the two text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value, which stays
            // until the constructor's invalidateAll narrows it to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel ViewModel) {
        // Bit 0x20 is in every mask except the watcher-only 0x40. A new view model, or null,
        // therefore refreshes all five fields, the code command and the login listener, while the
        // text watchers stay as installed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's vm property hear of the swap first. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // phone, 1 verifyCode, 2 codeButtonText, 3 codeButtonEnabled, 4 enabled. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only the whole-object id BR._all, which ObservableField.set notifies with, marks bit
        // 0x1; other ids return false. The other four handlers follow the same pattern with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeButtonText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeButtonEnabled(androidx.databinding.ObservableBoolean ViewModelCodeButtonEnabled, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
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
        // The bits are taken and zeroed together under the lock. A change that arrives while the
        // views are being written then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null view model the views below get null
        // text, false enabled states and no click listener.
        com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
        androidx.databinding.ObservableBoolean viewModelCodeButtonEnabled = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelCodeButtonTextGet = null;
        boolean viewModelCodeButtonEnabledGet = false;
        boolean viewModelEnabledGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelGetCodeCommand = null;
        OnClickListenerImpl viewModelOnLoginClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits, and each inner mask is one field's own bit plus 0x20 (view
        // model) and 0x40 (full refresh). For example, after verifyCode.set, dirtyFlags is 0x2:
        // only the 0x62 block reads verifyCode, and only codeEdit is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Runs even when the field is null, so the registration under local id 0
                    // always follows the current phone field and a replaced view model no longer
                    // feeds changes into this binding.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateRegistration(1, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonText
                        viewModelCodeButtonText = viewModel.codeButtonText;
                    }
                    updateRegistration(2, viewModelCodeButtonText);


                    if (viewModelCodeButtonText != null) {
                        // read viewModel.codeButtonText.get()
                        viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeButtonEnabled
                        viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                    }
                    updateRegistration(3, viewModelCodeButtonEnabled);


                    if (viewModelCodeButtonEnabled != null) {
                        // read viewModel.codeButtonEnabled.get()
                        viewModelCodeButtonEnabledGet = viewModelCodeButtonEnabled.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(4, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }

            // getCodeCommand and the login handler are plain members with no observable behind
            // them. They are read only under 0x60, that is, when the view model is replaced or
            // everything is refreshed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeCommand
                        viewModelGetCodeCommand = viewModel.getCodeCommand;
                    }
            }

            // With a null view model this local stays null, so loginButton loses its listener.
            // Otherwise the one cached OnClickListenerImpl is pointed at the current view model.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onLoginClick
                        viewModelOnLoginClickAndroidViewViewOnClickListener = ((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        // Only a full refresh installs the watchers. Each gets just the inverse listener; the
        // three per-event callbacks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeButton, viewModelCodeButtonTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.codeButton.setEnabled(viewModelCodeButtonEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives codeButton and the getCodeCommand read above under the same 0x60 mask,
            // which is null when no view model is bound.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.codeButton, viewModelGetCodeCommand);
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The login button's enabled state follows viewModel.enabled through bit 0x10,
            // independent of the code button's codeButtonEnabled above.
            this.loginButton.setEnabled(viewModelEnabledGet);
        }
    }
    /**
     * Being static, it keeps no reference to the binding, only to the view model passed to
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel value;
        public OnClickListenerImpl setValue(com.brimevex.carrental.ui.login.LoginBindWxPhoneFragment.ViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue received a non-null view model, so
            // value is set whenever this click arrives.
            this.value.onLoginClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.verifyCode
        flag 2 (0x4L): viewModel.codeButtonText
        flag 3 (0x8L): viewModel.codeButtonEnabled
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
