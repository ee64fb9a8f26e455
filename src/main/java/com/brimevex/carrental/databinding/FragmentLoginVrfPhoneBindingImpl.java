/*
 * Binds a phone-verification login screen to its view model. Each of five observables
 * (phoneChanging, countdownText, getCodeText, hint, getCodeEnabled) owns a bit in mDirtyFlags. Bit
 * 5 marks a new view model and bit 6 the first pass. executeBindings reads only the values whose
 * bits are set and updates the matching views. inType, phone and smsCode are plain reads, so they
 * refresh only on a new view model or after invalidateAll. Inverse listeners copy edits and the
 * check box back into the view model, and three click callbacks reach validatePhone, submit and
 * openAgreement through onViewClick.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.login.LoginVrfPhoneFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentLoginVrfPhoneBindingImpl extends FragmentLoginVrfPhoneBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar and error text are found by id, in slots 10 and 11; slots 0 to 9 hold the
        // tagged views.
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.error_notify, 11);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Get-code button: shows countdownText or getCodeText, and its click calls validatePhone.
     */
    private final Button mboundView3;
    /**
     * Shown only while viewModel.phoneChanging is true.
     */
    private final LinearLayout mboundView4;
    /**
     * Coloured and made clickable by getCodeEnabled; its click calls submit.
     */
    private final Button mboundView6;
    /**
     * Visible only when inType is 1.
     */
    private final LinearLayout passwordLayout;
    /**
     * Its click calls openAgreement.
     */
    private final TextView tvForgetPwd;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkListener = new InverseBindingListener() {
        // Copies the check box state into viewModel.getCodeEnabled. That observable's flag 0x10
        // then re-applies the check box, the button colour and the button's clickability.
        @Override
        public void onChange() {
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVrfPhoneFragment.ViewModel viewModel = mViewModel;
            // viewModel.getCodeEnabled != null
            boolean viewModelGetCodeEnabledJavaLangObjectNull = false;
            // viewModel.getCodeEnabled
            ObservableBoolean viewModelGetCodeEnabled = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetCodeEnabled = viewModel.getCodeEnabled;

                viewModelGetCodeEnabledJavaLangObjectNull = (viewModelGetCodeEnabled) != (null);
                if (viewModelGetCodeEnabledJavaLangObjectNull) {

                    viewModelGetCodeEnabled.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Passes the phone text to viewModel.setPhone. This binding does not observe phone, so the
     * field is re-filled from getPhone only on a new view model or after invalidateAll.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVrfPhoneFragment.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the smsCode field's text into viewModel.hint, the same observable that the field's
     * text is bound from under flag 0x8.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hint.get()
            //         is viewModel.hint.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(smsCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hint != null
            boolean viewModelHintJavaLangObjectNull = false;
            // viewModel.hint
            ObservableField<java.lang.String> viewModelHint = null;
            // viewModel
            LoginVrfPhoneFragment.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHint = viewModel.hint;

                viewModelHintJavaLangObjectNull = (viewModelHint) != (null);
                if (viewModelHintJavaLangObjectNull) {

                    viewModelHint.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Passes the smsPassword field's text to viewModel.setSmsCode; the field is filled back from
     * getSmsCode only on passes with flag 0x20 or 0x40.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsCode()
            //         is viewModel.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(smsPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginVrfPhoneFragment.ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setSmsCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentLoginVrfPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills twelve slots: 0 to 9 from the tagged views, 10 and 11 from the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVrfPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observables, matching registration ids 0 to 4. The views follow the base constructor's
        // order, so slot 8 becomes checkBox, slot 5 smsCode and slot 2 smsPassword.
        super(bindingComponent, root, 5
            , (CheckBox) bindings[8]
            , (TextView) bindings[11]
            , (CircleImageView) bindings[10]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            );
        // Only the tagged views have their binding tags cleared; the avatar and the error text are
        // left alone.
        this.checkBox.setTag(null);
        this.phone.setTag(null);
        this.smsCode.setTag(null);
        this.smsPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[7];
        this.passwordLayout.setTag(null);
        this.tvForgetPwd = (TextView) bindings[9];
        this.tvForgetPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Callback ids 1, 2 and 3 select the case in onViewClick: validatePhone, submit and
        // openAgreement.
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set. Every mask below (0x7f, 0x70, 0x68, 0x66, 0x62, 0x61, 0x60,
                // 0x40) contains it, so the first pass updates all views and attaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((LoginVrfPhoneFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginVrfPhoneFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in every value mask but not in 0x40, so a new view model re-reads
            // everything without attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the registration ids used in executeBindings: 0 phoneChanging, 1
        // countdownText, 2 getCodeText, 3 hint, 4 getCodeEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneChanging((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCountdownText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCodeText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGetCodeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelPhoneChanging(ObservableBoolean ViewModelPhoneChanging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeText(ObservableField<java.lang.String> ViewModelGetCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeEnabled(ObservableBoolean ViewModelGetCodeEnabled, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are taken and cleared under the lock; bits set during this pass lead to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVrfPhoneFragment.ViewModel viewModel = mViewModel;
        int viewModelInType;
        boolean viewModelInTypeEqualsOne;
        java.lang.String viewModelCountdownTextGet;
        boolean viewModelCountdownTextJavaLangObjectNull;
        java.lang.String viewModelHintGet;
        int viewModelGetCodeEnabledColor;
        int passwordLayoutVisibility;
        java.lang.String viewModelSmsCode;
        int phoneLayoutVisibility;
        java.lang.String viewModelPhone;
        boolean viewModelGetCodeEnabledGet;

        // 0x7f covers the seven watched bits. Bits above it are set only on the local copy, to
        // record which branch was taken, and they gate the steps after this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Starts as GONE and becomes VISIBLE below only when inType is 1.
            passwordLayoutVisibility = View.GONE;

            // 0x61 = phoneChanging | viewModel | first pass; for example, phoneChanging true makes
            // mboundView4 VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.phoneChanging
                    ObservableBoolean viewModelPhoneChanging = viewModel != null ? viewModel.phoneChanging : null;
                    updateRegistration(0, viewModelPhoneChanging);
                    // read viewModel.phoneChanging.get()
                    boolean viewModelPhoneChangingGet = viewModelPhoneChanging != null ? viewModelPhoneChanging.get() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPhoneChangingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    phoneLayoutVisibility = viewModelPhoneChangingGet ? View.VISIBLE : View.GONE;
            } else {
                    phoneLayoutVisibility = 0;
            }
            // 0x60 = viewModel | first pass, the only passes on which inType, phone and smsCode
            // are read. A null view model gives inType 0, which matches none of the cases below.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inType
                        viewModelInType = viewModel.inType;
                        viewModelPhone = viewModel.getPhone();
                        viewModelSmsCode = viewModel.getSmsCode();
                    } else {
                        viewModelPhone = null;
                        viewModelSmsCode = null;
                        viewModelInType = 0;
                    }
                    viewModelInTypeEqualsOne = viewModelInType == 1;
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelInTypeEqualsOne) {
                            // 0x800 records that inType is not 1, which lets the inType == 2 test
                            // run after this block.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    if (viewModelInTypeEqualsOne) {
                        passwordLayoutVisibility = View.VISIBLE;
                    }
            } else {
                    viewModelPhone = null;
                    viewModelSmsCode = null;
                    viewModelInType = 0;
                    passwordLayoutVisibility = 0;
                    viewModelInTypeEqualsOne = false;
            }
            // 0x66 = countdownText | getCodeText | viewModel | first pass. A getCodeText change
            // also re-reads countdownText because the button text depends on both.
            if ((dirtyFlags & 0x66L) != 0) {

                    // read viewModel.countdownText
                    ObservableField<java.lang.String> viewModelCountdownText = viewModel != null ? viewModel.countdownText : null;
                    updateRegistration(1, viewModelCountdownText);
                    // read viewModel.countdownText.get()
                    viewModelCountdownTextGet = viewModelCountdownText != null ? viewModelCountdownText.get() : null;
                    viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownTextGet) == (null);
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelCountdownTextJavaLangObjectNull) {
                            // 0x400 (countdown is null) is the only way getCodeText gets read
                            // after this block.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                    viewModelCountdownTextGet = null;
                    viewModelCountdownTextJavaLangObjectNull = false;
            }
            // 0x68 = hint | viewModel | first pass.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.hint
                    ObservableField<java.lang.String> viewModelHint = viewModel != null ? viewModel.hint : null;
                    updateRegistration(3, viewModelHint);
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint != null ? viewModelHint.get() : null;
            } else {
                    viewModelHintGet = null;
            }
            // 0x70 = getCodeEnabled | viewModel | first pass. The one value picks the check box
            // state, the button colour and the button's clickability.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.getCodeEnabled
                    ObservableBoolean viewModelGetCodeEnabled = viewModel != null ? viewModel.getCodeEnabled : null;
                    updateRegistration(4, viewModelGetCodeEnabled);
                    // read viewModel.getCodeEnabled.get()
                    viewModelGetCodeEnabledGet = viewModelGetCodeEnabled != null ? viewModelGetCodeEnabled.get() : false;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelGetCodeEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.getCodeEnabled.get() ? @color/login_textcolor : @color/light_gray
                    viewModelGetCodeEnabledColor = getColorFromResource(mboundView6, viewModelGetCodeEnabledGet ? R.color.login_textcolor : R.color.light_gray);
            } else {
                    viewModelGetCodeEnabledColor = 0;
                    viewModelGetCodeEnabledGet = false;
            }
        } else {
            // No watched bit is set, so every value takes its default and none of the view updates
            // below run.
            viewModelPhone = null;
            viewModelHintGet = null;
            viewModelCountdownTextGet = null;
            viewModelSmsCode = null;
            viewModelInType = 0;
            viewModelCountdownTextJavaLangObjectNull = false;
            phoneLayoutVisibility = 0;
            viewModelGetCodeEnabledColor = 0;
            passwordLayoutVisibility = 0;
            viewModelInTypeEqualsOne = false;
            viewModelGetCodeEnabledGet = false;
        }

        // inType 2 is only checked when inType is not 1
        boolean viewModelInTypeOneOrTwo = (dirtyFlags & 0x800L) != 0 && viewModelInType == 2;
        // Text for mboundView3: countdownText when it is non-null, otherwise getCodeText. When
        // countdownText is set back to null, flag 0x2 brings back getCodeText.
        java.lang.String getCodeButtonText;
        // getCodeText is read, and its registration refreshed, only while countdownText is null.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.getCodeText
                ObservableField<java.lang.String> viewModelGetCodeText = viewModel != null ? viewModel.getCodeText : null;
                updateRegistration(2, viewModelGetCodeText);
                // read viewModel.getCodeText.get()
                getCodeButtonText = viewModelGetCodeText != null ? viewModelGetCodeText.get() : null;
        } else {
                getCodeButtonText = null;
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // the countdown text is shown as soon as it is set
            if (!viewModelCountdownTextJavaLangObjectNull) {
                getCodeButtonText = viewModelCountdownTextGet;
            }
        } else {
            getCodeButtonText = null;
        }
        // Finishes the inType test, which is true for 1 or 2. With inType 2, 0x800 was set above
        // and the earlier test already gave true.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModelInTypeEqualsOne) {
                viewModelInTypeOneOrTwo = true;
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelInTypeOneOrTwo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        } else {
            viewModelInTypeOneOrTwo = false;
        }
        // inType 5 is tested only when neither 1 nor 2 matched (0x80000). Phone editing is
        // therefore on for inType 1, 2 or 5 and off for any other value, 0 included.
        boolean phoneEnabled = (dirtyFlags & 0x80000L) != 0 && viewModelInType == 5;
        int phoneInputType;
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModelInTypeOneOrTwo) {
                phoneEnabled = true;
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(phoneEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // InputType.TYPE_CLASS_PHONE when editable, otherwise InputType.TYPE_CLASS_TEXT
            phoneInputType = phoneEnabled ? 3 : 1;
        } else {
            phoneInputType = 0;
            phoneEnabled = false;
        }
        // getCodeEnabled drives the check box state, the button colour, and whether mboundView6 is
        // clickable with mCallback4.
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelGetCodeEnabledGet);
            this.mboundView6.setTextColor(viewModelGetCodeEnabledColor);
            ViewBindingAdapter.setOnClick(this.mboundView6, mCallback4, viewModelGetCodeEnabledGet);
        }
        // Runs only on flag 6: attaches the inverse listeners and the agreement click.
        if ((dirtyFlags & 0x40L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkListener);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.smsCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeListener);
            TextViewBindingAdapter.setTextWatcher(this.smsPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            this.tvForgetPwd.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.phone.setInputType(phoneInputType);
            }

            // phone and smsPassword are re-filled from the getters here, which replaces the typed
            // text whenever a new view model is set.
            this.phone.setEnabled(phoneEnabled);
            TextViewBindingAdapter.setText(this.phone, viewModelPhone);
            TextViewBindingAdapter.setText(this.smsPassword, viewModelSmsCode);
            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.smsCode, viewModelHintGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, getCodeButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The get-code button is clickable only while countdownText is null. Mask 0x62 leaves
            // out getCodeText because that value does not change clickability.
            ViewBindingAdapter.setOnClick(this.mboundView3, mCallback2, viewModelCountdownTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(phoneLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int type, View v) {
        // type is the id each OnClickListener was built with in the constructor; each case does
        // nothing when no view model is set.
        switch(type) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginVrfPhoneFragment.ViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.validatePhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                LoginVrfPhoneFragment.ViewModel viewModel_1 = mViewModel;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel_1.submit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                LoginVrfPhoneFragment.ViewModel viewModel_2 = mViewModel;

                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {

                    viewModel_2.openAgreement(v);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneChanging
        flag 1 (0x2L): viewModel.countdownText
        flag 2 (0x4L): viewModel.getCodeText
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel.getCodeEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
