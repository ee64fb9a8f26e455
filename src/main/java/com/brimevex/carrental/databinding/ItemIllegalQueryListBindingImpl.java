/*
 * Binds one card of the illegal-query list to an IllegalQueryActivity.ItemIllegalListViewModel.
 * Five text views take its String and CharSequence fields, the status view's visibility follows a
 * boolean, and the frame gets the item's click command. Setting the item through setItem or
 * setVariable with BR.vm, or a change to any of six observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and rereads only what they mark.
 * Bits 0x1 to 0x20 are local fields 0 to 5, 0x40 is item replaced and 0x80 is full refresh.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;

public class ItemIllegalQueryListBindingImpl extends ItemIllegalQueryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The right image has an id but no bound value, so it is captured at slot 7 of the
        // bindings array and handed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_img, 7);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView plateText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView scoreText;
    private final android.widget.TextView statusText;

    public ItemIllegalQueryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are collected: seven at slots 0 to 6, found by their binding tags and
        // cleared below, plus the right image at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemIllegalQueryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observables are watched as local fields 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.plateText = (android.widget.TextView) bindings[3];
        this.plateText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[5];
        this.scoreText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x80, dropping other pending bits. Every mask below includes 0x80, so the
            // next pass rebinds every view set in executeBindings.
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
        // The variable id here is BR.vm, not BR.item, so a caller passing BR.item gets false and
        // the item stays unset.
        if (BR.vm == variableId) {
            setItem((IllegalQueryActivity.ItemIllegalListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(IllegalQueryActivity.ItemIllegalListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The change is announced under BR.vm, matching setVariable.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Go by the id, not the handler name: ids 0 to 5 are item.illegalCode, illegalNo,
        // hasFineNo, plateNumber, stateHtml and time, as registered in executeBindings, and each
        // sets the bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0 :
                return onChangePlateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFlagField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeScoreField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlateField(androidx.databinding.ObservableField<java.lang.String> PlateField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateField(androidx.databinding.ObservableField<java.lang.String> DateField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagField(androidx.databinding.ObservableBoolean FlagField, int fieldId) {
        // Bit 0x4 comes from the hasFineNo boolean and rebinds only statusText's visibility, not
        // its text.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreField(androidx.databinding.ObservableField<java.lang.String> ScoreField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.CharSequence> TitleField, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so changes arriving during this pass set
            // fresh bits and trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String plateFieldGet = null;
        com.kelin.mvvmlight.command.ReplyCommand itemClickCommand = null;
        java.lang.String dateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> DateField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> TitleField = null;
        androidx.databinding.ObservableField<java.lang.String> StatusField = null;
        androidx.databinding.ObservableField<java.lang.String> ScoreField = null;
        java.lang.String statusFieldGet = null;
        java.lang.String scoreFieldGet = null;
        androidx.databinding.ObservableBoolean FlagField = null;
        androidx.databinding.ObservableField<java.lang.String> PlateField = null;
        boolean flagFieldGet = false;
        com.brimevex.carrental.ui.activity.IllegalQueryActivity.ItemIllegalListViewModel item = this.item;
        java.lang.CharSequence titleFieldGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // illegalCode is read as a public field, registered as local field 0 and shown
                    // in plateText.
                    PlateField = item.illegalCode;
                }
                updateRegistration(0, PlateField);
                if (PlateField != null) {
                    plateFieldGet = PlateField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (item != null) {
                    DateField = item.illegalNo;
                }
                updateRegistration(1, DateField);
                if (DateField != null) {
                    dateFieldGet = DateField.get();
                }
            }
            // clickCommand is a plain field that is not observed, so a new command on the same
            // item reaches the frame only after setItem or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (item != null) {
                    // read item.clickCommand
                    itemClickCommand = item.clickCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (item != null) {
                    FlagField = item.hasFineNo;
                }
                updateRegistration(2, FlagField);


                // A null item or null hasFineNo leaves flagFieldGet false, which hides statusText.
                if (FlagField != null) {
                    flagFieldGet = FlagField.get();
                }
                dirtyFlags |= flagFieldGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (item != null) {
                    ScoreField = item.plateNumber;
                }
                updateRegistration(3, ScoreField);
                if (ScoreField != null) {
                    scoreFieldGet = ScoreField.get();
                }
            }
            // stateHtml holds a CharSequence rather than a String and is passed to scoreText
            // unchanged.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (item != null) {
                    TitleField = item.stateHtml;
                }
                updateRegistration(4, TitleField);
                if (TitleField != null) {
                    titleFieldGet = TitleField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (item != null) {
                    StatusField = item.time;
                }
                updateRegistration(5, StatusField);
                if (StatusField != null) {
                    statusFieldGet = StatusField.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The frame, not the card root, receives clickCommand through ViewBindingAdapter.a; a
            // null item passes null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.frameLayout, itemClickCommand);
        }
        // Text targets cross the field names: titleText shows plateNumber, plateText shows
        // illegalCode, dateText shows time, scoreText shows stateHtml and statusText shows
        // illegalNo.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scoreFieldGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, plateFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, statusFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, titleFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dateFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // statusText shows illegalNo and is VISIBLE only when hasFineNo is true. For example,
            // hasFineNo false hides it even when illegalNo has text.
            this.statusText.setVisibility((flagFieldGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
