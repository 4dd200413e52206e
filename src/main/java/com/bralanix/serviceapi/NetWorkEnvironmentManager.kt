/*
 * Picks the backend base URL and a matching environment name from a debug flag and a build type
 * that init sets, plus, in debug builds, an environment key saved in a private preferences file.
 * isDebug and sharedPreferences sit in the companion and are shared process-wide, while buildType
 * lives on the one lazily built instance. init must run before getBaseUrl or getEnvName in debug
 * mode, because sharedPreferences is lateinit and is only assigned there.
 */
package com.bralanix.serviceapi

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class NetWorkEnvironmentManager private constructor() {

    private val preReleaseType = "prerelease"
    private val releaseType = "release"

    companion object {

        lateinit var sharedPreferences: SharedPreferences

        private var isDebug = false
        fun isDebugMode() = isDebug

        val instanceLazy: NetWorkEnvironmentManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetWorkEnvironmentManager()
        }
    }

    /**
     * 编译类型（是否为生产环境 ）
     */
    private var buildType = "release"

    /**
     * Only the exact string "release" counts, so "prerelease" or any other build type gives false.
     */
    fun isRelease(): Boolean {
        return buildType == releaseType
    }

    fun init(isDebug: Boolean, buildType: String, application: Application) {
        NetWorkEnvironmentManager.isDebug = isDebug
        this.buildType = buildType

        sharedPreferences = application.getSharedPreferences("debug_sp_config", Context.MODE_PRIVATE)
    }


    private fun readSavedEnv(): String {
        // With no saved key the debug environment defaults to "staging".
        return sharedPreferences.getString("key_env", "staging") ?: "staging"
    }

    /**
     * Any key not listed here, including an unknown or misspelled one, falls through to the
     * production URL.
     */
    private fun baseUrlForEnv(env: String): String {
        return when (env) {
            "staging" -> "https://api-staging.company.example/"
            "int" -> "https://api-int.company.example/"
            "dev1" -> "https://api-dev1.company.example/"
            "dev2" -> "https://api-dev2.company.example/"
            "dev3" -> "https://api-dev3.company.example/"
            "dev4" -> "https://api-dev4.company.example/"
            "dev6" -> "https://api-dev6.company.example/"
            "test" -> "https://api-test.company.example/"
            else -> "https://api.company.example/"
        }
    }

    fun getBaseUrl(): String {
        // The system property hub.backend.url, when set, points the app at another backend (a
        // local backend on loopback in tests and local runs).
        val override = System.getProperty("hub.backend.url")
        if (!override.isNullOrEmpty()) return override
        // Debug mode wins over build type, so a debug prerelease build still uses the saved
        // environment rather than the fixed staging URL.
        return when {
            isDebug -> baseUrlForEnv(readSavedEnv())
            buildType == preReleaseType -> "https://api-staging.company.example/"
            else -> "https://api.company.example/"
        }
    }

    /**
     * Unlike getBaseUrl, this does not look at the hub.backend.url property, so the name reflects
     * only debug mode, the saved key and the build type.
     */
    fun getEnvName(): String {
        return when {
            isDebug -> readSavedEnv()
            buildType == preReleaseType -> "staging"
            else -> "production"
        }
    }

}
