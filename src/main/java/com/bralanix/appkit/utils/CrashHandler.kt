package com.bralanix.appkit.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uncaught-exception handler of debug builds: writes the stack trace to crash/ in the app's files
 * directory, then hands the exception to the previous handler.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var context: Context? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        // A second init (a new Application in the same process) must not make the handler its own successor.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()?.takeIf { it !== this } ?: defaultHandler
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            saveCrashReport(throwable)
        } catch (e: Exception) {
            Log.e(TAG, "could not save crash report", e)
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }

    fun saveCrashReport(throwable: Throwable): File? {
        val ctx = context ?: return null
        val dir = File(ctx.filesDir, "crash").apply { mkdirs() }
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        val name = SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(Date())
        return File(dir, "crash-$name.txt").apply { writeText(writer.toString()) }
    }

    companion object {
        private const val TAG = "CrashHandler"
        private val INSTANCE by lazy { CrashHandler() }

        @JvmStatic
        fun getInstance(): CrashHandler = INSTANCE
    }
}
