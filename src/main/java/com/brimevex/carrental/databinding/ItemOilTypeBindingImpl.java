/*
 * Shows one type item in a CheckedTextView: its observable title string as the text and its
 * observable boolean as the checked state. The title is observed under local id 0 (bit 0x1, mask
 * 0xd) and the boolean under id 1 (bit 0x2, mask 0xe). Setting the item (0x4) or invalidateAll
 * (0x8) falls in both masks and redoes both.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.common.widget.OilLayoutView;

public class ItemOilTypeBindingImpl extends ItemOilTypeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.CheckedTextView checkedTextView;

    public ItemOilTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root layout at index 0 and the CheckedTextView
        // at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOilTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the title and the selected flag.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedTextView = (android.widget.CheckedTextView) bindings[1];
        this.checkedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xd and 0xe, so the first pass sets both the text and the
                // checked state.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTypeItem((OilLayoutView.TypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItem(OilLayoutView.TypeItem TypeItem) {
        this.mTypeItem = TypeItem;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new item updates the text and the checked state
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTypeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 selects only mask 0xd, so a title change leaves the checked state alone.
     */
    private boolean onChangeTypeItemName(androidx.databinding.ObservableField<java.lang.String> TypeItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only mask 0xe, so toggling the flag does not reset the text.
     */
    private boolean onChangeTypeItemSelected(androidx.databinding.ObservableBoolean TypeItemSelected, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeItemName = null;
        com.brimevex.common.widget.OilLayoutView.TypeItem typeItem = mTypeItem;
        boolean typeItemSelectedActivatedCheckedTextViewCheckedFalseCheckedTrue = false;
        androidx.databinding.ObservableField<java.lang.String> typeItemName1 = null;
        androidx.databinding.ObservableBoolean typeItemSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (typeItem != null) {
                        // read typeItem.title
                        typeItemName1 = typeItem.getTitle();
                    }
                    updateRegistration(0, typeItemName1);


                    if (typeItemName1 != null) {
                        // read typeItem.title.get()
                        typeItemName = typeItemName1.get();
                    }
            }
            // With no item, or a null flag, the value stays false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (typeItem != null) {
                        // read typeItem.selected
                        typeItemSelected = typeItem.getSelected();
                    }
                    updateRegistration(1, typeItemSelected);


                    if (typeItemSelected != null) {
                        // read typeItem.selected.get()
                        typeItemSelectedActivatedCheckedTextViewCheckedFalseCheckedTrue = typeItemSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a selected flag of true checks the view, while false or a missing item
            // unchecks it.
            this.checkedTextView.setChecked(typeItemSelectedActivatedCheckedTextViewCheckedFalseCheckedTrue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title and checked state are set on the same CheckedTextView, each only when its
            // own mask matches.
            TextViewBindingAdapter.setText(this.checkedTextView, typeItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeItem.title
        flag 1 (0x2L): typeItem.selected
        flag 2 (0x4L): typeItem
        flag 3 (0x8L): null
    flag mapping end*/
}
