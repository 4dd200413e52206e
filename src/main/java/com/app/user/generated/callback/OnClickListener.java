/*
 * Passes each click to one Listener along with the viewId fixed at construction, so one Listener
 * can tell several clicked views apart.
 */
package com.app.user.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener,int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View mView) {
        listener._internalCallbackOnClick(viewId, mView);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId,  android.view.View mView);
    }
}
