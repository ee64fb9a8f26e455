/*
 * Keeps one gas-station child row in step with its GasStationActivity.ChildItem: the item's name
 * fills a CheckedTextView's text and its checked flag drives the check mark. Setting the item, or
 * a change in either observable it exposes, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rereads only the parts they
 * mark. Bits are 0x1 name changed, 0x2 checked changed, 0x4 item replaced and 0x8 full refresh, so
 * mask 0xd selects the name path and 0xe the checked path.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.supply.GasStationActivity;

public class ItemGasChildBindingImpl extends ItemGasChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layout;
    private final android.widget.CheckedTextView checkedText;

    public ItemGasChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected from the root: the LinearLayout at index 0 and the
        // CheckedTextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGasChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observables watched: local field 0 is item.name and local
        // field 1 is item.checked.
        super(bindingComponent, root, 2
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.checkedText = (android.widget.CheckedTextView) bindings[1];
        this.checkedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. 0x8 alone still passes both
            // the 0xd and 0xe masks and rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and the item is untouched. A value
        // of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((GasStationActivity.ChildItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(GasStationActivity.ChildItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes the next executeBindings reread both name and checked from the new item,
        // which also moves the listeners onto its observables.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Value changes on ObservableField and ObservableBoolean arrive as BR._all; any other id
        // returns false and marks nothing.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        androidx.databinding.ObservableBoolean ItemChecked = null;
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemName = null;
        com.brimevex.carrental.ui.supply.GasStationActivity.ChildItem item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {


            // Entered when the name changed, the item was replaced or all is invalid. A null item
            // or null name leaves itemNameGet null, so the text is set to null.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read item.name
                    if (item != null) {
                        ItemName = item.getName();
                    }
                    // Registering here, even with null, moves the name listener to the current
                    // item's field and drops the one on a replaced item's field.
                    updateRegistration(0, ItemName);
                    // read item.name.get()
                    if (ItemName != null) {
                        itemNameGet = ItemName.get();
                    }
                }


                if ((dirtyFlags & 0xeL) != 0) {
                    // read item.checked
                    if (item != null) {
                        ItemChecked = item.getChecked();
                    }
                    updateRegistration(1, ItemChecked);
                    // read item.checked.get()
                    if (ItemChecked != null) {
                        itemChecked = ItemChecked.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null item or null checked field, itemChecked stays false and the mark is
            // cleared.
            this.checkedText.setChecked(itemChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, itemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
