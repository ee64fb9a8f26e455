/*
 * Keeps one car row's nine TextViews in step with a CarsActivity.ItemViewModel, in one direction
 * only: no value flows from the views back to the item. setItem and the nine onChange handlers OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-reads and re-registers just the fields whose masks match, and writes each value into its text
 * view. Bits 0x1 to 0x100 stand for the nine fields, 0x200 for the item itself and 0x400 for a
 * full refresh.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one car row: each of the nine texts follows one observable field of the item.
 */
public class ItemCarBindingImpl extends ItemCarBinding  {

    /**
     * Both are null: nothing is included and no view is collected by id alone, so the root and the
     * nine texts arrive in bindings[0] to bindings[9].
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView9 show, in order, carNumber, statusText, carModel, carBrand,
     * carColor, startTime, endTime, rentPrice and rentDeposit. Only the setText calls at the end
     * of executeBindings fix this pairing.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 views are mapped, one more than the 9 observed fields, because the root LinearLayout
        // at index 0 shows no value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed fields, registered under local ids 0 to 8.
        super(bindingComponent, root, 9
            );
        // Views are cast by index, so the layout's order and types must match; a mismatch fails
        // here with ClassCastException. Each setTag(null) clears the tag the view was found by.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask of executeBindings, each of which is 0x600 plus one field
                // bit. This bit alone therefore makes the next pass read and write all nine
                // values.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones initial value, until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Rows accept only the item variable; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.activity.CarsActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.activity.CarsActivity.ItemViewModel Item) {
        // Bit 0x200 is in every field mask, so replacing the item, or setting null, re-reads and
        // re-registers all nine fields. With null, every text gets a null value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of the binding's item property hear of the swap first. requestRebind then
        // schedules the pass, so bits ORed in before it runs are all handled by one
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of each updateRegistration call, from 0 for
        // carNumber up to 8 for rentDeposit. Case 1 is the only CharSequence field; the rest hold
        // String.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCarNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStatusText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemCarModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCarBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemCarColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemRentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemRentDeposit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCarNumber(androidx.databinding.ObservableField<java.lang.String> ItemCarNumber, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks bit 0x1; other ids return
        // false, so no rebind is requested. The eight handlers below repeat this with bits 0x2
        // through 0x100, one bit per local id, each bit twice the last.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusText(androidx.databinding.ObservableField<java.lang.CharSequence> ItemStatusText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCarModel(androidx.databinding.ObservableField<java.lang.String> ItemCarModel, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCarBrand(androidx.databinding.ObservableField<java.lang.String> ItemCarBrand, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCarColor(androidx.databinding.ObservableField<java.lang.String> ItemCarColor, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStartTime(androidx.databinding.ObservableField<java.lang.String> ItemStartTime, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEndTime(androidx.databinding.ObservableField<java.lang.String> ItemEndTime, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRentPrice(androidx.databinding.ObservableField<java.lang.String> ItemRentPrice, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRentDeposit(androidx.databinding.ObservableField<java.lang.String> ItemRentDeposit, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a field set mid-pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works on one item even if setItem runs
        // meanwhile. All locals start as null, which is what the views get when the item or a
        // field is null.
        com.brimevex.carrental.ui.activity.CarsActivity.ItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemCarNumber = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> itemCarModel = null;
        androidx.databinding.ObservableField<java.lang.String> itemCarBrand = null;
        androidx.databinding.ObservableField<java.lang.String> itemCarColor = null;
        androidx.databinding.ObservableField<java.lang.String> itemStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentPrice = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentDeposit = null;
        java.lang.String itemCarNumberGet = null;
        java.lang.CharSequence itemStatusTextGet = null;
        java.lang.String itemCarModelGet = null;
        java.lang.String itemCarBrandGet = null;
        java.lang.String itemCarColorGet = null;
        java.lang.String itemStartTimeGet = null;
        java.lang.String itemEndTimeGet = null;
        java.lang.String itemRentPriceGet = null;
        java.lang.String itemRentDepositGet = null;

        // 0x7ff spans all eleven bits. For example, rentPrice.set gives dirtyFlags 0x80: 0x80 &
        // 0x680 is non-zero while every other mask gives zero, so only rentPrice is re-read and
        // only mboundView8 is rewritten.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (item != null) {
                        // read item.carNumber
                        itemCarNumber = item.carNumber;
                    }
                    // Runs even with a null field, so the registration under id 0 always matches
                    // the current item's carNumber and a replaced item's field no longer updates
                    // this row.
                    updateRegistration(0, itemCarNumber);


                    if (itemCarNumber != null) {
                        // read item.carNumber.get()
                        itemCarNumberGet = itemCarNumber.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (item != null) {
                        // read item.statusText
                        itemStatusText = item.statusText;
                    }
                    updateRegistration(1, itemStatusText);


                    // statusText stays a CharSequence from the field to setText, so its value is
                    // passed on as is rather than being turned into a String.
                    if (itemStatusText != null) {
                        // read item.statusText.get()
                        itemStatusTextGet = itemStatusText.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (item != null) {
                        // read item.carModel
                        itemCarModel = item.carModel;
                    }
                    updateRegistration(2, itemCarModel);


                    if (itemCarModel != null) {
                        // read item.carModel.get()
                        itemCarModelGet = itemCarModel.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (item != null) {
                        // read item.carBrand
                        itemCarBrand = item.carBrand;
                    }
                    updateRegistration(3, itemCarBrand);


                    if (itemCarBrand != null) {
                        // read item.carBrand.get()
                        itemCarBrandGet = itemCarBrand.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (item != null) {
                        // read item.carColor
                        itemCarColor = item.carColor;
                    }
                    updateRegistration(4, itemCarColor);


                    if (itemCarColor != null) {
                        // read item.carColor.get()
                        itemCarColorGet = itemCarColor.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (item != null) {
                        // read item.startTime
                        itemStartTime = item.startTime;
                    }
                    updateRegistration(5, itemStartTime);


                    if (itemStartTime != null) {
                        // read item.startTime.get()
                        itemStartTimeGet = itemStartTime.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (item != null) {
                        // read item.endTime
                        itemEndTime = item.endTime;
                    }
                    updateRegistration(6, itemEndTime);


                    if (itemEndTime != null) {
                        // read item.endTime.get()
                        itemEndTimeGet = itemEndTime.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (item != null) {
                        // read item.rentPrice
                        itemRentPrice = item.rentPrice;
                    }
                    updateRegistration(7, itemRentPrice);


                    if (itemRentPrice != null) {
                        // read item.rentPrice.get()
                        itemRentPriceGet = itemRentPrice.get();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (item != null) {
                        // read item.rentDeposit
                        itemRentDeposit = item.rentDeposit;
                    }
                    updateRegistration(8, itemRentDeposit);


                    if (itemRentDeposit != null) {
                        // read item.rentDeposit.get()
                        itemRentDepositGet = itemRentDeposit.get();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is touched only when its
        // value was freshly read; skipped views keep their current text.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCarNumberGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView2 receives the CharSequence from statusText, while every other text view
            // receives a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCarModelGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCarBrandGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCarColorGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemStartTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemEndTimeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemRentPriceGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Last of the nine writes. Unlike the phone-binding form, no watcher or listener is
            // installed, since nothing here writes back to the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemRentDepositGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.carNumber
        flag 1 (0x2L): item.statusText
        flag 2 (0x4L): item.carModel
        flag 3 (0x8L): item.carBrand
        flag 4 (0x10L): item.carColor
        flag 5 (0x20L): item.startTime
        flag 6 (0x40L): item.endTime
        flag 7 (0x80L): item.rentPrice
        flag 8 (0x100L): item.rentDeposit
        flag 9 (0x200L): item
        flag 10 (0x400L): null
    flag mapping end*/
}
