// Stand-in for com.github.jdsjlzx:LRecyclerView's WeakHandler (not served): a main-thread handler
// whose posted runnables can be removed again.
package com.github.jdsjlzx.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on a plain main-looper Handler holding runnables strongly; the library's holds them weakly,
 * on the creating thread's looper.
 */
public class WeakHandler {
    private final Handler handler;

    public WeakHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public WeakHandler(Handler.Callback callback) {
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    public final boolean post(Runnable r) {
        return handler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final Message obtainMessage() {
        return handler.obtainMessage();
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }
}
