package com.app.message.generated.callback;

/**
 * Routes a click to one Listener together with its id, so a single Listener can serve several
 * views and tell them apart (what the data binding compiler generates).
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnItemClick(callbackId, view);
    }
    public interface Listener {
        void _internalCallbackOnItemClick(int callbackId, android.view.View view);
    }
}
