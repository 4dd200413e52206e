/*
 * Shows a room's attendee list for review and selection, and returns the chosen attendees to the
 * caller. The caller's extras supply the list, the room capacity and whether editing is allowed.
 * loadAttendees copies these into both this screen and the AttendeeAdapter, which applies the
 * checkbox selection rules. The search screen opens with request code 1, and onActivityResult
 * merges the attendee it returns into the adapter's list, within the capacity limit. The confirm
 * button collects the selected items and finishes with RESULT_OK.
 */
package com.bralanix.bookroom.attendee

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.router.Navigator
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.ActivityAttendeeLayoutBinding
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo

@Route(path = "/bookroom/attendee")
class AttendeeActivity : BaseDataBindingActivity<ActivityAttendeeLayoutBinding, AttendeeViewModel>() {
    /**
     * Holds the selection state; this activity reads the adapter's item list and changes its flags
     * directly.
     */
    private val adapter = AttendeeAdapter()
    /**
     * Room capacity taken from the extras; it stays 0 when no attendee list is passed.
     */
    private var capacity = 0

    override val layoutId: Int
        get() = R.layout.activity_attendee_layout

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setCenterText(getString(R.string.attendee_title))
        toolBar?.setRightText(getString(R.string.attendee_confirm))
        toolBar?.setRightTextColor(true)
        toolBar?.setRightTitleColor(Color.BLACK)
        toolBar?.setRightOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                returnSelectedAttendees(v)
            }
        })
        binding.attendeeRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.attendeeRecyclerview.adapter = adapter

        // Fires only when the adapter accepts a checkbox change, so the header follows the
        // accepted count.
        adapter.setChangeListener(object : OnAttendeeChangeListener {
            override fun onAttendeeCountChanged(count: Int) {
                binding.attendeeTvOpacity.text = formatCapacityText(count)
            }
        })
        binding.attendeeSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                openSearch(v)
            }
        })
        // Runs last so the recycler, adapter and listeners exist before items and capacity arrive.
        loadAttendees()
    }

    fun formatCapacityText(current: Int): String {
        // Capacity is the first format argument and the current count the second. With capacity 8
        // and 3 selected, the string receives 8 and then 3.
        return getString(R.string.attendee_room_capacity).format(capacity, current)
    }

    fun loadAttendees() {
        intent.extras?.let { extra ->
            val isAttendeeSearch = extra.getBoolean("is_attendee_search", true)

            // The search flag defaults to true and controls three things together: search
            // visibility, the confirm button and checkbox selectability.
            binding.attendeeSearch.setVisible(isAttendeeSearch)

            toolBar?.setRightShow(isAttendeeSearch)
            // Set before setItems so the first bind already sees the selectable mode.
            adapter.setSelectable(isAttendeeSearch)

            if (extra.containsKey("attendee_list")) {
                val attendeeList =
                    extra.getSerializable("attendee_list") as ArrayList<AttendeeInfo>
                if (attendeeList.isNotEmpty()) {
                    attendeeList.iterator().forEach { holder ->
                        holder.isHolder = viewModel.isCurrentUser(holder.uuid)
                        holder.isSelected = true
                    }

                    // The adapter keeps this same list object, not a copy.
                    adapter.setItems(attendeeList)
                }

                // Capacity must be stored before formatting, because formatCapacityText reads the
                // field; a missing key gives 0.
                setCapacity(extra.getInt("capacity"))
                binding.attendeeTvOpacity.text = formatCapacityText(attendeeList.size)
                // The adapter keeps its own capacity value for its checkbox checks.
                adapter.setCapacity(getCapacity())
            }
        }
    }

    private fun returnSelectedAttendees(v:View) {
        val intent = Intent()
        val selectedAttendees = arrayListOf<AttendeeInfo>()
        // Only items with isSelected true are returned, in adapter order.
        adapter.getItemList().iterator().forEach {
            if (it.isSelected) selectedAttendees.add(it)
        }

        intent.putExtra("attendee_list", selectedAttendees)

        // The caller receives the list under the same attendee_list key it passes in.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openSearch(v: View) {
        // Request code 1 links the search result to the matching branch in onActivityResult.
        Navigator.navigate(
            this@AttendeeActivity, "/bookroom/search", requestCode = 1
        )
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (it.extras?.containsKey("attendee_info") == true) {
                    val attendee = it.extras?.getSerializable("attendee_info")
                    if (attendee is AttendeeInfo) {
                        var exist = false
                        var count = 0

                        // Counts selected items while looking for the returned uuid. If that
                        // attendee is found unselected, it is selected only while fewer than
                        // capacity items are already selected.
                        adapter.getItemList().forEachIndexed { index, info ->
                            if (info.isSelected) count++
                            if (info.uuid == attendee.uuid) {
                                exist = true

                                // A fresh count is taken here because the loop's running count
                                // covers only rows before this index.
                                if (!info.isSelected && adapter.getItemList().count { it.isSelected } < getCapacity()) {
                                    info.isSelected = true
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }

                        if (!exist) {
                            // After the loop, count covers every row. With capacity 3 and 3
                            // selected, the new attendee is added unselected.
                            if (count < getCapacity()) {
                                attendee.isSelected = true
                            }

                            // The current user goes to the top with the holder tag; other
                            // attendees are appended at the end.
                            if (viewModel.isCurrentUser(attendee.uuid)) {
                                attendee.isHolder = true
                                adapter.addItemAtTop(attendee)
                            } else {
                                adapter.addItem(attendee)
                            }
                        }

                        // Recounting here covers both paths: a row that was flipped and a row that
                        // was added.
                        updateCapacityText()
                    }
                }
            }
        }
    }

    /**
     * Recounts from the adapter instead of using a stored number, so flags changed directly on
     * items are included.
     */
    private fun updateCapacityText() {
        var count = 0
        adapter.getItemList().iterator().forEach {
            if (it.isSelected) count++
        }

        binding.attendeeTvOpacity.text = formatCapacityText(count)
    }

    /**
     * Affects only this screen's text; the adapter's capacity is set separately.
     */
    fun setCapacity(capacity: Int) {
        this.capacity = capacity
    }

    fun getCapacity() = capacity

    fun getAdapter() = adapter
}
