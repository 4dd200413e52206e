/*
 * Holds the city name and timezone state for the desk list screen. The activity calls
 * loadLocationInfo with its intent extras, which fills cityNameLiveData and writes the timezone
 * and factor through Preference delegates. The close event is a ViewEvent that the activity
 * observes to open city selection.
 */
package com.bralanix.bookhotdesk.desklist

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.bookhotdesk.R
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationInfoBean
import java.util.TimeZone

/**
 * A [androidx.lifecycle.ViewModel] for view [HotDeskListActivity]
 */
class HotDeskListViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Public so that the activity can set it after a city is picked; getCityName returns this same
     * instance.
     */
    val cityNameLiveData = MutableLiveData<String>()

    private val meetingSpaceTimeZonePref = Preference("meeting_space_timezone", "")
    private val spaceTimezoneFactorPref = Preference("space_timezone_factor", "")

    private val closeEventLiveData = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Reads and writes go through meetingSpaceTimeZonePref, whose default is an empty string.
     */
    var meetingSpaceTimeZone: String by meetingSpaceTimeZonePref
    var spaceTimeZoneFactor: String by spaceTimezoneFactorPref

    override fun hasLoading(): Boolean {
        return true
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    fun loadLocationInfo(bundle: Bundle?) {
        var cityName: String? = null

        if (bundle != null) {
            val locationInfo: LocationInfoBean? = bundle.getParcelable("locationInfo")
            cityName = locationInfo?.cityName

            // When extras exist but carry no location, the stored timezone is left as it is and
            // the defaults below still apply.
            if (locationInfo != null) {
                meetingSpaceTimeZone = locationInfo.timezone
            }
        }
        // A missing locationInfo or an empty city name falls back to the default city string.
        cityNameLiveData.setValue(if (TextUtils.isEmpty(cityName)) requireApp().getString(R.string.bookhd_default_city) else cityName)

        // A timezone that is still empty, whether none was stored or none came from the extras, is
        // replaced with the device's default zone id.
        if (TextUtils.isEmpty(meetingSpaceTimeZone)) {
            meetingSpaceTimeZone = TimeZone.getDefault().id
        }

        // Overwritten with the same value on every call.
        spaceTimeZoneFactor = "factor_space_hd"
    }

    fun getCityName(): MutableLiveData<String> = cityNameLiveData

    fun getCloseEvent(): MutableLiveData<ViewEvent<Boolean>> = closeEventLiveData

    fun postCloseEvent() {
        // Each call posts a new ViewEvent holding true.
        closeEventLiveData.setValue(ViewEvent(true))
    }
}
