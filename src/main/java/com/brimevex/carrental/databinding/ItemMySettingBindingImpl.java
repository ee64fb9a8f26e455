/*
 * Keeps one settings row in step with a MySettingItemViewModel. Four observable fields drive the
 * row's visibility, title, subtitle and arrow visibility, and the plain int type is used as the
 * icon's image resource. setViewModel stores the model, sets bit 0x10 and requests a rebind.
 * executeBindings reads each field whose bit is set, registers listeners on the observables, and
 * writes the matching views. A later change in an observable reaches onFieldChange, which sets
 * only that field's bit, so the next pass rewrites only that view.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one settings row: the icon from type, title and subtitle texts, the arrow shown while
 * switchOn is true, and the whole row shown while visible is true.
 */
public class ItemMySettingBindingImpl extends ItemMySettingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView arrowText;

    public ItemMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views: the RelativeLayout root at 0, then icon, title, subtitle and arrow at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, registered under local ids 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.arrowText = (android.widget.TextView) bindings[4];
        this.arrowText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit present in every mask below, so all five views are
                // written on the next pass.
                mDirtyFlags = 0x20L;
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
        // The variable id is BR.vm even though the setter and field are named viewModel, so
        // callers of setVariable must use BR.vm.
        if (BR.vm == variableId) {
            setViewModel((com.brimevex.carrental.ui.vm.MySettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.brimevex.carrental.ui.vm.MySettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are told under BR.vm, the same id that setVariable accepts.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 visible, 1 title, 2 subtitle, 3
        // switchOn. ObservableBoolean and ObservableField both notify with BR._all, which each
        // handler checks before setting its bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSwitchOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchOn(androidx.databinding.ObservableBoolean ViewModelSwitchOn, int fieldId) {
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the flags under the lock keeps a change that arrives mid-pass
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.ui.vm.MySettingItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean viewModelSwitchOn = null;
        boolean viewModelVisibleGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelSwitchOnGet = false;
        int viewModelType = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is visible, viewModel and full rebind. Example: a pass after only switchOn
            // changed has dirtyFlags 0x8, which matches 0x3f and 0x38 but not this mask, so only
            // the arrow is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    // With a null viewModel this registers null, dropping the listener on the
                    // previous model's visible field.
                    updateRegistration(0, viewModelVisible);


                    // A null model or field leaves viewModelVisibleGet false, so the row is set to
                    // GONE below.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchOn
                        viewModelSwitchOn = viewModel.switchOn;
                    }
                    updateRegistration(3, viewModelSwitchOn);


                    // Likewise a missing model or switchOn field leaves false and hides the arrow.
                    if (viewModelSwitchOn != null) {
                        // read viewModel.switchOn.get()
                        viewModelSwitchOnGet = viewModelSwitchOn.get();
                    }
            }

            // type is an unobserved int, reread only when the model is replaced or on a full
            // rebind (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE rather than INVISIBLE, so a hidden row takes no space in its parent.
            this.mboundView0.setVisibility(viewModelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // type is passed as a drawable resource id; with no view model it is 0.
            this.iconImage.setImageResource(viewModelType);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.arrowText.setVisibility(viewModelSwitchOnGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.switchOn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
