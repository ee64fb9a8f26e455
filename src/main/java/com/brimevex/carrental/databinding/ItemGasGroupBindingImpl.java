/*
 * Shows a GasStationActivity.GroupItem's name as the title of a group row. setItem, or a change to
 * the name's observable, sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears the bits, rereads item.name and writes it to the TextView. Bits are 0x1 name
 * changed, 0x2 item replaced and 0x4 full refresh. With one bound value, every bit leads to the
 * same work under mask 0x7.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.ui.supply.GasStationActivity;

public class ItemGasGroupBindingImpl extends ItemGasGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layout;
    private final android.widget.TextView titleText;

    public ItemGasGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects two views: the LinearLayout at index 0 and the title TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGasGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is watched, item.name, as local field 0.
        super(bindingComponent, root, 1
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which falls inside the 0x7 mask and forces a full
            // rebind.
            mDirtyFlags = 0x4L;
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
        // Any id other than BR.item returns false and leaves the item unchanged.
        if (BR.item == variableId) {
            setItem((GasStationActivity.GroupItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(GasStationActivity.GroupItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // Only BR._all, which is how ObservableField reports a new value, marks the name dirty;
        // other ids return false.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemName = null;
        com.brimevex.carrental.ui.supply.GasStationActivity.GroupItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {


                // read item.name
                if (item != null) {
                    ItemName = item.getName();
                }
                // Moves listener 0 to the current item's name field. With a null item or name, the
                // listener is dropped and the title is set to null.
                updateRegistration(0, ItemName);
                // read item.name.get()
                if (ItemName != null) {
                    itemNameGet = ItemName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
