/*
 * Forwards a View click to the shared Listener together with the index fixed at construction, so
 * one listener object can serve many click sources and tell them apart.
 */
package com.bralanix.me.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int index;

    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(index, view);
    }

    public static interface Listener {

        public void _internalCallbackOnClick(int index, android.view.View view);
    }
}
