/*
 * Builds the common-problem screen's binding from a ten-slot view map: slot 0 is the root
 * LinearLayout, 1 to 4 are clickable frames, 5 to 8 are the setting_item_about bindings included
 * in those frames, and 9 is the app bar. Setting the view model marks bit 0x1 and requests a
 * rebind. executeBindings then hands each row its SettingItemViewModel and runs the row bindings
 * in the same pass. Click listeners are attached only on a full rebind, and each click comes back
 * through _internalCallbackOnClick.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.CommonProblemActivity;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;

/**
 * Four question rows, each a setting_item_about binding fed with its SettingItemViewModel. A
 * click on a row calls viewModel.onClick with the row's frame.
 */
public class ActivityCommonProblemBindingImpl extends ActivityCommonProblemBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings use all four row
     * bindings without a null check, so slots 5 to 8 of the map are expected to hold bindings.
     */
    @Nullable
    private final SettingItemAboutBinding mboundView5;
    @Nullable
    private final SettingItemAboutBinding mboundView6;
    @Nullable
    private final SettingItemAboutBinding mboundView7;
    @Nullable
    private final SettingItemAboutBinding mboundView8;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    // 0x1 viewModel, 0x2 full rebind
    private long dirtyFlags = -1L;

    static {
        // Ten slots match the count passed to mapBindings. Frame 1 holds the row in slot 5, frame
        // 2 slot 6, frame 3 slot 7 and frame 4 slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"setting_item_about"},
                new int[]{5},
                new int[]{R.layout.setting_item_about});
        sIncludes.setIncludes(2,
                new String[]{"setting_item_about"},
                new int[]{6},
                new int[]{R.layout.setting_item_about});
        sIncludes.setIncludes(3,
                new String[]{"setting_item_about"},
                new int[]{7},
                new int[]{R.layout.setting_item_about});
        sIncludes.setIncludes(4,
                new String[]{"setting_item_about"},
                new int[]{8},
                new int[]{R.layout.setting_item_about});
        // The app bar has an id but no expression, so it is found by id into slot 9 and reaches
        // the base class only as a plain view.
        sViewsWithIds.put(R.id.appbar_layout, 9);
    }

    public ActivityCommonProblemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCommonProblemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 0: nothing is registered through updateRegistration, so the rows
        // change only when setViewModel or invalidateAll marks this binding dirty.
        super(bindingComponent, root, 0
                , (View) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SettingItemAboutBinding) bindings[5];
        // Marks the row as contained in this binding, so a rebind the row requests is routed
        // through this one.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (SettingItemAboutBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (SettingItemAboutBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (SettingItemAboutBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Starts with a full rebind pending, so the first executeBindings attaches the listeners
        // and pushes the current view model, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: every block in executeBindings tests either
            // 0x2 or the mask 0x3, which contains it.
            dirtyFlags = 0x2L;
        }
        // The rows are invalidated too, so each of them redraws fully on the next pass.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the four rows still has dirty flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted. Any other id returns false, and a value of the wrong type fails
        // at the cast.
        switch (variableId) {
            case BR.vm:
                setViewModel((CommonProblemActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommonProblemActivity.ViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees 0x1 reads this value.
        // Passing null later gives all four rows a null view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SettingItemViewModel viewModelUsageQuestion = null;
        SettingItemViewModel viewModelPenaltyQuestion = null;
        SettingItemViewModel viewModelEmergencyQuestion = null;
        SettingItemViewModel viewModelCacheQuestion = null;
        // The field is read once, so a single pass uses one view model even if setViewModel runs
        // meanwhile.
        CommonProblemActivity.ViewModel viewModel = this.viewModel;

        // The flags are taken and cleared under the lock. A flag set after this point schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x3 covers a new view model (0x1) or a full rebind (0x2). With a null view
        // model the four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Plain values are not observed; they are read again on every pass.
            if (viewModel != null) {
                viewModelUsageQuestion = viewModel.usageQuestion;
                viewModelPenaltyQuestion = viewModel.penaltyQuestion;
                viewModelEmergencyQuestion = viewModel.emergencyQuestion;
                viewModelCacheQuestion = viewModel.cacheQuestion;
            }
        }
        // Listeners are set only on a full rebind. A new view model alone leaves them in place,
        // because they read this.viewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row's setViewModel marks that row dirty, and the row is rebound just below.
            this.mboundView5.setViewModel(viewModelUsageQuestion);
            this.mboundView6.setViewModel(viewModelPenaltyQuestion);
            this.mboundView7.setViewModel(viewModelEmergencyQuestion);
            this.mboundView8.setViewModel(viewModelCacheQuestion);
        }
        // Runs each row's pending bindings now, inside this pass, instead of waiting for the row's
        // own scheduled rebind.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read at click time, so a click uses whichever view model is current then.
        CommonProblemActivity.ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Ids 1 to 4 share one action. The rows are told apart only by the clicked frame passed as
        // callbackArg_0, and any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
                viewModel.onClick(callbackArg_0);
                break;
        }
    }
}
