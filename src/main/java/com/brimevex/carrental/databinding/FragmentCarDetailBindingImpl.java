/*
 * Binds a car-detail screen made of seven clickable rows, each an included setting_item_cardetail
 * layout with its own child binding. When the view model is set or a full rebind is requested,
 * executeBindings hands each child binding one SettingItemViewModel taken from the view model. It
 * then runs each child's pending bindings, so the rows update in the same pass. Clicks on any
 * row's container go to the view model's single onClick handler, and the clicked view tells the
 * rows apart. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to all seven
 * children, keeping parent and rows in step.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.fragment.CarDetailFragment.ViewModel;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;

public class FragmentCarDetailBindingImpl extends FragmentCarDetailBinding implements OnClickListener.Listener {

    /**
     * 15 slots: the root at 0, the seven row containers at 1 to 7, and their child bindings at 8
     * to 14.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);

    private static final SparseIntArray viewsWithIds;
    /**
     * Seven click wrappers, one per row with callback ids 1 to 7, are created in the constructor
     * and attached on a full rebind; every id ends in the same viewModel.onClick call.
     */
    private final View.OnClickListener secondItemClickListener;
    private final View.OnClickListener thirdItemClickListener;
    private final View.OnClickListener firstItemClickListener;
    private final View.OnClickListener seventhItemClickListener;
    private final View.OnClickListener fourthItemClickListener;
    private final View.OnClickListener fifthItemClickListener;
    private final View.OnClickListener sixthItemClickListener;
    // Bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    private final FrameLayout firstItemLayout;

    /**
     * Child binding for the first row; it and the other six are registered with
     * setContainedBinding as children of this binding.
     */
    private final SettingItemCardetailBinding firstItemBinding;

    private final FrameLayout secondItemLayout;

    private final SettingItemCardetailBinding secondItemBinding;

    private final FrameLayout thirdItemLayout;

    private final SettingItemCardetailBinding thirdItemBinding;

    private final FrameLayout fourthItemLayout;

    private final SettingItemCardetailBinding fourthItemBinding;

    private final FrameLayout fifthItemLayout;

    private final SettingItemCardetailBinding fifthItemBinding;

    private final FrameLayout sixthItemLayout;

    private final SettingItemCardetailBinding sixthItemBinding;

    private final FrameLayout seventhItemLayout;

    private final SettingItemCardetailBinding seventhItemBinding;

    static {
        // Container slot 1 receives the setting_item_cardetail include, whose binding is stored at
        // slot 8; each line below moves both up by one, ending at container 7 and slot 14.
        includedLayouts.setIncludes(1, new String[]{"setting_item_cardetail"}, new int[]{8}, new int[]{R.layout.setting_item_cardetail});
        includedLayouts.setIncludes(2, new String[]{"setting_item_cardetail"}, new int[]{9}, new int[]{R.layout.setting_item_cardetail});
        includedLayouts.setIncludes(3, new String[]{"setting_item_cardetail"}, new int[]{10}, new int[]{R.layout.setting_item_cardetail});
        includedLayouts.setIncludes(4, new String[]{"setting_item_cardetail"}, new int[]{11}, new int[]{R.layout.setting_item_cardetail});
        includedLayouts.setIncludes(5, new String[]{"setting_item_cardetail"}, new int[]{12}, new int[]{R.layout.setting_item_cardetail});
        includedLayouts.setIncludes(6, new String[]{"setting_item_cardetail"}, new int[]{13}, new int[]{R.layout.setting_item_cardetail});
        includedLayouts.setIncludes(7, new String[]{"setting_item_cardetail"}, new int[]{14}, new int[]{R.layout.setting_item_cardetail});
        // null means no views are collected by id alone, so only tagged views and the includes
        // fill the array.
        viewsWithIds = null;
    }

    public FragmentCarDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, includedLayouts, viewsWithIds));
    }

    private FragmentCarDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // With 0 observable fields, this binding never registers a field, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.firstItemLayout = (FrameLayout) objArr[1];
        this.firstItemLayout.setTag(null);
        this.firstItemBinding = (SettingItemCardetailBinding) objArr[8];
        setContainedBinding(this.firstItemBinding);
        this.secondItemLayout = (FrameLayout) objArr[2];
        this.secondItemLayout.setTag(null);
        this.secondItemBinding = (SettingItemCardetailBinding) objArr[9];
        setContainedBinding(this.secondItemBinding);
        this.thirdItemLayout = (FrameLayout) objArr[3];
        this.thirdItemLayout.setTag(null);
        this.thirdItemBinding = (SettingItemCardetailBinding) objArr[10];
        setContainedBinding(this.thirdItemBinding);
        this.fourthItemLayout = (FrameLayout) objArr[4];
        this.fourthItemLayout.setTag(null);
        this.fourthItemBinding = (SettingItemCardetailBinding) objArr[11];
        setContainedBinding(this.fourthItemBinding);
        this.fifthItemLayout = (FrameLayout) objArr[5];
        this.fifthItemLayout.setTag(null);
        this.fifthItemBinding = (SettingItemCardetailBinding) objArr[12];
        setContainedBinding(this.fifthItemBinding);
        this.sixthItemLayout = (FrameLayout) objArr[6];
        this.sixthItemLayout.setTag(null);
        this.sixthItemBinding = (SettingItemCardetailBinding) objArr[13];
        setContainedBinding(this.sixthItemBinding);
        this.seventhItemLayout = (FrameLayout) objArr[7];
        this.seventhItemLayout.setTag(null);
        this.seventhItemBinding = (SettingItemCardetailBinding) objArr[14];
        setContainedBinding(this.seventhItemBinding);
        setRootTag(view);
        // These ids are what onCallbackClick receives for each row.
        this.secondItemClickListener = new OnClickListener(this, 2);
        this.thirdItemClickListener = new OnClickListener(this, 3);
        this.firstItemClickListener = new OnClickListener(this, 1);
        this.seventhItemClickListener = new OnClickListener(this, 7);
        this.fourthItemClickListener = new OnClickListener(this, 4);
        this.fifthItemClickListener = new OnClickListener(this, 5);
        this.sixthItemClickListener = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, then invalidates each child too, so the child's own
            // views are redrawn when this binding executes it.
            this.dirtyFlags = 2L;
        }
        this.firstItemBinding.invalidateAll();
        this.secondItemBinding.invalidateAll();
        this.thirdItemBinding.invalidateAll();
        this.fourthItemBinding.invalidateAll();
        this.fifthItemBinding.invalidateAll();
        this.sixthItemBinding.invalidateAll();
        this.seventhItemBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; after that, any child with pending work
            // also counts, and the check stops at the first such child.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItemBinding.hasPendingBindings() || this.secondItemBinding.hasPendingBindings() || this.thirdItemBinding.hasPendingBindings() || this.fourthItemBinding.hasPendingBindings() || this.fifthItemBinding.hasPendingBindings() || this.sixthItemBinding.hasPendingBindings() || this.seventhItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 5 is accepted; any other id returns false.
        if (5 != i) {
            return false;
        }
        setViewModel((ViewModel) obj);
        return true;
    }

    @Override // com.brimevex.carrental.databinding.FragmentCarDetailBinding
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is enough to reassign the seven row models on the next pass without attaching
            // the click listeners again.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdItemBinding.setLifecycleOwner(lifecycleOwner);
        this.fourthItemBinding.setLifecycleOwner(lifecycleOwner);
        this.fifthItemBinding.setLifecycleOwner(lifecycleOwner);
        this.sixthItemBinding.setLifecycleOwner(lifecycleOwner);
        this.seventhItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // No field is ever registered, so there is no change to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        SettingItemViewModel firstItem;
        SettingItemViewModel secondItem;
        SettingItemViewModel thirdItem;
        SettingItemViewModel fourthItem;
        SettingItemViewModel fifthItem;
        SettingItemViewModel sixthItem;
        SettingItemViewModel seventhItem;
        ViewModel viewModel;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a request made during the pass
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // With no view model, every row gets a null model. The items are read directly without
        // observing them, so replacing viewModel.carModel and the others later does not refresh
        // the rows until setViewModel or invalidateAll runs.
        if ((flags & 3) == 0 || viewModel == null) {
            firstItem = null;
            secondItem = null;
            thirdItem = null;
            fourthItem = null;
            fifthItem = null;
            sixthItem = null;
            seventhItem = null;
        } else {
            // Row order: first carModel, second plateNumber, third vinNumber, fourth engineNumber,
            // fifth registrationDate, sixth inspectionDate, seventh insuranceDate.
            firstItem = viewModel.carModel;
            secondItem = viewModel.plateNumber;
            fourthItem = viewModel.engineNumber;
            seventhItem = viewModel.insuranceDate;
            sixthItem = viewModel.inspectionDate;
            thirdItem = viewModel.vinNumber;
            fifthItem = viewModel.registrationDate;
        }
        // Row click listeners are attached only on a full rebind; setting a new view model alone
        // (bit 1) keeps them, and each click reads this.viewModel at click time.
        if ((flags & 2) != 0) {
            this.firstItemLayout.setOnClickListener(this.firstItemClickListener);
            this.secondItemLayout.setOnClickListener(this.secondItemClickListener);
            this.thirdItemLayout.setOnClickListener(this.thirdItemClickListener);
            this.fourthItemLayout.setOnClickListener(this.fourthItemClickListener);
            this.fifthItemLayout.setOnClickListener(this.fifthItemClickListener);
            this.sixthItemLayout.setOnClickListener(this.sixthItemClickListener);
            this.seventhItemLayout.setOnClickListener(this.seventhItemClickListener);
        }
        // Either bit triggers handing models to the rows; with a null view model, every row gets
        // null.
        if ((flags & 3) != 0) {
            this.firstItemBinding.setModel(firstItem);
            this.secondItemBinding.setModel(secondItem);
            this.thirdItemBinding.setModel(thirdItem);
            this.fourthItemBinding.setModel(fourthItem);
            this.fifthItemBinding.setModel(fifthItem);
            this.sixthItemBinding.setModel(sixthItem);
            this.seventhItemBinding.setModel(seventhItem);
        }
        // Child bindings are executed on every pass, even when this binding's own flags were zero,
        // so work pending in a row is applied together with the parent.
        executeBindingsOn(this.firstItemBinding);
        executeBindingsOn(this.secondItemBinding);
        executeBindingsOn(this.thirdItemBinding);
        executeBindingsOn(this.fourthItemBinding);
        executeBindingsOn(this.fifthItemBinding);
        executeBindingsOn(this.sixthItemBinding);
        executeBindingsOn(this.seventhItemBinding);
    }

    @Override // com.brimevex.carrental.generated.callback.OnClickListener.Listener
    public final void onCallbackClick(int i, View view) {
        boolean hasViewModel;
        switch (i) {
            case 1: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 2: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 3: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 4: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 5: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 6: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            case 7: {
                ViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    viewModel.onClick(view);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
