/*
 * Keeps one payment history row in step with its PayHistoryListViewModel. Setting vm or calling
 * invalidateAll puts a bit in mDirtyFlags and requests a rebind. Once registered, each of the
 * model's six observable fields reports its changes through onFieldChange, which sets that field's
 * own bit. executeBindings later takes and clears the bits under the lock and rereads only the
 * fields whose bit, or the vm or full-refresh bit, is set. It then pushes their values to the
 * title, channel and date texts, the three flag-driven labels and the row command.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one history row: title, channel and date texts, the overdue, paid and confirm labels
 * shown by their flags, and the row click command.
 */
public class ItemPaymentHistoryListBindingImpl extends ItemPaymentHistoryListBinding  {

    /**
     * Both are null, so mapBindings collects only the tagged bound views and no id-only views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;

    public ItemPaymentHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots: the root layout at 0 and the six text views at 1 to 6.
        // The private constructor casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields, registered under local ids 0 to 5.
        super(bindingComponent, root, 6
            );
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is captured.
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
        // Stores this binding on the root so the binding can later be found from the row view.
        setRootTag(root);
        // Queues a first pass even before any vm is set. With vm null, every text is set to null
        // and all three labels are set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits with 0x80 instead of or-ing them in. 0x80 is the full-refresh bit and
        // is part of every mask in executeBindings. This also overwrites the all-ones start value
        // of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or field change until executeBindings has taken and cleared
        // the pending bits.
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
        // vm is the only variable this layout accepts. Any other id returns false, which tells the
        // caller the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel Vm) {
        // The model is assigned before the bit is set, so the pass that the bit triggers reads the
        // new model. Bit 0x40 is in every field mask, so a new vm rereads and reregisters all six
        // fields and the click command.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 titleText, 1
        // hasPayment, 2 isPaid, 3 channelHtml, 4 dateText, 5 canConfirm. The cast in each case
        // therefore matches what was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmChannelHtml((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCanConfirm((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleText(androidx.databinding.ObservableField<java.lang.String> VmTitleText, int fieldId) {
        // Only a whole-value change, which ObservableField.set and ObservableBoolean.set report as
        // BR._all, marks the title for rebind. Any other field id is ignored and returns false.
        // The five handlers below follow the same rule, each with its own bit.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPayment(androidx.databinding.ObservableBoolean VmHasPayment, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPaid(androidx.databinding.ObservableBoolean VmIsPaid, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChannelHtml(androidx.databinding.ObservableField<java.lang.CharSequence> VmChannelHtml, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(androidx.databinding.ObservableField<java.lang.String> VmDateText, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanConfirm(androidx.databinding.ObservableBoolean VmCanConfirm, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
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
            // Copies and clears the bits in one locked step. A change that arrives during this
            // pass then sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below sees the same model, even if setVm runs
        // during the pass.
        com.brimevex.carrental.ui.activity.PaymentHistoryActivity.PayHistoryListViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitleText = null;
        androidx.databinding.ObservableBoolean vmHasPayment = null;
        androidx.databinding.ObservableBoolean vmIsPaid = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmChannelHtml = null;
        androidx.databinding.ObservableField<java.lang.String> vmDateText = null;
        androidx.databinding.ObservableBoolean vmCanConfirm = null;
        java.lang.String vmTitleTextGet = null;
        boolean vmHasPaymentGet = false;
        boolean vmIsPaidGet = false;
        java.lang.CharSequence vmChannelHtmlGet = null;
        java.lang.String vmDateTextGet = null;
        boolean vmCanConfirmGet = false;
        com.kelin.mvvmlight.command.ReplyCommand vmClickCommand = null;

        // 0xff covers all eight bits. Every write below uses a subset of it, so with no bit set
        // nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's own bit plus 0xc0 (the vm and full-refresh bits). For
            // example, a titleText change alone leaves 0x1: 0x1 & 0xc1 runs this block, while 0x1
            // & 0xc2 skips hasPayment. setVm leaves 0x40, which matches every mask.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.titleText
                        vmTitleText = vm.titleText;
                    }
                    // Moves the listener in slot 0 to the current titleText, or to nothing when vm
                    // is null. A field of a replaced model then no longer marks this row dirty.
                    updateRegistration(0, vmTitleText);


                    // With no vm or no titleText the value stays null and the title shows as
                    // empty.
                    if (vmTitleText != null) {
                        // read vm.titleText.get()
                        vmTitleTextGet = vmTitleText.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.hasPayment
                        vmHasPayment = vm.hasPayment;
                    }
                    updateRegistration(1, vmHasPayment);


                    // A missing vm or hasPayment leaves false, which hides its label below.
                    if (vmHasPayment != null) {
                        // read vm.hasPayment.get()
                        vmHasPaymentGet = vmHasPayment.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.isPaid
                        vmIsPaid = vm.isPaid;
                    }
                    updateRegistration(2, vmIsPaid);


                    if (vmIsPaid != null) {
                        // read vm.isPaid.get()
                        vmIsPaidGet = vmIsPaid.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.channelHtml
                        vmChannelHtml = vm.channelHtml;
                    }
                    updateRegistration(3, vmChannelHtml);


                    if (vmChannelHtml != null) {
                        // read vm.channelHtml.get()
                        vmChannelHtmlGet = vmChannelHtml.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.dateText
                        vmDateText = vm.dateText;
                    }
                    updateRegistration(4, vmDateText);


                    if (vmDateText != null) {
                        // read vm.dateText.get()
                        vmDateTextGet = vmDateText.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.canConfirm
                        vmCanConfirm = vm.canConfirm;
                    }
                    updateRegistration(5, vmCanConfirm);


                    if (vmCanConfirm != null) {
                        // read vm.canConfirm.get()
                        vmCanConfirmGet = vmCanConfirm.get();
                    }
            }

            // clickCommand is a plain field, not an observable, so nothing is registered for it.
            // It is reread only when vm changes or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.clickCommand
                        vmClickCommand = vm.clickCommand;
                    }
            }
        }
        // Each write reuses its read mask, so a view is touched only when its value was just
        // reread. Views whose value did not change keep what they last showed.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the root layout and the command to ViewBindingAdapter.a. The command is null
            // when vm is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.mboundView0, vmClickCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // VISIBLE when hasPayment is true and GONE otherwise, so a hidden label takes no space
            // in the row.
            this.mboundView2.setVisibility(vmHasPaymentGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // isPaid drives this label the same way, so a row with no vm hides it.
            this.mboundView3.setVisibility(vmIsPaidGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // channelHtml holds a CharSequence, so any spans the model puts in it reach the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmChannelHtmlGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDateTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // canConfirm shows or removes the last label by the same true-to-VISIBLE,
            // false-to-GONE rule.
            this.mboundView6.setVisibility(vmCanConfirmGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleText
        flag 1 (0x2L): vm.hasPayment
        flag 2 (0x4L): vm.isPaid
        flag 3 (0x8L): vm.channelHtml
        flag 4 (0x10L): vm.dateText
        flag 5 (0x20L): vm.canConfirm
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
