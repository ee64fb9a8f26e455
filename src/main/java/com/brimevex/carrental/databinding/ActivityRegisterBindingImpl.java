/*
 * Keeps the registration screen's views in step with a RegisterActivity.ViewModel in both
 * directions. Each observable on the view model owns a local slot 0–7 and a dirty bit of the same
 * number. A change notification sets that bit and requestRebind schedules executeBindings.
 * executeBindings takes and clears the bits, re-reads only the observables whose bits are set,
 * moves its listeners onto them and pushes their values into the views. Bit 8 (0x100) marks a new
 * view model and bit 9 (0x200) a full invalidation, and every mask includes both, so either one
 * refreshes all views. The phone, code and password fields and the agree check box write user
 * edits back through inverse listeners, which are attached only on a full invalidation.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.login.RegisterActivity;

import kotlin.Unit;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar is located by its id and stored in slot 8; slots 0–7 are the views
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.appbar_layout, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * The root layout and the submit button are held only here, from slots 0 and 7 of the mapped
     * array.
     */
    private final android.widget.Button submitButton;
    /**
     * Runs on every text change in passwordEdit and copies the text into viewModel.password. The
     * value is stored only when both the view model and its password field are non-null; otherwise
     * the text stays in the view alone.
     */
    private InverseBindingListener firstTextInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.password.get()
			//         is viewModel.password.set((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
			// localize variables for thread safety
			RegisterActivity.ViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// The view model is read once into a local above, so a concurrent setViewModel cannot
			// swap it between this check and its use.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
				// viewModel.password != null
				boolean viewModelPasswordJavaLangObjectNull = false;
				viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
				if (viewModelPasswordJavaLangObjectNull) {
					// Setting the field fires onChangeViewModelPassword, which sets bit 0x2, so a
					// later pass writes this same text back into passwordEdit.
					viewModelPassword.set(((java.lang.String) callbackArg_0));
				}
			}
		}
	};
    /**
     * Same round trip as the password listener, but from codeEdit into viewModel.code; the write
     * sets bit 0x20.
     */
    private InverseBindingListener secondTextInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.code.get()
			//         is viewModel.code.set((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
			// localize variables for thread safety
			RegisterActivity.ViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.getCode();
				// viewModel.code != null
				boolean viewModelCodeJavaLangObjectNull = false;
				viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
				if (viewModelCodeJavaLangObjectNull) {
					viewModelCode.set(((java.lang.String) callbackArg_0));
				}
			}
		}
	};
    /**
     * Same round trip from phoneEdit into viewModel.phone; the write sets bit 0x8.
     */
    private InverseBindingListener thirdTextInverseListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.phone.get()
			//         is viewModel.phone.set((java.lang.String) callbackArg_0)
			String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
			// localize variables for thread safety
			RegisterActivity.ViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
				// viewModel.phone != null
				boolean viewModelPhoneJavaLangObjectNull = false;
				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {
					viewModelPhone.set(((java.lang.String) callbackArg_0));
				}
			}
		}
	};
    /**
     * Copies the check box's checked state into viewModel.agreed. The write sets bit 0x10, which
     * also re-runs the 0x310 block for passwordEdit.
     */
    private InverseBindingListener checkedInverseListener = new InverseBindingListener() {
				@Override
				public void onChange() {
					// Inverse of viewModel.agreed.get()
					//         is viewModel.agreed.set((boolean) callbackArg_0)
					boolean callbackArg_0 = agreeCheckBox.isChecked();
					// localize variables for thread safety
					// viewModel.agreed
					androidx.databinding.ObservableBoolean viewModelAgreed = null;
					RegisterActivity.ViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
					// viewModel != null
					boolean viewModelJavaLangObjectNull = false;
					// viewModel.agreed != null
					boolean viewModelAgreedJavaLangObjectNull = false;

					// A null view model or a null agreed field drops the click without storing it,
					// while the box still shows its new state.
					viewModelJavaLangObjectNull = (viewModel) != (null);
					if (viewModelJavaLangObjectNull) {

						viewModelAgreed = viewModel.getAgreed();

						viewModelAgreedJavaLangObjectNull = (viewModelAgreed) != (null);
						if (viewModelAgreedJavaLangObjectNull) {
							viewModelAgreed.set(((boolean) callbackArg_0));
						}
					}
				}
			};

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x200.
     */
    private long dirtyFlags = -1;
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0–7 for tagged views and 8 for the app bar id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0–7 in onFieldChange; the casts
        // fix which array slot becomes which superclass view field.
        super(bindingComponent, root, 8
            , (View) bindings[8]
            , (com.brimevex.common.widget.MsgEditText) bindings[4]
            , (com.brimevex.common.widget.MsgEditText) bindings[3]
            , (com.brimevex.common.widget.MsgEditText) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.passwordEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[7];
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.agreementText.setTag(null);
        this.sendCodeView.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Runs the first full pass, which also attaches the inverse listeners through the 0x200
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits instead of OR-ing them, which is enough because
                // every mask includes 0x200. For example, a pending 0x2 replaced by 0x200 still
                // passes the 0x302 test.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 left by invalidateAll, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout accepts. Any other id returns false and leaves the
        // view model unchanged; a value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((RegisterActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterActivity.ViewModel ViewModel) {
        // Assigned outside the lock; executeBindings and the inverse listeners each copy it into a
        // local before use.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so a new view model re-reads all
            // observables and the two commands.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. The
        // result is true when the change marked a bit dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendCodeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCode((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelCodeButtonText((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelAgreementText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeEnabled(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean and ObservableField report
        // when set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as slot 0: only a whole-object change sets bit 0x2 for the password.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterEnabled(androidx.databinding.ObservableBoolean ViewModelRegisterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreed(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAgreementText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        RegisterActivity.ViewModel viewModel = this.viewModel;
        boolean viewModelSendCodeEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAgreementText = null;
        ReplyCommand<Unit> viewModelRegisterCommand = null;
        java.lang.String viewModelCodeButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelAgreed = null;
        java.lang.CharSequence viewModelAgreementTextGet = null;
        androidx.databinding.ObservableBoolean viewModelRegisterEnabled = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean viewModelAgreedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        ReplyCommand<Unit> viewModelSendCodeCommand = null;
        boolean viewModelRegisterEnabledGet = false;
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model every observable below stays null. Each slot's registration is
        // then cleared, and the views receive null text and false states.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The commands are not observable, so they are re-read only when the view model
            // changes or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.registerCommand
                    viewModelRegisterCommand = viewModel.getRegisterCommand();
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.getSendCodeCommand();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                }
                // Moves slot 0's listener to the current observable, or drops it when null, so
                // fields of a replaced view model stop scheduling passes here.
                updateRegistration(0, viewModelSendCodeEnabled);
                if (viewModelSendCodeEnabled != null) {
                    // read viewModel.sendCodeEnabled.get()
                    viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // As with slot 0, the registration always follows the field currently on the view
                // model, before its value is read.
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.registerEnabled
                    viewModelRegisterEnabled = viewModel.getRegisterEnabled();
                }
                updateRegistration(2, viewModelRegisterEnabled);
                if (viewModelRegisterEnabled != null) {
                    // read viewModel.registerEnabled.get()
                    viewModelRegisterEnabledGet = viewModelRegisterEnabled.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.agreed
                    viewModelAgreed = viewModel.getAgreed();
                }
                updateRegistration(4, viewModelAgreed);
                if (viewModelAgreed != null) {
                    // read viewModel.agreed.get()
                    viewModelAgreedGet = viewModelAgreed.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(5, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.getCodeButtonText();
                }
                updateRegistration(6, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.get()
                    viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.agreementText
                    viewModelAgreementText = viewModel.getAgreementText();
                }
                updateRegistration(7, viewModelAgreementText);
                if (viewModelAgreementText != null) {
                    // read viewModel.agreementText.get()
                    viewModelAgreementTextGet = viewModelAgreementText.get();
                }
            }
        }
        // Example: typing into passwordEdit sets only 0x2. This block, and the 0x302 read above,
        // are the only ones that run, so the other views keep what they already show.
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // The agreed value drives two views: it is passed to ViewBindingAdapter.a with
        // passwordEdit, and it sets the check box state.
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBindingAdapter.a(this.passwordEdit, viewModelAgreedGet);
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreedGet);
        }
        // Listeners are attached only on a full invalidation; they read the view model through the
        // outer field, so they keep working after setViewModel without being reattached.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdTextInverseListener);


            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedInverseListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        // Each command is passed to ViewBindingAdapter.a together with its view whenever the view
        // model changes or everything is invalidated, and a null view model passes null.
        if ((dirtyFlags & 0x300L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.submitButton, viewModelRegisterCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.sendCodeView, viewModelSendCodeCommand);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The submit button's enabled state follows registerEnabled, and is false when the
            // field or the view model is null.
            this.submitButton.setEnabled(viewModelRegisterEnabledGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.agreementText, viewModelAgreementTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The send-code view is made clickable or not from sendCodeEnabled rather than enabled
            // or disabled.
            this.sendCodeView.setClickable(viewModelSendCodeEnabledGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // codeButtonText is written into sendCodeView, the same view whose clickability is set
            // from sendCodeEnabled above.
            TextViewBindingAdapter.setText(this.sendCodeView, viewModelCodeButtonTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sendCodeEnabled
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.registerEnabled
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.agreed
        flag 5 (0x20L): viewModel.code
        flag 6 (0x40L): viewModel.codeButtonText
        flag 7 (0x80L): viewModel.agreementText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
