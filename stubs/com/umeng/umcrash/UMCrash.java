// Stands in for com.umeng.umcrash.UMCrash (com.umeng.umsdk:apm): the served SDK uploads crash data to
// Umeng's own servers, which can't be had here, and retries without end, opening a socket each time.
// The app only writes custom log lines through it; this keeps them in the device log.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private UMCrash() {
    }

    public static void generateCustomLog(String message, String type) {
        Log.w("UMCrash", type + ": " + message);
    }
}
