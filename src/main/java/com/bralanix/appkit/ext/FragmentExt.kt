/*
 * Fragment helpers for analytics and guarded navigation. navigateToAction navigates only when the
 * current destination declares actionId; otherwise the call does nothing.
 */
package com.bralanix.appkit.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bralanix.appkit.utils.AnalyticsUtil

fun Fragment.navigateToAction(actionId: Int, navhostFragmentId: Int, args: Bundle? = null) =
    Navigation.findNavController(
        requireActivity(), navhostFragmentId
    ).run {
        currentDestination?.getAction(actionId)?.let {
            navigate(actionId, args)
        }
    }

fun Fragment.trackEvent(
    eventValue: String = "click",
    eventType: String? = null,
    eventName: String? = null,
    eventExtra: String? = null,
    builder: ((AnalyticsUtil.AdditionalPropertyBuilder) -> AnalyticsUtil.AdditionalPropertyBuilder)? = null
){
    // Delegates the same way as the activity variant; eventValue defaults to "click".
    AnalyticsUtil.trackEvent(eventValue, eventType, eventName, eventExtra, builder)
}
