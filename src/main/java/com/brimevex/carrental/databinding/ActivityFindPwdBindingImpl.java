/*
 * Keeps the password-recovery views in step with FindPwdActivity.ViewModel through a bit mask of
 * pending changes. Setting the view model, or a change reported by one of its six observables,
 * sets a bit and requests a rebind. executeBindings later takes the mask, re-reads only the values
 * whose bits are set, and writes them into the views. Text typed into the three fields travels the
 * other way through the inverse listeners, which write into the view model's observables and so
 * come back as a change bit. Text watchers are attached only on a full rebind, which the
 * constructor schedules first.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.brimevex.carrental.ui.login.FindPwdActivity;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binds the three fields two ways to viewModel.mobile, smsCode and newPwd. The send-code view
 * shows codeText, follows codeEnabled and runs sendCodeCommand; the submit button follows
 * submitEnabled and runs submitCommand.
 */
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of etMobile into viewModel.mobile. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etMobileAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of etMobile, because executeBindings attaches this listener
            // through setTextWatcher on a full rebind.
            String value = TextViewBindingAdapter.getTextString(ActivityFindPwdBindingImpl.this.etMobile);
            FindPwdActivity.ViewModel viewModel = ActivityFindPwdBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.getMobile() == null) return;
            // Setting the observable reports field id 0 for slot 0, which marks 0x1, and the next
            // pass hands the same text back to etMobile.
            viewModel.getMobile().set(value);
        }
    };
    /**
     * Copies each edit of etSmsCode into viewModel.smsCode. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etSmsCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityFindPwdBindingImpl.this.etSmsCode);
            FindPwdActivity.ViewModel viewModel = ActivityFindPwdBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.getSmsCode() == null) return;
            viewModel.getSmsCode().set(value);
        }
    };
    /**
     * Copies each edit of etNewPwd into viewModel.newPwd. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etNewPwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityFindPwdBindingImpl.this.etNewPwd);
            FindPwdActivity.ViewModel viewModel = ActivityFindPwdBindingImpl.this.viewModel;

            if ((viewModel == null) || viewModel.getNewPwd() == null) return;
            viewModel.getNewPwd().set(value);
        }
    };

    /**
     * mboundView3 shows codeText, follows codeEnabled and is passed sendCodeCommand; mboundView5
     * follows submitEnabled and is passed submitCommand.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView5;

    // 0x1 mobile, 0x2 smsCode, 0x4 codeText, 0x8 codeEnabled, 0x10 newPwd, 0x20 submitEnabled, 0x40 viewModel, 0x80 full rebind
    private long dirtyFlags = -1L;

    static {
        // The value is the slot in the bindings array where the app bar is placed.
        sViewsWithIds.put(R.id.appbar_layout, 6);
    }

    public ActivityFindPwdBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array: 0 is the root layout, 1 to 5 are the tagged
        // views, and 6 is the app bar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFindPwdBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Six local fields, one registration slot for each observable of the view model, numbered
        // 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
                , (View) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.etMobile.setTag(null);
        this.etSmsCode.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etNewPwd.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every bit with 0x80 alone. Every mask in executeBindings includes
            // 0x80, so the next pass re-reads and re-applies everything, text watchers included.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction on, because dirtyFlags starts at -1 and the
            // constructor's invalidateAll leaves 0x80 until the first pass clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted; any other id returns false, so the caller learns that this
        // layout has no such variable.
        switch (variableId) {
            case BR.vm:
                setViewModel((FindPwdActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FindPwdActivity.ViewModel ViewModel) {
        // The value is not compared with the current one, so passing the same view model still
        // sets 0x40 and rebinds every view.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 mobile, 1
        // smsCode, 2 codeText, 3 codeEnabled, 4 newPwd, 5 submitEnabled. Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCodeText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCodeEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelNewPwd((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // An observable reports a change of its whole value with field id 0; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeText(ObservableField<String> ViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeEnabled(ObservableBoolean ViewModelCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPwd(ObservableField<String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMobileGet = null;
        String viewModelSmsCodeGet = null;
        String viewModelCodeTextGet = null;
        boolean viewModelCodeEnabledGet = false;
        String viewModelNewPwdGet = null;
        boolean viewModelSubmitEnabledGet = false;
        ObservableField<String> viewModelMobile = null;
        ObservableField<String> viewModelSmsCode = null;
        ObservableField<String> viewModelCodeText = null;
        ObservableBoolean viewModelCodeEnabled = null;
        ObservableField<String> viewModelNewPwd = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ReplyCommand viewModelSendCodeCommand = null;
        ReplyCommand viewModelSubmitCommand = null;
        FindPwdActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // The mask is taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xff covers all eight bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 means a full rebind, a new view model or a change to mobile. For example, a
            // codeText change alone (0x4) skips this block and leaves etMobile untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Registering slot 0 again moves observation to the current view model's
                    // observable, or drops it when there is none.
                    updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(1, viewModelSmsCode);

                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelCodeText = viewModel.getCodeText();
                    }
                    updateRegistration(2, viewModelCodeText);

                if (viewModelCodeText != null) {
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelCodeEnabled = viewModel.getCodeEnabled();
                    }
                    updateRegistration(3, viewModelCodeEnabled);

                // With no view model or no observable, the value stays false, so mboundView3 is
                // disabled.
                if (viewModelCodeEnabled != null) {
                    viewModelCodeEnabledGet = viewModelCodeEnabled.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelNewPwd = viewModel.getNewPwd();
                    }
                    updateRegistration(4, viewModelNewPwd);

                if (viewModelNewPwd != null) {
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(5, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }

            // Plain values are not observed; they are read again on every pass.
            if (viewModel != null) {
                // Without a view model both commands stay null and are passed as null to
                // ViewBindingAdapter.a.
                viewModelSendCodeCommand = viewModel.getSendCodeCommand();
                viewModelSubmitCommand = viewModel.getSubmitCommand();
            }
        }
        // Each write uses the same mask as its read, so a view only receives a value that this
        // pass has just re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        // Text watchers go on only with a full rebind. The listener objects never change and read
        // this.viewModel at each edit, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etMobile,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etMobileAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etSmsCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSmsCode,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etSmsCodeAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setEnabled(viewModelCodeEnabledGet);
        }
        // 0xc0 means a new view model or a full rebind. The commands are not observed, so no other
        // bit re-applies them; a submitEnabled change (0x20), for example, enables the button but
        // skips this call.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.a(this.mboundView3, viewModelSendCodeCommand);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etNewPwd,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etNewPwdAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With no view model or no observable, the default of false disables the button.
            this.mboundView5.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.a(this.mboundView5, viewModelSubmitCommand);
        }
    }
}
