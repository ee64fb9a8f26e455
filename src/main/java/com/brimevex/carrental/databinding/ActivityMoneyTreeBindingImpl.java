/*
 * Binds MoneyTreeActivity.ViewModel to the money tree layout. getHasBoundCharger decides whether
 * the ConstraintLayout section is shown, getHasChargers chooses the first TextView's text, and two
 * ReplyCommands are attached to the two TextViews. The two observable booleans report changes
 * through onFieldChange, which sets a dirty bit. executeBindings then takes the bits and updates
 * only the views whose inputs changed. The commands are re-read only when the view model itself is
 * replaced or on a full rebind.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.moneytree.MoneyTreeActivity;

import kotlin.Unit;

public class ActivityMoneyTreeBindingImpl extends ActivityMoneyTreeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    // 0x1 visibility, 0x2 hasChargers, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    static {
        // The app bar is found by id at index 4. Indexes 0 to 3 hold the root LinearLayout, the
        // first TextView, the ConstraintLayout and the second TextView, giving 5 slots.
        sViewsWithIds.put(R.id.appbar_layout, 4);
    }

    public ActivityMoneyTreeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMoneyTreeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // There are 2 observable slots: 0 for the getHasBoundCharger value and 1 for the
        // getHasChargers value.
        super(bindingComponent, root, 2
                , (View) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own forces a full pass because every mask tested in executeBindings
            // includes it.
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
                setViewModel((MoneyTreeActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MoneyTreeActivity.ViewModel ViewModel) {
        // Bit 0x4 makes all three read blocks run, so both booleans are re-registered against the
        // new model and both commands are fetched again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is the object from getHasBoundCharger
        // and 1 is the one from getHasChargers.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelHasChargers((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableBoolean ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasChargers(ObservableBoolean ViewModelHasChargers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines a field bit with 0x4 and 0x8: 0xd covers the bound-charger flag, 0xe
     * covers has-chargers and 0xc covers the commands. For example, getHasChargers() turning true
     * raises 0x2, so only the 0xe blocks run and the first TextView gets the label_charger_more
     * string, while visibility and commands stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelHasChargersBooleanViewChargerBindViewChargerMoreViewString = null;
        ObservableBoolean viewModelHasChargers = null;
        boolean viewModelVisibilityGet = false;
        ObservableBoolean viewModelVisibility = null;
        boolean viewModelHasChargersGet = false;
        ReplyCommand<Unit> getBindCommand = null;
        ReplyCommand<Unit> getAdClickCommand = null;
        MoneyTreeActivity.ViewModel viewModel = mViewModel;
        int viewModelVisibilityGetViewVISIBLEViewGONE = 0;

        // The bits are taken and cleared under the lock, so a change during the pass waits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // The section's visibility follows getHasBoundCharger, even though the
                        // local is named viewModelVisibility.
                        viewModelVisibility = viewModel.getHasBoundCharger();
                    }
                    updateRegistration(0, viewModelVisibility);

                // With no view model or a null observable the flag stays false.
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibilityGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // true maps to View.VISIBLE and false to View.GONE, so a hidden section takes
                    // up no layout space.
                    viewModelVisibilityGetViewVISIBLEViewGONE = ((viewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelHasChargers = viewModel.getHasChargers();
                    }
                    updateRegistration(1, viewModelHasChargers);

                if (viewModelHasChargers != null) {
                    viewModelHasChargersGet = viewModelHasChargers.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasChargersGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // When the flag is false, including when there is no view model, the
                    // label_charger_bind string is shown.
                    viewModelHasChargersBooleanViewChargerBindViewChargerMoreViewString = ((viewModelHasChargersGet) ? (this.mboundView1.getResources().getString(R.string.label_charger_more)) : (this.mboundView1.getResources().getString(R.string.label_charger_bind)));
            }
            // The commands are not observable, so they change only when the view model is replaced
            // or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    getBindCommand = viewModel.getBindCommand();
                    getAdClickCommand = viewModel.getAdClick();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelHasChargersBooleanViewChargerBindViewChargerMoreViewString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.a(this.mboundView1, getBindCommand);
            ViewBindingAdapter.a(this.mboundView3, getAdClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelVisibilityGetViewVISIBLEViewGONE);
        }
    }
}
