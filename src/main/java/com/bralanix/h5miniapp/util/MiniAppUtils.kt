/*
 * Builds a Bundle that names a mini-app module and carries a string parameter map, then hands it
 * to Navigator with a playground route. The print, result and support helpers use
 * "/h5miniapp/playground" with the "miniappp_module_name" and "miniapp_parameters" keys and
 * FLAG_ACTIVITY_NEW_TASK. The guest helper instead uses the WebConsts keys and
 * "/miniapp2/playground", and passes no flag. Only the print helper reads the stored user JSON.
 */
package com.bralanix.h5miniapp.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bralanix.appkit.router.Navigator
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean
import com.ww.tars.core.WebConsts

object MiniAppUtils {

    fun openPrintPlayground(printerId: String, context: Context) {
        // The Preference delegate reads the stored user JSON, and Gson parses it, so user may be
        // null.
        val userJson: String by Preference(
            "preferenceUser",
            ""
        )
        val user = GsonUtil.getGson().fromJson(userJson, UserBean::class.java)
        val bundle = Bundle().apply {
            putString(
                "miniappp_module_name",
                "miniapp-print"
            )
            // refId is always set, while userId and locationId are added only when the user and
            // those fields are non-null. For example, printer id "P1" with no stored user sends
            // {refId=P1}.
            val param = HashMap<String, String>().apply {
                put("refId", printerId)
                user?.id?.let {
                    put("userId", it)
                }
                user?.location?.id?.let {
                    put("locationId", it)
                }
            }
            // HashMap is Serializable, which is what lets the map go into the Bundle with
            // putSerializable.
            putSerializable("miniapp_parameters", param)
        }

        Navigator.navigate(
            context,
            "/h5miniapp/playground",
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    fun openGuestPlayground(context: Context, param: HashMap<String, String?>?) {
        val bundle = Bundle().apply {
            putString(
                WebConsts.bundleNameKey,
                "miniapp-guest"
            )
            // The map is stored as given, null values included, and a null map is put as a null
            // Serializable.
            putSerializable(WebConsts.bundleParamsKey, param)
        }
        Navigator.navigate(context, "/miniapp2/playground", bundle)
    }


    fun openResultPage(status: String, title: String, subTitle: String, context: Context) {
        val bundle = Bundle().apply {
            putString(
                "miniappp_module_name", "miniapp-result"
            )
            val param = HashMap<String, String>().apply {
                put("status", status)
                put("title", title)
                put("subTitle", subTitle)
            }
            putSerializable("miniapp_parameters", param)
        }

        Navigator.navigate(
            context,
            "/h5miniapp/playground",
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }


    fun openSupportPage(context: Context, parameters: HashMap<String, String?>?) {
        val bundle = Bundle().apply {
            putString(
                "miniappp_module_name", "miniapp-support"
            )

            // Unlike the result and print helpers, the parameters key is left out entirely when
            // parameters is null.
            parameters?.let {
                putSerializable("miniapp_parameters", it)
            }
        }

        Navigator.navigate(
            context,
            "/h5miniapp/playground",
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
