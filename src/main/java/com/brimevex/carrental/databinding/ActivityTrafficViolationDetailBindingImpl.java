/*
 * Mirrors six string fields of the view model into six text views. Each field sits in one
 * registration slot, 0 to 5, and its change sets the matching bit from 0x1 to 0x20; setViewModel
 * sets 0x40 and a full rebind 0x80. executeBindings takes the bits and, for each field whose own
 * bit, 0x40 or 0x80 is set, re-registers it, reads it and writes it into its view; fields with
 * clear bits are neither read nor written.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;

/**
 * Shows the six texts of TrafficViolationDetailActivity.ViewModel, each refreshed when its field
 * changes.
 */
public class ActivityTrafficViolationDetailBindingImpl extends ActivityTrafficViolationDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    // 0x1 location, 0x2 reason, 0x4 time, 0x8 fine, 0x10 points, 0x20 details, 0x40 viewModel, 0x80 full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar_layout, 7);
    }

    public ActivityTrafficViolationDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots: 0 the root, 1 to 6 the text views, 7 the app bar, which the layout
        // marks only by id and sViewsWithIds maps to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTrafficViolationDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Six observable slots, one per string field; the text views are held here as private
        // fields because the base class exposes only the app bar.
        super(bindingComponent, root, 6
                , (View) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's layout tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with 0x80 so the first pass fills all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask below, so assigning it alone is enough for a full pass.
            dirtyFlags = 0x80L;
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
            // Only the vm variable is accepted; any other id returns false to say it was not
            // applied.
            case BR.vm:
                setViewModel((TrafficViolationDetailActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrafficViolationDetailActivity.ViewModel ViewModel) {
        // A null model is allowed: the next pass unregisters all six slots and sets each text to
        // null.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners on the binding itself, then schedules the pass that re-reads all six
        // fields from the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings: 0 location, 1 reason, 2 time,
        // 3 fine, 4 points, 5 details.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelReason((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelFine((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPoints((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelDetails((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        // Field id 0 is what ObservableField.set reports; true makes the base class schedule a
        // rebind, false ignores the event. The five handlers below differ only in their bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReason(ObservableField<String> ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFine(ObservableField<String> ViewModelFine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPoints(ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetails(ObservableField<String> ViewModelDetails, int fieldId) {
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
        String viewModelLocationGet = null;
        String viewModelReasonGet = null;
        String viewModelTimeGet = null;
        String viewModelFineGet = null;
        String viewModelPointsGet = null;
        String viewModelDetailsGet = null;
        ObservableField<String> viewModelLocation = null;
        ObservableField<String> viewModelReason = null;
        ObservableField<String> viewModelTime = null;
        ObservableField<String> viewModelFine = null;
        ObservableField<String> viewModelPoints = null;
        ObservableField<String> viewModelDetails = null;
        TrafficViolationDetailActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // Reading and zeroing under the lock means a field that changes during this pass sets
            // a bit for a following pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xff covers all eight bits; with none pending the pass writes nothing.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is location (0x1), model (0x40) and full (0x80). Example: a change to fine
            // alone leaves 0x8; 0x8 & 0xc1 is 0, so location is neither re-read nor rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelLocation = viewModel.location;
                    }
                    // Moves slot 0's listener to the current model's field, or drops it for a null
                    // model or field, so an old model's field no longer marks this binding.
                    updateRegistration(0, viewModelLocation);

                if (viewModelLocation != null) {
                    viewModelLocationGet = viewModelLocation.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelReason = viewModel.reason;
                    }
                    updateRegistration(1, viewModelReason);

                if (viewModelReason != null) {
                    viewModelReasonGet = viewModelReason.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);

                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }

            // 0xc8 adds the fine bit to 0x40 and 0x80; every block follows this pattern, up to
            // 0xe0 for details (0x20).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelFine = viewModel.fine;
                    }
                    updateRegistration(3, viewModelFine);

                if (viewModelFine != null) {
                    viewModelFineGet = viewModelFine.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelPoints = viewModel.points;
                    }
                    updateRegistration(4, viewModelPoints);

                if (viewModelPoints != null) {
                    viewModelPointsGet = viewModelPoints.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelDetails = viewModel.details;
                    }
                    updateRegistration(5, viewModelDetails);

                if (viewModelDetails != null) {
                    viewModelDetailsGet = viewModelDetails.get();
                }
            }
        }
        // Views are written only after all reads; each uses the same mask as its read, so a text
        // is set exactly when its value was re-read above.
        if ((dirtyFlags & 0xc1L) != 0) {

            // With no model or field the value stays null and the text view is emptied.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLocationGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelReasonGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelFineGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPointsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView6 shows details, the field in slot 5.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailsGet);
        }
    }
}
