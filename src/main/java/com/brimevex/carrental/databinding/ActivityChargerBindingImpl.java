/*
 * Keeps the charger screen's views in step with a ChargerActivity.ViewModel. Eight observable
 * fields of the view model each have their own registration slot and drive texts, visibilities and
 * a background. The view model's commands and three ItemChargePort values go into text views and
 * into three included item_charge_port bindings. A change only sets bits in mDirtyFlags under a
 * lock and requests a rebind; executeBindings later takes and clears those bits and updates just
 * the views whose mask matches. Clicks on the three port frames come back through onViewClick,
 * which asks the current view model to select the matching port.
 */
package com.brimevex.carrental.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.moneytree.ChargerActivity;
import com.brimevex.carrental.ui.vm.ItemChargePort;

import kotlin.Unit;

public class ActivityChargerBindingImpl extends ActivityChargerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4, 5 and 6 of the 16-entry binding array are frames that each include
        // item_charge_port, and the include bindings land in slots 12, 13 and 14; the constructor
        // reads them from those same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"item_charge_port"},
            new int[] {12},
            new int[] {R.layout.item_charge_port});
        sIncludes.setIncludes(5, 
            new String[] {"item_charge_port"},
            new int[] {13},
            new int[] {R.layout.item_charge_port});
        sIncludes.setIncludes(6, 
            new String[] {"item_charge_port"},
            new int[] {14},
            new int[] {R.layout.item_charge_port});
        // These two views are found by id rather than by tag: the app bar goes to slot 11 and
        // ll_more to slot 15, and both are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.ll_more, 15);
    }
    // views
    private final LinearLayout llRoot;
    private final TextView tvTitle;
    private final TextView tvPortInfo;
    private final TextView tvCount;
    private final LinearLayout llPorts;
    private final FrameLayout flLightningPort;
    /**
     * Included binding: its invalidation, lifecycle owner and pending-binding check are forwarded
     * from this class, and its ItemChargePort is set in executeBindings.
     */
    private final ItemChargePortBinding itemLightningPort;
    private final FrameLayout flTypeCPort;
    private final ItemChargePortBinding itemTypeCPort;
    private final FrameLayout flMicroUsbPort;
    private final ItemChargePortBinding itemMicroUsbPort;
    private final LinearLayout llBottom;
    private final TextView tvActionOne;
    private final TextView tvActionTwo;
    // click listeners of the port frames
    private final OnClickListener typeCPortClickListener;
    private final OnClickListener microUsbPortClickListener;
    private final OnClickListener lightningPortClickListener;

    public ActivityChargerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout into a 16-slot array, using sIncludes for the
        // three included layouts and sViewsWithIds for the two views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChargerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots, matching cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (View) bindings[11]
            , (LinearLayout) bindings[15]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field; the root is tagged
        // separately by setRootTag below.
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvPortInfo = (TextView) bindings[10];
        this.tvPortInfo.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        this.llPorts = (LinearLayout) bindings[3];
        this.llPorts.setTag(null);
        this.flLightningPort = (FrameLayout) bindings[4];
        this.flLightningPort.setTag(null);
        this.itemLightningPort = (ItemChargePortBinding) bindings[12];
        // setContainedBinding makes this binding the include's parent, and this class's
        // executeBindings runs the include at its end.
        setContainedBinding(this.itemLightningPort);
        this.flTypeCPort = (FrameLayout) bindings[5];
        this.flTypeCPort.setTag(null);
        this.itemTypeCPort = (ItemChargePortBinding) bindings[13];
        setContainedBinding(this.itemTypeCPort);
        this.flMicroUsbPort = (FrameLayout) bindings[6];
        this.flMicroUsbPort.setTag(null);
        this.itemMicroUsbPort = (ItemChargePortBinding) bindings[14];
        setContainedBinding(this.itemMicroUsbPort);
        this.llBottom = (LinearLayout) bindings[7];
        this.llBottom.setTag(null);
        this.tvActionOne = (TextView) bindings[8];
        this.tvActionOne.setTag(null);
        this.tvActionTwo = (TextView) bindings[9];
        this.tvActionTwo.setTag(null);
        setRootTag(root);
        // listeners
        typeCPortClickListener = new OnClickListener(this, 2);
        // Each listener carries a source id, and onViewClick switches on that same id: 1 for
        // flLightningPort, 2 for flTypeCPort, 3 for flMicroUsbPort.
        microUsbPortClickListener = new OnClickListener(this, 3);
        lightningPortClickListener = new OnClickListener(this, 1);
        // Marks everything dirty and requests the first rebind; until a view model is set, that
        // pass gives the views the null-view-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x200 is in every mask that executeBindings tests, so
                // this bit alone refreshes every view. It is also the only bit that attaches the
                // port-frame click listeners.
                mDirtyFlags = 0x200L;
        }
        // Each included binding keeps its own dirty flags, so each is invalidated separately.
        itemLightningPort.invalidateAll();
        itemTypeCPort.invalidateAll();
        itemMicroUsbPort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or any of the three includes still has work waiting for its
            // next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemLightningPort.hasPendingBindings()) {
            return true;
        }
        if (itemTypeCPort.hasPendingBindings()) {
            return true;
        }
        if (itemMicroUsbPort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.vm is accepted; any other id changes nothing and returns false, telling the
        // caller this layout does not use that variable.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.vm == variableId) {
            setViewModel((ChargerActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChargerActivity.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x100 makes the next pass re-read every view-model getter. notifyPropertyChanged(BR.vm)
        // informs observers of the bindable viewModel property.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include too, since each one keeps its own.
        super.setLifecycleOwner(lifecycleOwner);
        itemLightningPort.setLifecycleOwner(lifecycleOwner);
        itemTypeCPort.setLifecycleOwner(lifecycleOwner);
        itemMicroUsbPort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 action text,
        // 1 start-enabled, 2 offline, 3 status HTML, 4 status text, 5 idle, 6 action-visible, 7
        // charging.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSecondVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCount((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelThirdVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFourthVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBackground((ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; other property ids return
        // false. Bit 0x1 re-reads the action text into tvActionOne.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstVisible(ObservableBoolean ViewModelFirstVisible, int fieldId) {
        // Bit 0x2 refreshes tvPortInfo's visibility from the start-enabled flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondVisible(ObservableBoolean ViewModelSecondVisible, int fieldId) {
        // Bit 0x4 refreshes llBottom's visibility from the offline flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<CharSequence> ViewModelCount, int fieldId) {
        // Bit 0x8 re-reads the status HTML into tvCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Bit 0x10 re-reads the status text into tvTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdVisible(ObservableBoolean ViewModelThirdVisible, int fieldId) {
        // Bit 0x20 refreshes llPorts' visibility from the idle flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthVisible(ObservableBoolean ViewModelFourthVisible, int fieldId) {
        // Bit 0x40 refreshes tvActionOne's visibility from the action-visible flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableBoolean ViewModelBackground, int fieldId) {
        // Bit 0x80 swaps tvActionOne's background according to the charging flag.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every getter is skipped: texts, commands and ports stay null,
        // each visibility becomes GONE and tvActionOne gets shape_rect_bg_green.
        ChargerActivity.ViewModel viewModel = mViewModel;
        ReplyCommand<Unit> viewModelChargeCommand = null;
        CharSequence viewModelCountGet = null;
        String viewModelStatusTextGet = null;
        Drawable viewModelCharingDrawable = null;
        String viewModelTitleGet = null;
        int viewModelIdleVisibility = 0;
        int viewModelStartVisibility = 0;
        int viewModelOfflineVisibility = 0;
        ReplyCommand<Unit> viewModelTypeCCommand = null;
        ItemChargePort viewModelTypeCPort = null;
        ItemChargePort viewModelLightningPort = null;
        ItemChargePort viewModelMicroUsbPort = null;
        ReplyCommand<Unit> viewModelOrderCommand = null;
        int viewModelActionVisibility = 0;

        // 0x3ff covers bits 0x1 to 0x200. Each block below tests its own bit together with 0x300,
        // so setting or invalidating the view model re-reads everything. Example: flags of 0x4 run
        // only the offline block, and only llBottom's visibility is then set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelTitle = null;

                if (viewModel != null) {
                    viewModelTitle = viewModel.getActionText();
                }
                // Registering slot 0 makes later changes to this field arrive as onFieldChange(0,
                // ...). Registering null when there is no view model drops the earlier
                // registration.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Commands and ports come from plain getters with no registration, so they are re-read
            // only when the view model is set or the binding is invalidated (0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    viewModelChargeCommand = viewModel.getChargeCommand();
                    viewModelTypeCCommand = viewModel.getTypeCCommand();
                    viewModelTypeCPort = viewModel.getTypeCPort();
                    viewModelLightningPort = viewModel.getLightningPort();
                    viewModelMicroUsbPort = viewModel.getMicroUsbPort();
                    viewModelOrderCommand = viewModel.getOrderCommand();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelStart = null;
                boolean viewModelStartGet = false;

                    if (viewModel != null) {
                        viewModelStart = viewModel.getStartEnabled();
                    }
                    updateRegistration(1, viewModelStart);

                    if (viewModelStart != null) {
                        viewModelStartGet = viewModelStart.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelStartGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // true maps to VISIBLE; false, including a missing field, maps to GONE.
                    viewModelStartVisibility = ((viewModelStartGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelOffline = null;
                boolean viewModelOfflineGet = false;

                    if (viewModel != null) {
                        viewModelOffline = viewModel.getOffline();
                    }
                    updateRegistration(2, viewModelOffline);

                    if (viewModelOffline != null) {
                        viewModelOfflineGet = viewModelOffline.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelOfflineGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelOfflineVisibility = ((viewModelOfflineGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<CharSequence> viewModelCount = null;

                    if (viewModel != null) {
                        viewModelCount = viewModel.getStatusHtml();
                    }
                    updateRegistration(3, viewModelCount);

                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelStatusText = null;

                    if (viewModel != null) {
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(4, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelIdle = null;
                boolean viewModelIdleVar = false;

                    if (viewModel != null) {
                        viewModelIdle = viewModel.getIdle();
                    }
                    updateRegistration(5, viewModelIdle);

                    if (viewModelIdle != null) {
                        viewModelIdleVar = viewModelIdle.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIdleVar) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    viewModelIdleVisibility = ((viewModelIdleVar) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelActionVisible = null;
                boolean viewModelActionVisibleGet = false;

                    if (viewModel != null) {
                        viewModelActionVisible = viewModel.getActionVisible();
                    }
                    updateRegistration(6, viewModelActionVisible);

                    if (viewModelActionVisible != null) {
                        viewModelActionVisibleGet = viewModelActionVisible.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelActionVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    viewModelActionVisibility = ((viewModelActionVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelCharing = null;
                boolean viewModelCharingVar = false;

                    if (viewModel != null) {
                        viewModelCharing = viewModel.getCharging();
                    }
                    updateRegistration(7, viewModelCharing);

                    if (viewModelCharing != null) {
                        viewModelCharingVar = viewModelCharing.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelCharingVar) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // Charging true selects shape_rect_bg and false selects shape_rect_bg_green,
                    // both loaded through tvActionOne.
                    viewModelCharingDrawable = ((viewModelCharingVar) ? (getDrawableFromResource(this.tvActionOne, R.drawable.shape_rect_bg)) : (getDrawableFromResource(this.tvActionOne, R.drawable.shape_rect_bg_green)));
            }
        }
        // Each view is written only when its bits are in the snapshot, using the values computed
        // above.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The charge command goes to tvPortInfo, the Type-C command to tvActionOne and the
            // order command to tvActionTwo, each through ViewBindingAdapter.a.
            ViewBindingAdapter.a(this.tvPortInfo, viewModelChargeCommand);
            // This only sets each include's variable; the include draws it in executeBindingsOn at
            // the end of this method.
            this.itemLightningPort.setItemChargePort(viewModelLightningPort);
            this.itemTypeCPort.setItemChargePort(viewModelTypeCPort);
            this.itemMicroUsbPort.setItemChargePort(viewModelMicroUsbPort);
            ViewBindingAdapter.a(this.tvActionOne, viewModelTypeCCommand);
            ViewBindingAdapter.a(this.tvActionTwo, viewModelOrderCommand);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvPortInfo.setVisibility(viewModelStartVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, viewModelCountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.llPorts.setVisibility(viewModelIdleVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only under 0x200, which is set by invalidateAll and so is
            // present in the first pass. They read mViewModel at click time, so setViewModel does
            // not need to attach them again.
            this.flLightningPort.setOnClickListener(lightningPortClickListener);
            this.flTypeCPort.setOnClickListener(typeCPortClickListener);
            this.flMicroUsbPort.setOnClickListener(microUsbPortClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.llBottom.setVisibility(viewModelOfflineVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // tvActionOne takes its background, text, visibility and command under four separate
            // bits, so each can change on its own.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvActionOne, viewModelCharingDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionOne, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.tvActionOne.setVisibility(viewModelActionVisibility);
        }
        // Includes run last, after receiving their ports above, so they show the new values in
        // this same pass.
        executeBindingsOn(itemLightningPort);
        executeBindingsOn(itemTypeCPort);
        executeBindingsOn(itemMicroUsbPort);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, View view) {
        // Reads the view model at click time; with none set, a click does nothing, and an unknown
        // source id is ignored.
        ChargerActivity.ViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        switch(sourceId) {
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.selectPort(viewModel.getTypeCPort());
                }
                break;
            }
            case 3: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.selectPort(viewModel.getMicroUsbPort());
                }
                break;
            }
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.selectPort(viewModel.getLightningPort());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
