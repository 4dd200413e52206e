package com.bralanix.appkit.dataprovider;

import com.bralanix.serviceapi.model.LoginError;

/**
 * Every callback does nothing here; subclasses override only the ones they need.
 * Java, so Kotlin subclasses may override onSuccess with T or T?.
 */
public class DataProviderCallbackImpl<T> implements IProviderCallback<T> {

    @Override
    public void onLoginError(LoginError loginError) {
        // 业务中具体实现
    }

    @Override
    public void onSuccess(T data) {
        // 业务中具体实现
    }

    @Override
    public void showError(String message) {
        // 业务中具体实现
    }
}
