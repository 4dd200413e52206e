/*
 * Loads the reservations of one room on one date and exposes them as live data: the time slots,
 * plus a status text taken from the reservation's name. initialize must run first. It stores the
 * room and date, sets up the toolbar and starts a load with a loading indicator, while a pull
 * update reloads without one.
 */
package com.bralanix.bookroom.reserved

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookroom.ModelUtil
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.ReservedTimeSlot
import com.bralanix.bookroom.model.RoomReservation
import com.bralanix.bookroom.service.IRoomDataProvider
import com.bralanix.bookroom.service.RoomDataProviderImpl

class ReservedTimeSlotListViewModel(application: Application) : BaseUpdatableActivityViewModel(application) {

    /**
     * Both are set only by initialize. Reading them before that, as a pull update would, throws
     * because they are lateinit.
     */
    lateinit var roomUuid: String
    lateinit var date: String
    override fun isPullUpdateEnabled(): Boolean = true

    private val roomDataProvider: IRoomDataProvider by lazy { RoomDataProviderImpl() }

    val timeSlots = MutableLiveData<java.util.ArrayList<ReservedTimeSlot>>()
    val statusMessage = MutableLiveData<String>()

    override fun onPullUpdate() {
        loadReservations(false)
    }

    private fun loadReservations(showLoading: Boolean) {
        roomDataProvider.getReservation(roomUuid, date, object : DataProviderCallback<RoomReservation>(this, showLoading) {
            override fun onSuccess(reservation: RoomReservation?) {
                super.onSuccess(reservation)
                // A null reservation leaves both the status message and the slot list unchanged.
                reservation?.let {
                    statusMessage.value = it.name
                    timeSlots.value = ModelUtil.toReservedTimeSlots(it.reservations)
                }
            }
        })

    }

    fun initialize(roomUuid: String, date: String) {
        this.roomUuid = roomUuid
        this.date = date
        toolbarDividerLine?.value = true
        toolbarTitle?.value = requireApp().getString(R.string.reserved_list_title)
        // Stays empty until a successful load sets it to the reservation's name.
        statusMessage.value = ""
        loadReservations(true)
    }
}
