/*
 * Builds a localized help page address and opens it in the app's web view route. getLanguage turns
 * the saved app locale into a language tag, and showHelpInfo appends that tag as the lang query
 * parameter.
 */
package com.bralanix.company

import android.content.Context
import android.os.Bundle
import com.bralanix.appkit.router.Navigator
import com.bralanix.foundation.LanContextWrapper
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import java.util.Locale

object CompanyListHelpInfoUtil {
    private fun getLanguage(context: Context): String {
        // Only exact matches on traditional or simplified Chinese get their own tags. Any other
        // saved locale, including another Chinese regional variant, falls back to en-US.
        return when (LanContextWrapper.getSavedLocale(context)) {
            Locale.TRADITIONAL_CHINESE -> "zh-TW"
            Locale.SIMPLIFIED_CHINESE -> "zh-CN"
            else -> "en-US"
        }
    }

    fun showHelpInfo(context: Context) {
        // Any environment name other than exactly production selects the staging host.
        var url =
            if (NetWorkEnvironmentManager.instanceLazy.getEnvName() != "production") {
                "https://static-staging.app.example/h5/company-list-explain.html?lang=${
                    getLanguage(
                        context
                    )
                }"
            } else {
                "https://static.app.example/h5/company-list-explain.html?lang=${
                    getLanguage(
                        context
                    )
                }"
            }
        val bundle = Bundle().apply {
            putString("url", url)
        }
        Navigator.navigate(context, "/web/view", bundle)
    }
}
