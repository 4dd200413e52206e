/*
 * Holds one process-wide Context that must be assigned before it is read, or lateinit throws.
 */
package com.bralanix.accountBase

import android.content.Context

class BaseApp {
    companion object {
        lateinit var appContext: Context
    }
}
