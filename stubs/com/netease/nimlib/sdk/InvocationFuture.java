// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) InvocationFuture, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
