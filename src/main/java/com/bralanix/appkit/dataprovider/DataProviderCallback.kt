package com.bralanix.appkit.dataprovider

import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.serviceapi.model.LoginError

open class DataProviderCallback<T> :
    IProviderCallback<T> {

    val viewModel: BaseActivityViewModel

    /**
     * An override of showLoading runs from this constructor, before the subclass's own properties
     * are set.
     */
    constructor(viewModel: BaseActivityViewModel) {
        this.viewModel = viewModel
        showLoading()
    }

    /**
     * Skips showLoading and its overrides; loading shows only when showLoading is true.
     */
    constructor(viewModel: BaseUpdatableActivityViewModel, showLoading: Boolean) {
        this.viewModel = viewModel
        if (showLoading) {
            viewModel.showLoadingEvent.setValue(ViewEvent(true))
        }
    }

    /**
     * 创建时显示 loading, 子类可重载以不显示
     */
    open fun showLoading() {
        viewModel.loadingEvent?.setValue(ViewEvent(true))
    }

    override fun onLoginError(loginError: LoginError) {
        viewModel.loginErrorEvent?.setValue(ViewEvent(loginError))
    }

    override fun onSuccess(data: T) {
        viewModel.loadingSuccessEvent?.setValue(ViewEvent<Any>(true))
    }

    override fun showError(message: String?) {
        // A null message uses the default error string, or "" when there is no application
        // instance.
        viewModel.loadingErrorEvent?.setValue(
            ViewEvent(
                message
                    ?: BaseApplication.getInstance()?.getString(R.string.default_error_message) ?: ""
            )
        )
    }
}
