/*
 * Binds the oldPassword, newPassword and confirmPassword observable fields of
 * ModifyPwdActivity.ViewModel two ways to the three password edits. A model change reaches
 * onFieldChange, which only sets a bit in dirtyFlags. A later rebind pass runs executeBindings,
 * which takes and clears those bits under a lock, re-registers each field that changed and pushes
 * its string into its edit. Typing flows back through one InverseBindingListener per edit,
 * attached on a full rebind, which copies the edit's text into the matching field.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.common.widget.MsgEditText;

public class ActivityModifyPwd2BindingImpl extends ActivityModifyPwd2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the confirm edit's text into viewModel.confirmPassword. When there is no view model
     * or the field is null, the typed text is dropped and the model is left unchanged.
     */
    private InverseBindingListener confirmPwdEdittextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityModifyPwd2BindingImpl.this.confirmPwdEdit);
            ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.mViewModel;

            if ((viewModel == null) || viewModel.confirmPassword == null) return;
            viewModel.confirmPassword.set(text);
        }
    };
    private InverseBindingListener newPwdEdittextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityModifyPwd2BindingImpl.this.newPwdEdit);
            ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.mViewModel;

            if ((viewModel == null) || viewModel.newPassword == null) return;
            viewModel.newPassword.set(text);
        }
    };
    private InverseBindingListener oldPwdEdittextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityModifyPwd2BindingImpl.this.oldPwdEdit);
            ModifyPwdActivity.ViewModel viewModel = ActivityModifyPwd2BindingImpl.this.mViewModel;

            if ((viewModel == null) || viewModel.oldPassword == null) return;
            viewModel.oldPassword.set(text);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1 oldPassword, 0x2 confirmPassword, 0x4 newPassword, 0x8 viewModel, 0x10 full rebind
    private long dirtyFlags = -1L;

    static {
        // The app bar is located by id and stored at index 4. The bindings array also holds the
        // root LinearLayout at 0 and the edits at 1 to 3, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.appbar_layout, 4);
    }

    public ActivityModifyPwd2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPwd2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observable slots, ids 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (View) bindings[4]
                , (MsgEditText) bindings[2]
                , (MsgEditText) bindings[3]
                , (MsgEditText) bindings[1]
        );
        this.confirmPwdEdit.setTag(null);
        this.newPwdEdit.setTag(null);
        this.oldPwdEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass attaches the text watchers and fills every
        // edit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than ORing into them. 0x10 on its own
            // selects every block in executeBindings because each mask includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single field bit raised by onFieldChange, means a pass is still
            // owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted. Any other id returns false so the caller knows this layout has
        // no such variable.
        switch (variableId) {
            case BR.vm:
                setViewModel((ModifyPwdActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModifyPwdActivity.ViewModel ViewModel) {
        // The model is stored before bit 0x8 is raised, so the pass that requestRebind schedules
        // reads the new instance and re-registers all three fields against it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is oldPassword, 1 is
        // confirmPassword and 2 is newPassword. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOldPassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOldPassword(ObservableField<String> ViewModelOldPassword, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only then is the bit
        // raised and true returned.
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

    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field is re-read only when its own bit, the model bit 0x8 or the full bit 0x10 is set.
     * For example, setting newPassword raises 0x4, so only the 0x1c blocks run and the other two
     * edits are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelOldPasswordGet = null;
        String viewModelNewPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        ObservableField<String> viewModelOldPassword = null;
        ModifyPwdActivity.ViewModel viewModel = mViewModel;
        ObservableField<String> viewModelNewPassword = null;
        ObservableField<String> viewModelConfirmPassword = null;

        // The flags are taken and cleared under the same lock the setters use. A change that lands
        // during this pass therefore raises a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelOldPassword = viewModel.oldPassword;
                    }
                    // Registering a null, as happens when the view model is null, drops the
                    // earlier registration in slot 0, so a replaced model stops driving this edit.
                    updateRegistration(0, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(1, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(2, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
        }
        // TextViewBindingAdapter.setText returns early when the edit already holds the same
        // characters. This stops the inverse listener's write-back from looping into another
        // setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelConfirmPasswordGet);
        }
        // Watchers are attached only on a full rebind because the three listener objects stay the
        // same for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    confirmPwdEdittextAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    newPwdEdittextAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    oldPwdEdittextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelOldPasswordGet);
        }
    }
}
