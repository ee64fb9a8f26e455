/*
 * Keeps the Wx binding form and its view model in step in both directions. Four observables are
 * registered in slots 0 to 3: viewModel.phone, account, password and enabled. A change to any of
 * them, a new view model or invalidateAll sets dirty bits. executeBindings then rereads only the
 * values whose masks match and pushes them to the title, the two inputs and the bind button. Edits
 * flow back through the two InverseBindingListener fields, and the two click callbacks reach
 * _internalCallbackOnClick, keyed by source id.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.login.LoginBindWxFragment;

/**
 * Shows the WeChat nickname (viewModel.phone) and binds the account and password fields two
 * ways to viewModel.account and viewModel.password. The bind button follows viewModel.enabled and
 * calls onLoginClick; the get-code text opens the phone verification.
 */
public class FragmentLoginBindWxBindingImpl extends FragmentLoginBindWxBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five ids that carry no expressions to slots 6 to 10. The views with expressions take
     * slots 1 to 5, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of phoneInput into viewModel.account. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting account fires its change callback, which marks 0x2 and rebinds. The next
            // pass writes the same text back to phoneInput, and TextViewBindingAdapter.setText
            // skips text that is unchanged.
            String value = TextViewBindingAdapter.getTextString(FragmentLoginBindWxBindingImpl.this.phoneInput);
            LoginBindWxFragment.ViewModel viewModel = FragmentLoginBindWxBindingImpl.this.viewModel;

            // A null account field also stops the copy, since there is nothing to set.
            if ((viewModel == null) || viewModel.account == null) return;
            viewModel.account.set(value);
        }
    };
    /**
     * Copies each edit of codeInput into viewModel.password. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener codeInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same path as the account input. Setting password marks 0x4, and the
            // next pass writes the text back to codeInput, the field that shows it.
            String value = TextViewBindingAdapter.getTextString(FragmentLoginBindWxBindingImpl.this.codeInput);
            LoginBindWxFragment.ViewModel viewModel = FragmentLoginBindWxBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.password == null) return;
            viewModel.password.set(value);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 carry source ids 1 and 2, which _internalCallbackOnClick uses to
     * pick the action.
     */
    private final View.OnClickListener mCallback2;

    // 0x1 phone, 0x2 account, 0x4 password, 0x8 enabled, 0x10 viewModel, 0x20 full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.agreement_layout, 8);
        sViewsWithIds.put(R.id.agree_check_box, 9);
        sViewsWithIds.put(R.id.tip_text, 10);
    }

    public FragmentLoginBindWxBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindWxBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 4 is the local field count, matching the four observed slots dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (View) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (Button) bindings[4]
                , (CheckBox) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.bindButton.setTag(null);
        this.getCodeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listeners are created once here and attached only on a full-rebind pass, so the same
        // instances stay in use across rebinds.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings. This one bit makes each setter, the
            // text watchers and the click listeners run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.vm is accepted, even though the field and setter are named viewModel. Any
            // other id returns false.
            case BR.vm:
                setViewModel((LoginBindWxFragment.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginBindWxFragment.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // The change is announced under the vm id, so observers of this binding's vm property see
        // it.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 phone, 1 account, 2
        // password, 3 enabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 marks the bit; that is the id an ObservableField reports when set.
        // Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPhoneGet = null;
        String viewModelAccountGet = null;
        String viewModelPasswordGet = null;
        boolean viewModelEnabledGet = false;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelAccount = null;
        ObservableField<String> viewModelPassword = null;
        ObservableBoolean viewModelEnabled = null;
        LoginBindWxFragment.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3f is every bit, so any pending change enters this block. Each inner mask pairs one
        // field bit with 0x30, the viewModel and full-rebind bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Worked case: after only account changes, dirtyFlags is 0x2. Since 0x2 & 0x31 = 0,
            // phone is neither reread nor pushed to the title; since 0x2 & 0x32 = 0x2, the account
            // branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    // Re-registering slot 0 moves the listener to the current phone field, or
                    // drops it when there is no view model.
                    updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelAccount = viewModel.account;
                    }
                    updateRegistration(1, viewModelAccount);

                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }

            // With no view model or no enabled field, viewModelEnabledGet stays false and the bind
            // button ends up disabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(3, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The title shows the phone string, not account. A null phone leaves the title empty.
            TextViewBindingAdapter.setText(this.titleText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelAccountGet);
        }
        // The watcher is attached only when 0x20 is set, after the setText above on that same
        // pass. The initial text is therefore not copied back into the view model, and
        // setTextWatcher replaces any earlier watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    phoneInputAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.codeInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    codeInputAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.bindButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Both listeners are attached only on a full rebind. They read viewModel when clicked,
            // so a later setViewModel needs no reattachment.
            this.bindButton.setOnClickListener(mCallback1);
            this.getCodeText.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read at click time, so the view model in place when the user taps is the
        // one used.
        LoginBindWxFragment.ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the bind button and 2 is the get-code text, as wired at the end of
        // executeBindings. An unknown id matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.onLoginClick(callbackArg_0);
                break;
            case 2:
                viewModel.openVerifyPhone(callbackArg_0);
                break;
        }
    }
}
