/*
 * Builds analytics event properties for home-page interactions and sends them through
 * AnalyticsUtil. trackEvent starts from a default screen name "homepage" and event name "click". A
 * when over TrackType then adds or overwrites the feature, object and sometimes screen or event
 * name. Finally it picks the screen logger or the track logger by type. trackUpcoming sends a
 * fixed-shape click event whose object comes from the caller, and each call builds a fresh map, so
 * no state is shared between calls.
 */
package com.bralanix.homepage.utils

import com.bralanix.appkit.utils.AnalyticsUtil

object HomePageTrackEventUtils {

    /**
     * url is read only in the SCAN branch; every other type ignores it.
     */
    fun trackEvent(type: TrackType, url: String? = null) {
        val map = HashMap<String, String>()
        map["screen_name"] = "homepage"
        // Only SCREEN_VIEW and SCAN replace this default, so for example ABOUT_US is logged as
        // event "click" with feature and object both "about_us".
        var eventName = "click"
        // Every branch sets feature, and every branch except SCREEN_VIEW also sets object; later
        // writes to the same key overwrite the defaults put in above.
        when (type) {
            TrackType.SCREEN_VIEW -> {
                eventName = "screen_view"
                map["feature"] = "homepage"
            }
            TrackType.UNLOCK -> {
                map["feature"] = "door_unlock"
                map["object"] = "open"
            }
            TrackType.SCAN -> {
                eventName = "scan"
                map["feature"] = "scan"
                // SCAN is the only branch that changes the screen name, so its event reports
                // screen "scan" instead of "homepage".
                map["screen_name"] = "scan"
                map["object"] = "qr_code"
                // The url goes in through AnalyticsUtil's helper rather than as a plain key, and a
                // null url is passed as an empty string.
                AnalyticsUtil.addAdditionalProperty(map, "url", url ?: "")
            }
            TrackType.ABOUT_US -> {
                map["feature"] = "about_us"
                map["object"] = "about_us"
            }
            TrackType.MY_BUILDING -> {
                map["feature"] = "my_building"
                map["object"] = "my_building_guide"
            }
            TrackType.BOOK_TOUR -> {
                map["feature"] = "book_tour"
                map["object"] = "book_tour"
            }
            TrackType.GO -> {
                map["feature"] = "go"
                map["object"] = "go"
            }
            TrackType.SERVICE_STORE -> {
                map["feature"] = "service_store"
                map["object"] = "service_store"
            }
            TrackType.SUPPORT -> {
                map["feature"] = "support"
                map["object"] = "support"
            }
            TrackType.BOOK_DESK -> {
                map["feature"] = "book_desks"
                map["object"] = "book_desks"
            }
            TrackType.BOOK_ROOM -> {
                map["feature"] = "book_rooms"
                map["object"] = "book_rooms"
            }
            TrackType.GUEST -> {
                map["feature"] = "register_guests"
                map["object"] = "register_guests"
            }
            TrackType.BUSINESS_COOPERATION -> {
                map["feature"] = "partnerships"
                map["object"] = "partnerships"
                // Writes the same value already set at the top, so the entry is unchanged.
                map["screen_name"] = "homepage"
            }
            TrackType.PASS -> {
                map["feature"] = "book_pass"
                map["object"] = "book_pass"
            }
            TrackType.WE_LIFE -> {
                map["feature"] = "we_mart"
                map["object"] = "store"
            }
            TrackType.VR_PREVIEW -> {
                map["feature"] = "online_visit"
                map["object"] = "online_visit"
            }
            TrackType.HOT_SALE_SPACES_ALL -> {
                map["feature"] = "hot_sale_sapces"
                map["object"] = "hot_sale_sapces"
            }

            TrackType.MY_BUILDING_NEW -> {
                map["feature"] = "building_guide"
                map["object"] = "building_guide"
            }
            TrackType.MY_ACCOUNT -> {
                map["feature"] = "my_account"
                map["object"] = "account_overview"
            }
            TrackType.NOTIFICATION_NEW -> {
                map["feature"] = "notification"
                map["object"] = "notifications"
            }
            TrackType.MY_BOOKINGS -> {
                map["feature"] = "my_bookings"
                map["object"] = "my_bookings"
            }
            TrackType.EVENTS_NEW -> {
                map["feature"] = "events"
                map["object"] = "events"
            }
            TrackType.DOOR_UNLOCK_NEW -> {
                map["feature"] = "door_unlock"
                map["object"] = "unlock"
            }

            TrackType.BOOK_TOUR_NEW -> {
                map["feature"] = "book_tour"
                map["object"] = "book_tour"
            }
        }
        // Screen views go to the screen logger and all other types to the track logger, both with
        // the eventName chosen above.
        if (type == TrackType.SCREEN_VIEW) {
            AnalyticsUtil.logScreenEvent(eventName, map)
        } else {
            AnalyticsUtil.logTrackEvent(eventName, map)
        }
    }

    /**
     * Always a "click" on the homepage with feature "upcoming"; objectName is passed through
     * unchanged as the object.
     */
    fun trackUpcoming(objectName: String) {
        val map = HashMap<String, String>()
        map["screen_name"] = "homepage"
        map["feature"] = "upcoming"
        map["object"] = objectName
        AnalyticsUtil.logTrackEvent("click", map)

    }

}
