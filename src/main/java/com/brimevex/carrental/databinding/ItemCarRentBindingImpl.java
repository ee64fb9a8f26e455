/*
 * Keeps one rent-row layout in step with its view model through a bit set of dirty flags. setVm,
 * invalidateAll and the nine onChange handlers each set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes those bits, clears them, and reads and writes
 * only the parts whose masks they hit. Each of the nine observable fields is watched under a fixed
 * local id from 0 to 8, and updateRegistration and the onFieldChange switch must use the same id.
 * The two commands are plain fields, so they are read again only when the view model is replaced
 * or everything is invalidated.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

/**
 * Binds one rent row: the car image, seven texts, the more button's visibility, and the
 * row and more-button commands.
 */
public class ItemCarRentBindingImpl extends ItemCarRentBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by plain id; all ten come from the binding indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 of the bindings array; it follows vm.carImage and is rewritten only when bit 0, 9 or
     * 10 is dirty.
     */
    private final android.widget.ImageView carImage;
    /**
     * Shows vm.carName. mboundView3 to mboundView8 show brand, carType, transmission, mileage,
     * location and rentPrice in that order, matching flag bits 1 to 7.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * Index 9; its visibility follows vm.visibility and its clicks go to vm.moreCommand.
     */
    private final android.widget.ImageView moreImage;

    /**
     * mapBindings walks the root and collects 10 views into an array indexed 0 to 9, which the
     * private constructor then casts to their types.
     */
    public ItemCarRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each index is cast to the view type at that layout position; a mismatch fails here with
     * ClassCastException.
     */
    private ItemCarRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed fields, registered under local ids 0 to 8.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the view carried for lookup once it has been captured; each bound
        // view gets the same treatment.
        this.mboundView0.setTag(null);
        this.carImage = (android.widget.ImageView) bindings[1];
        this.carImage.setTag(null);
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
        this.moreImage = (android.widget.ImageView) bindings[9];
        this.moreImage.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Leaves only bit 10 set, so the first pass fills every view even if setVm is never
        // called; with no vm the texts are cleared and visibility gets 0.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. Bit 10 alone is enough because every mask in executeBindings
     * contains 0x400, so all nine fields and both commands are reread. Any pending bits it
     * overwrites are covered by that full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Runs outside the lock; the actual view writes happen later in executeBindings, not here.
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
        if (BR.vm == variableId) {
            setVm((com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in, so bits already pending survive until the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Lets listeners on this binding's vm property see the replacement.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCarImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTransmission((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 8 are ignored and no rebind is scheduled.
        return false;
    }
    /**
     * Acts only on BR._all, the id ObservableField.set notifies with. It sets bit 0 (0x1), which
     * only mask 0x601 contains, so just carImage is reread and rebound.
     */
    private boolean onChangeVmCarImage(androidx.databinding.ObservableField<java.lang.String> VmCarImage, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), matched only by mask 0x602, which rereads carName and rewrites mboundView2; any
     * other property id returns false.
     */
    private boolean onChangeVmCarName(androidx.databinding.ObservableField<java.lang.String> VmCarName, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), matched only by 0x604, which refreshes mboundView3 from brand.
     */
    private boolean onChangeVmBrand(androidx.databinding.ObservableField<java.lang.String> VmBrand, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), matched only by 0x608, which refreshes mboundView4 from carType.
     */
    private boolean onChangeVmCarType(androidx.databinding.ObservableField<java.lang.String> VmCarType, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), matched only by 0x610, which refreshes mboundView5 from transmission.
     */
    private boolean onChangeVmTransmission(androidx.databinding.ObservableField<java.lang.String> VmTransmission, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), matched only by 0x620, which refreshes mboundView6 from mileage.
     */
    private boolean onChangeVmMileage(androidx.databinding.ObservableField<java.lang.String> VmMileage, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), matched only by 0x640, which refreshes mboundView7 from location.
     */
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), matched only by 0x680, which refreshes mboundView8 from rentPrice.
     */
    private boolean onChangeVmRentPrice(androidx.databinding.ObservableField<java.lang.String> VmRentPrice, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt also notifies with BR._all. Bit 8 (0x100) is matched only by 0x700, which
     * rereads the int and calls moreImage.setVisibility.
     */
    private boolean onChangeVmVisibility(androidx.databinding.ObservableInt VmVisibility, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        // Read once into a local, so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.brimevex.carrental.ui.fragment.CarRentFragment.ItemMyListViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCarImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarName = null;
        androidx.databinding.ObservableField<java.lang.String> vmBrand = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarType = null;
        androidx.databinding.ObservableField<java.lang.String> vmTransmission = null;
        androidx.databinding.ObservableField<java.lang.String> vmMileage = null;
        androidx.databinding.ObservableField<java.lang.String> vmLocation = null;
        androidx.databinding.ObservableField<java.lang.String> vmRentPrice = null;
        androidx.databinding.ObservableInt vmVisibility = null;
        java.lang.String vmCarImageGet = null;
        java.lang.String vmCarNameGet = null;
        java.lang.String vmBrandGet = null;
        java.lang.String vmCarTypeGet = null;
        java.lang.String vmTransmissionGet = null;
        java.lang.String vmMileageGet = null;
        java.lang.String vmLocationGet = null;
        java.lang.String vmRentPriceGet = null;
        // Stays 0 when vm or vm.visibility is null; 0 is View.VISIBLE, so the more button then
        // shows.
        int vmVisibilityGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand vmClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand vmMoreCommand = null;

        // 0x7ff covers bits 0 to 10; with no bit set nothing is read, and no write block below can
        // match either.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 means bit 0 (carImage), bit 9 (vm replaced) or bit 10 (full invalidate).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.carImage
                        vmCarImage = vm.carImage;
                    }
                    // Runs even when vmCarImage is null. It moves the listener under local id 0
                    // onto the current observable, or removes it, so changes in a replaced view
                    // model no longer mark this row dirty.
                    updateRegistration(0, vmCarImage);


                    if (vmCarImage != null) {
                        // read vm.carImage.get()
                        vmCarImageGet = vmCarImage.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.carName
                        vmCarName = vm.carName;
                    }
                    updateRegistration(1, vmCarName);


                    if (vmCarName != null) {
                        // read vm.carName.get()
                        vmCarNameGet = vmCarName.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.brand
                        vmBrand = vm.brand;
                    }
                    updateRegistration(2, vmBrand);


                    if (vmBrand != null) {
                        // read vm.brand.get()
                        vmBrandGet = vmBrand.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.carType
                        vmCarType = vm.carType;
                    }
                    updateRegistration(3, vmCarType);


                    if (vmCarType != null) {
                        // read vm.carType.get()
                        vmCarTypeGet = vmCarType.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.transmission
                        vmTransmission = vm.transmission;
                    }
                    updateRegistration(4, vmTransmission);


                    if (vmTransmission != null) {
                        // read vm.transmission.get()
                        vmTransmissionGet = vmTransmission.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.mileage
                        vmMileage = vm.mileage;
                    }
                    updateRegistration(5, vmMileage);


                    if (vmMileage != null) {
                        // read vm.mileage.get()
                        vmMileageGet = vmMileage.get();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.location
                        vmLocation = vm.location;
                    }
                    updateRegistration(6, vmLocation);


                    if (vmLocation != null) {
                        // read vm.location.get()
                        vmLocationGet = vmLocation.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.rentPrice
                        vmRentPrice = vm.rentPrice;
                    }
                    updateRegistration(7, vmRentPrice);


                    if (vmRentPrice != null) {
                        // read vm.rentPrice.get()
                        vmRentPriceGet = vmRentPrice.get();
                    }
            }

            // 0x700 is bit 8 plus bits 9 and 10; visibility is an ObservableInt, so its value is
            // an int, not a string.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.visibility
                        vmVisibility = vm.visibility;
                    }
                    updateRegistration(8, vmVisibility);


                    if (vmVisibility != null) {
                        // read vm.visibility.get()
                        vmVisibilityGet = vmVisibility.get();
                    }
            }

            // Only bits 9 and 10 lead here. The commands have no listener, so a later reassignment
            // of vm.clickCommand or vm.moreCommand shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (vm != null) {
                        // read vm.clickCommand
                        vmClickCommand = vm.clickCommand;
                        // read vm.moreCommand
                        vmMoreCommand = vm.moreCommand;
                    }
            }
        }
        // Writes use the same masks as the reads, so each view is written only in a pass that read
        // its value.
        if ((dirtyFlags & 0x601L) != 0) {

            // The call receives the view, the vm.carImage string (null when vm or the field is
            // null) and the img_default_large drawable, which is looked up on every pass that
            // reaches this block.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.a(this.carImage, vmCarImageGet, getDrawableFromResource(carImage, R.drawable.img_default_large));
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged; a
            // null value empties it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCarNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBrandGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCarTypeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTransmissionGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMileageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmLocationGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmRentPriceGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The int is passed straight through, so vm.visibility has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.moreImage.setVisibility(vmVisibilityGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The whole row goes to vm.clickCommand and the more image to vm.moreCommand; when vm
            // is null both calls receive null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.mboundView0, vmClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.moreImage, vmMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.carImage
        flag 1 (0x2L): vm.carName
        flag 2 (0x4L): vm.brand
        flag 3 (0x8L): vm.carType
        flag 4 (0x10L): vm.transmission
        flag 5 (0x20L): vm.mileage
        flag 6 (0x40L): vm.location
        flag 7 (0x80L): vm.rentPrice
        flag 8 (0x100L): vm.visibility
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
