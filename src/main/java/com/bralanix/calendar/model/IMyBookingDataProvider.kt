/*
 * Contract for loading the bookings that match a calendar request and returning them as a
 * BookingModel list through a callback.
 */
package com.bralanix.calendar.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.calendar.CalendarRequestBean

interface IMyBookingDataProvider {

    fun fetchBookings(model: CalendarRequestBean, callback: DataProviderCallback<ArrayList<BookingModel>>)


}
