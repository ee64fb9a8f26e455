/*
 * Keeps one payment row of a rent bill in step with its ItemViewModel. setItem and invalidateAll
 * set bits 0x10 and 0x20 in mDirtyFlags. Once registered, the item's four observable texts report
 * changes through onFieldChange as bits 0x1 to 0x8. executeBindings takes and clears the bits,
 * rereads what changed, and writes the pay-way icon, the row command and four texts. The icon and
 * command are plain fields, refreshed only with a new item or a full refresh.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one payment row: the pay-way icon, four texts, and the row command.
 */
public class ItemRentReceiveDetailBindingImpl extends ItemRentReceiveDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView payTypeImage;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemRentReceiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the pay-way icon at 1 and the texts at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRentReceiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, registered under local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag only served to locate its view during mapBindings, so it is cleared after
        // capture.
        this.mboundView0.setTag(null);
        this.payTypeImage = (android.widget.ImageView) bindings[1];
        this.payTypeImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a first pass, so a row with no item still gets empty texts, icon id 0 and a null
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask. Setting it also
                // overwrites the all-ones start value of mDirtyFlags.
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
        // item is the only variable this layout accepts. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ItemViewModel Item) {
        // Bit 0x10 is in every mask (0x31 to 0x38, and 0x30), so a new item reregisters all four
        // texts and rereads the icon and command.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 payWay, 1 rentPeriod, 2 payTime, 3
        // amount.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPayWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemRentPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPayWay(androidx.databinding.ObservableField<java.lang.String> ItemPayWay, int fieldId) {
        // Only BR._all, reported by a whole-value set, marks a field dirty. The other three
        // handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRentPeriod(androidx.databinding.ObservableField<java.lang.String> ItemRentPeriod, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayTime(androidx.databinding.ObservableField<java.lang.String> ItemPayTime, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmount(androidx.databinding.ObservableField<java.lang.String> ItemAmount, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits in one locked step keeps a change made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.ItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemPayWay = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentPeriod = null;
        androidx.databinding.ObservableField<java.lang.String> itemPayTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemAmount = null;
        java.lang.String itemPayWayGet = null;
        java.lang.String itemRentPeriodGet = null;
        java.lang.String itemPayTimeGet = null;
        java.lang.String itemAmountGet = null;
        int itemPayTypeImg = 0;
        com.kelin.mvvmlight.command.ReplyCommand itemItemCommand = null;

        // 0x3f spans all six bits. Every write below uses a subset of it, so an empty set skips
        // everything.
        if ((dirtyFlags & 0x3fL) != 0) {

            // For example, an amount change leaves 0x8, so only 0x38 matches and only the amount
            // text is rewritten. setItem leaves 0x10, which matches all five masks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.payWay
                        itemPayWay = item.payWay;
                    }
                    // Moves slot 0's listener to the current payWay, or to nothing when item is
                    // null, so a replaced item stops marking this row dirty.
                    updateRegistration(0, itemPayWay);


                    if (itemPayWay != null) {
                        // read item.payWay.get()
                        itemPayWayGet = itemPayWay.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.rentPeriod
                        itemRentPeriod = item.rentPeriod;
                    }
                    updateRegistration(1, itemRentPeriod);


                    if (itemRentPeriod != null) {
                        // read item.rentPeriod.get()
                        itemRentPeriodGet = itemRentPeriod.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.payTime
                        itemPayTime = item.payTime;
                    }
                    updateRegistration(2, itemPayTime);


                    if (itemPayTime != null) {
                        // read item.payTime.get()
                        itemPayTimeGet = itemPayTime.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.amount
                        itemAmount = item.amount;
                    }
                    updateRegistration(3, itemAmount);


                    if (itemAmount != null) {
                        // read item.amount.get()
                        itemAmountGet = itemAmount.get();
                    }
            }

            // payTypeImg and itemCommand are plain fields read together without registration. They
            // reach the views only after setItem or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (item != null) {
                        // read item.payTypeImg
                        itemPayTypeImg = item.payTypeImg;
                        // read item.itemCommand
                        itemItemCommand = item.itemCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the root and the command, null without an item, to ViewBindingAdapter.a. The
            // icon gets payTypeImg, which is 0 without an item.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.mboundView0, itemItemCommand);
            this.payTypeImage.setImageResource(itemPayTypeImg);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing item or field leaves null here, which shows as empty text. The same holds
            // for the three texts below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPayWayGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRentPeriodGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPayTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.payWay
        flag 1 (0x2L): item.rentPeriod
        flag 2 (0x4L): item.payTime
        flag 3 (0x8L): item.amount
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
