/*
 * Two-way binding for the cash-out form. Edits from the view go through inputEditAttrChanged into
 * the amount field. Changes to amount or submitEnabled, and replacing the view model, set bits in
 * dirtyFlags and request a rebind. executeBindings clears the bits under the lock and uses masks
 * to refresh only what depends on them. Amount drives the text and submitEnabled the enabled
 * state. A new view model also reapplies the submit command, and the text watcher is attached only
 * on a full rebind.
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
import com.brimevex.carrental.ui.moneytree.CashOutActivity;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binds the amount field two ways to viewModel.amount; the button runs viewModel.submitCommand
 * and is enabled from viewModel.submitEnabled.
 */
public class ActivityCashOutBindingImpl extends ActivityCashOutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of inputEdit into viewModel.amount. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener inputEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            String value = TextViewBindingAdapter.getTextString(ActivityCashOutBindingImpl.this.inputEdit);
            CashOutActivity.ViewModel viewModel = ActivityCashOutBindingImpl.this.viewModel;

            // A model without an amount field also drops the edit.
            if ((viewModel == null) || viewModel.getAmount() == null) return;
            // Setting the field notifies slot 0, so the edit comes back as a 0x1 rebind. setText
            // then finds the same text and makes no change.
            viewModel.getAmount().set(value);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;

    // 0x1 amount, 0x2 submitEnabled, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }

    public ActivityCashOutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 amount field, 2 button, 3 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCashOutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two observable slots: 0 for amount, 1 for submitEnabled.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The super constructor already assigned inputEdit from slot 1, so only its tag is cleared
        // here.
        this.inputEdit.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask below (0xf, 0xd, 0xe, 0xc, 0x8), so one full pass
            // rebinds everything.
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
            case BR.vm:
                setViewModel((CashOutActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CashOutActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new model refreshes text, enabled state and
            // command, but not the watcher.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        // fieldId 0 is the id a set() sends; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 reaches only the 0xe blocks, so a change here never touches the text.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelAmountGet = null;
        boolean viewModelSubmitEnabledGet = false;
        ObservableField<String> viewModelAmount = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ReplyCommand viewModelSubmitCommand = null;
        CashOutActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits set during this pass stay for a later pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers amount, view model and full rebind. Example: if only submitEnabled
            // changed (0x2), then 0xd & 0x2 is 0, amount is not read and the text stays as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelAmount = viewModel.getAmount();
                    }
                    // Passing null here drops the previous amount registration.
                    updateRegistration(0, viewModelAmount);

                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }

            // 0xe covers submitEnabled, view model and full rebind. For an amount edit (0x1) this
            // block and the setEnabled call below are both skipped, so the default false never
            // reaches the button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(1, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }

            // Plain values are not observed; they are read again on every pass.
            if (viewModel != null) {
                viewModelSubmitCommand = viewModel.getSubmitCommand();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or amount, null is passed and the field shows empty text.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind, since inputEditAttrChanged is the same listener
            // object on every pass.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    inputEditAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applied when the view model changes or on a full rebind (0xc = 0x4 | 0x8). The
            // command is null when there is no view model.
            ViewBindingAdapter.a(this.mboundView2, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or submitEnabled passes the default false, leaving the button
            // disabled.
            this.mboundView2.setEnabled(viewModelSubmitEnabledGet);
        }
    }
}
