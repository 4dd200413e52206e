/*
 * Serves guest data from the service registered as "guest_registration". Each method fills a
 * request bean, turning null arguments into empty strings. It then subscribes a ServiceObserver to
 * the service call and returns that subscription's disposable to the caller. Each observer wraps
 * an anonymous BaseServiceCallback built around the caller's DataProviderCallback, and its convert
 * method maps response beans into Guest models.
 */
package com.bralanix.guest.model

import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.guest.GuestItemBean
import com.bralanix.serviceapi.bean.guest.GuestRecordBean
import com.bralanix.serviceapi.bean.guest.GuestRegisterBean
import com.bralanix.serviceapi.service.IGuestService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class GuestDataProviderImpl : IGuestDataProvider {
    /**
     * The service is looked up on the first call, not at construction. If the registered object is
     * not an IGuestService, the cast throws at that first call.
     */
    private val guestService by lazy { Services.getService("guest_registration") as IGuestService }
    override fun getGuestHistory(startAt: String?, endAt: String?, callback: DataProviderCallback<List<Guest>?>): Disposable {
        val observer = ServiceObserver(object: BaseServiceCallback<List<GuestItemBean>?, List<Guest>?>(callback) {
            // A null response list yields an empty list, not null. Every converted guest keeps the
            // default selected value of false.
            override fun convert(bean: List<GuestItemBean>?): List<Guest> {
                val guests = arrayListOf<Guest>()

                bean?.forEach {
                    guests.add(Guest(lastName = it.last_name
                                    , firstName = it.first_name
                                    , email = it.email
                                    , guestId = it.id
                                    , locationId = it.location_id
                                    , mobile = it.guestMobile
                                    , phoneCode = it.guestPhoneCode))
                }

                return guests
            }
        }
        )

        // A null start or end bound is sent as an empty string rather than being left unset.
        return guestService.getGuestHistory(GuestRecordBean().apply {
            this.startAt = startAt ?: ""
            this.endAt = endAt ?: ""
        }).subscribeWith(observer).disposable!!
    }


    override fun getGuestRegisterDetail(email: String?, firstName: String?, lastName: String?, locationId: String?, expectedAt: String?, guestMobile: String?, guestPhoneCode: String?, callback: DataProviderCallback<Guest>): Disposable {
        val observer = ServiceObserver(object: BaseServiceCallback<GuestItemBean?, Guest>(callback) {
            // A null bean still yields a Guest whose fields are all null. guestId is null too,
            // because bean?.id passes null explicitly and so overrides the "" default.
            override fun convert(bean: GuestItemBean?): Guest {

                return Guest(lastName = bean?.last_name
                        , firstName = bean?.first_name
                        , email = bean?.email
                        , guestId = bean?.id
                        , locationId = bean?.location_id
                        , mobile = bean?.guestMobile
                        , phoneCode = bean?.guestPhoneCode)
            }
        }
        )

        // Every null argument is sent as an empty string. expectedAt goes to the service, but
        // Guest has no field for it, so the converted result cannot carry it.
        return guestService.registerGuest(GuestRegisterBean().apply {
            this.email = email ?: ""
            this.firstName = firstName ?: ""
            this.lastName = lastName ?: ""
            this.locationId = locationId ?: ""
            this.expectedAt = expectedAt ?: ""
            this.guestMobile = guestMobile ?: ""
            this.guestPhoneCode = guestPhoneCode ?: ""
        }).subscribeWith(observer).disposable!!
    }
}
