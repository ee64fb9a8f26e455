/*
 * Shows a group item's observable title string in one text view. Setting the item or a title
 * change marks a bit in mDirtyFlags. executeBindings reads and clears the bits, and because its
 * one mask covers all three bits, every pass rereads the title and sets the text.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.common.widget.OilLayoutView;

public class ItemOilGroupTypeBindingImpl extends ItemOilGroupTypeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;

    public ItemOilGroupTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root layout at index 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOilGroupTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title, under id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside mask 0x7, so the first pass sets the text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setTypeGroupItem((OilLayoutView.TypeGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeGroupItem(OilLayoutView.TypeGroupItem TypeGroupItem) {
        this.mTypeGroupItem = TypeGroupItem;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7: a new item's title is read and registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeGroupItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, reported when the field's value is set, marks bit 0x1 and asks for a rebind.
     */
    private boolean onChangeTypeGroupItemName(androidx.databinding.ObservableField<java.lang.String> TypeGroupItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        java.lang.String typeGroupItemName = null;
        com.brimevex.common.widget.OilLayoutView.TypeGroupItem typeGroupItem = mTypeGroupItem;
        androidx.databinding.ObservableField<java.lang.String> typeGroupItemName1 = null;

        // Mask 0x7 covers the title, item and invalidate bits. A null item registers null under id
        // 0, dropping any earlier observation, and leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (typeGroupItem != null) {
                    // read typeGroupItem.title
                    typeGroupItemName1 = typeGroupItem.getTitle();
                }
                updateRegistration(0, typeGroupItemName1);


                if (typeGroupItemName1 != null) {
                    // read typeGroupItem.title.get()
                    typeGroupItemName = typeGroupItemName1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, typeGroupItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeGroupItem.title
        flag 1 (0x2L): typeGroupItem
        flag 2 (0x4L): null
    flag mapping end*/
}
