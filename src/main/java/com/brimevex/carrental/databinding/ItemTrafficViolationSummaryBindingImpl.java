/*
 * Shows one plate's summary in four texts and reports taps on the row. setData registers the
 * collect for observation, sets the data bit and requests a rebind; later property changes on the
 * collect arrive through onFieldChange, which sets one bit per property. executeBindings takes and
 * clears the flags under the lock, reads only the properties whose own bit, the data bit or the
 * full-rebind bit is set, and writes only those texts. The click listener is attached in the first
 * full pass and, on a tap, reads mData and mListener as they are at that moment.
 */
package com.brimevex.carrental.databinding;

import com.brimevex.carrental.BR;
import android.view.View;

/**
 * Binds one summary row to an IllegalCollect. The collect is itself observed, so a change of one
 * of its bindable properties (plateNo, notHandleCount, fine, points) rebinds just that text. A
 * tap on the row hands the collect to the listener.
 */
public class ItemTrafficViolationSummaryBindingImpl extends ItemTrafficViolationSummaryBinding implements com.brimevex.carrental.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemTrafficViolationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four texts at 1 to 4, in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrafficViolationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the collect itself, under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimevex.carrental.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it refreshes every text and is the only bit that
                // attaches the click listener, so it replaces the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // The BR id picks the typed setter to call; any id other than data or listener returns
        // false.
        if (BR.data == variableId) {
            setData((com.brimevex.carrental.api.entity.IllegalCollect) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.brimevex.carrental.api.entity.IllegalCollect Data) {
        // The new collect replaces the old one as the observed object in slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone reaches every text, since each text mask below includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setListener(com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener Listener) {
        // The listener is read only when the row is tapped, so no rebind is needed.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is registered, so any other id falls through to false.
                return onChangeData((com.brimevex.carrental.api.entity.IllegalCollect) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.brimevex.carrental.api.entity.IllegalCollect Data, int fieldId) {
        // _all marks the whole collect; a property id marks just the text that shows it.
        if (fieldId == com.brimevex.carrental.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.plateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.notHandleCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.fine) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.brimevex.carrental.BR.points) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id leaves the flags alone and returns false, so nothing is rebound
        // for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimevex.carrental.api.entity.IllegalCollect data = mData;
        java.lang.String dataPlateNo = null;
        java.lang.String stringValueOfDataNotHandleCount = null;
        java.lang.String dataFine = null;
        java.lang.String stringValueOfDataPoints = null;

        // 0x7d is every bit except 0x2; a pass caused only by the listener bit would read nothing
        // from the collect.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0xd is data, full rebind or plateNo. Example: a plateNo change sets 0x8; 0x8 & 0xd
            // is nonzero while 0x8 & 0x15, 0x25 and 0x45 are all 0, so only the plate is read and
            // only mboundView1 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.plateNo
                        dataPlateNo = data.getPlateNo();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // With a null collect the count stays 0, so its text shows "0", while plateNo
                    // and fine stay null.
                    int dataNotHandleCount = 0;

                    if (data != null) {
                        // read data.notHandleCount
                        dataNotHandleCount = data.getNotHandleCount();
                    }


                    // read String.valueOf(data.notHandleCount)
                    stringValueOfDataNotHandleCount = java.lang.String.valueOf(dataNotHandleCount);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.fine
                        dataFine = data.getFine();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    // Same pattern as the count: a null collect yields "0" for the points text.
                    int dataPoints = 0;

                    if (data != null) {
                        // read data.points
                        dataPoints = data.getPoints();
                    }


                    // read String.valueOf(data.points)
                    stringValueOfDataPoints = java.lang.String.valueOf(dataPoints);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the full-rebind bit, so later setData calls keep the same click listener
            // on the row.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The plate text is written only when 0xd matched, so a fine or points change leaves
            // it untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPlateNo);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataNotHandleCount);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFine);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataPoints);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.brimevex.carrental.api.entity.IllegalCollect data = mData;
        // listener
        com.brimevex.carrental.ui.vm.BasePageListViewModel.OnItemClickListener listener = mListener;
        // listener != null
        if ((listener) != (null)) {

            // The collect handed over is whatever mData holds at tap time and may be null;
            // sourceId is not checked, and with no listener set the tap does nothing.
            listener.onItemClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): data.plateNo
        flag 4 (0x10L): data.notHandleCount
        flag 5 (0x20L): data.fine
        flag 6 (0x40L): data.points
    flag mapping end*/
}
