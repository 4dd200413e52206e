/*
 * Holds the app context, the storage directories and the language lookup. init must store the
 * Application before instance is first read, because the constructor uses sAppContext to pick a
 * root directory, load package info and create log, data and image subfolders. The language
 * helpers read the "language" key of the "language_name" preferences and fall back to the system
 * locale.
 */
package com.bralanix.foundation

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Environment
import java.io.File
import java.io.IOException
import java.util.Locale

class DataManager {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var sAppContext: Application

        /**
         * Must run before instance is first read; otherwise the constructor reads an uninitialized
         * lateinit and throws.
         */
        fun init(context: Application) {
            DataManager.sAppContext = context
        }

        private var mInstance: DataManager? = null

        /**
         * Created on first read and reused after that.
         */
        val instance: DataManager
            get() {
                if (mInstance == null) {
                    mInstance = DataManager()
                }
                return mInstance as DataManager
            }
    }

    private var rootDir: String = ""
    private var logDir: File? = null
    private var dataDir: File? = null
    private var imageDir: File? = null

    val packageName: String?
        get() = packageInfo?.packageName

    val versionCode: Int?
        get() = packageInfo?.versionCode

    val versionName: String?
        get() = packageInfo?.versionName

    /**
     * Stays null when storage was not mounted or the root folder could not be created.
     */
    val imageDir2: File?
        get() = imageDir

    private var packageInfo: PackageInfo? = null

    init {
        val externalStorePrivatePath = sAppContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        // Below Android 10 the root is a "wwc" folder on shared external storage; from 10 on it is
        // the app's private Documents folder. Both end with a separator so subfolder names can be
        // appended directly.
        rootDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Environment.getExternalStorageDirectory().toString() + File.separator + "wwc" + File.separator
        } else {
            externalStorePrivatePath?.absolutePath + File.separator
        }

        // Flags 0 asks only for basic package fields, which is all the name and version getters
        // read.
        packageInfo = sAppContext?.packageManager?.getPackageInfo(sAppContext.packageName, 0)

        createDirs()
    }

    /**
     * Leaves all three directories null when storage is unmounted or the root cannot be made. Each
     * subfolder keeps its previous value if its own creation fails.
     */
    private fun createDirs() {
        if (!isExternalStorageMounted() || !ensureDir(rootDir)) {
            return
        }
        val log = rootDir + "log"
        val data = rootDir + "data"
        val image = rootDir + "image"
        logDir = pickDir(logDir, log)
        dataDir = pickDir(dataDir, data)
        imageDir = pickDir(imageDir, image)

        // A .nomedia file tells media scanners to skip the image folder.
        val nomedia = File(imageDir, ".nomedia")
        if (!nomedia.exists()) {
            try {
                nomedia.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun ensureDir(dirPath: String): Boolean {
        val f = File(dirPath)
        // mkdir creates only the last path element, so this returns false when a parent directory
        // is missing.
        return if (!f.exists()) {
            f.mkdir()
        } else {
            true
        }
    }

    private fun pickDir(dir: File?, path: String): File? {
        return if (ensureDir(path)) {
            File(path)
        } else {
            dir
        }
    }

    fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Maps the language code to a script tag: zh_CN gives zh-Hans, zh_TW gives zh-Hant, and
     * anything else, en_US included, gives en.
     */
    fun getLanguageTag(): String {
        return when (getLanguage()) {
            "zh_CN" -> {
                "zh-Hans"
            }
            "zh_TW" -> {
                "zh-Hant"
            }
            else -> {
                "en"
            }
        }
    }

    /**
     * Returns only zh_CN, zh_TW or en_US; a stored value outside these yields en_US.
     */
    fun getLanguage(): String {
        val sharedPreferences = sAppContext.getSharedPreferences("language_name", Context.MODE_PRIVATE)
        return when (sharedPreferences.getString("language", "def")) {
            "zh_CN" -> "zh_CN"
            "zh_TW" -> "zh_TW"
            "en_US" -> "en_US"
            "def" -> {
                // From Android 7 the first configured locale is used, before that the JVM default.
                val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sAppContext.resources.configuration.locales[0]
                } else {
                    Locale.getDefault()
                }
                val language = locale.language.toString()
                val country = locale.country.toString()
                run {
                    // Any language not starting with zh gives en_US; for Chinese, a country ending
                    // in HK or TW gives zh_TW (zh with HK) and others give zh_CN. Unlike
                    // getSavedLocale, nothing is written back.
                    if (language.endsWith("en_US") || !language.startsWith("zh")) {
                        "en_US"
                    } else {
                        if (country.endsWith("HK") || country.endsWith("TW")) {
                            "zh_TW"
                        } else {
                            "zh_CN"
                        }
                    }
                }
            }
            else -> "en_US"
        }
    }

    val isEnglish: Boolean
        get() {
            return getLanguage() == "en_US"
        }
}
