/*
 * Small helpers for the key card screens: they choose a FAQ page from the saved language, copy a
 * bundled asset into a folder under the external documents directory, and show an on or off status
 * icon.
 */
package com.bralanix.keycard.utils

import android.content.Context
import android.os.Environment
import android.widget.ImageView
import com.bralanix.appkit.ext.getExternalDir
import com.bralanix.keycard.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun Context.getFaqUrl(): String {
    val preference = getSharedPreferences("language_name", Context.MODE_PRIVATE)
    // A missing value falls back to "def", which matches no case and so lands in the else branch.
    val language = preference?.getString("language", "def")
    // Only the exact values "zh_CN" and "en_US" get their own page. For example, "zh_TW" or no
    // saved language both get the zh-HK page.
    return when (language) {
        "zh_CN" -> {
            "http://static.officehub.example/h5/fr-faq.html?lang=zh-CN"
        }
        "en_US" -> {
            "http://static.officehub.example/h5/fr-faq.html?lang=en-US"
        }
        else -> {
            "http://static.officehub.example/h5/fr-faq.html?lang=zh-HK"
        }
    }
}

fun Context.copyAssetToDocuments(fileName: String, path: String): String? {
    val sdCard = getExternalDir(Environment.DIRECTORY_DOCUMENTS)
    val directory = File(sdCard, path)
    // A directory that cannot be created makes the copy return null before any file is opened.
    if (!directory.exists()) {
        if (!directory.mkdirs()) {
            return null
        }
    }
    // The copy keeps the asset's own name and overwrites any file already there.
    val file = File(directory, fileName)
    var fos: FileOutputStream? = null
    var `is`: InputStream? = null
    try {
        val buffer = ByteArray(1024)
        fos = FileOutputStream(file)
        `is` = assets.open(fileName)
        var actual: Int
        // Copies in 1024-byte chunks. read returns -1 at the end of the asset, and actual holds
        // how many bytes of the buffer are valid to write.
        while (`is`.read(buffer).also { actual = it } != -1) {
            fos.write(buffer, 0, actual)
        }
        // The finally block still closes both streams before this path is returned.
        return file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
            `is`?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Reached only when opening, reading or writing threw.
    return null
}

fun ImageView.setStatusImage(status: Boolean) {
    if (status) {
        setImageResource(R.drawable.ic_status_on)
    } else {
        setImageResource(R.drawable.ic_status_off)
    }
}
