/*
 * Inflates single rows of three booking dialogs, each bound to one model, and checks what their
 * bindings show: the capacity row's trailing tick, the door row's animation, disabled icon and
 * name colour, and the reservation note's colour by type. Every test goes through the row helper,
 * which binds at once so the views can be read straight away.
 */
package com.app.book

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.book.databinding.DialogAdapterBookCapacitiesBinding
import com.app.book.databinding.DialogAdapterOpenDoorBinding
import com.app.book.databinding.DialogAdapterRoomReservationBinding
import com.app.book.model.MeetingReservationDialogModel
import com.app.book.model.RoomCapacitiesModel
import com.app.book.model.door.OpenDoorModel
import com.bralanix.foundation.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rows of the capacity, open-door and room-reservation dialogs, inflated through the app's binding mapper. */
@RunWith(RobolectricTestRunner::class)
class BookDialogRowsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Inflates the layout with no parent, then sets the item variable. executePendingBindings is
     * needed because data binding otherwise applies the variable later, and the assertions would
     * read unbound views.
     */
    private fun <T : ViewDataBinding> row(layout: Int, item: Any): T {
        val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun capacityRowTicksOnlyTheChosenCapacity() {
        val chosen: DialogAdapterBookCapacitiesBinding = row(R.layout.dialog_adapter_book_capacities, RoomCapacitiesModel("1", "10 people", true))
        assertEquals("10 people", chosen.tvTitle.text.toString())
        // Index 2 of compoundDrawablesRelative is the end drawable. A chosen capacity carries an
        // end icon and an unchosen one carries none.
        assertNotNull(chosen.tvTitle.compoundDrawablesRelative[2])
        // The label here is the Int 4, which the row shows as the string "4".
        val other: DialogAdapterBookCapacitiesBinding = row(R.layout.dialog_adapter_book_capacities, RoomCapacitiesModel("2", 4, false))
        assertEquals("4", other.tvTitle.text.toString())
        assertNull(other.tvTitle.compoundDrawablesRelative[2])
    }

    @Test
    fun openDoorRowShowsTheAnimationOnlyForOpenDoors() {
        val gson = GsonUtil.getGson()
        // Models are built from JSON through the app's Gson, so only doorCode and open are set.
        val open: DialogAdapterOpenDoorBinding = row(R.layout.dialog_adapter_open_door, gson.fromJson("{\"doorCode\":\"A-1\",\"open\":true}", OpenDoorModel::class.java))
        assertEquals(View.VISIBLE, open.lvDoor.visibility)
        assertEquals(View.GONE, open.ivDisable.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.color_accent), open.tvDoorName.currentTextColor)
        val closed: DialogAdapterOpenDoorBinding = row(R.layout.dialog_adapter_open_door, gson.fromJson("{\"doorCode\":\"B-2\",\"open\":false}", OpenDoorModel::class.java))
        assertEquals(View.GONE, closed.lvDoor.visibility)
        assertEquals(View.VISIBLE, closed.ivDisable.visibility)
        assertEquals(ContextCompat.getColor(context, R.color.prime_black), closed.tvDoorName.currentTextColor)
    }

    @Test
    fun reservationRowColoursTheNoteByType() {
        val gson = GsonUtil.getGson()
        // The title is a string resource id written into the JSON as a number, and the row
        // resolves it to its text, "Category". The %d placeholder takes the type and is filled by
        // format.
        val json = "{\"title\":${R.string.support_category},\"desc\":\"Costs 2 credits\",\"type\":%d}"
        // Type 0 colours the description red; type 1, below, colours it grey.
        val warning: DialogAdapterRoomReservationBinding = row(R.layout.dialog_adapter_room_reservation, gson.fromJson(json.format(0), MeetingReservationDialogModel::class.java))
        assertEquals("Category", warning.tvTitle.text.toString())
        assertEquals("Costs 2 credits", warning.tvDesc.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.red), warning.tvDesc.currentTextColor)
        val note: DialogAdapterRoomReservationBinding = row(R.layout.dialog_adapter_room_reservation, gson.fromJson(json.format(1), MeetingReservationDialogModel::class.java))
        assertEquals(ContextCompat.getColor(context, R.color.gray), note.tvDesc.currentTextColor)
    }
}
