// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) futures (the SDK's internal InvocationFuture implementation), which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk;

/** A result known at once; the callback hears it as soon as it is set. */
final class LocalFuture<T> implements AbortableFuture<T> {
    private final boolean ok;
    private final T result;
    private final int code;

    private LocalFuture(boolean ok, T result, int code) {
        this.ok = ok;
        this.result = result;
        this.code = code;
    }

    static <T> LocalFuture<T> success(T result) {
        return new LocalFuture<>(true, result, 200);
    }

    static <T> LocalFuture<T> failed(int code) {
        return new LocalFuture<>(false, null, code);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (ok) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
