/*
 * Turns a module name and optional parameters into the URL the activity's WebView loads, published
 * through urlLiveData. loadMiniApp stores both before resolving, and nothing may read the lateinit
 * moduleName earlier. The URL prefers an unpacked copy under filesDir and falls back to a bundled
 * asset. In debug builds a setting may replace it, and the parameters are then appended as a query
 * string.
 */
package com.bralanix.h5miniapp.ui

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.RouterPath
import java.io.File
import java.io.Serializable

class PlaygroundViewModel(application: Application) : BaseUpdatableActivityViewModel(application) {

    val urlLiveData = MutableLiveData<ViewEvent<String>>()

    private var miniAppParameters: Map<String, Serializable>? = null
    lateinit var moduleName: String
        private set

    override fun isBackEnabled() = false

    private fun resolveAndLoadUrl() {
        // debug
        if (AppConfig.isDebug) {
            TextUtils.isEmpty(moduleName)
        }

        // builtin
        val baseDir = getApplication<Application>().filesDir.canonicalFile
        val indexFile = File(baseDir, moduleName + File.separator + "index.html").canonicalFile
        // The canonical index path must stay inside filesDir. A name such as "../x" resolves
        // outside it, so the method returns without posting any URL and no page loads.
        if (!indexFile.path.startsWith(baseDir.path + File.separator)) {
            return
        }
        val path = "/" + getApplication<Application>().filesDir + "/" + moduleName + "/index.html"
        var url = "file://" + path

        // The asset URL is used only when the filesDir copy is absent and the module's asset
        // folder holds index.html.
        val list = getApplication<Application>().assets.list(moduleName)
        if (list != null) {
            if (!File(path).exists()) {
                if (list.contains("index.html")) {
                    url = "file:///android_asset/$moduleName/index.html"
                }
            }
        }

        if (AppConfig.isDebug) {
            val debugSettingService = RouterPath.getDebugSettingModuleService()
            val setting = debugSettingService?.getTextMiniAppSource()
            val value = debugSettingService?.getDebugUri() ?: ""
            // A recognized debug setting replaces the resolved URL entirely; any other value keeps
            // it.
            url = when (setting) {
                "local_sdcard_file" -> "file:///sdcard/mini-app-example/index.html"
                "host_for_simulator" -> "http://10.0.2.2:3000"
                "ip_address" -> {
                    val clean = if (value.contains("?")) {
                        value.split("?")[0]
                    } else {
                        value
                    }
                    if (clean.startsWith("http://")) {
                        clean
                    } else {
                        "http://$clean"
                    }
                }
                else -> url
            }
        }

        miniAppParameters?.let {
            // Values are encoded with Uri.encode, so {a="1 2", b="x"} gives "?a=1%202&b=x". An
            // empty map leaves a bare "?".
            val builder = StringBuilder("?")
            for ((key, value) in it) {
                builder.append(key).append("=").append(Uri.encode(value.toString())).append("&")
            }
            if (builder.endsWith("&")) {
                builder.deleteCharAt(builder.length - 1)
            }
            url += builder.toString()
        }

        urlLiveData.value = ViewEvent(url)
    }

    fun loadMiniApp(name: String, miniAppParameters: Map<String, Serializable>?) {
        showLoadingEvent.value = ViewEvent(true)

        this.miniAppParameters = miniAppParameters
        this.moduleName = name
        resolveAndLoadUrl()
    }
}
