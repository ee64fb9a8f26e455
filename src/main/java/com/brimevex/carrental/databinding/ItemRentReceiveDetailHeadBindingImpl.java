/*
 * Shows one HeaderItemViewModel in the header layout and keeps it current. setItem marks flag
 * 0x100 and invalidateAll marks 0x200. In executeBindings, each of the eight observable fields
 * (title, overdueLabel, isEmptyState, term, rate, dueDate, rent, deposit) is reread and
 * re-registered when either of those bits or its own flag (0x1 to 0x80) is set, and only its
 * matching view is updated. Registering a field makes its changes call onFieldChange, which raises
 * that field's flag, so the next pass touches one view only. pickRecordCommand is not observable
 * and reaches pickLayout only through 0x100 or 0x200.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds the bill header: plate and overdue texts, the record picker command, and the bill
 * figures; while isEmptyState is true the payments-made heading gives way to the empty notice.
 */
public class ItemRentReceiveDetailHeadBindingImpl extends ItemRentReceiveDetailHeadBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives item.pickRecordCommand through ViewBindingAdapter.a.
     */
    private final android.widget.RelativeLayout pickLayout;
    /**
     * Shows item.title.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Shows item.overdueLabel, which is a CharSequence rather than a String.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Bound to nothing; only its tag is cleared in the constructor.
     */
    private final android.widget.LinearLayout contentLayout;
    /**
     * mboundView5 to mboundView9 show term, rate, dueDate, rent and deposit, in that order.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Toggled opposite to emptyText from the same isEmptyState value.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView emptyText;

    public ItemRentReceiveDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 12 views, and indices 0 to 11 match the casts below in order, so
        // the layout and these casts have to agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRentReceiveDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed fields, registered under local ids 0 to 7.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickLayout = (android.widget.RelativeLayout) bindings[1];
        this.pickLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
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
        this.emptyText = (android.widget.TextView) bindings[11];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Initial full bind. With no model, every text is set to null and isEmptyState reads
        // false, so the heading shows and the notice stays gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 (0x200) is set; every mask tested in executeBindings contains 0x300,
                // so this bit alone reruns all bindings and re-registers all eight fields.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any of the ten flags is set; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Other ids return false, and a value that is not a
        // HeaderItemViewModel throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.HeaderItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 8 marks a new model. The next pass rereads all eight fields and the command, and
            // re-registering each slot moves the listeners off the old model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 overdueLabel, 2
        // isEmptyState, 3 term, 4 rate, 5 dueDate, 6 rent, 7 deposit. Returning true asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOverdueLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemIsEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemDueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemRent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemDeposit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // ObservableField and ObservableBoolean report a value change with BR._all, so a title
        // change sets bit 0 and returns true; any other field id leaves the flags alone.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOverdueLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ItemOverdueLabel, int fieldId) {
        // Bit 1 is tested only by the 0x302 blocks, so an overdue label change rewrites
        // mboundView3 and nothing else.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEmptyState(androidx.databinding.ObservableBoolean ItemIsEmptyState, int fieldId) {
        // Bit 2 reaches only the 0x304 blocks: it flips the heading and the empty notice without
        // touching any text.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTerm(androidx.databinding.ObservableField<java.lang.String> ItemTerm, int fieldId) {
        // Bit 3 drives the 0x308 blocks, which hold the term text in mboundView5.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRate(androidx.databinding.ObservableField<java.lang.String> ItemRate, int fieldId) {
        // Bit 4 drives the 0x310 blocks, which hold the rate text in mboundView6.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDueDate(androidx.databinding.ObservableField<java.lang.String> ItemDueDate, int fieldId) {
        // Bit 5 drives the 0x320 blocks, which hold the due date in mboundView7.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRent(androidx.databinding.ObservableField<java.lang.String> ItemRent, int fieldId) {
        // Bit 6 drives the 0x340 blocks, which hold the rent in mboundView8.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDeposit(androidx.databinding.ObservableField<java.lang.String> ItemDeposit, int fieldId) {
        // Bit 7 drives the 0x380 blocks, which hold the deposit in mboundView9.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a field that fires during the pass sets
            // its bit again and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so the whole pass uses one model; with a null model, every local
        // below stays null.
        com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.HeaderItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemOverdueLabel = null;
        androidx.databinding.ObservableBoolean itemIsEmptyState = null;
        androidx.databinding.ObservableField<java.lang.String> itemTerm = null;
        androidx.databinding.ObservableField<java.lang.String> itemRate = null;
        androidx.databinding.ObservableField<java.lang.String> itemDueDate = null;
        androidx.databinding.ObservableField<java.lang.String> itemRent = null;
        androidx.databinding.ObservableField<java.lang.String> itemDeposit = null;
        java.lang.String itemTitleGet = null;
        java.lang.CharSequence itemOverdueLabelGet = null;
        boolean itemIsEmptyStateGet = false;
        java.lang.String itemTermGet = null;
        java.lang.String itemRateGet = null;
        java.lang.String itemDueDateGet = null;
        java.lang.String itemRentGet = null;
        java.lang.String itemDepositGet = null;
        com.kelin.mvvmlight.command.ReplyCommand itemPickRecordCommand = null;

        // 0x3ff spans bits 0 to 9; if none of them is set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Example: after only the title fires, dirtyFlags is 0x1. Here 0x301 & 0x1 is nonzero,
            // so the title is reread, but 0x302 & 0x1 is 0, so the overdue label is skipped. After
            // setItem, 0x100 matches every mask.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    // Attaches slot 0 to the current title field, or detaches it when that field
                    // is null, replacing any field registered there before.
                    updateRegistration(0, itemTitle);


                    // A model whose title field is null leaves the text null instead of failing.
                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (item != null) {
                        // read item.overdueLabel
                        itemOverdueLabel = item.overdueLabel;
                    }
                    // Slot numbers here must match the cases in onFieldChange, which casts the
                    // notifying object according to its slot.
                    updateRegistration(1, itemOverdueLabel);


                    if (itemOverdueLabel != null) {
                        // read item.overdueLabel.get()
                        itemOverdueLabelGet = itemOverdueLabel.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (item != null) {
                        // read item.isEmptyState
                        itemIsEmptyState = item.isEmptyState;
                    }
                    // Slot 2 watches an ObservableBoolean, the only field here that holds a
                    // primitive.
                    updateRegistration(2, itemIsEmptyState);


                    // With no model or no isEmptyState field, the value stays false, so the
                    // non-empty layout is shown.
                    if (itemIsEmptyState != null) {
                        // read item.isEmptyState.get()
                        itemIsEmptyStateGet = itemIsEmptyState.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (item != null) {
                        // read item.term
                        itemTerm = item.term;
                    }
                    updateRegistration(3, itemTerm);


                    if (itemTerm != null) {
                        // read item.term.get()
                        itemTermGet = itemTerm.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (item != null) {
                        // read item.rate
                        itemRate = item.rate;
                    }
                    updateRegistration(4, itemRate);


                    if (itemRate != null) {
                        // read item.rate.get()
                        itemRateGet = itemRate.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (item != null) {
                        // read item.dueDate
                        itemDueDate = item.dueDate;
                    }
                    updateRegistration(5, itemDueDate);


                    if (itemDueDate != null) {
                        // read item.dueDate.get()
                        itemDueDateGet = itemDueDate.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (item != null) {
                        // read item.rent
                        itemRent = item.rent;
                    }
                    updateRegistration(6, itemRent);


                    if (itemRent != null) {
                        // read item.rent.get()
                        itemRentGet = itemRent.get();
                    }
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (item != null) {
                        // read item.deposit
                        itemDeposit = item.deposit;
                    }
                    updateRegistration(7, itemDeposit);


                    if (itemDeposit != null) {
                        // read item.deposit.get()
                        itemDepositGet = itemDeposit.get();
                    }
            }

            // pickRecordCommand is a plain field with no registration, so it is read only when the
            // model is new or everything is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (item != null) {
                        // read item.pickRecordCommand
                        itemPickRecordCommand = item.pickRecordCommand;
                    }
            }
        }
        // Writes start here. Each uses the same mask as its read, so every value written was read
        // in this pass.
        if ((dirtyFlags & 0x300L) != 0) {

            // Passes pickLayout and the command to ViewBindingAdapter.a; the command is null when
            // there is no model.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.pickLayout, itemPickRecordCommand);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the new text matches what it
            // already shows, so a rebind with unchanged text does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The label is passed on as a CharSequence without conversion to String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOverdueLabelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Both views take their visibility from the one boolean, and GONE rather than
            // INVISIBLE means the hidden view takes no space.
            this.mboundView10.setVisibility(itemIsEmptyStateGet ? android.view.View.GONE : android.view.View.VISIBLE);
            this.emptyText.setVisibility(itemIsEmptyStateGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTermGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemRateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDueDateGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemRentGet);
        }
        // Each write touches a different view, so the order of these writes has no effect.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemDepositGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.overdueLabel
        flag 2 (0x4L): item.isEmptyState
        flag 3 (0x8L): item.term
        flag 4 (0x10L): item.rate
        flag 5 (0x20L): item.dueDate
        flag 6 (0x40L): item.rent
        flag 7 (0x80L): item.deposit
        flag 8 (0x100L): item
        flag 9 (0x200L): null
    flag mapping end*/
}
