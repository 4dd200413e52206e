/*
 * Gives DataProviderCallback an abstract unlock-error hook that subclasses must implement,
 * receiving the error code and an optional message.
 */
package com.bralanix.door.model

import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.service.UnlockErrorCode

abstract class UnlockDataProviderCallback<T>(viewModel: BaseActivityViewModel) :
    DataProviderCallback<T>(viewModel) {

    abstract fun onUnlockError(errorCode: UnlockErrorCode, message: String?)
}
