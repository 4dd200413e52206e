package com.bralanix.appkit.dataprovider;

import com.bralanix.serviceapi.model.LoginError;

/**
 * A Java interface, so Kotlin callbacks may declare the data as T or T? (both forms are in use).
 */
public interface IProviderCallback<T> {

    void showError(String message);

    default void onError(String message, int errorCode) {
    }

    void onLoginError(LoginError loginError);

    void onSuccess(T data);
}
