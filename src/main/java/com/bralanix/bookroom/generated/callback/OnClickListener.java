/*
 * Bridges Android click events to a Listener method that also receives the callbackId fixed at
 * construction, so many views can share one handler and be told apart by that id.
 */
package com.bralanix.bookroom.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;

    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
