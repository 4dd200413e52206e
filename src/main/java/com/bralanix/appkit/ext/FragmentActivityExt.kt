/*
 * Activity helpers for fragment replacement, Navigation setup and analytics. setupNavController
 * needs the host fragment to be attached already, or the !! throws. It installs
 * FixFragmentNavigator, inflates the graph, may override the start destination from an intent
 * extra, and assigns the graph last.
 */
package com.bralanix.appkit.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bralanix.appkit.base.FixFragmentNavigator
import com.bralanix.appkit.utils.AnalyticsUtil

fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    this.supportFragmentManager.beginTransaction()
        .addToBackStack(fragment.javaClass.name)
        .replace(containerId, fragment, fragment.javaClass.name).commit()
}

fun FragmentActivity.setupNavController(
    hostFragmentId: Int,
    navGraphId: Int,
    navControllerCallBack: (NavController) -> Unit
): NavController {
    val navHostFragment = supportFragmentManager.findFragmentById(hostFragmentId)
    val customNavigator =
        FixFragmentNavigator(this, supportFragmentManager, navHostFragment!!.id);
    val navController = Navigation.findNavController(this, hostFragmentId)
    // The navigator is registered before the graph is inflated and assigned.
    navController.navigatorProvider.addNavigator(customNavigator)
    val navGraph = navController.navInflater.inflate(navGraphId)

    val startDestination =
        navGraph.find { it.label == intent.getStringExtraOrDefault("key_navigation_start_label") }
    startDestination?.let {
        navGraph.startDestination = it.id
    }

    navController.graph = navGraph
    navControllerCallBack(navController)
    return navController
}


fun FragmentActivity.trackEvent(
    eventValue: String = "click",
    eventType: String? = null,
    eventName: String? = null,
    eventExtra: String? = null,
    builder: ((AnalyticsUtil.AdditionalPropertyBuilder) -> AnalyticsUtil.AdditionalPropertyBuilder)? = null
) {
    AnalyticsUtil.trackEvent(eventValue, eventType, eventName, eventExtra, builder)
}
