package com.brimevex.carrental.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackOnViewClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnViewClick(int sourceId, android.view.View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int sourceId, android.view.View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        }
    }
}
