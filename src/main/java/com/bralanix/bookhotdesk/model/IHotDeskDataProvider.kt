/*
 * Declares the hot desk operations: list desks for a location and date, fetch or cancel a
 * reservation by uuid, read credit info for a numeric location, and reserve a desk from a
 * key-value map. Each call reports through a DataProviderCallback and returns a Disposable for
 * cancelling.
 */
package com.bralanix.bookhotdesk.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.CreditsBean
import com.bralanix.serviceapi.bean.ReservationBean
import io.reactivex.disposables.Disposable
import java.util.TreeMap

interface IHotDeskDataProvider {
    fun getHotDeskList(
        locationId: String?,
        date: String?,
        callback: DataProviderCallback<List<HotDesk>>
    ): Disposable


    fun getHdOrder (
        uuid : String,
        callback: DataProviderCallback<ReservationBean>
    ) : Disposable

    fun getCreditInfo(
        locationId: Int,
        callback: DataProviderCallback<CreditsBean>
    ): Disposable

    fun cancelHd(
        uuid: String,
        callback: DataProviderCallback<String>
    ): Disposable

    fun reserveHd(
        map: TreeMap<String, Any>,
        callback: DataProviderCallback<String>
    ): Disposable

}
