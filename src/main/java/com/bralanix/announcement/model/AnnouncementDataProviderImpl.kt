/*
 * Loads one announcement by fetching the newest announcements for a stored location and picking
 * the entry whose UUID matches. The location is read as JSON from a preference. On success the
 * list is searched and the match is mapped through toModel. A failed request and a missing match
 * both reach the caller through showError.
 */
package com.bralanix.announcement.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.AnnouncementModel
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.announcement.AnnouncementBean
import com.bralanix.serviceapi.service.IAnnouncementService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

/**
 * Finds the announcement among the newest ones of the user's location (the stored
 * preferenceLocation, as the banners use it) and maps it to the model the detail screen shows.
 */
class AnnouncementDataProviderImpl : IAnnouncementDataProvider {
    /**
     * Resolved once per instance, and the cast throws if the registry returns a different type.
     */
    private val announcementService = Services.getService("announcement") as IAnnouncementService

    override fun getAnnouncementDetail(
        uuid: String?,
        callback: DataProviderCallback<AnnouncementModel>
    ): Disposable {
        val preLocation by Preference("preferenceLocation", "")
        // If the stored JSON parses to null or has no id, the location id falls back to "0".
        val locationId = GsonUtil.getGson().fromJson(preLocation, LocationBean::class.java)?.id ?: "0"
        return announcementService.getNewestAnnouncements(locationId)
            .subscribeWith(ServiceObserver(object : ServiceCallback<ArrayList<AnnouncementBean>?> {
                override fun onSuccess(data: ArrayList<AnnouncementBean>?) {
                    // A null list and a list without the uuid both end in the same "not found"
                    // error, and if there are duplicates the first match wins.
                    val bean = data?.firstOrNull { it.announcementUUId == uuid }
                    if (bean == null) {
                        callback.showError("Announcement not found")
                    } else {
                        callback.onSuccess(toModel(bean))
                    }
                }

                override fun onError(code: Int, message: String?, ext: Any?) {
                    callback.showError(message)
                }
            })).disposable!!
    }

    /**
     * Missing text fields become empty strings, while the three colours are passed on unchanged.
     */
    private fun toModel(bean: AnnouncementBean) = AnnouncementModel(
        bean.title ?: "",
        bean.content ?: "",
        bean.pageColor,
        bean.fontColor,
        bean.titleColor,
        bean.issueAt ?: "",
        bean.locationName ?: "",
        bean.locationUuid ?: ""
    )
}
