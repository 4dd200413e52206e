/*
 * Adapts the platform RatingBar listener to a shared Listener: each rating change is forwarded
 * together with the callback id fixed at construction, so one Listener can serve several rating
 * bars and tell them apart by that id.
 */
package com.bralanix.wewidgets.generated.callback;

public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    final OnRatingBarChangeListener.Listener mListener;
    final int mCallbackId;
    public OnRatingBarChangeListener(OnRatingBarChangeListener.Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }
    @Override
    public void onRatingChanged(android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnRatingChanged(mCallbackId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2);
    }
}
