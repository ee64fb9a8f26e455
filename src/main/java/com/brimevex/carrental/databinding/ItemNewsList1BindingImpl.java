/*
 * Keeps one news row (a root layout, three text views and one image) in step with an item view
 * model. The setters and the field-change callbacks only set bits in mDirtyFlags under the lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads just the affected
 * values and writes just the affected views. Each of the view model's four observable string
 * fields is watched through a numbered registration slot, so calling set() on one of them comes
 * back through onFieldChange, marks its bit and leads to another pass. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

/**
 * Binds one list row to a NewsFragment.ItemViewModel. In mDirtyFlags, bits 0x1, 0x2, 0x4 and 0x8
 * mark the publishTime, title, image and source fields. Bit 0x10 marks a new view model and bit
 * 0x20 a full rebind.
 */
public class ItemNewsList1BindingImpl extends ItemNewsList1Binding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * entries; every view used here comes from binding indices 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final android.widget.ImageView thumbImage;

    public ItemNewsList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array that mapBindings fills, and the private constructor reads
        // indices 0 to 4 from it, so the two numbers must agree or an index falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register: one for each slot, 0
        // to 3, that executeBindings passes to updateRegistration.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already located each view, so its tag is cleared here; setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[3];
        this.summaryText.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[4];
        this.thumbImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get values even before any variable is set; with
        // no view model, every text and the image path are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask tested in
                // executeBindings, so that one bit makes every branch run and older bits would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until a pass clears the flags, and becomes true
            // again as soon as any setter or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false without touching state, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItemViewModel((com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 is inside every mask, so swapping the model rereads the click command and all
            // four fields and moves all four registrations to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 publishTime, 1 title, 2
        // image, 3 source. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelPublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelPublishTime(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPublishTime, int fieldId) {
        // An ObservableField reports set() with field id 0, so only that case marks publishTime
        // dirty and returns true so a rebind follows; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelImage(androidx.databinding.ObservableField<java.lang.String> ItemViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSource(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only branches whose bits are set run. For example, an image change sets 0x4 alone, so only
     * the 0x34 branches run and only thumbImage is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a set() that arrives while
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelPublishTimeGet = null;
        java.lang.String itemViewModelTitleGet = null;
        // The model is read once into a local, so one pass works against a single instance even if
        // setItemViewModel runs meanwhile.
        com.brimevex.carrental.ui.fragment.NewsFragment.ItemViewModel itemViewModel = mItemViewModel;
        com.kelin.mvvmlight.command.ReplyCommand itemViewModelClickCommand = null;
        java.lang.String itemViewModelSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPublishTime = null;
        java.lang.String itemViewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSource = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelImage = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelTitle = null;

        // 0x3f covers all six bits; when it yields zero nothing is read, and every later test
        // fails too, so no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click command has no registration slot, so it is reread only for a new model
            // (0x10) or a full rebind (0x20), never for a field change.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.clickCommand
                        itemViewModelClickCommand = itemViewModel.getClickCommand();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.publishTime
                        itemViewModelPublishTime = itemViewModel.getPublishTime();
                    }
                // This runs even when the field is null, which drops whatever slot 0 watched
                // before, so an old item's later changes stop marking this row dirty.
                updateRegistration(0, itemViewModelPublishTime);

                        // With a missing model or field, the string stays null, and that null is
                        // what summaryText receives below.
                        if (itemViewModelPublishTime != null) {
                            // read itemViewModel.publishTime.get()
                            itemViewModelPublishTimeGet = itemViewModelPublishTime.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.title
                        itemViewModelTitle = itemViewModel.getTitle();
                    }
                updateRegistration(1, itemViewModelTitle);

                        if (itemViewModelTitle != null) {
                            // read itemViewModel.title.get()
                            itemViewModelTitleGet = itemViewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.image
                        itemViewModelImage = itemViewModel.getImage();
                    }
                updateRegistration(2, itemViewModelImage);

                        if (itemViewModelImage != null) {
                            // read itemViewModel.image.get()
                            itemViewModelImageGet = itemViewModelImage.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.source
                        itemViewModelSource = itemViewModel.getSource();
                    }
                updateRegistration(3, itemViewModelSource);

                        if (itemViewModelSource != null) {
                            // read itemViewModel.source.get()
                            itemViewModelSourceGet = itemViewModelSource.get();
                        }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The command passed here may be null when there is no view model.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.a(this.rootLayout, itemViewModelClickCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Pairing as written: titleText shows the title, dateText the source and summaryText
            // the publish time, each only when its own bit, 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemViewModelSourceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, itemViewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image path goes with the img_default_large drawable and the value 10 as given;
            // the call is made even when the path is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.a(this.thumbImage, itemViewModelImageGet, getDrawableFromResource(thumbImage, R.drawable.img_default_large), 10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
