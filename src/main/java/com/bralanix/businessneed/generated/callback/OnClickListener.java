/*
 * Turns a view click into a call on a shared Listener, passing the position fixed at construction
 * so one receiver can tell which click source fired.
 */
package com.bralanix.businessneed.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(final Listener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(final android.view.View view) {
        listener._internalCallbackOnClick(position, view);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int position, android.view.View view);
    }
}
