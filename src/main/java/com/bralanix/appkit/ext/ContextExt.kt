/*
 * Provides Context helpers for storage paths, colours, layout inflation and raw resource
 * addresses. The storage helpers switch on API level. Below Android Q they use the shared external
 * storage root, and from Q on they use the app-specific external files directory.
 */
package com.bralanix.appkit.ext

import android.content.Context
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.io.File

val Context.storagePath: String
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        @Suppress("DEPRECATION")
        Environment.getExternalStorageDirectory().absolutePath
    } else {
        // getExternalFilesDir returns null when external storage is unavailable, and the !! then
        // throws NullPointerException.
        getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.absolutePath
    }


fun Context.getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getExternalDir(environmentDirType: String): File? =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        @Suppress("DEPRECATION")
        Environment.getExternalStorageDirectory()
    } else {
        // Unlike storagePath, this passes the null on to the caller; below Q the type argument is
        // ignored.
        getExternalFilesDir(environmentDirType)
    }

fun Context.inflateView(resource: Int, root: ViewGroup?): View = LayoutInflater.from(this)
    .inflate(resource, root)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** Three-argument form used by the one-click login screens. */
@JvmName("inflateViewOf")
fun inflateView(context: Context, resource: Int, root: ViewGroup?): View = context.inflateView(resource, root)

/** The android.resource:// address of a raw resource id. */
fun Int.toAndroidResourceString(context: Context): String = "android.resource://${context.packageName}/$this"
