/*
 * Adds a keycard-error-code onError to a callback bound to a BaseActivityViewModel; the open
 * default throws, so a subclass that does not override it fails when called.
 */
package com.bralanix.keycard.model

import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.service.KeycardErrorCode

open class KeycardDataProviderCallback<T> (viewModel: BaseActivityViewModel) : DataProviderCallback<T> (viewModel) {

    open fun onError(code: KeycardErrorCode, message: String?) {
        throw NullPointerException()
    }
}
