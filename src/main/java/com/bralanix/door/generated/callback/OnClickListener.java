/*
 * Adapts View.OnClickListener to a shared Listener. Each instance carries a fixed index and
 * forwards it with the clicked view, so one handler can tell many views apart.
 */
package com.bralanix.door.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int index;

    public OnClickListener(OnClickListener.Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    public interface Listener {
        void onClick(int index, View view);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(index, view);
    }
}
