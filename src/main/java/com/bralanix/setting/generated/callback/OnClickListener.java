/*
 * Adapts View.OnClickListener to a single Listener method. It passes along a fixed callbackId so
 * one Listener can tell which of several click sources fired.
 */
package com.bralanix.setting.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener listener;
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.listener._internalCallbackOnClick(this.callbackId, arg0);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int index, android.view.View view);
    }
}
