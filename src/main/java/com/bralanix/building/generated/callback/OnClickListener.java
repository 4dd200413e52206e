/*
 * Turns a view click into a call on a shared Listener, passing the view id fixed at construction
 * so one listener can tell several click sources apart.
 */
package com.bralanix.building.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.listener._internalCallbackOnClick(this.viewId, view);
    }


    public interface Listener {

        void _internalCallbackOnClick(int viewId, android.view.View view);
    }


}
