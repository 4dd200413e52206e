/*
 * Shows the reserved time slots of one room on one date as a vertical list, and opens a user's
 * profile when a row is tapped. The room and date come from the launching intent and go to the
 * view model, which loads the slots.
 */
package com.bralanix.bookroom.reserved

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseUpdatableActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.bookroom.BR
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.ActivityReservedTimeSlotListBinding
import com.bralanix.bookroom.model.ReservedTimeSlot
import com.bralanix.widgets.recyclerview.AbstractAdapter

@Route(path = "/bookroom/reserved_list")
class ReservedTimeSlotListActivity :
    BaseUpdatableActivity<ActivityReservedTimeSlotListBinding, ReservedTimeSlotListViewModel>() {

    override val layoutId: Int = R.layout.activity_reserved_time_slot_list

    override fun bindViewModel() {
        super.bindViewModel()
        binding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        // The adapter starts from a new copy of the list the view model holds at this moment,
        // which is null until a load has returned. Every row uses the same layout and is bound
        // through BR.item.
        val adapter = object : AbstractAdapter<ReservedTimeSlot>(viewModel.timeSlots.value?.toMutableList(), BR.item, { R.layout.adapter_reserved_time_slot }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                viewHolder.itemView.setOnClickListener {
                    // The item is looked up by the position captured when the row was bound. If
                    // the item, its user or the user id is null, a tap does nothing.
                    getItems()?.get(position)?.user?.id?.let {
                        val bundle = Bundle()
                        bundle.putString("userId", it)
                        Navigator.navigate(this@ReservedTimeSlotListActivity, "/user/profile", bundle)
                    }
                }

            }
        }
        binding.rvReservedList.layoutManager = LinearLayoutManager(this)
        binding.rvReservedList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so initialize is always called, even without a
        // room or date.
        val roomUuid = intent.getStringExtra("room_uuid") ?: ""
        val date = intent.getStringExtra("date") ?: ""
        viewModel.initialize(roomUuid, date)
    }
}
