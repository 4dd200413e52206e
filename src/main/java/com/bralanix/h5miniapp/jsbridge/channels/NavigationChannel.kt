/*
 * Opens screens or closes the app on request from the page. A url naming a loaded mini app module
 * is rewritten to the playground route, with the module name, params and presentation mode in the
 * Bundle. Any other url goes to Navigator with its params copied into the Bundle. All work runs on
 * the Activity's UI thread and is skipped when the context is not an Activity; no reply is ever
 * sent.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.appkit.router.Navigator
import com.bralanix.h5miniapp.AppManager
import com.bralanix.h5miniapp.MiniAppManager
import com.bralanix.h5miniapp.R
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import java.io.Serializable

class NavigationChannel(val context: Context): AbsChannel() {

    init {
        // load the modules only once, when the first channel is created
        if (!initialized) {
            MiniAppManager.getInstance().loadModules(context)
            initialized = true
        }
    }

    override fun handleRequest(handler: JsBridgeHandler, requestId: String, method: String?, params: Map<String, Any>?) {
        var url: String = params?.get("url") as? String ?: ""

        val receivedParameter: Bundle = Bundle()
        // back returns before the url check, so it needs no url; isToRoot true finishes all
        // activities through AppManager, and otherwise exitApp is called.
        if ("back" == method) {
            (context as? Activity)?.let {
                it.runOnUiThread {
                    val isToRoot = params?.get("isToRoot") as? Boolean ?: false
                    if (isToRoot) {
                        AppManager.getInstance().finishAll()
                    } else {
                        AppManager.getInstance().exitApp()
                    }
                }
            }
            return
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        val isModuleName = MiniAppManager.getInstance().hasModule(url)
        var finalMode = "push"
        if (isModuleName) {
            receivedParameter.putString("miniappp_module_name", url);
            // Only a Gson-parsed object, which arrives as a LinkedTreeMap, is forwarded; that
            // class is Serializable, so it fits in the Bundle.
            val parameters = params?.get("params") as? LinkedTreeMap<Any, Any>
            if (parameters != null) {
                receivedParameter.putSerializable("miniapp_parameters", parameters);
            }
            // An absent or empty mode keeps "push"; for example, mode "present" is stored as given
            // and later selects the slide-in transition.
            val mode: String = params?.get("mode") as? String ?: ""
            if (!TextUtils.isEmpty(mode)) {
                finalMode = mode
            }
            receivedParameter.putString("mode", finalMode);
            url = "/h5miniapp/playground"
        } else {
            (params?.get("params") as? Map<*, *>)?.forEach{ (key, value) ->
                receivedParameter.putSerializable(key as String?, value as Serializable?)
            }
        }
        (context as? Activity)?.let {
            it.runOnUiThread {
                Navigator.navigate(context, url, receivedParameter)
                // Transitions are overridden only for module pages: "present" slides in from
                // below, "none" turns animation off, and "push" keeps the default.
                if (isModuleName) {
                    when(finalMode) {
                        "present" -> {
                            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_from_down, 0);
                        }
                        "none" -> {
                            (context as? Activity)?.overridePendingTransition(0, 0);
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Set after the first load, so instances created later skip loadModules.
         */
        private var initialized: Boolean = false
    }

}
