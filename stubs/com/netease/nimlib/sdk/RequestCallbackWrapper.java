// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) RequestCallbackWrapper, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk;

/** Folds the three outcomes into one onResult(code, result, exception); 200 means success. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public final void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public final void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public final void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
