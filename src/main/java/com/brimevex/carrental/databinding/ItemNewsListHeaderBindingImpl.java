/*
 * Binds the news header: the view pager's adapter is set from the header view model's item binding
 * and observable list, and the pager's visibility follows an observable boolean from the same
 * model. Setting the model, or a change in the list or the boolean, sets bits in mDirtyFlags.
 * executeBindings then reads and clears those bits and redoes only the affected part. The list is
 * observed under local id 0 and the boolean under id 1.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import com.brimevex.carrental.ui.fragment.NewsFragment;

public class ItemNewsListHeaderBindingImpl extends ItemNewsListHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ItemNewsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root layout at index 0 and the view pager at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the item list and the boolean that drives visibility.
        super(bindingComponent, root, 2
            , (com.brimevex.common.widget.AutoScrollViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both mask 0xd (adapter) and mask 0xe (visibility), so the first
                // pass does both.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setHeadViewModel((NewsFragment.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadViewModel(NewsFragment.HeadViewModel HeadViewModel) {
        this.mHeadViewModel = HeadViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model resets the adapter and recomputes the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadViewModelScrollList((androidx.databinding.ObservableArrayList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel>) object, fieldId);
            case 1 :
                return onChangeHeadViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls in mask 0xd, so a change reported for the list sets the adapter again with the
     * current item binding and list.
     */
    private boolean onChangeHeadViewModelScrollList(androidx.databinding.ObservableArrayList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel> HeadViewModelScrollList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0xe, so only the pager's visibility is recomputed.
     */
    private boolean onChangeHeadViewModelLoading(androidx.databinding.ObservableBoolean HeadViewModelLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel> headViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.brimevex.carrental.ui.fragment.NewsFragment.ItemNewsScrollViewModel> headViewModelScrollList = null;
        int headViewModelLoadingViewVISIBLEViewGONE = 0;
        boolean headViewModelLoading = false;
        androidx.databinding.ObservableBoolean headViewModelLoading1 = null;
        com.brimevex.carrental.ui.fragment.NewsFragment.HeadViewModel headViewModel = mHeadViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The item binding and the list are read together, because the adapter call needs
            // both.
            if ((dirtyFlags & 0xdL) != 0) {


                if (headViewModel != null) {
                    // read headViewModel.itemBinding
                    headViewModelItemBinding = headViewModel.getItemBinding();
                    // read headViewModel.scrollList
                    headViewModelScrollList = headViewModel.getItems();
                }
                // With no model, null is registered under id 0, which drops any earlier
                // observation of a list.
                updateRegistration(0, headViewModelScrollList);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (headViewModel != null) {
                    // read headViewModel.loading
                    headViewModelLoading1 = headViewModel.getHasItems();
                }
                updateRegistration(1, headViewModelLoading1);


                if (headViewModelLoading1 != null) {
                    // read headViewModel.loading.get()
                    headViewModelLoading = headViewModelLoading1.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(headViewModelLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read headViewModel.loading ? View.VISIBLE : View.GONE
                    headViewModelLoadingViewVISIBLEViewGONE = ((headViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.viewPager.setVisibility(headViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bits 0x1, 0x4 or 0x8. The item binding and list are null when no model is
            // set, and null is passed for both the adapter and the page titles.
            BindingCollectionAdapters.setAdapter(this.viewPager, headViewModelItemBinding, headViewModelScrollList, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headViewModel.scrollList
        flag 1 (0x2L): headViewModel.loading
        flag 2 (0x4L): headViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): headViewModel.loading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): headViewModel.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
