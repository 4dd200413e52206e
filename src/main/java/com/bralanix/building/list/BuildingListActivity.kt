/*
 * A screen, routed at /building/list, that shows buildings in a two-column grid filtered by city
 * chips. Each chip is a DefaultFlowModel inflated into a flexbox, and a tap toggles that city in
 * the view model. The activity then reloads the list from the selected ids it receives through
 * selectedIdsLiveData. A tap on a building selects its id, and buildingSelectLiveData carries it
 * back to open the detail screen with a locationId argument. Pull-to-refresh reloads with the ids
 * from collectSelectedIds.
 */
package com.bralanix.building.list

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.building.BR
import com.bralanix.building.R
import com.bralanix.building.databinding.ActivityBuildingListBinding
import com.bralanix.building.databinding.FlowBuildingLayoutBinding
import com.bralanix.building.model.Building
import com.bralanix.foundation.inflate
import com.bralanix.serviceapi.bean.DefaultFlowModel
import com.bralanix.widgets.recyclerview.AbstractAdapter

@Route(path = "/building/list")
class BuildingListActivity : BaseDataBindingActivity<ActivityBuildingListBinding, BuildingListViewModel>() {

    override val layoutId: Int = R.layout.activity_building_list

    override fun bindViewModel() {
        super.bindViewModel()
        binding.flexboxLocation.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            override fun createView(context: Context, item: Any?): View {
                // The context must be an Activity and every flex item a DefaultFlowModel, or these
                // casts throw.
                val flowBinding = (context as Activity).inflate(R.layout.flow_building_layout) as FlowBuildingLayoutBinding
                flowBinding.flow = item as DefaultFlowModel
                flowBinding.root.setOnClickListener { onFlowClick(item, it) }
                // Binds the model now so the chip shows its data as soon as it is added to the
                // flexbox.
                flowBinding.executePendingBindings()
                return flowBinding.root
            }

            private fun onFlowClick(item: Any?, view: View?) {
                viewModel.toggleCity(item as DefaultFlowModel)
            }
        })
        viewModel.buildingSelectLiveData.observe(this, { openBuildingDetail(it) })
        viewModel.selectedIdsLiveData.observe(this, { refreshBuildingList(it) })
    }

    private fun openBuildingDetail(event: ViewEvent<*>?) {
        (event?.getContentIfNotHandled() as String?)?.let { id ->
            val bundle = Bundle()
            bundle.putString("locationId", id)
            Navigator.navigate(this@BuildingListActivity, "/building/detail", bundle)
        }
    }

    private fun refreshBuildingList(event: ViewEvent<*>?) {
        // A null event or content passes null ids to the reload.
        viewModel.getBuildingList(event?.getContentIfNotHandled() as ArrayList<String>?, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initLocation()
        // The adapter starts from a copy of whatever buildingsLiveData holds right now, or null if
        // it has no value yet.
        val mAdapter = object : AbstractAdapter<Building>(viewModel.buildingsLiveData.value?.toMutableList(), BR.item, { R.layout.adapter_building_list }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                // The item is looked up at bind time, and the click listener is replaced on each
                // bind, so a recycled holder selects its current building.
                val building = getItems()?.get(position)
                (viewHolder as AbstractAdapter.DataBindingViewHolder).binding.root.setOnClickListener {
                    onBuildingClick(building, it)
                }
            }

            private fun onBuildingClick(item: Building?, view: View?) {
                // Buildings without an id are ignored on click.
                item?.id?.let {
                    viewModel.selectBuilding(it)
                }
            }
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                // No gap handling, so the manager does not move items around to fill gaps between
                // columns.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            setAdapter(LRecyclerViewAdapter(mAdapter))
            // Only pull-to-refresh triggers reloads; paging is off.
            setLoadMoreEnabled(false)
            setRefreshListener({
                viewModel.getBuildingList(viewModel.collectSelectedIds())
            })
        }
    }

    override fun initView() {
        binding.model = viewModel
    }
}
