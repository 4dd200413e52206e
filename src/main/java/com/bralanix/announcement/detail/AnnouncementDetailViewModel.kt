/*
 * Loads one announcement by uuid through a lazily created data provider and posts a non-null
 * result to announcementLiveData for the activity to observe. The overrides tell the base class to
 * show a toolbar and a loading state.
 */
package com.bralanix.announcement.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.announcement.model.AnnouncementDataProviderImpl
import com.bralanix.announcement.model.IAnnouncementDataProvider
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.AnnouncementModel

/**
 * 公告详情view model
 *
 */

class AnnouncementDetailViewModel(application: Application) :
    BaseActivityViewModel(application) {

    val announcementLiveData = MutableLiveData<AnnouncementModel>()

    private val dataProvider: IAnnouncementDataProvider by lazy {
        AnnouncementDataProviderImpl()
    }

    override fun hasToolbar(): Boolean = true

    override fun hasLoading(): Boolean = true

    fun loadAnnouncement(uuid: String?) {
        addDisposable(
            dataProvider.getAnnouncementDetail(
                uuid,
                object : DataProviderCallback<AnnouncementModel>(this) {
                    override fun onSuccess(data: AnnouncementModel?) {
                        // Calling super first keeps the base callback's success handling before
                        // the data is posted.
                        super.onSuccess(data)
                        // Null data posts nothing, so observers keep whatever value they last
                        // received.
                        data?.let {
                            announcementLiveData.postValue(it)
                        }
                    }
                })
        )
    }
}
