/*
 * Keeps the phone-binding layout in step with its view model. The constructor looks up the views,
 * builds the click callback and marks everything dirty. setViewModel and changes to the observed
 * mobile field each set a bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then re-registers the mobile observable and copies
 * its text into the TextView. On a full rebind it also attaches the click listener that forwards
 * to goPwdVerify.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;

/**
 * Shows viewModel.mobile; the button calls viewModel.goPwdVerify through callback 1.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    // 0x1 mobile, 0x2 viewModel, 0x4 full rebind
    private long dirtyFlags = -1L;

    static {
        // appbar_layout has no binding expression, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.appbar_layout, 3);
    }

    public ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: 0 root layout, 1 text view, 2 button, 3 app bar, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot: local id 0 watches viewModel.mobile.
        super(bindingComponent, root, 1
                , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already makes every block in
            // executeBindings run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is due; executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.vm is the only variable this layout accepts; any other id returns false.
            case BR.vm:
                setViewModel((PhoneBindingActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneBindingActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the vm property changed, then schedules the view
        // update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends on set, marks the text dirty. Returning
        // true makes the base class request a rebind; false leaves the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMobileGet = null;
        ObservableField<String> viewModelMobile = null;
        // Reads the field once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        PhoneBindingActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelMobile = viewModel.mobile;
                }
                // Moves slot 0 onto the current mobile field. With a null view model this passes
                // null, which drops the old registration so a previous model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelMobile);

            if (viewModelMobile != null) {
                viewModelMobileGet = viewModelMobile.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field leaves viewModelMobileGet null, so the text view shows
            // empty text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PhoneBindingActivity.ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel != null) {
            // Passes the clicked button view through to the view model.
            viewModel.goPwdVerify(callbackArg_0);
        }
    }
}
