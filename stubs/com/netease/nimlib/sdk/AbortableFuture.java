// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) AbortableFuture, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
