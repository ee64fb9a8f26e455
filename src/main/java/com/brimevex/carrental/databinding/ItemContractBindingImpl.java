/*
 * Keeps one contract-card layout in step with its item through a bit set of dirty flags, with
 * seventeen text fields and no commands or images. Bits 0 to 16 stand for the item's observable
 * fields, bit 17 for a new item and bit 18 for a full invalidate. setItem, invalidateAll and the
 * seventeen onChange handlers set bits under the object lock and request a rebind. executeBindings
 * takes and clears those bits, rereads only the matching fields, moves each listener to the
 * current observable and writes the text views. The local ids 0 to 16 used in updateRegistration
 * must match the onFieldChange cases.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one contract card: each of the seventeen texts follows one observable field of the
 * item.
 */
public class ItemContractBindingImpl extends ItemContractBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by plain id; all eighteen come from the binding indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows item.contractNo. In general mboundViewN shows the field with local id and flag bit N
     * minus 1.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows statusText, the only field typed CharSequence, so it can carry styled text.
     */
    private final android.widget.TextView mboundView2;
    /**
     * contractName, bit 2.
     */
    private final android.widget.TextView mboundView3;
    /**
     * customerName, bit 3.
     */
    private final android.widget.TextView mboundView4;
    /**
     * customerPhone, bit 4.
     */
    private final android.widget.TextView mboundView5;
    /**
     * rentTerm, bit 5.
     */
    private final android.widget.TextView mboundView6;
    /**
     * rentPeriod, bit 6.
     */
    private final android.widget.TextView mboundView7;
    /**
     * rentFee, bit 7.
     */
    private final android.widget.TextView mboundView8;
    /**
     * deposit, bit 8.
     */
    private final android.widget.TextView mboundView9;
    /**
     * rentAmount, bit 9.
     */
    private final android.widget.TextView mboundView10;
    /**
     * startDate, bit 10.
     */
    private final android.widget.TextView mboundView11;
    /**
     * endDate, bit 11.
     */
    private final android.widget.TextView mboundView12;
    /**
     * signDate, bit 12.
     */
    private final android.widget.TextView mboundView13;
    /**
     * payDate, bit 13.
     */
    private final android.widget.TextView mboundView14;
    /**
     * monthlyPrice, bit 14.
     */
    private final android.widget.TextView mboundView15;
    /**
     * totalPrice, bit 15.
     */
    private final android.widget.TextView mboundView16;
    /**
     * remark, bit 16, the last index in the bindings array.
     */
    private final android.widget.TextView mboundView17;

    /**
     * mapBindings collects 18 views at indices 0 to 17: the root LinearLayout and seventeen
     * TextViews.
     */
    public ItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each index is cast to the view type at that layout position; a mismatch fails here with
     * ClassCastException.
     */
    private ItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 observed fields, registered under local ids 0 to 16.
        super(bindingComponent, root, 17
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag once the view has been captured; every bound view below gets the
        // same treatment.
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view.
        setRootTag(root);
        // Leaves only bit 18 set, so the first pass writes all seventeen texts even before
        // setItem; without an item they are all cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass; the views are written later in executeBindings.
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
            setItem((com.brimevex.carrental.ui.activity.ContractsActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.activity.ContractsActivity.ItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so field bits already pending are kept.
            mDirtyFlags |= 0x20000L;
        }
        // Lets listeners on this binding's item property see the replacement.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemContractNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStatusText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemContractName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemCustomerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemRentTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemRentPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemRentFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemDeposit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemRentAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemSignDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemPayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemMonthlyPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeItemRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 16 are ignored.
        return false;
    }
    /**
     * Acts only on BR._all, the id ObservableField.set notifies with. It sets bit 0 (0x1), which
     * only mask 0x60001 contains, so just contractNo is reread and mboundView1 rewritten.
     */
    private boolean onChangeItemContractNo(androidx.databinding.ObservableField<java.lang.String> ItemContractNo, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), matched only by 0x60002, which rereads statusText into mboundView2. Other
     * property ids return false, so no rebind follows.
     */
    private boolean onChangeItemStatusText(androidx.databinding.ObservableField<java.lang.CharSequence> ItemStatusText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), matched only by 0x60004, which refreshes mboundView3 from contractName.
     */
    private boolean onChangeItemContractName(androidx.databinding.ObservableField<java.lang.String> ItemContractName, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), matched only by 0x60008, which refreshes mboundView4 from customerName.
     */
    private boolean onChangeItemCustomerName(androidx.databinding.ObservableField<java.lang.String> ItemCustomerName, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), matched only by 0x60010, which refreshes mboundView5 from customerPhone.
     */
    private boolean onChangeItemCustomerPhone(androidx.databinding.ObservableField<java.lang.String> ItemCustomerPhone, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), matched only by 0x60020, which refreshes mboundView6 from rentTerm.
     */
    private boolean onChangeItemRentTerm(androidx.databinding.ObservableField<java.lang.String> ItemRentTerm, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), matched only by 0x60040, which refreshes mboundView7 from rentPeriod.
     */
    private boolean onChangeItemRentPeriod(androidx.databinding.ObservableField<java.lang.String> ItemRentPeriod, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), matched only by 0x60080, which refreshes mboundView8 from rentFee.
     */
    private boolean onChangeItemRentFee(androidx.databinding.ObservableField<java.lang.String> ItemRentFee, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), matched only by 0x60100, which refreshes mboundView9 from deposit.
     */
    private boolean onChangeItemDeposit(androidx.databinding.ObservableField<java.lang.String> ItemDeposit, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), matched only by 0x60200, which refreshes mboundView10 from rentAmount.
     */
    private boolean onChangeItemRentAmount(androidx.databinding.ObservableField<java.lang.String> ItemRentAmount, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), matched only by 0x60400, which refreshes mboundView11 from startDate.
     */
    private boolean onChangeItemStartDate(androidx.databinding.ObservableField<java.lang.String> ItemStartDate, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), matched only by 0x60800, which refreshes mboundView12 from endDate.
     */
    private boolean onChangeItemEndDate(androidx.databinding.ObservableField<java.lang.String> ItemEndDate, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), matched only by 0x61000, which refreshes mboundView13 from signDate.
     */
    private boolean onChangeItemSignDate(androidx.databinding.ObservableField<java.lang.String> ItemSignDate, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), matched only by 0x62000, which refreshes mboundView14 from payDate.
     */
    private boolean onChangeItemPayDate(androidx.databinding.ObservableField<java.lang.String> ItemPayDate, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), matched only by 0x64000, which refreshes mboundView15 from monthlyPrice.
     */
    private boolean onChangeItemMonthlyPrice(androidx.databinding.ObservableField<java.lang.String> ItemMonthlyPrice, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), matched only by 0x68000, which refreshes mboundView16 from totalPrice.
     */
    private boolean onChangeItemTotalPrice(androidx.databinding.ObservableField<java.lang.String> ItemTotalPrice, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000), matched only by 0x70000, which refreshes mboundView17 from remark; it is
     * the highest field bit.
     */
    private boolean onChangeItemRemark(androidx.databinding.ObservableField<java.lang.String> ItemRemark, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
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
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        com.brimevex.carrental.ui.activity.ContractsActivity.ItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemContractNo = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> itemContractName = null;
        androidx.databinding.ObservableField<java.lang.String> itemCustomerName = null;
        androidx.databinding.ObservableField<java.lang.String> itemCustomerPhone = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentTerm = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentPeriod = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentFee = null;
        androidx.databinding.ObservableField<java.lang.String> itemDeposit = null;
        androidx.databinding.ObservableField<java.lang.String> itemRentAmount = null;
        androidx.databinding.ObservableField<java.lang.String> itemStartDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemEndDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemSignDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemPayDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemMonthlyPrice = null;
        androidx.databinding.ObservableField<java.lang.String> itemTotalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> itemRemark = null;
        java.lang.String itemContractNoGet = null;
        // CharSequence rather than String, matching statusText's field type.
        java.lang.CharSequence itemStatusTextGet = null;
        java.lang.String itemContractNameGet = null;
        java.lang.String itemCustomerNameGet = null;
        java.lang.String itemCustomerPhoneGet = null;
        java.lang.String itemRentTermGet = null;
        java.lang.String itemRentPeriodGet = null;
        java.lang.String itemRentFeeGet = null;
        java.lang.String itemDepositGet = null;
        java.lang.String itemRentAmountGet = null;
        java.lang.String itemStartDateGet = null;
        java.lang.String itemEndDateGet = null;
        java.lang.String itemSignDateGet = null;
        java.lang.String itemPayDateGet = null;
        java.lang.String itemMonthlyPriceGet = null;
        java.lang.String itemTotalPriceGet = null;
        java.lang.String itemRemarkGet = null;

        // 0x7ffff covers bits 0 to 18; with none set nothing is read, and no write block below can
        // match either.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each per-field mask is 0x60000 plus that field's bit, so a field is reread on its
            // own change, on a new item or on a full invalidate.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (item != null) {
                        // read item.contractNo
                        itemContractNo = item.contractNo;
                    }
                    // Runs even when itemContractNo is null. It moves the listener under local id
                    // 0 onto the current observable, or removes it, so a replaced item no longer
                    // marks this card dirty.
                    updateRegistration(0, itemContractNo);


                    if (itemContractNo != null) {
                        // read item.contractNo.get()
                        itemContractNoGet = itemContractNo.get();
                    }
            }

            if ((dirtyFlags & 0x60002L) != 0) {

                    if (item != null) {
                        // read item.statusText
                        itemStatusText = item.statusText;
                    }
                    // Local id 1 must stay paired with case 1, the CharSequence handler, in
                    // onFieldChange.
                    updateRegistration(1, itemStatusText);


                    if (itemStatusText != null) {
                        // read item.statusText.get()
                        itemStatusTextGet = itemStatusText.get();
                    }
            }

            if ((dirtyFlags & 0x60004L) != 0) {

                    if (item != null) {
                        // read item.contractName
                        itemContractName = item.contractName;
                    }
                    updateRegistration(2, itemContractName);


                    if (itemContractName != null) {
                        // read item.contractName.get()
                        itemContractNameGet = itemContractName.get();
                    }
            }

            if ((dirtyFlags & 0x60008L) != 0) {

                    if (item != null) {
                        // read item.customerName
                        itemCustomerName = item.customerName;
                    }
                    updateRegistration(3, itemCustomerName);


                    if (itemCustomerName != null) {
                        // read item.customerName.get()
                        itemCustomerNameGet = itemCustomerName.get();
                    }
            }

            if ((dirtyFlags & 0x60010L) != 0) {

                    if (item != null) {
                        // read item.customerPhone
                        itemCustomerPhone = item.customerPhone;
                    }
                    updateRegistration(4, itemCustomerPhone);


                    if (itemCustomerPhone != null) {
                        // read item.customerPhone.get()
                        itemCustomerPhoneGet = itemCustomerPhone.get();
                    }
            }

            if ((dirtyFlags & 0x60020L) != 0) {

                    if (item != null) {
                        // read item.rentTerm
                        itemRentTerm = item.rentTerm;
                    }
                    updateRegistration(5, itemRentTerm);


                    if (itemRentTerm != null) {
                        // read item.rentTerm.get()
                        itemRentTermGet = itemRentTerm.get();
                    }
            }

            if ((dirtyFlags & 0x60040L) != 0) {

                    if (item != null) {
                        // read item.rentPeriod
                        itemRentPeriod = item.rentPeriod;
                    }
                    updateRegistration(6, itemRentPeriod);


                    if (itemRentPeriod != null) {
                        // read item.rentPeriod.get()
                        itemRentPeriodGet = itemRentPeriod.get();
                    }
            }

            if ((dirtyFlags & 0x60080L) != 0) {

                    if (item != null) {
                        // read item.rentFee
                        itemRentFee = item.rentFee;
                    }
                    updateRegistration(7, itemRentFee);


                    if (itemRentFee != null) {
                        // read item.rentFee.get()
                        itemRentFeeGet = itemRentFee.get();
                    }
            }

            if ((dirtyFlags & 0x60100L) != 0) {

                    if (item != null) {
                        // read item.deposit
                        itemDeposit = item.deposit;
                    }
                    updateRegistration(8, itemDeposit);


                    if (itemDeposit != null) {
                        // read item.deposit.get()
                        itemDepositGet = itemDeposit.get();
                    }
            }

            if ((dirtyFlags & 0x60200L) != 0) {

                    if (item != null) {
                        // read item.rentAmount
                        itemRentAmount = item.rentAmount;
                    }
                    updateRegistration(9, itemRentAmount);


                    if (itemRentAmount != null) {
                        // read item.rentAmount.get()
                        itemRentAmountGet = itemRentAmount.get();
                    }
            }

            if ((dirtyFlags & 0x60400L) != 0) {

                    if (item != null) {
                        // read item.startDate
                        itemStartDate = item.startDate;
                    }
                    updateRegistration(10, itemStartDate);


                    if (itemStartDate != null) {
                        // read item.startDate.get()
                        itemStartDateGet = itemStartDate.get();
                    }
            }

            if ((dirtyFlags & 0x60800L) != 0) {

                    if (item != null) {
                        // read item.endDate
                        itemEndDate = item.endDate;
                    }
                    updateRegistration(11, itemEndDate);


                    if (itemEndDate != null) {
                        // read item.endDate.get()
                        itemEndDateGet = itemEndDate.get();
                    }
            }

            if ((dirtyFlags & 0x61000L) != 0) {

                    if (item != null) {
                        // read item.signDate
                        itemSignDate = item.signDate;
                    }
                    updateRegistration(12, itemSignDate);


                    if (itemSignDate != null) {
                        // read item.signDate.get()
                        itemSignDateGet = itemSignDate.get();
                    }
            }

            if ((dirtyFlags & 0x62000L) != 0) {

                    if (item != null) {
                        // read item.payDate
                        itemPayDate = item.payDate;
                    }
                    updateRegistration(13, itemPayDate);


                    if (itemPayDate != null) {
                        // read item.payDate.get()
                        itemPayDateGet = itemPayDate.get();
                    }
            }

            if ((dirtyFlags & 0x64000L) != 0) {

                    if (item != null) {
                        // read item.monthlyPrice
                        itemMonthlyPrice = item.monthlyPrice;
                    }
                    updateRegistration(14, itemMonthlyPrice);


                    if (itemMonthlyPrice != null) {
                        // read item.monthlyPrice.get()
                        itemMonthlyPriceGet = itemMonthlyPrice.get();
                    }
            }

            if ((dirtyFlags & 0x68000L) != 0) {

                    if (item != null) {
                        // read item.totalPrice
                        itemTotalPrice = item.totalPrice;
                    }
                    updateRegistration(15, itemTotalPrice);


                    if (itemTotalPrice != null) {
                        // read item.totalPrice.get()
                        itemTotalPriceGet = itemTotalPrice.get();
                    }
            }

            // 0x70000 is bit 16 plus bits 17 and 18, the last field block.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (item != null) {
                        // read item.remark
                        itemRemark = item.remark;
                    }
                    updateRegistration(16, itemRemark);


                    if (itemRemark != null) {
                        // read item.remark.get()
                        itemRemarkGet = itemRemark.get();
                    }
            }
        }
        // Writes reuse the read masks, so a view is written only in a pass that read its value,
        // and a null item or field leaves a null that empties the text.
        if ((dirtyFlags & 0x60001L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContractNoGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Styled text in statusText reaches the view as given, since the CharSequence is
            // passed straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusTextGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContractNameGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCustomerNameGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCustomerPhoneGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemRentTermGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemRentPeriodGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemRentFeeGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemDepositGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemRentAmountGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemStartDateGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemEndDateGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemSignDateGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemPayDateGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemMonthlyPriceGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemTotalPriceGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemRemarkGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.contractNo
        flag 1 (0x2L): item.statusText
        flag 2 (0x4L): item.contractName
        flag 3 (0x8L): item.customerName
        flag 4 (0x10L): item.customerPhone
        flag 5 (0x20L): item.rentTerm
        flag 6 (0x40L): item.rentPeriod
        flag 7 (0x80L): item.rentFee
        flag 8 (0x100L): item.deposit
        flag 9 (0x200L): item.rentAmount
        flag 10 (0x400L): item.startDate
        flag 11 (0x800L): item.endDate
        flag 12 (0x1000L): item.signDate
        flag 13 (0x2000L): item.payDate
        flag 14 (0x4000L): item.monthlyPrice
        flag 15 (0x8000L): item.totalPrice
        flag 16 (0x10000L): item.remark
        flag 17 (0x20000L): item
        flag 18 (0x40000L): null
    flag mapping end*/
}
