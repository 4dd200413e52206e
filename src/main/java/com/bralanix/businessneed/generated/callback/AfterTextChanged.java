/*
 * Adapts the after-text-changed callback to a shared Listener, adding the fixed position given at
 * construction to each call so that one listener can tell which bound field changed.
 */
package com.bralanix.businessneed.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener listener;
    final int position;

    public AfterTextChanged(final Listener listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void afterTextChanged(final android.text.Editable editable) {
        listener._internalCallbackAfterTextChanged(position, editable);
    }

    public interface Listener {
        public void _internalCallbackAfterTextChanged(int position, android.text.Editable editable);
    }
}
