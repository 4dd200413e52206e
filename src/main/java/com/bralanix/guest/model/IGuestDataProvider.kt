/*
 * Declares the two guest operations: fetching guest history between two time bounds and
 * registering a guest. Both report through a DataProviderCallback and return a Disposable for the
 * pending request.
 */
package com.bralanix.guest.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import io.reactivex.disposables.Disposable

interface IGuestDataProvider {
    fun getGuestHistory(
        startAt: String?,
        endAt: String?,
        callback: DataProviderCallback<List<Guest>?>
    ): Disposable

    fun getGuestRegisterDetail(
            email: String?,
            firstName: String?,
            lastName: String?,
            locationId: String?,
            expectedAt: String?,
            guestMobile: String?,
            guestPhoneCode: String?,
            callback: DataProviderCallback<Guest>
    ): Disposable
}
