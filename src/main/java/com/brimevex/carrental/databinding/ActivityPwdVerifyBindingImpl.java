/*
 * Keeps the password field and viewModel.password in step both ways. setViewModel or a change to
 * the observed field sets a bit in dirtyFlags and asks for a rebind; executeBindings then takes
 * and clears the bits, re-registers on the current password field and writes its value into etPwd.
 * Typing flows back through etPwdAttrChanged, attached as a text watcher on the full pass only.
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
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;

/**
 * Binds the password field two ways to viewModel.password.
 */
public class ActivityPwdVerifyBindingImpl extends ActivityPwdVerifyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of etPwd into viewModel.password. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etPwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityPwdVerifyBindingImpl.this.etPwd);
            PwdVerifyActivity.ViewModel viewModel = ActivityPwdVerifyBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.password == null) return;
            // Setting the field fires its change, which marks bit 0x1 and schedules a pass that
            // writes the same text back; TextViewBindingAdapter.setText leaves the view alone when
            // the content is unchanged, so typing is not reset.
            viewModel.password.set(value);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1 password, 0x2 viewModel, 0x4 full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar_layout, 2);
    }

    public ActivityPwdVerifyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 the root LinearLayout, 1 the password field, 2 the app bar, found by
        // the id that sViewsWithIds maps to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPwdVerifyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPwd.setTag(null);
        setRootTag(root);
        // Only bit 0x4 attaches the watcher, so without this first full pass typing would never
        // reach the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
            // Only the vm variable belongs here; any other id returns false so the caller knows it
            // was not applied.
            case BR.vm:
                setViewModel((PwdVerifyActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PwdVerifyActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that vm changed, then schedules the pass that re-reads
        // password from the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Field id 0 is the whole-object change ObservableField.set reports; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelPassword = null;
        PwdVerifyActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass mark the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    // Moves slot 0's listener to the current password field, or drops it for a
                    // null model or field, so a replaced model's field stops marking this binding.
                    updateRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit; with no model or field the text is null and the field is emptied.
            TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set on the full pass alone rather than every pass; the three null callbacks leave
            // only the inverse listener notified.
            TextViewBindingAdapter.setTextWatcher(this.etPwd,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etPwdAttrChanged);
        }
    }
}
