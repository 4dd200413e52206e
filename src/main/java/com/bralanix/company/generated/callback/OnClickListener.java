/*
 * Turns View clicks into calls on one shared Listener, tagging each with the callbackId fixed at
 * construction so the listener can tell which bound view fired.
 */
package com.bralanix.company.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener; final int callbackId;

    public interface Listener { void _internalCallbackOnClick(int callbackId, android.view.View view); }

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }
}
