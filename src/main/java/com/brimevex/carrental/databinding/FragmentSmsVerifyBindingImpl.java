/*
 * Binds SmsVerifyFragment.ViewModel to a layout with a title TextView and an action TextView.
 * Three observables are watched in slots 0 to 2: the hint text, shown in the title, and the
 * button-enabled flag and button text, both applied to the action view. Their changes set bits 0
 * to 2 of mDirtyFlags; setViewModel sets bit 3 and invalidateAll sets bit 4. executeBindings
 * snapshots and clears the flags, re-reads only the values whose masks are hit, then updates the
 * views.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class FragmentSmsVerifyBindingImpl extends FragmentSmsVerifyBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // appbar_layout and verificationView are looked up by id into slots 3 and 4 of the
        // bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_layout, 3);
        viewsWithIds.put(R.id.verificationView, 4);
    }
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView actionView;
    // bits 0-2: observed fields, bit 3: view model, bit 4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmsVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots in all: 0 root, 1 title, 2 action, 3 app bar, 4 VerificationView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private FragmentSmsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches slots 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (com.brimevex.common.widget.VerificationView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every view mask (0x18, 0x19, 0x1a, 0x1c), so assigning it alone
                // covers any pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so the caller can tell the variable is not
        // used here.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.login.SmsVerifyFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.login.SmsVerifyFragment.ViewModel ViewModel) {
        // The model is stored before bit 3 is raised, so the next pass reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 hint text, 1 button-enabled flag, 2
        // button text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any non-zero fieldId is ignored: no bit is set and no rebind follows.
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the clickable state of the action view.
     */
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the text of the action view.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving during the update
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCodeCommand = null;
        boolean viewModelClickableGet = false;
        java.lang.String viewModelHintGet = null;
        com.brimevex.carrental.ui.login.SmsVerifyFragment.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelClickable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 (full rebind) + 0x8 (view model) + 0x1 (hint text observable).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelTitle = viewModel.getHintText();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.hintText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The code command is not observed, so mask 0x18 re-reads it only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeCommand
                        viewModelCodeCommand = viewModel.getCodeCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelClickable = viewModel.getButtonEnabled();
                    }
                    updateRegistration(1, viewModelClickable);


                    // A null view model or observable leaves the flag false, which makes the
                    // action view non-clickable below.
                    if (viewModelClickable != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelClickableGet = viewModelClickable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelHint = viewModel.getButtonText();
                    }
                    updateRegistration(2, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.buttonText.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.actionView, viewModelCodeCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Clickability is set apart from the text, so a text change under 0x1c leaves it as it
            // was.
            this.actionView.setClickable(viewModelClickableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelHintGet);
        }
    }
}
