/*
 * Keeps a password-setting screen and its view model in sync in both directions. Changes to the
 * view model's checked, confirmPassword and password observables set bits in mDirtyFlags.
 * executeBindings later takes those bits and pushes only the affected values into the check box
 * and the two edit texts. Listeners attached on the first pass copy user edits back into the same
 * observables, and the button's click is forwarded to the view model's submit. A view model must
 * be given through setViewModel or setVariable; until then values read as false or null and the
 * listeners write nothing.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.login.LoginSetPwdFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the listener stub so that the generated OnClickListener can hand clicks back through
 * onViewClick, tagged with the id it was built with.
 */
public class FragmentLoginSetPwdBindingImpl extends FragmentLoginSetPwdBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by resource id; it fills slot 5 of the bindings array, after
        // slots 0 to 4, which hold the bound views.
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Check box bound to viewModel.checked both ways: set in executeBindings, read back by
     * checkListener.
     */
    private final CheckBox mboundView2;
    /**
     * Button whose click goes through mCallback1 to viewModel.submit.
     */
    private final Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkListener = new InverseBindingListener() {
        // Runs when the check box changes and copies its state into viewModel.checked; the change
        // is dropped when the view model or that observable is null.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginSetPwdFragment.FragmentLoginSetPwdViewModel viewModel = mViewModel;
            // viewModel.checked != null
            boolean viewModelCheckedJavaLangObjectNull = false;
            // viewModel.checked
            ObservableBoolean viewModelChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChecked = viewModel.checked;

                viewModelCheckedJavaLangObjectNull = (viewModelChecked) != (null);
                if (viewModelCheckedJavaLangObjectNull) {

                    // Setting the observable reaches onChangeViewModelChecked, so the next pass
                    // re-applies the value to the check box and to both edit texts.
                    viewModelChecked.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the password field's text into viewModel.password after each edit, with the same two
     * null guards as checkListener.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            LoginSetPwdFragment.FragmentLoginSetPwdViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the confirm field's text into viewModel.confirmPassword after each edit; nothing is
     * written when the view model or that observable is null.
     */
    private InverseBindingListener confirmListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.confirmPassword
            ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            LoginSetPwdFragment.FragmentLoginSetPwdViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated layout and fills a six-slot array: slots 0 to 4 from the
     * bound views and slot 5 from the avatar's id.
     */
    public FragmentLoginSetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching the registration ids 0
        // to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (CircleImageView) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.password.setTag(null);
        this.confirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which sets every value and also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 4 alone. Every mask in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10) contains this bit, so the first pass
                // updates all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings has taken and cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.vm is ignored and reported by returning false.
        if (BR.vm == variableId) {
            setViewModel((LoginSetPwdFragment.FragmentLoginSetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginSetPwdFragment.FragmentLoginSetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in all three value masks but not in 0x10, so a new view model re-reads and
            // re-registers every observable without attaching the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for checked, 1 for
        // confirmPassword, 2 for password. True is returned only when a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginSetPwdFragment.FragmentLoginSetPwdViewModel viewModel = mViewModel;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelPasswordGet = null;

        // 0x1f is the union of all five flags; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = checked (0x1) | viewModel (0x8) | first pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.checked
                    ObservableBoolean viewModelChecked = viewModel != null ? viewModel.checked : null;

                    // Registers the current observable under id 0, replacing any earlier one, so
                    // that its later changes reach onChangeViewModelChecked.
                    updateRegistration(0, viewModelChecked);

                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            // 0x1a = confirmPassword (0x2) | viewModel | first pass. For example, a change to
            // password alone (0x4) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.confirmPassword
                    ObservableField<java.lang.String> viewModelConfirmPassword = viewModel != null ? viewModel.confirmPassword : null;

                    updateRegistration(1, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // 0x1c = password (0x4) | viewModel | first pass.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.password
                    ObservableField<java.lang.String> viewModelPassword = viewModel != null ? viewModel.password : null;

                    updateRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckedGet);
            // The checked value goes to the check box and to ViewBindingAdapter.a for both edit
            // texts. A change to checked alone (0x1) therefore updates these three views and
            // leaves the texts unset.
            ViewBindingAdapter.a(this.password, viewModelCheckedGet);
            ViewBindingAdapter.a(this.confirm, viewModelCheckedGet);
        }
        // Only flag 4 opens this block, and only invalidateAll sets it here, so the listeners are
        // not re-attached on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, checkListener);
            this.mboundView4.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.confirm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.confirm, viewModelConfirmPasswordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int type, View v) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginSetPwdFragment.FragmentLoginSetPwdViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mCallback1 is the only click source, so type is not checked; the click is dropped when
        // no view model is set.
        if (viewModelJavaLangObjectNull) {

            viewModel.submit(v);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
