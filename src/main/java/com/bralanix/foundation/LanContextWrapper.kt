/*
 * Resolves the app language from the "language" key of the "language_name" preferences and applies
 * it as the process locale. wrap sets the JVM default locale and updates the given context's
 * resource configuration. getSavedLocale maps the stored code to a Locale; when none is saved, it
 * derives one from the system locale and persists it.
 */
package com.bralanix.foundation

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.TextUtils
import java.util.Locale

class LanContextWrapper protected constructor() : ContextWrapper(null) {

    companion object {

        /**
         * Applies the saved language (see getSavedLocale) to the context's resources and the JVM
         * default, and returns that locale.
         */
        fun wrap(context: Context): Locale {
            val locale = getSavedLocale(context)
            Locale.setDefault(locale)
            val resources = context.resources
            val config = resources.configuration
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
            return locale
        }

        fun getSavedLocale(context: Context): Locale {
            val sharedPreferences = context.getSharedPreferences("language_name", Context.MODE_PRIVATE)
            return when (sharedPreferences.getString("language", "def")) {
                "zh_CN" -> Locale.SIMPLIFIED_CHINESE
                "zh_TW" -> Locale.TRADITIONAL_CHINESE
                "en_US" -> Locale.ENGLISH
                "def" -> {
                    var locale = Locale.getDefault()
                    // From Android 7 the first configured system locale replaces the JVM default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        locale = context.resources.configuration.locales.get(0)
                    val language = locale.language.toString()
                    val country = locale.country.toString()
                    var savedLanguage = ""
                    // An empty language, or any language other than en or zh, falls back to
                    // Chinese: de gives Locale.CHINESE and stores zh_CN, while zh with TW stores
                    // zh_TW.
                    run {
                        if (TextUtils.isEmpty(language)) {
                            savedLanguage = "zh_CN"
                            return@run Locale.CHINESE
                        }
                        if (language.endsWith("en")) {
                            savedLanguage = "en_US"
                            return@run Locale.ENGLISH
                        }
                        if (language.startsWith("zh")) {
                            if (country.endsWith("HK") || country.endsWith("TW")) {
                                savedLanguage = "zh_TW"
                                return@run Locale.TRADITIONAL_CHINESE
                            } else {
                                savedLanguage = "zh_CN"
                                return@run Locale.SIMPLIFIED_CHINESE
                            }
                        }
                        savedLanguage = "zh_CN"
                        return@run Locale.CHINESE
                    }.also {
                        // Storing the derived code sends later calls through the stored branch,
                        // e.g. a saved zh_CN then returns SIMPLIFIED_CHINESE instead of the plain
                        // CHINESE returned the first time.
                        sharedPreferences.edit().putString("language", savedLanguage).apply()
                    }
                }
                else -> Locale.ENGLISH
            }
        }

    }


}
