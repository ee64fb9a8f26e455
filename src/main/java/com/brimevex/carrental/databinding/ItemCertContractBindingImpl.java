/*
 * Binds one contract list row to CertContractListActivity.ItemViewModel. It passes a command to
 * the container layout and shows five observable text fields in five text views. setItemViewModel,
 * invalidateAll and onFieldChange each set bits in mDirtyFlags under the object lock, and they do
 * nothing more to the views. executeBindings later takes and clears those bits and rewrites only
 * the views whose bits are set. Bits 0x1 to 0x10 stand for the observables in local slots 0 to 4,
 * 0x20 stands for the item variable and 0x40 for a full refresh. Each field read is registered in
 * its slot, so a later change of its value marks its bit.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class ItemCertContractBindingImpl extends ItemCertContractBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to add to the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final android.widget.TextView firstText;
    private final android.widget.TextView secondText;
    private final android.widget.TextView thirdText;
    private final android.widget.TextView fourthText;

    public ItemCertContractBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The six entries are: index 0 the root ConstraintLayout, index 1 the title text view
        // handed to the base class, and indexes 2 to 5 the other four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCertContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange. bindings[1]
        // becomes the base class's titleText, which this class later writes through
        // this.titleText.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.containerLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[4];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[5];
        this.fourthText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the pass it schedules finds all views
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone passes every mask in executeBindings (0x7f,
                // 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70 all contain it), so all views are
                // rewritten and any pending field bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any single bit counts, from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged. A
        // value of another type under BR.item throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItemViewModel((com.brimevex.carrental.ui.activity.CertContractListActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(com.brimevex.carrental.ui.activity.CertContractListActivity.ItemViewModel itemViewModel) {
        // The model is stored before 0x20 is raised, so the pass that requestRebind schedules
        // reads the new model. 0x20 is in every inner mask, so all five fields are re-read and
        // re-registered. A null model sets all five texts and the command to null.
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones used by updateRegistration in executeBindings: 0 plateNo,
        // 1 subtitle, 2 partyA, 3 partyB, 4 statusLabel. A true result makes the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRemarkChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only fieldId 0, the id an observable reports when its value is set, marks the bit (0x1
        // here). Any other id returns false, so no rebind follows. The handlers below apply the
        // same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSubtitle = null;
        com.kelin.mvvmlight.command.ReplyCommand itemViewModelSignCommand = null;
        java.lang.CharSequence itemViewModelStatusLabelGet = null;
        java.lang.String itemViewModelPartyAGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelStatusLabel = null;
        com.brimevex.carrental.ui.activity.CertContractListActivity.ItemViewModel itemViewModel = this.itemViewModel;
        java.lang.String itemViewModelSubtitleGet = null;
        java.lang.String itemViewModelPartyBGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPartyB = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPartyA = null;

        // 0x7f covers every bit, and each inner block runs only when its own field bit, 0x20 or
        // 0x40 is set. For example, a change to plateNo alone gives 0x01, so only the 0x61 block
        // runs and only titleText is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.plateNo
                        itemViewModelTitle = itemViewModel.getPlateNo();
                    }
                    // This runs even when the field is null. Registering slot 0 with the current
                    // field drops the listener on a previous model's field, and null leaves the
                    // slot without a listener.
                    updateRegistration(0, itemViewModelTitle);


                    if (itemViewModelTitle != null) {
                        // read itemViewModel.plateNo.get()
                        itemViewModelTitleGet = itemViewModelTitle.get();
                    }
            }
            // The sign command is not observable, so it is re-read only when the model is replaced
            // or everything is refreshed. Replacing the command inside the same model does not
            // reach containerLayout until then.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.signCommand
                        itemViewModelSignCommand = itemViewModel.getSignCommand();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subtitle
                        itemViewModelSubtitle = itemViewModel.getSubtitle();
                    }
                    updateRegistration(1, itemViewModelSubtitle);


                    if (itemViewModelSubtitle != null) {
                        // read itemViewModel.subtitle.get()
                        itemViewModelSubtitleGet = itemViewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.partyA
                        itemViewModelPartyA = itemViewModel.getPartyA();
                    }
                    updateRegistration(2, itemViewModelPartyA);


                    if (itemViewModelPartyA != null) {
                        // read itemViewModel.partyA.get()
                        itemViewModelPartyAGet = itemViewModelPartyA.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.partyB
                        itemViewModelPartyB = itemViewModel.getPartyB();
                    }
                    updateRegistration(3, itemViewModelPartyB);


                    if (itemViewModelPartyB != null) {
                        // read itemViewModel.partyB.get()
                        itemViewModelPartyBGet = itemViewModelPartyB.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (itemViewModel != null) {
                        // read itemViewModel.statusLabel
                        itemViewModelStatusLabel = itemViewModel.getStatusLabel();
                    }
                    updateRegistration(4, itemViewModelStatusLabel);


                    if (itemViewModelStatusLabel != null) {
                        // read itemViewModel.statusLabel.get()
                        itemViewModelStatusLabelGet = itemViewModelStatusLabel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // ViewBindingAdapter.a receives containerLayout and the command, which is null when
            // the model is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.containerLayout, itemViewModelSignCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // firstText shows partyA, secondText subtitle, thirdText partyB, fourthText
            // statusLabel and titleText plateNo. A null model or field passes null text, and each
            // view is written at most once per pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemViewModelPartyAGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, itemViewModelPartyBGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, itemViewModelStatusLabelGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
