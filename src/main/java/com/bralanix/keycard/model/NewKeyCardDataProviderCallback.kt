/*
 * A callback not tied to a view model, with a keycard-error onError whose default does nothing.
 */
package com.bralanix.keycard.model

import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.serviceapi.service.KeycardErrorCode

open class NewKeyCardDataProviderCallback<T> : DataProviderCallbackImpl<T> () {

    open fun onError(keyCardErrorCode: KeycardErrorCode, message: String?) {}
}
