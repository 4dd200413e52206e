/*
 * Activity-level ViewModel holding no data; it reports refreshable as true and loading as false.
 */
package com.bralanix.calendar.bookinglist

import android.app.Application
import com.bralanix.appkit.base.BaseActivityViewModel

class CalendarViewModel(app: Application) : BaseActivityViewModel(app) {

    private val refreshable = true
    private var loading = false

    override fun isRefreshable(): Boolean {
        return refreshable
    }

    override fun isLoading(): Boolean {
        return loading
    }
}
