package com.bralanix.appkit.dataprovider

import com.bralanix.serviceapi.model.LoginError

/**
 * Every callback does nothing here; subclasses override only the ones they need.
 */
open class DataProviderCallbackImpl<T> : IProviderCallback<T> {

    override fun onLoginError(loginError: LoginError) {
        // 业务中具体实现
    }

    override fun onSuccess(data: T) {
        // 业务中具体实现
    }

    override fun showError(message: String?) {
        // 业务中具体实现
    }
}
