/*
 * Binds one list row to an InfoFragment news item view model and hands row clicks to an item click
 * listener. The setters and the field callbacks only set bits in mDirtyFlags under the lock and
 * ask for a rebind. executeBindings takes and clears those bits, reads only the affected
 * observable fields, keeps each one registered in a numbered slot, and writes the logo image and
 * three text views. Clicks go through one OnClickListener object with id 1, which is attached to
 * the root on a full rebind and calls _internalCallbackOnClick. That callback reads the current
 * view model and listener at the moment of the click.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;

public class ItemNewsList2BindingImpl extends ItemNewsList2Binding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemNewsList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 1 is the logo handed up to the base class, and indices 0,
        // 2, 3 and 4 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, numbered 0 to 3 for publishTime, imageUrl, sourceName and title,
        // as onFieldChange and executeBindings use them.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        // logoImage is assigned by the superclass constructor, so its tag can only be cleared
        // after super returns.
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[4];
        this.summaryText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // Must come after clickListener is created, because the first pass it schedules attaches
        // that listener to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit: it is in the 0x5f guard, in each field mask from
                // 0x51 to 0x58, and it is the only bit that attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm and BR.listener are accepted; other ids return false, and a value of the
        // wrong type for either throws ClassCastException.
        if (BR.vm == variableId) {
            setNewsItemViewModel((com.brimevex.carrental.ui.fragment.InfoFragment.NewsItemViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setOnItemClickListener((com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItemViewModel(@Nullable com.brimevex.carrental.ui.fragment.InfoFragment.NewsItemViewModel NewsItemViewModel) {
        this.mNewsItemViewModel = NewsItemViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so a new model rereads and re-registers all four
            // fields; with null, every text and the image URL are bound as null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x20 is in no mask in executeBindings: for example, 0x20 & 0x5f is 0, so a listener
            // change alone writes no view, and the new listener is simply used at the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemViewModelPublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemViewModelSourceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelPublishTime(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelPublishTime, int fieldId) {
        // ObservableField reports set() with field id 0; only that marks publishTime dirty and
        // returns true, so a rebind follows, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelSourceName(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelSourceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NewsItemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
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
            // Copy and clear share one lock, so a set() that arrives during this pass leaves a bit
            // behind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemViewModelPublishTimeGet = null;
        // The model is read once, so the whole pass uses one instance even if setNewsItemViewModel
        // runs meanwhile.
        com.brimevex.carrental.ui.fragment.InfoFragment.NewsItemViewModel newsItemViewModel = mNewsItemViewModel;
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String newsItemViewModelImageUrlGet = null;
        java.lang.String newsItemViewModelSourceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelTitle = null;
        java.lang.String newsItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelSourceName = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemViewModelPublishTime = null;

        // 0x5f is bits 0x1 to 0x10 plus 0x40; if none of them is set, no field is read and no view
        // written.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.publishTime
                        newsItemViewModelPublishTime = newsItemViewModel.publishTime;
                    }
                // Passing null drops the old observable from slot 0, so a previous item's later
                // changes no longer mark this row dirty.
                updateRegistration(0, newsItemViewModelPublishTime);

                        if (newsItemViewModelPublishTime != null) {
                            // read newsItemViewModel.publishTime.get()
                            newsItemViewModelPublishTimeGet = newsItemViewModelPublishTime.get();
                        }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.imageUrl
                        newsItemViewModelImageUrl = newsItemViewModel.imageUrl;
                    }
                updateRegistration(1, newsItemViewModelImageUrl);

                        if (newsItemViewModelImageUrl != null) {
                            // read newsItemViewModel.imageUrl.get()
                            newsItemViewModelImageUrlGet = newsItemViewModelImageUrl.get();
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.sourceName
                        newsItemViewModelSourceName = newsItemViewModel.sourceName;
                    }
                updateRegistration(2, newsItemViewModelSourceName);

                        if (newsItemViewModelSourceName != null) {
                            // read newsItemViewModel.sourceName.get()
                            newsItemViewModelSourceNameGet = newsItemViewModelSourceName.get();
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (newsItemViewModel != null) {
                        // read newsItemViewModel.title
                        newsItemViewModelTitle = newsItemViewModel.title;
                    }
                updateRegistration(3, newsItemViewModelTitle);

                        if (newsItemViewModelTitle != null) {
                            // read newsItemViewModel.title.get()
                            newsItemViewModelTitleGet = newsItemViewModelTitle.get();
                        }
            }
        }
        // The URL goes with the splash_logo drawable; a null URL from a missing model or field is
        // still passed.
        if ((dirtyFlags & 0x52L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.a(this.logoImage, newsItemViewModelImageUrlGet, getDrawableFromResource(logoImage, R.drawable.splash_logo));
        }
        // Only a full rebind attaches the listener; 0x10 and 0x20 do not need to, since the same
        // clickListener object stays in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Pairing as written: titleText shows sourceName, dateText publishTime and summaryText
            // title, each when its own bit, 0x10 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsItemViewModelSourceNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, newsItemViewModelPublishTimeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, newsItemViewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // newsItemViewModel
        com.brimevex.carrental.ui.fragment.InfoFragment.NewsItemViewModel newsItemViewModel = mNewsItemViewModel;
        // onItemClickListener
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        // With no listener the click is dropped; otherwise the listener gets whichever view model
        // is current, which may be null.
        if (onItemClickListenerJavaLangObjectNull) {



            onItemClickListener.onItemClick(newsItemViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemViewModel.publishTime
        flag 1 (0x2L): newsItemViewModel.imageUrl
        flag 2 (0x4L): newsItemViewModel.sourceName
        flag 3 (0x8L): newsItemViewModel.title
        flag 4 (0x10L): newsItemViewModel
        flag 5 (0x20L): onItemClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
