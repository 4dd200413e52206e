/*
 * Wraps a Listener and a fixed source id so one Listener can serve several views, telling clicks
 * apart by the id passed to _internalCallbackOnClick.
 */
package com.bralanix.location.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;

    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
