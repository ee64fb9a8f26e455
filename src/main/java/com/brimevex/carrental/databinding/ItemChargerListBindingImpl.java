/*
 * Binds a charger-list row: two text views show the view model's imei and status text, and the
 * root and a third text view receive its click and unbind commands. Bits 0x1 and 0x2 mark the two
 * observable slots, 0x4 the view model and 0x8 a full invalidation. Setters and callbacks only set
 * bits, and executeBindings re-reads just the values those bits touch. The commands are read only
 * when the view model or the whole binding changes, since they are never registered for change
 * callbacks.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.ui.moneytree.ChargerListActivity;

import kotlin.Unit;

public class ItemChargerListBindingImpl extends ItemChargerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemChargerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four tagged views: the root at index 0, then the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChargerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the imei field and 1 for the status text field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x8 is part of every mask in executeBindings, so the
                // next pass refreshes all four views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and stores nothing.
        if (BR.item == variableId) {
            setItemViewModel((ChargerListActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable ChargerListActivity.ItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to masks 0xc, 0xd and 0xe, so a new view model refreshes both
            // commands and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is imei and 1 is status text. Each
        // handler marks its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelNameObservableField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelSubtitleObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelNameObservableField(ObservableField<String> ItemViewModelNameObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSubtitleObservableField(ObservableField<String> ItemViewModelSubtitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargerListActivity.ItemViewModel itemViewModel = mItemViewModel;
        ReplyCommand<Unit> itemViewModelClickCommand = null;
        ObservableField<String> itemViewModelName = null;
        ReplyCommand<Unit> itemViewModelUnbindCommand = null;
        String itemViewModelNameObservableFieldGet = null;
        ObservableField<String> itemViewModelSubtitle = null;
        String itemViewModelSubtitleObservableFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc is the view model bit plus the full-invalidation bit. A null view model
                // leaves both commands null, and those nulls are still passed to the views below.
                if ((dirtyFlags & 0xcL) != 0 && itemViewModel != null) {
                    // read itemViewModel.unbindCommand
                    itemViewModelUnbindCommand = itemViewModel.getUnbindCommand();
                    // read itemViewModel.clickCommand
                    itemViewModelClickCommand = itemViewModel.getClickCommand();
                }

                // 0xd adds the imei bit 0x1. Example: imei changes and bit 0x1 arrives; 0x1 & 0xd
                // is nonzero, so the text is re-read, while 0x1 & 0xc and 0x1 & 0xe are zero, so
                // the commands and the status text are left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.imei
                        itemViewModelName = itemViewModel.getImei();
                    }
                    // Registers the current imei observable, or null, in slot 0, so later changes
                    // to it reach onFieldChange.
                    updateRegistration(0, itemViewModelName);
                    if (itemViewModelName != null) {
                        // read itemViewModel.imei.get()
                        itemViewModelNameObservableFieldGet = itemViewModelName.get();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.statusText
                        itemViewModelSubtitle = itemViewModel.getStatusText();
                    }
                    // Registers the status text observable, or null, in slot 1, so its changes set
                    // bit 0x2.
                    updateRegistration(1, itemViewModelSubtitle);
                    if (itemViewModelSubtitle != null) {
                        // read itemViewModel.statusText.get()
                        itemViewModelSubtitleObservableFieldGet = itemViewModelSubtitle.get();
                    }
                }
        }

        // The root layout receives the click command and the third text view the unbind command,
        // both through the same adapter method.
        if ((dirtyFlags & 0xcL) != 0) {

                ViewBindingAdapter.a(this.mboundView0, itemViewModelClickCommand);
                ViewBindingAdapter.a(this.mboundView3, itemViewModelUnbindCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemViewModelNameObservableFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemViewModelSubtitleObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
