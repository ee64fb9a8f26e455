/*
 * Binds one news list row: an image view and three text views inside a relative layout are filled
 * from a news item view model's four observable string fields, and a click on the row hands the
 * item to an item-click listener. The setters and the field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * lock, then updates just the views whose masks match. Each observable field is registered under a
 * local id from 0 to 3, so a later change to it comes back through onFieldChange with that id. The
 * row's click listener is built once with source id 1 and routes every click to onViewClick.
 */
package com.brimevex.carrental.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.fragment.InfoFragment;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;

public class ItemNewsListBindingImpl extends ItemNewsListBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views found only by id, so
     * mapBindings fills the bindings array from tagged views alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView sourceText;
    private final android.widget.TextView dateText;
    // listeners
    private final android.view.View.OnClickListener newsSourceMboundView11andNewsItemViewModelListener;

    public ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root layout at index 0, the image view at 1 and
        // the three text views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields: title, imageUrl, sourceName and publishTime. They use
        // local ids 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is cleared after mapping, because the tag was only used by mapBindings
        // to find the view.
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[3];
        this.sourceText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        newsSourceMboundView11andNewsItemViewModelListener = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x40, which is part of every mask tested in executeBindings
        // (0x5f, 0x51, 0x52, 0x54, 0x58 and 0x40), so the first pass fills every view and sets the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The other bits can be overwritten rather than OR-ed in, because 0x40 alone
                // already selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.vm carries the news item and BR.listener carries the click listener; any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setNewsItem((InfoFragment.NewsItemViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BasePageListViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(InfoFragment.NewsItemViewModel NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x52, 0x54 and 0x58, so a new item causes all four fields
            // to be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setListener(BasePageListViewModel.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x20 is in none of the masks executeBindings tests. The new listener still takes
            // effect, because onViewClick reads mListener directly at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Unknown ids return false; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewsItemSourceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewsItemDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsItemPublishTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (BR._all, which an ObservableField reports when its value is set) marks bit
     * 0x1. That bit falls in mask 0x51, so only the block that reads newsItem.title and the text
     * set from it run again.
     */
    private boolean onChangeNewsItemTitle(androidx.databinding.ObservableField<java.lang.String> NewsItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0x52: the imageUrl field is reread and the image view is updated.
     */
    private boolean onChangeNewsItemSourceName(androidx.databinding.ObservableField<java.lang.String> NewsItemSourceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x54: the sourceName field is reread and the text view set from it is
     * updated.
     */
    private boolean onChangeNewsItemDate(androidx.databinding.ObservableField<java.lang.String> NewsItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x58: the publishTime field is reread and dateText is updated.
     */
    private boolean onChangeNewsItemPublishTime(androidx.databinding.ObservableField<java.lang.String> NewsItemPublishTime, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsItemTitle = null;
        java.lang.String newsItemImageUrl = null;
        java.lang.String newsItemSourceName = null;
        com.brimevex.carrental.ui.fragment.InfoFragment.NewsItemViewModel newsItem = mNewsItem;
        java.lang.String newsItemPublishTime = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemImageUrl1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemSourceName1 = null;
        androidx.databinding.ObservableField<java.lang.String> newsItemPublishTime1 = null;
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener listener = mListener;

        // 0x5f is the union of the four field masks. If only 0x20 is set (a new listener), no
        // field is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: a title change sets 0x1, and 0x1 & 0x51 is nonzero, so this block and the
            // matching setText run while the other three blocks are skipped. With a null newsItem,
            // null is registered under id 0, dropping any earlier observation, and the text view
            // gets null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (newsItem != null) {
                        // read newsItem.title
                        newsItemTitle1 = newsItem.title;
                    }
                    updateRegistration(0, newsItemTitle1);


                    if (newsItemTitle1 != null) {
                        // read newsItem.title.get()
                        newsItemTitle = newsItemTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (newsItem != null) {
                        // read newsItem.imageUrl
                        newsItemImageUrl1 = newsItem.imageUrl;
                    }
                    updateRegistration(1, newsItemImageUrl1);


                    if (newsItemImageUrl1 != null) {
                        // read newsItem.imageUrl.get()
                        newsItemImageUrl = newsItemImageUrl1.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (newsItem != null) {
                        // read newsItem.sourceName
                        newsItemSourceName1 = newsItem.sourceName;
                    }
                    updateRegistration(2, newsItemSourceName1);


                    if (newsItemSourceName1 != null) {
                        // read newsItem.sourceName.get()
                        newsItemSourceName = newsItemSourceName1.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (newsItem != null) {
                        // read newsItem.publishTime
                        newsItemPublishTime1 = newsItem.publishTime;
                    }
                    updateRegistration(3, newsItemPublishTime1);


                    if (newsItemPublishTime1 != null) {
                        // read newsItem.publishTime.get()
                        newsItemPublishTime = newsItemPublishTime1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The image view, the url string (null when no item is set) and the splash_logo
            // drawable are passed on whenever bits 0x2, 0x10 or 0x40 are set.
            ViewBindingAdapter.a(this.logoImage, newsItemImageUrl, getDrawableFromResource(logoImage, R.drawable.splash_logo));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on bit 0x40, because the listener object is created once in the
            // constructor and never changes.
            this.rootLayout.setOnClickListener(newsSourceMboundView11andNewsItemViewModelListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, newsItemSourceName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.sourceText, newsItemTitle);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The publish time string is shown in dateText. It is null when there is no item or
            // the field holds null.
            TextViewBindingAdapter.setText(this.dateText, newsItemPublishTime);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        com.brimevex.carrental.ui.fragment.InfoFragment.NewsItemViewModel newsItem = mNewsItem;
        // listener
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(newsItem);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItem.title
        flag 1 (0x2L): newsItem.imageUrl
        flag 2 (0x4L): newsItem.sourceName
        flag 3 (0x8L): newsItem.publishTime
        flag 4 (0x10L): newsItem
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
