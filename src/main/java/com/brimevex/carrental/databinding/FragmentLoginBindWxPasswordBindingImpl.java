/*
 * Keeps the password form and its view model in step both ways. viewModel.password and
 * viewModel.enabled are registered in slots 0 and 1. Their changes, a new view model and
 * invalidateAll set dirty bits, which executeBindings consumes to update the EditText and the
 * button. Edits return through passwordInputAttrChanged, and the button's click goes through
 * mCallback1 to _internalCallbackOnClick.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.login.LoginBindWxPasswordFragment;

/**
 * Binds the password field two ways to viewModel.password; the button follows viewModel.enabled
 * and calls viewModel.onLoginClick.
 */
public class FragmentLoginBindWxPasswordBindingImpl extends FragmentLoginBindWxPasswordBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block below adds no ids to this map. mapBindings fills all three slots, the root,
     * the input and the button, without any id mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of passwordInput into viewModel.password. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener passwordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting password fires its callback and marks 0x1. The next pass writes the same
            // text back, which setText skips when it is unchanged.
            String value = TextViewBindingAdapter.getTextString(FragmentLoginBindWxPasswordBindingImpl.this.passwordInput);
            LoginBindWxPasswordFragment.ViewModel viewModel = FragmentLoginBindWxPasswordBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.password == null) return;
            viewModel.password.set(value);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    // 0x1 password, 0x2 enabled, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    static {
    }

    public FragmentLoginBindWxPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindWxPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 2 local fields: slot 0 password, slot 1 enabled.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with only the full-rebind bit, so the first pass attaches the watcher and the
        // click listener even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask (0xd, 0xe and 0x8), so this bit forces every branch.
            dirtyFlags = 0x8L;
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
            // Only BR.vm is accepted; any other id returns false.
            case BR.vm:
                setViewModel((LoginBindWxPasswordFragment.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginBindWxPasswordFragment.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, the id a set reports, marks the bit. Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPasswordGet = null;
        boolean viewModelEnabledGet = false;
        ObservableField<String> viewModelPassword = null;
        ObservableBoolean viewModelEnabled = null;
        LoginBindWxPasswordFragment.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xf covers all four bits. The inner masks are 0xd = password 0x1 + viewModel 0x4 + full
        // 0x8, and 0xe = enabled 0x2 + 0x4 + 0x8.
        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: a change to enabled alone leaves 0x2. Since 0x2 & 0xd = 0, the password
            // text is neither reread nor rewritten; since 0x2 & 0xe = 0x2, only the button
            // updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    // Moves the slot 0 listener to the current password field, or removes it when
                    // there is none.
                    updateRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelEnabled = viewModel.enabled;
                    }
                    // Slot 1 works the same way for enabled. With no view model,
                    // viewModelEnabledGet stays false and the button ends up disabled.
                    updateRegistration(1, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // On the full-rebind pass, the watcher is attached after the first setText, so the initial
        // text is not copied back into the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordInput,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    passwordInputAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the listener reads viewModel at click time.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginBindWxPasswordFragment.ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // There is only one click source, so sourceId is not checked.
        viewModel.onLoginClick(callbackArg_0);
    }
}
