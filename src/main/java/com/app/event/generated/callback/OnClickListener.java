/*
 * Forwards a view click, tagged with the fixed callbackId given at construction, to its Listener's
 * _internalCallbackOnClick so one binding class can serve several click sources.
 */
package com.app.event.generated.callback;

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
