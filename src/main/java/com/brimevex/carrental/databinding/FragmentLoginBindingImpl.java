/*
 * Keeps the login screen's views and a LoginFragment.ViewModel in sync, driven by a bitmask of
 * dirty flags. Setting the view model, or a change in one of eleven registered observables, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask under
 * the object lock, reads only the view-model fields whose bits are set, re-registers those
 * observables and pushes their values to the views. Inverse listeners copy edits in the text
 * fields and check boxes back into view-model fields. Three OnClickListener callbacks reach the
 * view model through _internalCallbackOnClick by source id.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.login.LoginFragment;
import com.brimevex.common.widget.MsgEditText;

/**
 * Implements OnClickListener.Listener so the three listeners built in the constructor can call
 * _internalCallbackOnClick with their source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression;
     * other_login_text lands in slot 22, which the constructor hands to the superclass as a
     * TextView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings walks only this view tree.
        includedLayouts = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other_login_text, 22);
    }

    /**
     * Attached to codeEdit at the initial bind; on each text change it copies codeEdit's text into
     * viewModel.smsCode and does nothing while the view model or that field is null.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPhoneText = TextViewBindingAdapter.getTextString(codeEdit);
            // Inverse of viewModel.codeText
            if (viewModel != null) {
                final ObservableField<String> field = viewModel.smsCode;
                if (field != null) {
                    field.set(textPhoneText);
                }
            }
        }
    };
    /**
     * Copies rememberCheckBox's state into viewModel.agreementChecked; agreeCheckListener writes
     * the same field, and bit 0x2 sets both boxes back from it, so the two boxes always show one
     * value.
     */
    private InverseBindingListener rememberCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isRemember = rememberCheckBox.isChecked();

            if(viewModel != null) {
                final ObservableBoolean field = viewModel.agreementChecked;
                if(field != null) {
                    field.set(isRemember);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.password, which is registered in slot 3 and
     * written back to passwordEdit under bit 0x8.
     */
    private InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String text = TextViewBindingAdapter.getTextString(passwordEdit);
            if (viewModel != null) {
                final ObservableField<String> field = viewModel.password;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Copies codePhoneEdit's text into viewModel.phone.
     */
    private InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPwd = TextViewBindingAdapter.getTextString(codePhoneEdit);
            // Inverse of viewModel.phoneText
            if (viewModel != null) {
                final ObservableField<String> field = viewModel.phone;
                if (field != null) {
                    field.set(textPwd);
                }
            }
        }
    };
    /**
     * Also writes viewModel.phone, here from passwordPhoneEdit; bit 0x80 sets both phone fields
     * from that one value, so typing in either one updates the other.
     */
    private InverseBindingListener confirmTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPwd = TextViewBindingAdapter.getTextString(passwordPhoneEdit);
            // Inverse of viewModel.phoneText
            if (viewModel != null) {
                final ObservableField<String> field = viewModel.phone;
                if (field != null) {
                    field.set(textPwd);
                }
            }
        }
    };
    /**
     * Copies agreeCheckBox's state into viewModel.agreementChecked.
     */
    private InverseBindingListener agreeCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = agreeCheckBox.isChecked();

            if(viewModel != null) {
                final ObservableBoolean field = viewModel.agreementChecked;
                if(field != null) {
                    field.set(isChecked);
                }
            }
        }
    };

    /**
     * Created on the first bind that has a view model and reused afterwards; each such bind points
     * it at the current view model through setValue.
     */
    private OnClickListenerImpl clickListenerImpl;

    /**
     * Built once in the constructor and attached at the initial bind; each carries a source id
     * that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener registerClickListener;
    private final View.OnClickListener loginClickListener;
    /**
     * Pending-update bits, read and written only under synchronized(this); starting at -1 (all
     * bits set) makes hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views the base class does not expose, taken from fixed slots of the bindings array.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView closeImage;
    private final LinearLayout passwordLayout;
    private final TextView loginText;
    private final CheckBox rememberCheckBox;
    private final Button loginButton;
    private final TextView registerText;
    private final LinearLayout codeLayout;
    private final Button smsVerifyButton;

    public FragmentLoginBindingImpl(
            DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers 23 views (slots 0 to 22) from the inflated tree into the array the
        // private constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, includedLayouts, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registration slots, matching slots 0 to 10 used by
        // updateRegistration and onFieldChange; each cast must match the view type at that slot or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 11
                , (MsgEditText) bindings[6]
                , (LinearLayout) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[22]
                , (MsgEditText) bindings[14]
                , (MsgEditText) bindings[4]
                , (MsgEditText) bindings[13]
                , (CheckBox) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
        );
        // Clearing the tags on each bound view drops the layout markers that mapBindings used to
        // find them.
        this.codeEdit.setTag(null);
        this.backLayout.setTag(null);
        this.registerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.passwordLayout = (LinearLayout) bindings[11];
        this.passwordLayout.setTag(null);
        this.loginText = (TextView) bindings[12];
        this.loginText.setTag(null);
        this.rememberCheckBox = (CheckBox) bindings[15];
        this.rememberCheckBox.setTag(null);
        this.loginButton = (Button) bindings[17];
        this.loginButton.setTag(null);
        this.registerText = (TextView) bindings[2];
        this.registerText.setTag(null);
        this.codeLayout = (LinearLayout) bindings[3];
        this.codeLayout.setTag(null);
        this.smsVerifyButton = (Button) bindings[9];
        this.smsVerifyButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.codePhoneEdit.setTag(null);
        this.passwordPhoneEdit.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.codeHintText.setTag(null);
        this.passwordHintText.setTag(null);
        this.passwordExtraActionText.setTag(null);
        this.codeActionText.setTag(null);
        this.sendCodeView.setTag(null);
        this.passwordActionText.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select onLoginClick, onWxLoginClick and onQqLoginClick; listener 1
        // goes on loginButton, 2 on backLayout and 3 on registerLayout.
        loginClickListener = new OnClickListener(this, 1);
        registerClickListener = new OnClickListener(this, 3);
        // Must run after the listener fields are assigned, because the initial bind (bit 0x1000)
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces the mask with the initial-bind bit alone; every section test in executeBindings
     * includes 0x1000, so the next pass rereads everything and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.login.LoginFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.login.LoginFragment.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRememberChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCodeText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAgreeChecked((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCodeEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePasswordText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeConfirmText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangePwdVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeHintText((ObservableField<CharSequence>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and triggers no rebind.
        return false;
    }

    /**
     * Slot 0 holds viewModel.codeLoginEnabled; each slot handler reacts only to BR._all and
     * ignores other property ids by returning false.
     */
    private boolean onChangeButtonEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.agreementChecked; bit 0x2 rewrites both check boxes and passwordEdit.
     */
    private boolean onChangeRememberChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.sendCodeText, shown on sendCodeView.
     */
    private boolean onChangePhoneText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.passwordLoginEnabled, which drives loginButton's enabled state.
     */
    private boolean onChangeLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.codeLoginMode, which switches the two layouts' visibility.
     */
    private boolean onChangeAgreeChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeEnabled(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the ObservableBoolean made in executeBindings for the clickable state.
     */
    private boolean onChangePwdVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds viewModel.agreementText, shown in both hint texts.
     */
    private boolean onChangeHintText(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ReplyCommand viewModelSmsVerifyCommand = null;
        int viewModelPasswordLoginVisibleViewVISIBLEViewGONE = 0;
        int viewModelPasswordLoginVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelCodeLoginEnabled = false;
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = this.viewModel;
        boolean viewModelSendCodeEnabled = false;
        boolean viewModelPasswordLoginEnabled = false;
        ReplyCommand viewModelCloseCommand = null;
        ReplyCommand viewModelRegisterCommand = null;
        String viewModelSendCodeTextGet = null;
        ReplyCommand viewModelLoginCommand = null;
        OnClickListenerImpl viewModelOnLinkClickListener = null;
        String viewModelPasswordTextGet = null;
        String viewModelCodeTextGet = null;
        String viewModelPhoneTextGet = null;
        CharSequence viewModelHintTextGet = null;
        boolean viewModelAgreeCheckedGet = false;
        ReplyCommand viewModelSendCodeCommand = null;
        boolean viewModelLoginClickable = false;

        // 0x1fff covers bits 0 to 12; if none is set, no value is read and the write sections see
        // only defaults they will skip.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is 0x1000 | 0x800 | 0x1, so this runs on the initial bind, on a new view
            // model or on a slot 0 change.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.codeLoginEnabled
                    final ObservableBoolean codeLoginEnabled = viewModel == null ? null : viewModel.codeLoginEnabled;
                    // Moves slot 0's listener onto the current observable, or drops it when null,
                    // so later changes come back through onFieldChange; with no view model the
                    // view gets false.
                    updateRegistration(0, codeLoginEnabled);
                    // read viewModel.codeLoginEnabled.get()
                    viewModelCodeLoginEnabled = codeLoginEnabled == null ? false : codeLoginEnabled.get();
            }
            // Commands and the link listener are plain fields with no observable, so they are read
            // only on the initial bind or a new view model.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerCommand
                        viewModelRegisterCommand = viewModel.registerCommand;
                        // read viewModel.smsVerifyCommand
                        viewModelSmsVerifyCommand = viewModel.smsVerifyCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.tapLogoCommand;
                        // one shared listener forwards the clicks to viewModel.onLinkClick
                        if (clickListenerImpl == null) {
                            clickListenerImpl = new OnClickListenerImpl();
                        }
                        // Non-null here because viewModel is non-null; with no view model the
                        // local stays null and the three link views get a null listener.
                        viewModelOnLinkClickListener = clickListenerImpl.setValue(viewModel);
                        // read viewModel.sendCodeCommand
                        viewModelSendCodeCommand = viewModel.sendCodeCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.agreeChecked
                    final ObservableBoolean agreeChecked = viewModel == null ? null : viewModel.agreementChecked;
                    updateRegistration(1, agreeChecked);
                    // read viewModel.agreeChecked.get()
                    viewModelAgreeCheckedGet = agreeChecked == null ? false : agreeChecked.get();
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewModel.sendCodeText
                    final ObservableField<String> sendCodeText = viewModel == null ? null : viewModel.sendCodeText;
                    updateRegistration(2, sendCodeText);
                    // read viewModel.sendCodeText.get()
                    viewModelSendCodeTextGet = sendCodeText == null ? null : sendCodeText.get();
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewModel.passwordText
                    final ObservableField<String> passwordText = viewModel == null ? null : viewModel.password;
                    updateRegistration(3, passwordText);
                    // read viewModel.passwordText.get()
                    viewModelPasswordTextGet = passwordText == null ? null : passwordText.get();
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel.passwordLoginEnabled
                    final ObservableBoolean passwordLoginEnabled = viewModel == null ? null : viewModel.passwordLoginEnabled;
                    updateRegistration(4, passwordLoginEnabled);
                    // read viewModel.passwordLoginEnabled.get()
                    viewModelPasswordLoginEnabled = passwordLoginEnabled == null ? false : passwordLoginEnabled.get();
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewModel.codeLoginMode
                    final ObservableBoolean loginState = viewModel == null ? null : viewModel.codeLoginMode;
                    // Slot 5 is registered on codeLoginMode, whose value picks which of the two
                    // layouts is shown.
                    updateRegistration(5, loginState);
                    // read viewModel.passwordLoginVisible.get()
                    boolean viewModelPasswordLoginVisible = loginState == null ? false : loginState.get();
                // Records the branch in bits above 0x1000 of the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelPasswordLoginVisible) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.passwordLoginVisible.get() ? View.GONE : View.VISIBLE
                    viewModelPasswordLoginVisibleViewGONEViewVISIBLE = viewModelPasswordLoginVisible ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.passwordLoginVisible.get() ? View.VISIBLE : View.GONE
                    viewModelPasswordLoginVisibleViewVISIBLEViewGONE = viewModelPasswordLoginVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.sendCodeEnabled
                    final ObservableBoolean sendCodeEnable = viewModel == null ? null : viewModel.sendCodeEnabled;
                    // Slot 6 tracks viewModel.sendCodeEnabled, which sets sendCodeView's clickable
                    // state.
                    updateRegistration(6, sendCodeEnable);
                    // read viewModel.sendCodeEnabled.get()
                    viewModelSendCodeEnabled = sendCodeEnable == null ? false : sendCodeEnable.get();
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.phoneText
                    final ObservableField<String> viewModelPhoneText = viewModel == null ? null : viewModel.phone;
                    // Slot 7 tracks viewModel.phone, the single source for both phone fields.
                    updateRegistration(7, viewModelPhoneText);
                    // read viewModel.phoneText.get()
                    viewModelPhoneTextGet = viewModelPhoneText == null ? null : viewModelPhoneText.get();
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.codeText
                    final ObservableField<String> viewModelCodeText = viewModel == null ? null : viewModel.smsCode;
                    // Slot 8 tracks viewModel.smsCode, written to codeEdit.
                    updateRegistration(8, viewModelCodeText);
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText == null ? null : viewModelCodeText.get();
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.loginClickable: the view model has none (the agreement box gates nothing), so the buttons stay clickable and their enabled state decides
                    final ObservableBoolean loginClickable = viewModel == null ? null : new ObservableBoolean(true);
                    // Each pass with a view model builds a new ObservableBoolean(true) and moves
                    // slot 9 onto it; the value read is true with a view model and false without
                    // one.
                    updateRegistration(9, loginClickable);
                    // read viewModel.loginClickable.get()
                    viewModelLoginClickable = loginClickable == null ? false : loginClickable.get();
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    // read viewModel.hintText
                    final ObservableField<CharSequence> hintText = viewModel == null ? null : viewModel.agreementText;
                    // Slot 10 tracks viewModel.agreementText; a null view model leaves the hint
                    // texts null.
                    updateRegistration(10, hintText);
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = hintText == null ? null : hintText.get();
            }
        }

        if ((dirtyFlags & 0x1900L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which keeps
            // a write-back from the text watcher from resetting the field or looping.
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeTextGet);
        }
        // Runs only when 0x1000 is set, so watchers and listeners are attached on the first bind
        // and again after each invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Passing only the InverseBindingListener means each text change in codeEdit calls
            // phoneTextListener and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            this.backLayout.setOnClickListener(backClickListener);
            this.registerLayout.setOnClickListener(registerClickListener);
            // With a null user listener, a checked change only runs rememberCheckListener.
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, (CompoundButton.OnCheckedChangeListener)null, rememberCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codePhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmTextListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener)null, agreeCheckListener);
        }
        // With no view model all these locals stay null, so the views receive null commands and
        // listeners.
        if ((dirtyFlags & 0x1800L) != 0) {

            ViewBindingAdapter.a(this.closeImage, viewModelCloseCommand);
            ViewBindingAdapter.a(this.loginText, viewModelLoginCommand);
            ViewBindingAdapter.a(this.registerText, viewModelRegisterCommand);
            ViewBindingAdapter.a(this.smsVerifyButton, viewModelSmsVerifyCommand);
            // All three link views share clickListenerImpl, so each of them ends up in
            // viewModel.onTabClick.
            this.passwordExtraActionText.setOnClickListener(viewModelOnLinkClickListener);
            this.codeActionText.setOnClickListener(viewModelOnLinkClickListener);
            ViewBindingAdapter.a(this.sendCodeView, viewModelSendCodeCommand);
            this.passwordActionText.setOnClickListener(viewModelOnLinkClickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // When codeLoginMode is true, codeLayout is VISIBLE and passwordLayout GONE; when
            // false, the reverse.
            this.passwordLayout.setVisibility(viewModelPasswordLoginVisibleViewGONEViewVISIBLE);
            this.codeLayout.setVisibility(viewModelPasswordLoginVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Both check boxes are set from agreementChecked, which their inverse listeners also
            // write.
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, viewModelAgreeCheckedGet);
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.a(this.passwordEdit, viewModelAgreeCheckedGet);
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreeCheckedGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // loginButton's enabled state follows viewModel.passwordLoginEnabled.
            this.loginButton.setEnabled(viewModelPasswordLoginEnabled);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Sets loginButton's listener (source id 1) together with its clickable flag from slot
            // 9.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.loginButton, loginClickListener, viewModelLoginClickable);
            this.smsVerifyButton.setClickable(viewModelLoginClickable);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // smsVerifyButton's enabled state follows viewModel.codeLoginEnabled.
            this.smsVerifyButton.setEnabled(viewModelCodeLoginEnabled);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Both phone fields show the same viewModel.phone value.
            TextViewBindingAdapter.setText(this.codePhoneEdit, viewModelPhoneTextGet);
            TextViewBindingAdapter.setText(this.passwordPhoneEdit, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Both hint texts show the same viewModel.agreementText value.
            TextViewBindingAdapter.setText(this.codeHintText, viewModelHintTextGet);
            TextViewBindingAdapter.setText(this.passwordHintText, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // sendCodeView stays visible; only its clickable state follows sendCodeEnabled.
            this.sendCodeView.setClickable(viewModelSendCodeEnabled);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Shows viewModel.sendCodeText on sendCodeView.
            TextViewBindingAdapter.setText(this.sendCodeView, viewModelSendCodeTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onWxLoginClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.brimevex.carrental.ui.login.LoginFragment.ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onQqLoginClick(callbackArg_0);
                }
                break;
            }
        }

    }

    /**
     * Forwards clicks to the view model set by setValue, calling onTabClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brimevex.carrental.ui.login.LoginFragment.ViewModel value;
        public OnClickListenerImpl setValue(com.brimevex.carrental.ui.login.LoginFragment.ViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the views a null listener, so onClick
            // only runs with a non-null value.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onTabClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.codeLoginEnabled.get()
        flag 1 (0x2L): viewModel.agreeChecked.get()
        flag 2 (0x4L): viewModel.sendCodeText.get()
        flag 3 (0x8L): viewModel.passwordText.get()
        flag 4 (0x10L): viewModel.passwordLoginEnabled.get()
        flag 5 (0x20L): viewModel.passwordLoginVisible.get()
        flag 6 (0x40L): viewModel.sendCodeEnabled.get()
        flag 7 (0x80L): viewModel.phoneText.get()
        flag 8 (0x100L): viewModel.codeText.get()
        flag 9 (0x200L): viewModel.loginClickable.get()
        flag 10 (0x400L): viewModel.hintText.get()
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): initial bind
        flag 13 (0x2000L), flag 15 (0x8000L): viewModel.passwordLoginVisible.get() == false
        flag 14 (0x4000L), flag 16 (0x10000L): viewModel.passwordLoginVisible.get() == true
    flag mapping end*/
}
