package com.app.message.generated.callback;

/**
 * Routes a long click to one Listener together with its id (what the data binding compiler
 * generates); the Listener's answer says whether the long click was consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener listener;
    final int callbackId;
    public OnLongClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        return listener._internalCallbackOnItemLongClick(callbackId, view);
    }
    public interface Listener {
        boolean _internalCallbackOnItemLongClick(int callbackId, android.view.View view);
    }
}
