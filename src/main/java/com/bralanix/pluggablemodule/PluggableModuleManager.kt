/*
 * Keeps a registry of module configs read from a JSON array and instantiates modules from it by
 * url. loadConfig reads a whole stream into text and hands it to parseConfig, which fills the
 * shared moduleConfigs map. createModule must come after that: it looks up the url and
 * reflectively calls the class's single-Map constructor.
 */
package com.bralanix.pluggablemodule

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.InputStream

object PluggableModuleManager {
    val moduleConfigs: MutableMap<String?, ModuleConfig> = mutableMapOf()

    fun loadConfig(inputStream: InputStream) {
        val ostream = ByteArrayOutputStream()

        try {
            inputStream.copyTo(ostream)
            // String(bytes) decodes with the platform default charset; read or parse failures are
            // printed and swallowed, keeping whatever entries were already stored.
            parseConfig(String(ostream.toByteArray()))
        } catch (err: Exception) {
            err.printStackTrace()
        } finally {
            try {
                ostream.close()
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }

    fun parseConfig(content: String) {
        val jsonElement = JsonParser().parse(content)
        // A top-level value that is not an array is ignored; a duplicate url keeps the last entry,
        // and a missing url is stored under the null key.
        if (jsonElement is JsonArray) {
            for (element in jsonElement) {
                val config = Gson().fromJson(element, ModuleConfig::class.java)
                moduleConfigs[config.url] = config
            }
        }
    }

    fun createModule(moduleUrl: String, extraData: Map<String, String>?): PluggableModule {
        if (!moduleConfigs.containsKey(moduleUrl))
            throw IllegalArgumentException("No module found by url: $moduleUrl")
        val config = moduleConfigs.get(moduleUrl)!!

        val clz = Class.forName(config.moduleClass) as Class<PluggableModule>

        val extraParams = mutableMapOf<String, String>()
        extraData?.let { extraParams.putAll(it) }

        return clz.getConstructor(Map::class.java).newInstance(extraParams)
    }
}
