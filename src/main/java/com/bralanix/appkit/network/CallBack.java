package com.bralanix.appkit.network;

/**
 * Result callback of SubObserver.
 * A Java interface, so Kotlin callbacks may declare the data as T or T? (both forms are in use).
 */
public interface CallBack<T> {
    void onSuccess(T data);

    void onFailure(Integer code, String msg);
}
