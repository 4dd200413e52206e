/*
 * Backs one button in a room-list filter bar: displayFilter turns the button's type into an RxBus
 * event that asks for the matching filter panel. Equality and hashing cover name, type and
 * roomFilterModel, leaving out the observable label and flags.
 */
package com.app.book.model

import android.view.View

import androidx.databinding.ObservableField

import com.bralanix.appkit.rx.RxBus

class RoomListFlowModel {
    private val name: String? = null
    private val type: String? = null
    val label: ObservableField<String>? = null
    private val roomFilterModel: RoomFilterModel? = null
    val selectedFlag: ObservableField<Boolean>? = null
    val enabledFlag: ObservableField<Boolean>? = null

    fun displayFilter(view: View) {
        // Each known type posts its own event with the type string as payload; any other type,
        // including null, posts nothing.
        when (type) {
            "facility_and_capacity" -> RxBus.getInstance().post("display_capacity_facility_filter", "facility_and_capacity")
            "start_time" -> RxBus.getInstance().post("display_start_time_filter", "start_time")
            "duration" -> RxBus.getInstance().post("display_duration_filter", "duration")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomListFlowModel) return false

        if (name != other.name) return false
        if (type != other.type) return false
        // RoomFilterModel does not override equals, so this check passes only for the same
        // instance or when both are null.
        if (roomFilterModel != other.roomFilterModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (roomFilterModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoomListFlowModel(name=$name, type=$type, roomFilterModel=$roomFilterModel)"
    }

}
