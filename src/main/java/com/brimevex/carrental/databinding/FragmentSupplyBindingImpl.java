/*
 * Binds SupplyFragment.ViewModel to a station panel. Seven observables (six strings and the
 * station-found flag) are watched in slots 0 to 6 and shown as TextView text or as contentLayout
 * visibility. Their changes set bits 0 to 6 of mDirtyFlags; setViewModel sets bit 7 and
 * invalidateAll sets bit 8. executeBindings snapshots and clears the flags, re-reads what each
 * mask covers and updates the views. One cached OnClickListenerImpl forwards clicks from four
 * click views and the oil type view to the view model's onViewClick.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class FragmentSupplyBindingImpl extends FragmentSupplyBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // tv_label and tv_unit are looked up by id into slots 12 and 13 of the 14-slot bindings
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_label, 12);
        viewsWithIds.put(R.id.tv_unit, 13);
    }
    private final LinearLayout rootLayout;
    /**
     * Slot 6 of the bindings array; it shows the discount text, updated under mask 0x190.
     */
    private final TextView valueView;
    /**
     * Slot 7 of the bindings array; it shows the distance text, updated under mask 0x188.
     */
    private final TextView unitView;
    /**
     * Hidden with GONE while stationFound is true, VISIBLE otherwise.
     */
    private final LinearLayout contentLayout;
    /**
     * Created on the first pass that has a non-null view model, then reused; only setValue changes
     * its target.
     */
    private OnClickListenerImpl viewModelClickListener;
    // bits 0-6: observed fields, bit 7: view model, bit 8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private FragmentSupplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 matches slots 0 to 6.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.clickView1.setTag(null);
        this.clickView2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[6];
        this.valueView.setTag(null);
        this.unitView = (android.widget.TextView) bindings[7];
        this.unitView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.clickView3.setTag(null);
        this.clickView4.setTag(null);
        this.stationAddressView.setTag(null);
        this.stationNameView.setTag(null);
        this.priceView.setTag(null);
        this.oilTypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is part of every view mask (0x180 through 0x1c0), so assigning it alone
                // covers any pending bits.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so the caller can tell the variable is not
        // used here.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel ViewModel) {
        // The model is stored before bit 7 is raised, so the next pass reads it and re-points the
        // cached listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 stationName, 1 stationFound, 2
        // stationAddress, 3 distance, 4 discount, 5 oilType, 6 price.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any non-zero fieldId is ignored: no bit is set and no rebind follows.
        return false;
    }
    /**
     * Bit 1 (0x2) drives only the visibility of contentLayout.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the station address, so bit 2 (0x4) updates stationAddressView.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with the distance observable, so bit 3 (0x8) updates unitView.
     */
    private boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the discount, so bit 4 (0x10) updates valueView.
     */
    private boolean onChangeUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the oil type, so bit 5 (0x20) updates the oilTypeView text.
     */
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the price, so bit 6 (0x40) updates priceView.
     */
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared together under the lock, so changes that arrive during the
        // update raise new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStationNameGet = null;
        boolean viewModelStationFoundGet = false;
        java.lang.String viewModelStationAddressGet = null;
        // With a null view model every text stays null, stationFound stays false (contentLayout
        // VISIBLE) and the click listener stays null.
        com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel viewModel = mViewModel;
        java.lang.String viewModelDistanceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStationName = null;
        OnClickListenerImpl viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStationAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscount = null;
        androidx.databinding.ObservableBoolean viewModelStationFound = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOilType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        int viewModelStationFoundViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDiscountGet = null;
        java.lang.String viewModelOilTypeGet = null;
        java.lang.String viewModelPriceGet = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 (full rebind) + 0x80 (view model) + 0x1 (station name observable).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationName
                        viewModelStationName = viewModel.getStationName();
                    }
                    updateRegistration(0, viewModelStationName);


                    if (viewModelStationName != null) {
                        // read viewModel.stationName.get()
                        viewModelStationNameGet = viewModelStationName.get();
                    }
            }
            // Worked case: stationFound true gives View.GONE for contentLayout; false, or a null
            // view model or observable, gives View.VISIBLE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationFound
                        viewModelStationFound = viewModel.getStationFound();
                    }
                    updateRegistration(1, viewModelStationFound);


                    if (viewModelStationFound != null) {
                        // read viewModel.stationFound.get()
                        viewModelStationFoundGet = viewModelStationFound.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelStationFoundGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.stationFound.get() ? View.GONE : View.VISIBLE
                    viewModelStationFoundViewGONEViewVISIBLE = ((viewModelStationFoundGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationAddress
                        viewModelStationAddress = viewModel.getStationAddress();
                    }
                    updateRegistration(2, viewModelStationAddress);


                    if (viewModelStationAddress != null) {
                        // read viewModel.stationAddress.get()
                        viewModelStationAddressGet = viewModelStationAddress.get();
                    }
            }
            // Unlike the other blocks this one also requires a non-null view model, so with none
            // the five click views get a null listener.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {

                    // the listener object is cached and re-pointed at the current view model
                    OnClickListenerImpl listener = this.viewModelClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        this.viewModelClickListener = listener;
                    }
                    // setValue returns the same listener for a non-null model, so a rebind
                    // re-points the existing object instead of allocating a new one.
                    viewModelOnClickListener = listener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(3, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discount
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateRegistration(4, viewModelDiscount);


                    if (viewModelDiscount != null) {
                        // read viewModel.discount.get()
                        viewModelDiscountGet = viewModelDiscount.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oilType
                        viewModelOilType = viewModel.getOilType();
                    }
                    updateRegistration(5, viewModelOilType);


                    if (viewModelOilType != null) {
                        // read viewModel.oilType.get()
                        viewModelOilTypeGet = viewModelOilType.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(6, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // The five views share one listener, and each click passes the clicked view on to
        // onViewClick.
        if ((dirtyFlags & 0x180L) != 0) {

            this.clickView1.setOnClickListener(viewModelOnClickListener);
            this.clickView2.setOnClickListener(viewModelOnClickListener);
            this.clickView3.setOnClickListener(viewModelOnClickListener);
            this.clickView4.setOnClickListener(viewModelOnClickListener);
            this.oilTypeView.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The visibility value was derived under the same mask 0x182, from stationFound.
            this.contentLayout.setVisibility(viewModelStationFoundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationAddressView, viewModelStationAddressGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationNameView, viewModelStationNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oilTypeView, viewModelOilTypeGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each pass that runs the
         * 0x180 block.
         */
        private com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel value;
        public OnClickListenerImpl setValue(com.brimevex.carrental.ui.fragment.SupplyFragment.ViewModel value) {
            this.value = value;
            // A null model yields null, so no view is handed a listener without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue has been given a non-null
            // model.
            this.value.onViewClick(arg0);
        }
    }
}
