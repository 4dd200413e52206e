/*
 * Adapts SwitchButton check changes to a shared Listener. Each call passes the switch, its new
 * checked state and the callbackId given at construction, so one listener can route events from
 * several switches by id.
 */
package com.bralanix.company.generated.callback;

import com.bralanix.widgets.switchbutton.SwitchButton;

public final class OnCheckedChangeListener implements SwitchButton.OnCheckedChangeListener {
    final Listener listener; final int callbackId;

    public interface Listener { void _internalCallbackOnCheckedChanged(int callbackId, SwitchButton view, boolean isChecked); }

    public OnCheckedChangeListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        listener._internalCallbackOnCheckedChanged(callbackId, view, isChecked);
    }
}
