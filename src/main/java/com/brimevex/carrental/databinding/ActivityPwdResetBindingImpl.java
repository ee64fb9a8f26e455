/*
 * Keeps the two password fields in step with PwdResetActivity.ViewModel in both directions.
 * Setting the view model, or a change in either observable, sets a bit in dirtyFlags and requests
 * a rebind. executeBindings then takes the mask, re-reads the affected field and writes its text
 * into the EditText. Typed text goes back through the inverse listeners into the same observables,
 * which report a change and lead to another pass. The view model's fields are read directly rather
 * than through getters, and text watchers are attached only on a full rebind.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.PwdResetActivity;

/**
 * Binds the two fields two ways to viewModel.newPassword and viewModel.confirmPassword.
 */
public class ActivityPwdResetBindingImpl extends ActivityPwdResetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of etPwd into viewModel.newPassword. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etPwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityPwdResetBindingImpl.this.etPwd);
            PwdResetActivity.ViewModel viewModel = ActivityPwdResetBindingImpl.this.viewModel;

            // A null observable is skipped just like a missing view model, so the typed text stays
            // only in the field.
            if ((viewModel == null) || viewModel.newPassword == null) return;
            // The set reports field id 0 for slot 0, which marks 0x1, and the next pass writes the
            // same text back into etPwd.
            viewModel.newPassword.set(value);
        }
    };
    /**
     * Copies each edit of etPwdConfirm into viewModel.confirmPassword. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etPwdConfirmAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityPwdResetBindingImpl.this.etPwdConfirm);
            PwdResetActivity.ViewModel viewModel = ActivityPwdResetBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.confirmPassword == null) return;
            viewModel.confirmPassword.set(value);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1 newPassword, 0x2 confirmPassword, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    static {
        // The app bar is found by id and placed in slot 3, after the root (0) and the two tagged
        // fields (1 and 2).
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }

    public ActivityPwdResetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in the bindings array, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPwdResetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local fields, one for each observable: slot 0 is newPassword and slot 1 is
        // confirmPassword.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes every mask below match, so the next pass re-reads both fields and
            // re-attaches the watchers.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from the start: dirtyFlags is -1, then 0x8, until the first pass clears
            // it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is taken; other ids return false.
        switch (variableId) {
            case BR.vm:
                setViewModel((PwdResetActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PwdResetActivity.ViewModel ViewModel) {
        // Even the same view model sets 0x4 and rewrites both fields.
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
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        // Only field id 0 counts as a change to the whole observable; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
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
        String viewModelNewPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        ObservableField<String> viewModelNewPassword = null;
        ObservableField<String> viewModelConfirmPassword = null;
        PwdResetActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // The mask is taken and cleared under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means a full rebind, a new view model or a newPassword change. For example, a
            // confirmPassword change (0x2) skips this block and leaves etPwd as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    // Registering slot 0 again moves observation to the current view model's
                    // field, or drops it when there is none.
                    updateRegistration(0, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(1, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
        }
        // This write uses the same mask as its read, so the text set is the one just read, or null
        // when there is no view model or observable.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etPwd, viewModelNewPasswordGet);
        }
        // Watchers are attached only on a full rebind. The listeners look up this.viewModel at
        // each edit, so a later view model needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPwd,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etPwdAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etPwdConfirm, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etPwdConfirmAttrChanged);
        }
    }
}
