/*
 * Binds one news page: a title text, an image and a click command on the container are filled from
 * an item view model. The title and image are observable strings, observed under local ids 0 and
 * 1. The click command is not observable, so it is read again only when the model is set or
 * everything is invalidated. Setters and change callbacks set bits in mDirtyFlags; executeBindings
 * reads and clears them and updates only the views whose masks match.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.fragment.NewsFragment;

public class ItemNewsScrollBindingImpl extends ItemNewsScrollBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleText;

    public ItemNewsScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root layout, the container, the image view and
        // the title text, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the title and the image string.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in masks 0xd, 0xc and 0xe, so the first pass sets the title, the
                // click command and the image.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            // Only BR.item is accepted; any other id returns false.
            setItemViewModel((NewsFragment.ItemNewsScrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(NewsFragment.ItemNewsScrollViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 is likewise in all three masks, so a new model updates every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls only in mask 0xd, so just the title is reread and set.
     */
    private boolean onChangeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0xe, so just the image string is reread and passed on.
     */
    private boolean onChangeItemViewModelImage(androidx.databinding.ObservableField<java.lang.String> ItemViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during the update
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand itemViewModelClickCommand = null;
        java.lang.String itemViewModelTitle = null;
        com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelImage = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelImage1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle1 = itemViewModel.getTitle();
                    }
                    updateRegistration(0, itemViewModelTitle1);


                    if (itemViewModelTitle1 != null) {
                        // read itemViewModel.title.get()
                        itemViewModelTitle = itemViewModelTitle1.get();
                    }
            }
            // Mask 0xc has only the model and invalidate bits, so a title or image change (0x1 or
            // 0x2) does not reread the click command.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.clickCommand
                        itemViewModelClickCommand = itemViewModel.getClickCommand();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.image
                        itemViewModelImage1 = itemViewModel.getImage();
                    }
                    updateRegistration(1, itemViewModelImage1);


                    if (itemViewModelImage1 != null) {
                        // read itemViewModel.image.get()
                        itemViewModelImage = itemViewModelImage1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The container and the click command are passed on; the command is null when no model
            // is set.
            ViewBindingAdapter.a(this.containerLayout, itemViewModelClickCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image view, the image string, the img_default_large drawable and 10 are passed
            // on for bits 0x2, 0x4 or 0x8.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.a(this.imageView, itemViewModelImage, getDrawableFromResource(imageView, R.drawable.img_default_large), 10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title may be null when there is no model or the field holds null.
            TextViewBindingAdapter.setText(this.titleText, itemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.title
        flag 1 (0x2L): itemViewModel.image
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
