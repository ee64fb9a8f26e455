/*
 * Binds an image upload row to CertImageUploadActivity.ItemViewModel. titleText shows imagePath
 * and is visible only while editable is true, avatarImage is passed imageUrl through the image
 * ViewBindingAdapter.a, and a click on avatarImage runs the model's pick command.
 * setItemViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags under the object lock,
 * and executeBindings takes and clears them and updates only the views those bits cover. Bits 0x1,
 * 0x2 and 0x4 stand for the observables in slots 0, 1 and 2 (imagePath, imageUrl, editable), 0x8
 * for the item variable and 0x10 for a full refresh. Clicks read the model at click time and do
 * not use the flags.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.brimevex.carrental.ui.activity.CertImageUploadActivity;

import kotlin.Unit;

public class ItemCertImageUploadBindingImpl extends ItemCertImageUploadBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final com.brimevex.common.widget.RoundImageView avatarImage;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public ItemCertImageUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The three entries are: index 0 the root LinearLayout, index 1 titleText and index 2
        // avatarImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCertImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.avatarImage = (com.brimevex.common.widget.RoundImageView) bindings[2];
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above, before this call, so the first pass, which
        // carries 0x10, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings. It is also the only bit that
                // passes the 0x10 block that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItemViewModel((com.brimevex.carrental.ui.activity.CertImageUploadActivity.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(com.brimevex.carrental.ui.activity.CertImageUploadActivity.ItemViewModel itemViewModel) {
        // 0x8 is in 0x19, 0x1a and 0x1c but not in the 0x10-only block. A new model therefore
        // re-reads and re-registers all three fields, while the click listener stays as attached.
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 imagePath, 1 imageUrl, 2 editable. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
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
    private boolean onCheckedChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // The ObservableBoolean follows the same fieldId 0 rule as the two string fields and marks
        // 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock, so a change made during this pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelImagePathGet = null;
        boolean itemViewModelEditableGet = false;
        androidx.databinding.ObservableBoolean itemViewModelEditable = null;
        int itemViewModelEditableViewVISIBLEViewGONE = 0;
        com.brimevex.carrental.ui.activity.CertImageUploadActivity.ItemViewModel itemViewModel = this.itemViewModel;
        java.lang.String itemViewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelImagePath = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelImageUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.imagePath
                        itemViewModelImagePath = itemViewModel.getImagePath();
                    }
                    // Registering with the current field, null included, moves slot 0's listener
                    // off any earlier model's field.
                    updateRegistration(0, itemViewModelImagePath);


                    if (itemViewModelImagePath != null) {
                        // read itemViewModel.imagePath.get()
                        itemViewModelImagePathGet = itemViewModelImagePath.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.imageUrl
                        itemViewModelImageUrl = itemViewModel.getImageUrl();
                    }
                    updateRegistration(1, itemViewModelImageUrl);


                    if (itemViewModelImageUrl != null) {
                        // read itemViewModel.imageUrl.get()
                        itemViewModelImageUrlGet = itemViewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.editable
                        itemViewModelEditable = itemViewModel.getEditable();
                    }
                    updateRegistration(2, itemViewModelEditable);


                    // If the model or its editable field is null, itemViewModelEditableGet keeps
                    // its default of false, so titleText gets GONE and takes no space in the
                    // layout. A value of true gives VISIBLE.
                    if (itemViewModelEditable != null) {
                        // read itemViewModel.editable.get()
                        itemViewModelEditableGet = itemViewModelEditable.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemViewModelEditableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read itemViewModel.editable.get() ? View.VISIBLE : View.GONE
                    itemViewModelEditableViewVISIBLEViewGONE = ((itemViewModelEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback6 never changes, so it is attached only on a full refresh (0x10), not when
            // the model or a field changes.
            this.avatarImage.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelImagePathGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility shares the 0x1c mask with the editable read, so it changes with editable,
            // the model or a full refresh.
            this.titleText.setVisibility(itemViewModelEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model or a null imageUrl field passes null to the adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.a(this.avatarImage, itemViewModelImageUrlGet);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId, View callbackView) {
        // sourceId is not checked, because this binding creates only one callback (id 1). The
        // model is read when the click happens, so the model set most recently is used even before
        // a rebind. Nothing runs if the model or its command is null.
        CertImageUploadActivity.ItemViewModel itemViewModel = this.itemViewModel;
        if (itemViewModel != null) {
            // run itemViewModel.imageClickCommand when it is set
            ReplyCommand<Unit> itemViewModelImageClickCommand = itemViewModel.getPickCommand();
            if (itemViewModelImageClickCommand != null) {
                itemViewModelImageClickCommand.execute();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
