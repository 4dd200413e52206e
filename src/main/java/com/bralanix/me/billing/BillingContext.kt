/*
 * Decides the billing environment name. It is "production" only when the stored debug-title
 * preference is empty and the network environment name, read only for ComponentApplication hosts,
 * contains no "staging" in any letter case; otherwise it is "staging".
 */
package com.bralanix.me.billing

import android.content.Context
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.NetWorkEnvironmentManager

object BillingContext {

    fun getEnvironment(context: Context): String {
        val environment by Preference("preferenceDebugTitle", "")
        val applicationName: String = (if (context.applicationContext is ComponentApplication) {
            NetWorkEnvironmentManager.instanceLazy.getEnvName()
        } else ""
        )
        return if (environment == "" && (!applicationName.lowercase().contains("staging"))) "production" else "staging"

    }

}
