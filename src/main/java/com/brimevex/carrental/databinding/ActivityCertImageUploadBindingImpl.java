/*
 * Keeps the upload screen's views in step with a CertImageUploadActivity.ViewModel by recording
 * what changed in a bit set and redrawing only those parts. Setting the view model, or a change in
 * one of its three observables (items, title, needOther), sets a bit and asks for a rebind.
 * executeBindings later takes and clears the bits, re-reads only the flagged values, moves its
 * listeners to the observables it read, and applies them to the title, the list, and the add
 * view's visibility and command. The constructor calls invalidateAll last so that the first pass
 * binds everything.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.CertImageUploadActivity;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Shows viewModel.title above the document list (viewModel.items); the add view is shown when
 * viewModel.needOther is true and runs viewModel.addCommand.
 */
public class ActivityCertImageUploadBindingImpl extends ActivityCertImageUploadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    // 0x1 items, 0x2 title, 0x4 needOther, 0x8 viewModel, 0x10 full rebind
    private long dirtyFlags = -1L;

    static {
        // The app bar has an id but no binding expression, so it takes slot 4 of the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.appbar_layout, 4);
    }

    public ActivityCertImageUploadBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the title TextView, 2 the list, 3 the add view and 4
        // the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCertImageUploadBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (View) bindings[4]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flags with only the full-rebind bit 0x10. Every mask
        // in executeBindings includes that bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x10 alone already selects every
            // binding step.
            dirtyFlags = 0x10L;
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
                setViewModel((CertImageUploadActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CertImageUploadActivity.ViewModel ViewModel) {
        // Null is accepted. The next pass then clears the title, hides the add view and gives the
        // adapter null items and a null item binding.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of every apply mask, so a new view model redraws all views on the next
            // pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. A handler that returns
        // true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableArrayList<CertImageUploadActivity.ItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelNeedOther((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableArrayList<CertImageUploadActivity.ItemViewModel> ViewModelItems, int fieldId) {
        // Only notifications with field id 0 set the bit; any other id returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNeedOther(ObservableBoolean ViewModelNeedOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitleGet = null;
        boolean viewModelNeedOtherGet = false;
        ObservableArrayList<CertImageUploadActivity.ItemViewModel> viewModelItems = null;
        ObservableField<String> viewModelTitle = null;
        ObservableBoolean viewModelNeedOther = null;
        ItemBinding<CertImageUploadActivity.ItemViewModel> viewModelItemBinding = null;
        ReplyCommand viewModelAddCommand = null;
        // The view model is read once so that the whole pass works on a single instance.
        CertImageUploadActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets its bit again and is drawn on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers items, view model or full rebind. A title-only change (0x2) fails this
            // mask, so the list adapter is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelItems = viewModel.getItems();
                    }
                    // Moves the slot 0 listener to the current list, or drops it when there is no
                    // view model.
                    updateRegistration(0, viewModelItems);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelNeedOther = viewModel.getNeedOther();
                    }
                    updateRegistration(2, viewModelNeedOther);

                if (viewModelNeedOther != null) {
                    // This stays false without a view model or observable, which hides the add
                    // view.
                    viewModelNeedOtherGet = viewModelNeedOther.get();
                }
            }

            // Plain values are not observed; they are read again on every pass.
            if (viewModel != null) {
                viewModelItemBinding = viewModel.getItemBinding();
                viewModelAddCommand = viewModel.getAddCommand();
            }
        }
        // Each apply step runs only in a pass where the read of its value has also run;
        // addCommand's mask 0x18 falls inside the outer 0x1f.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelNeedOtherGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // addCommand is a plain value with no listener, so it is applied only on a new view
            // model or a full rebind.
            ViewBindingAdapter.a(this.mboundView3, viewModelAddCommand);
        }
    }
}
