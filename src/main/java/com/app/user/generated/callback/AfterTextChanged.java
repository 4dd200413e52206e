package com.app.user.generated.callback;

/**
 * Fixes a source id at construction and forwards it with each text change, as OnClickListener does
 * for clicks.
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener listener;
    final int sourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        listener._internalCallbackAfterTextChanged(sourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
