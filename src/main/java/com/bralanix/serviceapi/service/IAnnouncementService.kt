/*
 * A Retrofit declaration for one call that gets a location's newest announcements as an RxJava
 * Observable wrapped in ResCode.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.announcement.AnnouncementBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Query

interface IAnnouncementService {
    /**
     * get newest announcements
     */
    @GET("chinaos/announcementService/api/v1/fe/announcement/newest")
    fun getNewestAnnouncements(@Query("locationId") locationId: String): Observable<ResCode<ArrayList<AnnouncementBean>>>
}
