/*
 * Forwards a View click to one shared Listener, adding the integer id given at construction, so a
 * single Listener can tell many clicked views apart by that id.
 */
package com.bralanix.homepage.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int clickId;

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(clickId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int clickId, View view);
        }
    }
