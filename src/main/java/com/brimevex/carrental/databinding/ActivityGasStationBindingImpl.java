/*
 * Binds the gas station screen's views to a GasStationActivity.ViewModel. A call to setViewModel,
 * or a change in any of five registered string fields, sets a bit in mDirtyFlags. A later
 * executeBindings pass reads those bits and refreshes only the views they affect. The view model
 * supplies the station name, address, oil price and distance strings, plus pay and navigation
 * commands. Each observable read in executeBindings is registered under a slot from 0 to 4, and
 * onFieldChange maps a change notice from that slot back to its dirty bit; every flag access is
 * synchronized on the instance.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.supply.GasStationActivity;

public class ActivityGasStationBindingImpl extends ActivityGasStationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views located by id fixed slots 7 to 10 in the 11-slot bindings array that
     * mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.cl_gas_detal, 8);
        sViewsWithIds.put(R.id.tv_save_label, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that the parent class does not expose: the image at slot 1, the station name
     * text at slot 2 and the distance text at slot 5.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView5;

    public ActivityGasStationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of slots in the bindings array, one more than the highest index used,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGasStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is how many observables this binding may register, matching slots 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (View) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the bound views are cleared once the views have been mapped; the root
        // receives its own tag from setRootTag.
        this.btnPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDetail.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Queues a first pass with only 0x40 set, so every write block runs once even before a
        // view model is set, in which case every text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains it.
                mDirtyFlags = 0x40L;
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
        // Only the vm variable is accepted; any other id changes nothing and returns false, so the
        // caller knows the variable was not handled.
        if (BR.vm == variableId) {
            setViewModel((GasStationActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GasStationActivity.ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as replaced. Every update mask includes it, so all
            // fields and both commands are reread from the new object, and each slot is registered
            // again on the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the distance field, 1 the
        // image field, 2 the address, 3 the oil price and 4 the station name. Any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> viewModelNaviText, int fieldId) {
        // fieldId 0 means the field's value changed as a whole; only then is bit 0x1 set, and true
        // is returned so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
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
        synchronized(this) {
            // Copies the flags and clears them in one locked step, so a change arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNaviTextGet = null;
        com.brimevex.carrental.ui.supply.GasStationActivity.ViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNaviCommand = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNaviText = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPayCommand = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelTitleGet = null;

        // 0x7f covers bits 0 to 6; when none of them is set, no observable is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the distance bit 0x1, the view model bit 0x20 and the full-refresh bit
            // 0x40. For example, a distance change alone gives flags 0x1, which enters this block
            // and the matching write to mboundView5 but no other block.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.naviText
                viewModelNaviText = viewModel != null ? viewModel.getDistance() : null;
                // Registering under slot 0 routes later distance changes to onChangeField0; a null
                // argument drops any earlier registration in that slot.
                updateRegistration(0, viewModelNaviText);
                    // read viewModel.naviText.get()
                if (viewModelNaviText != null) {
                    viewModelNaviTextGet = viewModelNaviText.get();
                }
            }
            // The commands are plain reads, not observables, so they are refreshed only when the
            // view model is replaced (0x20) or all bindings are invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.naviCommand
                    viewModelNaviCommand = viewModel.getNaviCommand();
                    // read viewModel.payCommand
                    viewModelPayCommand = viewModel.getPayCommand();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.imageUrl
                // The view model holds no image, so the placeholder shows.
                viewModelImageUrl = null;
                // Registering null leaves slot 1 with nothing to observe, so onChangeField1 never
                // fires and viewModelImageUrlGet stays null.
                updateRegistration(1, viewModelImageUrl);
                    // read viewModel.imageUrl.get()
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.subtitle
                viewModelSubtitle = viewModel != null ? viewModel.getAddress() : null;
                // Slot 2 tracks the address field that feeds tvSubtitle.
                updateRegistration(2, viewModelSubtitle);
                    // read viewModel.subtitle.get()
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.detail
                viewModelDetail = viewModel != null ? viewModel.getOilPrice() : null;
                // Slot 3 tracks the oil price field that feeds tvDetail.
                updateRegistration(3, viewModelDetail);
                    // read viewModel.detail.get()
                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.title
                viewModelTitle = viewModel != null ? viewModel.getStationName() : null;
                // Slot 4 tracks the station name field that feeds mboundView2.
                updateRegistration(4, viewModelTitle);
                    // read viewModel.title.get()
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Both click targets share the 0x60 mask, so they are rewired together; with a null view
        // model, both calls receive null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.btnPay, viewModelPayCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.mboundView5, viewModelNaviCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs under 0x62, that is on a full refresh, a view model change or a slot 1 notice;
            // the last cannot occur while slot 1 is registered with null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.b(this.mboundView1, viewModelImageUrlGet, getDrawableFromResource(mboundView1, R.drawable.ico_contract_circle_gray));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null view model or a null field gives null text here and in the writes below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView5 shows the distance text, and it also receives the navigation command in
            // the 0x60 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNaviTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.naviText
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
