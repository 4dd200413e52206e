/*
 * Declares how one announcement is fetched for the detail screen: the uuid may be null, the result
 * arrives through a callback, and the caller gets back a Disposable.
 */
package com.bralanix.announcement.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.AnnouncementModel
import io.reactivex.disposables.Disposable

/**
 * Loads one announcement for the detail screen.
 */
interface IAnnouncementDataProvider {
    fun getAnnouncementDetail(uuid: String?, callback: DataProviderCallback<AnnouncementModel>): Disposable
}
