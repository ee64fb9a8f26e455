/*
 * Keeps one rent payment record row in step with its ItemViewModel and routes taps to an
 * OnItemClickListener. setItem, setClickListener and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. Once registered, the item's seven observable fields report changes through
 * onFieldChange as bits 0x1 to 0x40. executeBindings takes and clears the bits, rereads only the
 * fields that changed, or all of them when a new item or a full refresh is pending. It then writes
 * the icon, six texts and the overdue label. A single click callback, attached on a full refresh,
 * reads item and clickListener at tap time.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one record row: the status icon, six texts, the overdue label shown by isOverdue, and
 * a row click that hands the item to clickListener.
 */
public class ItemPaymentRecordBindingImpl extends ItemPaymentRecordBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPaymentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the icon at 1, and the six texts plus the overdue label at 2
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPaymentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed fields, registered under local ids 0 to 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag only served to locate its view during mapBindings, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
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
        // Stores this binding on the root so it can later be found from the row view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned just above, before this call, so the pass that this call's 0x200
        // bit triggers can attach it to the root. Its source id 1 comes back as sourceId in
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It matches every read mask, and it is the only
                // bit that attaches the root click listener. Setting it also overwrites the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or field change until executeBindings has taken and cleared
        // the bits.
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
        // item and clickListener are the two variables this layout accepts. Any other id returns
        // false.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.activity.PaymentRecordActivity.ItemViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.activity.PaymentRecordActivity.ItemViewModel Item) {
        // Bit 0x80 is in every item field mask (0x281 to 0x2c0) and in the icon mask 0x280. A new
        // item therefore rereads and reregisters all seven fields and the icon.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener ClickListener) {
        // Bit 0x100 appears in no read or write mask, so the pass it triggers changes no view. The
        // listener does not need one, because _internalCallbackOnClick reads it at tap time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 titleText, 1 remarkText, 2
        // subtitleText, 3 dueDateText, 4 amountText, 5 statusText, 6 isOverdue.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemRemarkText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemDueDateText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeItemAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemIsOverdue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitleText(androidx.databinding.ObservableField<java.lang.String> ItemTitleText, int fieldId) {
        // Reacts only to BR._all, the id a whole-value set reports. Bit 0x1 then makes the next
        // pass reread and rewrite the title alone. The six handlers below work the same way with
        // their own bits.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemarkText(androidx.databinding.ObservableField<java.lang.CharSequence> ItemRemarkText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitleText(androidx.databinding.ObservableField<java.lang.String> ItemSubtitleText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDueDateText(androidx.databinding.ObservableField<java.lang.CharSequence> ItemDueDateText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmountText(androidx.databinding.ObservableField<java.lang.String> ItemAmountText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusText(androidx.databinding.ObservableField<java.lang.String> ItemStatusText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsOverdue(androidx.databinding.ObservableBoolean ItemIsOverdue, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Copies and clears the bits in one locked step, so a change during this pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every block sees the same pair even if a
        // setter runs mid-pass.
        com.brimevex.carrental.ui.activity.PaymentRecordActivity.ItemViewModel item = mItem;
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemRemarkText = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemDueDateText = null;
        androidx.databinding.ObservableField<java.lang.String> itemAmountText = null;
        androidx.databinding.ObservableField<java.lang.String> itemStatusText = null;
        androidx.databinding.ObservableBoolean itemIsOverdue = null;
        java.lang.String itemTitleTextGet = null;
        java.lang.CharSequence itemRemarkTextGet = null;
        java.lang.String itemSubtitleTextGet = null;
        java.lang.CharSequence itemDueDateTextGet = null;
        java.lang.String itemAmountTextGet = null;
        java.lang.String itemStatusTextGet = null;
        boolean itemIsOverdueGet = false;
        int itemIconRes = 0;

        // 0x3ff spans all ten bits. A pass with only 0x100 set enters here, yet it matches no
        // inner mask, so no view is changed.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the field's bit plus 0x280 (the item and full-refresh bits). For
            // example, a dueDateText change leaves 0x8: 0x8 & 0x288 runs that block and its
            // setText, while 0x8 & 0x281 skips the title.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (item != null) {
                        // read item.titleText
                        itemTitleText = item.titleText;
                    }
                    // Moves the listener in slot 0 to the current titleText, or to nothing when
                    // item is null. A field of a replaced item then no longer marks this row
                    // dirty.
                    updateRegistration(0, itemTitleText);


                    // With no item or no titleText the value stays null and the title shows as
                    // empty. The same holds for each text below.
                    if (itemTitleText != null) {
                        // read item.titleText.get()
                        itemTitleTextGet = itemTitleText.get();
                    }
            }

            if ((dirtyFlags & 0x282L) != 0) {

                    if (item != null) {
                        // read item.remarkText
                        itemRemarkText = item.remarkText;
                    }
                    updateRegistration(1, itemRemarkText);


                    if (itemRemarkText != null) {
                        // read item.remarkText.get()
                        itemRemarkTextGet = itemRemarkText.get();
                    }
            }

            if ((dirtyFlags & 0x284L) != 0) {

                    if (item != null) {
                        // read item.subtitleText
                        itemSubtitleText = item.subtitleText;
                    }
                    updateRegistration(2, itemSubtitleText);


                    if (itemSubtitleText != null) {
                        // read item.subtitleText.get()
                        itemSubtitleTextGet = itemSubtitleText.get();
                    }
            }

            if ((dirtyFlags & 0x288L) != 0) {

                    if (item != null) {
                        // read item.dueDateText
                        itemDueDateText = item.dueDateText;
                    }
                    updateRegistration(3, itemDueDateText);


                    if (itemDueDateText != null) {
                        // read item.dueDateText.get()
                        itemDueDateTextGet = itemDueDateText.get();
                    }
            }

            if ((dirtyFlags & 0x290L) != 0) {

                    if (item != null) {
                        // read item.amountText
                        itemAmountText = item.amountText;
                    }
                    updateRegistration(4, itemAmountText);


                    if (itemAmountText != null) {
                        // read item.amountText.get()
                        itemAmountTextGet = itemAmountText.get();
                    }
            }

            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (item != null) {
                        // read item.statusText
                        itemStatusText = item.statusText;
                    }
                    updateRegistration(5, itemStatusText);


                    if (itemStatusText != null) {
                        // read item.statusText.get()
                        itemStatusTextGet = itemStatusText.get();
                    }
            }

            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (item != null) {
                        // read item.isOverdue
                        itemIsOverdue = item.isOverdue;
                    }
                    updateRegistration(6, itemIsOverdue);


                    // Without an item or isOverdue the value stays false, which hides the overdue
                    // label.
                    if (itemIsOverdue != null) {
                        // read item.isOverdue.get()
                        itemIsOverdueGet = itemIsOverdue.get();
                    }
            }

            // iconRes is a plain int field read without registration, so the icon changes only
            // with a new item or on a full refresh. With no item it stays 0.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (item != null) {
                        // read item.iconRes
                        itemIconRes = item.iconRes;
                    }
            }
        }
        // Only the full-refresh bit attaches the listener, including the first pass after
        // construction. The same callback object stays attached afterwards, so replacing
        // clickListener needs no rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Passes the resource id exactly as read, which is 0 when item is null.
            this.iconImage.setImageResource(itemIconRes);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // remarkText and dueDateText hold a CharSequence, so any spans set on them reach their
            // text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemarkTextGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitleTextGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDueDateTextGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAmountTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemStatusTextGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // VISIBLE when isOverdue is true and GONE otherwise, so a row that is not overdue
            // gives the label no space.
            this.mboundView8.setVisibility(itemIsOverdueGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.brimevex.carrental.ui.activity.PaymentRecordActivity.ItemViewModel item = mItem;
        // clickListener
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener clickListener = mClickListener;
        // clickListener != null
        if ((clickListener) != (null)) {
        
            // Both fields were copied to locals just above, so a concurrent setter cannot change
            // them between the null check and this call. A tap with no listener does nothing, and
            // item is passed even when it is null. sourceId is not checked, since mCallback1 is
            // the only callback.
            clickListener.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.titleText
        flag 1 (0x2L): item.remarkText
        flag 2 (0x4L): item.subtitleText
        flag 3 (0x8L): item.dueDateText
        flag 4 (0x10L): item.amountText
        flag 5 (0x20L): item.statusText
        flag 6 (0x40L): item.isOverdue
        flag 7 (0x80L): item
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
