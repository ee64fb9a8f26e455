/*
 * Binds one charge-port row: a text view shows the item's name, and an image view receives an int
 * picked by the item's checked flag, either its capacity value or its quantity value. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of the bits, re-reads and re-registers just the observables those bits
 * touch, and pushes the values to the views. Bits 0x1 to 0x8 mark the four observable slots, 0x10
 * the item and 0x40 a full invalidation, while 0x80 and 0x100 are branch bits chosen inside a
 * single pass.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.ui.vm.ItemChargePort;

public class ItemChargePortBindingImpl extends ItemChargePortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Collects the row's three tagged views into an array, with the root layout at index 0, and
     * hands it to the private constructor.
     */
    public ItemChargePortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChargePortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, numbered 0 to 3 to match the localFieldId cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker used to find the view, so after this point the
        // views are reached only through these fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces all earlier bits with the full-invalidation
                // bit 0x40, and every mask in executeBindings includes it, so the next pass
                // refreshes both views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a setter, a change callback
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two known variable ids; for any other id the value is ignored
        // and false is returned.
        if (BR.item == variableId) {
            setItemChargePort((ItemChargePort) variable);
        }
        else if (BR.clickListener == variableId) {
            setReplyCommand((ReplyCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemChargePort(@Nullable ItemChargePort ItemChargePort) {
        this.mItemChargePort = ItemChargePort;
        synchronized(this) {
            // Bit 0x10 marks the item itself, so the next pass re-reads every observable from the
            // new object and moves the slot registrations over to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setReplyCommand(@Nullable ReplyCommand ReplyCommand) {
        this.mReplyCommand = ReplyCommand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 capacity, 1 name, 2
        // checked, 3 quantity. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemChargePortCountObservableInt((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemChargePortNameObservable((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemChargePortCheckedObservableBoolean((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemChargePortColorObservableInt((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemChargePortCountObservableInt(ObservableInt ItemChargePortCountObservableInt, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other id returns
        // false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemChargePortNameObservable(ObservableField<String> ItemChargePortNameObservable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemChargePortCheckedObservableBoolean(ObservableBoolean ItemChargePortCheckedObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItemChargePortColorObservableInt(ObservableInt ItemChargePortColorObservableInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the same lock means a change that lands during
            // this pass sets fresh bits and leads to a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemChargePort itemChargePort = mItemChargePort;
        ObservableField<String> itemChargePortNameObservable = null;
        ObservableBoolean itemChargePortCheckedObservableBoolean = null;
        int itemChargePortColorObservable = 0;
        boolean itemChargePortCheckedObservable = false;
        ObservableInt itemChargePortCountObservableInt = null;
        int itemChargePortCountObservable = 0;
        String itemChargePortNameObservableGet = null;
        ObservableInt itemChargePortColorObservableInt = null;

        // 0x5f is the union of the name mask 0x52 and the image mask 0x5d.
        if ((dirtyFlags & 0x5fL) != 0) {

            // The name path runs for a name change (0x2), a new item (0x10) or a full invalidation
            // (0x40). With a null item the slot is registered with null and the text becomes null.
            if ((dirtyFlags & 0x52L) != 0) {
                if (itemChargePort != null) {
                    // read itemChargePort.name
                    itemChargePortNameObservable = itemChargePort.getName();
                }
                // Registering slot 1 with the current observable, or with null, directs later
                // changes of that observable to onFieldChange.
                updateRegistration(1, itemChargePortNameObservable);
                if (itemChargePortNameObservable != null) {
                    // read itemChargePort.name.get()
                    itemChargePortNameObservableGet = itemChargePortNameObservable.get();
                }
            }
            // 0x5d holds the checked bit 0x4 and both image value bits 0x1 and 0x8, so a change to
            // any of them re-reads checked to learn which value to show.
            if ((dirtyFlags & 0x5dL) != 0) {
                if (itemChargePort != null) {
                    // read itemChargePort.checked
                    itemChargePortCheckedObservableBoolean = itemChargePort.getChecked();
                }
                updateRegistration(2, itemChargePortCheckedObservableBoolean);
                if (itemChargePortCheckedObservableBoolean != null) {
                    // read itemChargePort.checked.get()
                    itemChargePortCheckedObservable = itemChargePortCheckedObservableBoolean.get();
                }

                // the checked state decides which of the two image values is read below
                if (itemChargePortCheckedObservable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x100 and 0x80 exist only in this local copy and are never stored in mDirtyFlags.
        // Example: checked is true and capacity changes, so 0x1 arrives, 0x5d matches, checked
        // reads true, 0x100 is added and capacity is re-read, while the quantity block is skipped.
        if ((dirtyFlags & 0x100L) != 0) {
            if (itemChargePort != null) {
                // read itemChargePort.capacity
                itemChargePortCountObservableInt = itemChargePort.getCapacity();
            }
            // Registers slot 0, so a later capacity change sets bit 0x1.
            updateRegistration(0, itemChargePortCountObservableInt);
            if (itemChargePortCountObservableInt != null) {
                itemChargePortCountObservable = itemChargePortCountObservableInt.get();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (itemChargePort != null) {
                // read itemChargePort.color
                itemChargePortColorObservableInt = itemChargePort.getQuantity();
            }
            // Registers slot 3, so a later quantity change sets bit 0x8.
            updateRegistration(3, itemChargePortColorObservableInt);
            if (itemChargePortColorObservableInt != null) {
                itemChargePortColorObservable = itemChargePortColorObservableInt.get();
            }
        }

        // With a null item, checked reads false and the quantity value stays at its default 0, so
        // 0 is passed to the image view.
        if ((dirtyFlags & 0x5dL) != 0) {

                ViewBindingAdapter.a(this.mboundView1, (itemChargePortCheckedObservable) ? (itemChargePortCountObservable) : (itemChargePortColorObservable));
        }
        // The text is set under the same mask that guarded the name read, so it is applied only in
        // a pass that actually read the name.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemChargePortNameObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
