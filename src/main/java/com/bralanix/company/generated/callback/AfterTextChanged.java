/*
 * Adapts the data-binding after-text-changed hook to a shared Listener. Each edited Editable is
 * forwarded together with the callbackId fixed at construction, so one listener can serve several
 * bound fields and tell them apart.
 */
package com.bralanix.company.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener listener; final int callbackId;

    public interface Listener { void _internalCallbackAfterTextChanged(int callbackId, android.text.Editable s); }

    public AfterTextChanged(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
        listener._internalCallbackAfterTextChanged(callbackId, s);
    }
}
