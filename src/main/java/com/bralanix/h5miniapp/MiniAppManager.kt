/*
 * Keeps a process-wide map of mini-app paths read from the bundled modules.json asset. loadModules
 * opens the asset, readModulesJson decodes it as UTF-8, and parseModules fills the map. hasModule
 * only reads the map, so it returns false for every path until loadModules has run.
 */
package com.bralanix.h5miniapp

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Deque
import java.util.concurrent.ConcurrentLinkedDeque
import org.json.JSONArray
import org.json.JSONObject

/**
 *  Mini app manager
 *
 * @constructor Create empty Mini app manager
 */
class MiniAppManager private constructor() {

    private val modulesPath: Deque<Any> = ConcurrentLinkedDeque()
    /**
     * Keys are URL paths and every value is "miniapp". A repeated load overwrites equal keys and
     * never removes old ones.
     */
    private val modules: MutableMap<String, String> = mutableMapOf()


    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MiniAppManager() }

        fun getInstance() = instanceLazy.value
    }

    /**
     *  Has module
     */
    fun hasModule(path: String): Boolean {
        return modules.containsKey(path)
    }

    /**
     *  Load modules
     */
    fun loadModules(context: Context) {
        var input: InputStream? = null
        try {
            // A missing asset is caught and printed, and the map is left unchanged.
            input = context.assets.open("modules.json")
            readModulesJson(input)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun readModulesJson(input: InputStream) {
        var os: ByteArrayOutputStream? = null
        try {
            os = ByteArrayOutputStream()
            input.copyTo(os)
            parseModules(String(os.toByteArray()))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun parseModules(json: String) {
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            // A non-object element throws here. readModulesJson catches it, so the later entries
            // are skipped and the earlier ones stay.
            val module = array[i] as JSONObject
            val type = module.optString("module-class")

            if (type == "miniapp") {
                val url: String = module.optString("url")
                val startIdx = url.indexOf(":/").let {
                    if (it < 0) 0 else it + 2
                }
                val path = url.substring(startIdx)
                modules[path] = type
            }
        }

    }

}
