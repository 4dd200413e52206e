/*
 * Runs a once-per-second countdown on a background thread and hands each remaining count to the
 * callback through a Handler. The no-argument Handler constructor binds it to the Looper of the
 * thread that creates this object. start launches the worker, which decrements countdown and posts
 * it; stop or reaching zero ends the loop.
 */
package com.app.login.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

@SuppressLint("HandlerLeak")
/**
 * 异步线程任务封装
 */
class TimeThread(mContext: Context, private val callback: (time: Int) -> Unit) {

    private val tickWhat: Int = 99
    private var handler: MyHandler = MyHandler(this)

    init {
        callback(0)
    }

    private val task = Runnable {
        // The identity check makes an old worker exit once stop clears thread, even if start has
        // since created a newer one.
        while (isRunning && thread === Thread.currentThread()) {
            countdown--

            if (countdown == 0) {
                // At zero the loop ends after this pass, but 0 is still posted first.
                stop()
            }
            postMessage(handler, tickWhat, countdown)

            try {
                Thread.sleep(1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var duration: Int = 60
    var countdown: Int = 0

    var isRunning: Boolean = false
        private set

    private var thread: Thread? = null

    fun dispatchMessage(msg: Message) {
        when (msg.what) {
            tickWhat -> {
                callback.invoke(msg.arg1)
            }
        }
    }

    fun postMessage(handler: Handler?, what: Int, arg1: Int) {
        handler?.let {
            val message = it.obtainMessage()
            message.what = what
            message.arg1 = arg1
            message.sendToTarget()
        }
    }

    public fun start() {
        if (thread == null) {
            // After stop the timer resumes from the remaining count; only a fresh or finished
            // timer restarts at duration, e.g. 60.
            countdown = if (countdown == 0) duration else countdown
            thread = Thread(task, "thread-1")
            isRunning = true
            thread?.start()
        }
    }

    fun stop() {
        thread?.let {
            isRunning = false
            thread = null
        }
    }

    private class MyHandler(time: TimeThread) : Handler() {

        private val timeRef = WeakReference(time)

        override fun handleMessage(msg: Message) {
            val time = timeRef.get()
            time?.dispatchMessage(msg)
        }
    }
}
