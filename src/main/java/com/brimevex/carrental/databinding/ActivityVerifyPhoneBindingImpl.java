/*
 * Binds a phone-verification screen's view model to two edit fields and a get-code button, in both
 * directions. Edits typed into the fields go into the view model's mobile and smsCode fields
 * through two inverse listeners. Changes to the four observed fields set bits in dirtyFlags
 * through onFieldChange, and a later executeBindings pass copies them back to the views. The
 * button is disabled and shows countdownText whenever that field holds a value; otherwise it is
 * enabled and shows getCodeText. Button clicks reach the view model through onCallbackClick.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.common.widget.MsgEditText;

/**
 * Implements the click callback interface so that the generated click wrapper calls back into
 * onCallbackClick.
 */
public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings finds only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the array mapBindings returns; the two entries cover views found
     * by id alone, and those views are handed to the base class.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * One wrapper, created in the constructor with callback id 1, lasts for the life of the
     * binding and is attached to the button only on a full rebind.
     */
    private final View.OnClickListener getCodeClickListener;
    // Bits 1..8: observed fields, 16: view model, 32: full rebind, 64/128: waiting-text branch
    private long dirtyFlags = -1;

    /**
     * Copies the code field's text into viewModel.smsCode after each edit; with no view model or a
     * null field, the edit stays only in the view. Setting the field marks bit 1 dirty, so the
     * next pass writes the same text back, and TextViewBindingAdapter.setText leaves the view
     * alone when the text is unchanged.
     */
    private InverseBindingListener codeEditTextAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            boolean hasViewModel;
            boolean hasField;
            String text = TextViewBindingAdapter.getTextString(ActivityVerifyPhoneBindingImpl.this.codeEdit);
            PhoneVerifyActivity.ViewModel viewModel = ActivityVerifyPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ObservableField<String> observableField = viewModel.smsCode;
                if (observableField != null) {
                    hasField = true;
                } else {
                    hasField = false;
                }
                if (hasField) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Works the same way as the code listener, but for the phone field and viewModel.mobile, whose
     * change marks bit 4.
     */
    private InverseBindingListener phoneEditTextAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            boolean hasViewModel;
            boolean hasField;
            String text = TextViewBindingAdapter.getTextString(ActivityVerifyPhoneBindingImpl.this.phoneEdit);
            PhoneVerifyActivity.ViewModel viewModel = ActivityVerifyPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            if (hasViewModel) {
                ObservableField<String> observableField = viewModel.mobile;
                if (observableField != null) {
                    hasField = true;
                } else {
                    hasField = false;
                }
                if (hasField) {
                    observableField.set(text);
                }
            }
        }
    };

    static {
        // For example, appbar_layout lands at slot 4 and tv_label at slot 5 of the six-slot array.
        viewsWithIds.put(R.id.appbar_layout, 4);
        viewsWithIds.put(R.id.tv_label, 5);
    }

    public ActivityVerifyPhoneBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the total slot count: the root at 0, the phone field at 1, the code field at 2, the
        // button at 3, and the two id-only views at 4 and 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private ActivityVerifyPhoneBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 tells the base class how many observable fields this binding can register,
        // matching slots 0 to 3 used with updateRegistration.
        super(dataBindingComponent, view, 4, (View) objArr[4], (MsgEditText) objArr[2], (MsgEditText) objArr[1], (Button) objArr[3], (TextView) objArr[5]);
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.getCodeButton.setTag(null);
        setRootTag(view);
        this.getCodeClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so the listeners are attached and every field is read.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 32 alone passes every mask in
            // executeBindings, so every view is refreshed.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over from a field change or a rebind request counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5 is accepted; for any other id the method returns false, so the caller
        // knows this binding does not hold that variable.
        if (5 != i) {
            return false;
        }
        setViewModel((PhoneVerifyActivity.ViewModel) obj);
        return true;
    }

    @Override // com.brimevex.carrental.databinding.ActivityVerifyPhoneBinding
    public void setViewModel(PhoneVerifyActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every field mask (49, 52, 56, 58), so a new view model makes every
            // field be read and registered again.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // The index is the slot given to updateRegistration: 0 is smsCode, 1 is getCodeText, 2 is
        // mobile and 3 is countdownText.
        switch (i) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) obj, fieldId);
            case 1:
                return onChangeViewModelGetCodeText((ObservableField<String>) obj, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) obj, fieldId);
            case 3:
                return onChangeViewModelWaitingText((ObservableField<String>) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCode(ObservableField<String> observableField, int i) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false, and
        // the same holds for the three handlers below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelGetCodeText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelWaitingText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        String getCodeText;
        String buttonText;
        String waitingText;
        boolean codeButtonEnabled;
        String codeText;
        String phoneText;
        PhoneVerifyActivity.ViewModel viewModel;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 63 covers bits 1 to 32; when none of them is set, every value stays null and the button
        // stays disabled.
        if ((flags & 63) != 0) {
            // 49 combines the code field (1), the view model (16) and a full rebind (32).
            if ((flags & 49) != 0) {
                ObservableField<String> codeField = viewModel != null ? viewModel.smsCode : null;
                // Registering the current field, or null, moves the listener to whatever field the
                // view model now holds and drops the old one.
                updateRegistration(0, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
            // 52 combines the phone field (4) with bits 16 and 32.
            if ((flags & 52) != 0) {
                ObservableField<String> phoneField = viewModel != null ? viewModel.mobile : null;
                updateRegistration(2, phoneField);
                if (phoneField != null) {
                    phoneText = phoneField.get();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            // 58 combines getCodeText (2), countdownText (8), 16 and 32, because the button text
            // depends on both texts.
            if ((flags & 58) != 0) {
                ObservableField<String> waitingTextField = viewModel != null ? viewModel.countdownText : null;
                updateRegistration(3, waitingTextField);
                if (waitingTextField != null) {
                    waitingText = waitingTextField.get();
                } else {
                    waitingText = null;
                }
                // Only a null countdown enables the button; any non-null text, even an empty one,
                // disables it.
                if (waitingText == null) {
                    codeButtonEnabled = true;
                } else {
                    codeButtonEnabled = false;
                }
                if ((flags & 58) != 0) {
                    // Sets 128 when the button is enabled and 64 otherwise; only 128 leads to
                    // reading getCodeText below.
                    if (codeButtonEnabled) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
            } else {
                waitingText = null;
                codeButtonEnabled = false;
            }
        } else {
            codeText = null;
            phoneText = null;
            waitingText = null;
            codeButtonEnabled = false;
        }
        // getCodeText is read and observed only while the button is enabled; while the button is
        // disabled, its registration in slot 1 is left as it was.
        if ((flags & 128) != 0) {
            ObservableField<String> getCodeTextField = viewModel != null ? viewModel.getCodeText : null;
            updateRegistration(1, getCodeTextField);
            if (getCodeTextField != null) {
                getCodeText = getCodeTextField.get();
            } else {
                getCodeText = null;
            }
        } else {
            getCodeText = null;
        }
        // The button shows the waiting text while there is one, else the get-code text
        if ((flags & 58) != 0) {
            if (!codeButtonEnabled) {
                getCodeText = waitingText;
            }
            buttonText = getCodeText;
        } else {
            buttonText = null;
        }
        if ((flags & 49) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, codeText);
        }
        // The watchers and the click listener are attached only on a full rebind, that is after
        // construction or invalidateAll, not on every pass.
        if ((flags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.codeEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneEditTextAttrChanged);
            this.getCodeButton.setOnClickListener(this.getCodeClickListener);
        }
        if ((flags & 52) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneText);
        }
        // 56 leaves out bit 2, because getCodeText never affects whether the button is enabled.
        if ((flags & 56) != 0) {
            this.getCodeButton.setEnabled(codeButtonEnabled);
        }
        if ((flags & 58) != 0) {
            TextViewBindingAdapter.setText(this.getCodeButton, buttonText);
        }
    }

    @Override // com.brimevex.carrental.generated.callback.OnClickListener.Listener
    public final void onCallbackClick(int i, View view) {
        boolean hasViewModel;
        PhoneVerifyActivity.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            viewModel.onGetCodeClick(view);
        }
    }
}
