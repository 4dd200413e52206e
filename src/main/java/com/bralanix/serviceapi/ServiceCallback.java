package com.bralanix.serviceapi;

/**
 * ServiceCallback
 * :回调接口
 * A Java interface, so Kotlin callbacks may declare the data as T or T? (both forms are in use).
 */
public interface ServiceCallback<T> {

    void onSuccess(T data);

    /**
     * message and data may be null, and both are null for unknown failures.
     */
    void onError(int code, String message, Object data);
}
