/*
 * Binds one row of a gas-station list to a GasStationListActivity.ItemVM: price, old price,
 * address, name, distance and discount texts, plus a click command on the whole row and another on
 * the distance view. setItem and changes to any of six observed string fields set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and rereads only the
 * values whose bits are set. Bits 0x1 to 0x20 are local fields 0 to 5, 0x40 is item replaced and
 * 0x80 is full refresh, so a mask such as 0xc1 means one field plus either of the two shared bits.
 */
package com.brimevex.carrental.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

import kotlin.Unit;

public class ItemGasStationBindingImpl extends ItemGasStationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values are still captured at fixed slots of the
        // bindings array, here indexes 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label1, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.tv_label2, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView labelOne;
    private final android.widget.TextView valueOne;
    private final android.widget.TextView valueTwo;

    public ItemGasStationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten views are collected. Slots 7 to 9 come from the id table above; the others are found
        // by their binding tags, which the constructor then clears with setTag(null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGasStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the parent's public fields, among them tvDistance, tvOldPrice and
        // tvPrice, and six observables are watched as local fields 0 to 5.
        super(bindingComponent, root, 6
            , (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3]
            , (TextView) bindings[5], (TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne = (android.widget.TextView) bindings[1];
        this.labelOne.setTag(null);
        this.valueOne = (android.widget.TextView) bindings[4];
        this.valueOne.setTag(null);
        this.valueTwo = (android.widget.TextView) bindings[6];
        this.valueTwo.setTag(null);
        // These parent fields are bound views too, so their tags are cleared like the local ones.
        this.tvDistance.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x80, dropping other pending bits. Because 0x80 lies in every mask below,
            // the next pass rebinds all views.
            mDirtyFlags = 0x80L;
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
        // Only BR.item is handled; other ids return false.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x40 is part of every mask below, so a new item rereads all fields and commands
            // and moves each listener to the new item's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Go by the id rather than the handler name. Each id sets the bit 1 shifted left by that
        // id; for example, id 0 is the field from item.getPrice() registered in executeBindings,
        // so its bit 0x1 rebinds tvPrice.
        switch (localFieldId) {
            case 0 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePriceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        // Only BR._all, sent when an ObservableField's value is set, marks the field dirty; other
        // ids return false and cause no rebind.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.String> CountField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceField(androidx.databinding.ObservableField<java.lang.String> PriceField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressField(androidx.databinding.ObservableField<java.lang.String> AddressField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitField(androidx.databinding.ObservableField<java.lang.String> UnitField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        // Bit 0x20 belongs to local field 5, the discount field, and drives both valueOne's text
        // and its visibility.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueOneValueOneInt = false;
        java.lang.String priceFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> PriceField = null;
        java.lang.String labelOneNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> NameField = null;
        androidx.databinding.ObservableField<java.lang.String> CountField = null;
        java.lang.String countFieldGet = null;
        java.lang.String addressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> AddressField = null;
        com.brimevex.carrental.ui.supply.GasStationListActivity.ItemVM item = this.item;
        ReplyCommand<Unit> itemVMNaviItem = null;
        java.lang.String oldPriceFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> OldPriceField = null;
        ReplyCommand<Unit> itemVMOpenItem = null;
        java.lang.String discountFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> DiscountField = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // The open and navi commands are read only when the item is set or all is invalidated.
            // They are not observed, so replacing a command on the same item reaches the views
            // only after setItem or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (item != null) {
                    itemVMOpenItem = item.getOpenCommand();
                    itemVMNaviItem = item.getNaviCommand();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    PriceField = item.getPrice();
                }
                // Registering, even with null, moves listener 0 to the current item's price field
                // and drops any listener on an earlier item's field.
                updateRegistration(0, PriceField);
                if (PriceField != null) {
                    priceFieldGet = PriceField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (item != null) {
                    OldPriceField = item.getOldPrice();
                }
                updateRegistration(1, OldPriceField);
                if (OldPriceField != null) {
                    oldPriceFieldGet = OldPriceField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (item != null) {
                    AddressField = item.getAddress();
                }
                updateRegistration(2, AddressField);
                if (AddressField != null) {
                    addressFieldGet = AddressField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (item != null) {
                    NameField = item.getName();
                }
                updateRegistration(3, NameField);
                if (NameField != null) {
                    labelOneNameFieldGet = NameField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (item != null) {
                    // The distance is registered as local field 4, so bit 0x10 rebinds
                    // tvDistance's text.
                    CountField = item.getDistance();
                }
                updateRegistration(4, CountField);
                if (CountField != null) {
                    countFieldGet = CountField.get();
                }
            }
            // The empty check below decides valueOne's visibility. TextUtils.isEmpty is true for
            // both null and "", so a null item, a null discount field or an empty discount all
            // hide valueOne, while a discount of "5%" shows it.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (item != null) {
                    DiscountField = item.getDiscount();
                }
                updateRegistration(5, DiscountField);
                if (DiscountField != null) {
                    discountFieldGet = DiscountField.get();
                }


                // read TextUtils.isEmpty(item.Discount.get())
                valueOneValueOneInt = android.text.TextUtils.isEmpty(discountFieldGet);
                dirtyFlags |= valueOneValueOneInt ? 0x200L : 0x100L;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, oldPriceFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The row's open command and the distance view's navi command are handed to
            // ViewBindingAdapter.a. Both are null when the item is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.rootLayout, itemVMOpenItem);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.tvDistance, itemVMNaviItem);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, labelOneNameFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueOne, discountFieldGet);
            // valueOne is GONE when the discount is null or empty and VISIBLE otherwise, so an
            // empty discount takes no room in the layout.
            this.valueOne.setVisibility(valueOneValueOneInt ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwo, addressFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvDistance receives text from item.getDistance() here and the navi command above, so
            // it is updated under two different masks, 0xd0 and 0xc0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, countFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
