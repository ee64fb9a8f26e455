package com.brimevex.carrental.generated.callback;

/**
 * Long-click listener of the bindings: hands each long click on to its binding with the source id
 * it was made with, and returns whether the binding consumed it.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener.onCallbackLongClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        boolean onCallbackLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
