/*
 * Shows one order's title, date, state and price as four texts and keeps them current. setItem
 * raises bit 4 (0x10), invalidateAll raises bit 5 (0x20), and each field's own change raises one
 * of bits 0 to 3. executeBindings reads each field through the model's getter, re-registers it
 * under the matching slot and writes only the text whose mask is hit, so a price change rewrites
 * mboundView4 alone.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one order row: title, date, state and price.
 */
public class ItemSupplyOrderBindingImpl extends ItemSupplyOrderBinding  {

    /**
     * No included layouts and no views found by id alone, so all five bound views come from
     * mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemSupplyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 5 views: index 0 is the root RelativeLayout, and 1 to 4 are the title, date,
        // state and price texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSupplyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, registered under local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // First full bind; without a model, all four texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 (0x20) is set; every mask tested in executeBindings includes 0x30, so
                // this bit alone rereads and rebinds all four fields.
                mDirtyFlags = 0x20L;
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
        // Accepts only the item id. Any other id returns false, and a value that is not an ItemVM
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.supply.OrderListActivity.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.supply.OrderListActivity.ItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 4 marks a new model; the next pass calls all four getters again and moves each
            // listener slot to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 title, 1 date, 2 state, 3 price. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // A value change arrives with BR._all, setting bit 0 so only the title block reruns; other
        // field ids are ignored.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDate(androidx.databinding.ObservableField<java.lang.String> ItemDate, int fieldId) {
        // Bit 1 (0x2) is tested only by the 0x32 blocks, so a date change rewrites mboundView2
        // alone.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemState(androidx.databinding.ObservableField<java.lang.String> ItemState, int fieldId) {
        // Bit 2 (0x4) reaches only the 0x34 blocks, which hold the state text in mboundView3.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrice(androidx.databinding.ObservableField<java.lang.String> ItemPrice, int fieldId) {
        // Bit 3 (0x8) reaches only the 0x38 blocks, which hold the price text in mboundView4.
        if (fieldId == com.brimevex.carrental.BR._all) {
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
            // Snapshot and clear happen under the lock, so a field that fires mid-pass sets its
            // bit again for the next rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the pass uses a single model; a null model leaves every local null.
        com.brimevex.carrental.ui.supply.OrderListActivity.ItemVM item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemState = null;
        androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
        java.lang.String itemTitleGet = null;
        java.lang.String itemDateGet = null;
        java.lang.String itemStateGet = null;
        java.lang.String itemPriceGet = null;

        // 0x3f covers bits 0 to 5; with none of them set, the getters are not called at all.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a price change gives dirtyFlags 0x8. Masks 0x31, 0x32 and 0x34 each AND to
            // 0 and only 0x38 matches, so only getPrice is called and only mboundView4 is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    // Fields are fetched through the model's getters, and each getter is called
                    // only when its block is dirty.
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Attaches slot 0 to the current title field, or detaches it when that field
                    // is null, replacing the field registered before; a replaced model's old field
                    // therefore stops triggering rebinds.
                    updateRegistration(0, itemTitle);


                    // A null field yields a null text rather than a failure.
                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
                    updateRegistration(1, itemDate);


                    if (itemDate != null) {
                        // read item.date.get()
                        itemDateGet = itemDate.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }
                    updateRegistration(2, itemState);


                    if (itemState != null) {
                        // read item.state.get()
                        itemStateGet = itemState.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.price
                        itemPrice = item.getPrice();
                    }
                    updateRegistration(3, itemPrice);


                    if (itemPrice != null) {
                        // read item.price.get()
                        itemPriceGet = itemPrice.get();
                    }
            }
        }
        // setText leaves the view alone if the text is unchanged, so a rebind after setItem with
        // equal values does not reset the view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The four writes touch separate views, so their order has no effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.date
        flag 2 (0x4L): item.state
        flag 3 (0x8L): item.price
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
