/*
 * Shows the doors the user can open, either all doors or only the doors of the user's location,
 * chosen by the boolean extra bundle_flag. onCreate asks OpenableDoorListViewModel to load the
 * matching list and sets the matching description text. It also binds the recycler view to a
 * single row layout. bindViewModel hands the view model to the layout as model, so the layout
 * reads the list from there.
 */
package com.bralanix.keycard.doorlist

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.keycard.BR
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityOpenableDoorListBinding
import com.bralanix.widgets.recyclerview.setUpSingle

@Route(path = "/keyCardV2/faceDoorList")
class OpenableDoorListActivity :
    BaseDataBindingActivity<ActivityOpenableDoorListBinding, OpenableDoorListViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_openable_door_list

    override fun initView() {
        toolBar?.let {
            it.setCenterText(getString(R.string.keycard_applicable_communities))
        }
        toolBar?.setCenterBold(true)
        toolBar?.setShowBottomLine(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent and a missing extra both give false, so the location list is the
        // default.
        val isAllDoor = intent?.getBooleanExtra("bundle_flag", false) ?: false
        viewModel.loadDoors(isAllDoor)
        if (isAllDoor) {
            binding.tvDesc.text = getString(R.string.keycard_all_doors_desc)
        } else {
            binding.tvDesc.text = getString(R.string.keycard_location_doors_desc)
        }
        // Every row uses item_openable_door and receives its item through the item binding
        // variable.
        binding.recyclerView.setUpSingle(
            viewModel.doorList.value,
            BR.item,
            { R.layout.layout_openable_door_item }
        )
    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.model = viewModel
    }
}
