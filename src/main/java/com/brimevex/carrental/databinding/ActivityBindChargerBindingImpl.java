/*
 * Keeps the bind-charger screen in step with its view model. The device number edit mirrors
 * viewModel.imei both ways, the scan icon and bind button take the view model's two commands, and
 * the button's enabled state follows submitEnabled. Setters and field-change callbacks only set
 * bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.moneytree.BindChargerActivity;
import com.brimevex.common.widget.MsgEditText;

/**
 * Binds the device number field two ways to viewModel.imei, the scan icon and the bind button to
 * their commands, and enables the button from viewModel.submitEnabled.
 */
public class ActivityBindChargerBindingImpl extends ActivityBindChargerBinding {
    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of the device number into viewModel.imei. Without a view model the text is
     * not stored.
     */
    private InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityBindChargerBindingImpl.this.inputEdit);
            BindChargerActivity.ViewModel viewModel = ActivityBindChargerBindingImpl.this.viewModel;

            // The edit is also dropped when the view model's imei field is null, not only when
            // there is no view model.
            if ((viewModel == null) || viewModel.getImei() == null) return;
            viewModel.getImei().set(text);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;

    // 0x1 imei, 0x2 submitEnabled, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    static {
        // appbar_layout has no binding expression, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.appbar_layout, 4);
    }

    public ActivityBindChargerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the edit at 1, the scan icon at 2, the button at 3 and the
        // app bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each view's tag is cleared once mapBindings has used it to find the view.
     */
    private ActivityBindChargerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 2 observable fields can be watched: imei as local id 0 and submitEnabled as id 1.
        super(bindingComponent, root, 2
                , (View) bindings[4]
                , (MsgEditText) bindings[1]
                , (ImageView) bindings[2]
        );
        this.inputEdit.setTag(null);
        this.scanImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the view model as soon as it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: a full rebind already covers every other bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout includes no child bindings, so its own flags alone decide whether work is
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id vm (5) belongs to this layout; any other id returns false, so the
        // caller can tell it was not taken.
        switch (variableId) {
            case BR.vm:
                setViewModel((BindChargerActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindChargerActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells listeners watching the binding object itself that its vm variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateRegistration: 0 for imei, 1 for
        // submitEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImei((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImei(ObservableField<String> ViewModelImei, int fieldId) {
        // Id 0 (_all) is what these observables send on set; any other id is ignored, and
        // returning true asks for a rebind.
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
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelImeiGet = null;
        boolean viewModelSubmitEnabledGet = false;
        ObservableField<String> viewModelImei = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        ReplyCommand viewModelScanCommand = null;
        ReplyCommand viewModelBindCommand = null;
        BindChargerActivity.ViewModel viewModel = this.viewModel;

        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is imei, viewModel or full rebind. A change to submitEnabled alone (0x2) skips
            // this block and leaves the text as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelImei = viewModel.getImei();
                    }
                    // With no view model this registers null, which drops the listener on the
                    // previous imei field.
                    updateRegistration(0, viewModelImei);

                if (viewModelImei != null) {
                    viewModelImeiGet = viewModelImei.get();
                }
            }
            // 0xe is submitEnabled, viewModel or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(1, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    // With no view model or field the value stays false, so the button is
                    // disabled.
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // The commands are not observed; they are read on a new view model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelScanCommand = viewModel.getScanCommand();
                    viewModelBindCommand = viewModel.getBindCommand();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the set when the text is unchanged, so a value that came back from
            // the inverse listener does not reset the cursor.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelImeiGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind: the listener field never changes, and a new view
            // model alone (0x4) does not reach this block.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    inputEditandroidTextAttrChanged);
        }
        // Both commands are passed on, as null when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.a(this.scanImage, viewModelScanCommand);
            ViewBindingAdapter.a(this.mboundView3, viewModelBindCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: after submitEnabled is set to true, only bit 0x2 is dirty, so the text and
            // commands are left alone and only this line runs.
            this.mboundView3.setEnabled(viewModelSubmitEnabledGet);
        }
    }
}
