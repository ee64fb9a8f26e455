/*
 * Connects the footer layout's button to the footer model's submitCommand. setItem stores the
 * model and raises flag 0x1, and invalidateAll raises 0x2; both schedule a rebind. executeBindings
 * then takes and clears the flags, reads submitCommand from the model (or keeps null when there is
 * no model) and hands it with the button to ViewBindingAdapter.a. No observable is watched, so
 * reassigning submitCommand on a model that is already set only reaches the button after another
 * setItem or invalidateAll.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds the footer's pay button to submitCommand.
 */
public class ItemRentReceiveDetailFootBindingImpl extends ItemRentReceiveDetailFootBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id alone; both bound views are found by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button submitButton;

    public ItemRentReceiveDetailFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 2 bound views: index 0 is the root LinearLayout and index 1 is
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRentReceiveDetailFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, and it is cleared once the
        // field holds the view.
        this.mboundView0.setTag(null);
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so the button gets a command even when setItem is never
        // called; that command is null if no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the 0x2 flag alone; every mask in
                // executeBindings includes 0x2, so this still rebinds everything.
                mDirtyFlags = 0x2L;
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
        // Only the item id is accepted. Other ids return false so the caller learns the value was
        // not applied, and a value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.FooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.FooterItemViewModel Item) {
        // The model is written before the flag is raised, so the rebind scheduled below reads the
        // new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding's item property; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there is no observable whose change could
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setItem that arrives mid-pass
            // raises a fresh flag and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.activity.RentReceiveDetailActivity.FooterItemViewModel item = mItem;
        com.kelin.mvvmlight.command.ReplyCommand itemSubmitCommand = null;

        // Mask 0x3 holds both the model flag and the invalidateAll flag, so either one rereads the
        // command; the inner check tests the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // With no model, itemSubmitCommand stays null, and null is what the adapter
                    // receives.
                    if (item != null) {
                        // read item.submitCommand
                        itemSubmitCommand = item.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This write runs under the same mask as the read, so the command passed here is
            // always the one just read.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.submitButton, itemSubmitCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
