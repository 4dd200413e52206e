package com.app.event.filter

import android.os.Bundle
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.event.BR
import com.app.event.R
import com.app.event.databinding.ActivityEventFilterBinding
import com.app.event.databinding.HeaderEventFilterLocationBinding
import com.app.event.model.FilterFlowLocationModel
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.foundation.inflateBinding
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_event_filter.*

@Route(path = "/event/filter")
class EventFilterActivity : BaseDataBindingActivity<ActivityEventFilterBinding, EventFilterViewModel>() {

    // Scoped to this activity, so it lives as long as the screen's ViewModels.
    private  val rxViewModel: RxViewModel by lazy { ViewModelProviders.of(this)[RxViewModel::class.java] }

    override fun getLayoutId() = R.layout.activity_event_filter

    override fun initView() {
        super.initView()
        val adapter = DataBindingExpandViewAdapter({ viewModel.groupItems.value },
                { groupPosition -> viewModel.groupItems.value?.get(groupPosition)?.items }, BR.group,
                R.layout.adapter_event_filter_group, BR.child, R.layout.adapter_event_filter_child)
        binding.expandableList.setAdapter(adapter)
        viewModel.initData(intent?.getStringArrayListExtra("bundle_location_id_list"),
                intent?.getStringArrayListExtra("bundle_city_id_list"))
        // Groups are expanded only after notifyDataSetChanged, so the list already has the new
        // group count. A null list expands nothing.
        viewModel.groupItems.observe(this,
                androidx.lifecycle.Observer {
                    adapter.notifyDataSetChanged()
                    // Keep every group expanded after the data changes
                    for (i in  0 until (viewModel.groupItems.value?.size ?: 0)) {
                        expandable_lv.expandGroup(i)
                    }
                })
        viewModel.confirmEvent.observe(this, androidx.lifecycle.Observer {
            // Only a true value finishes the screen. A null or false value is ignored.
            if (it?.getContentIfNotHandled() == true) {
                val bundle = Bundle().apply {
                    // The city and location list keys match the ones read by initData, so the
                    // filter can be reopened with the same selection.
                    putStringArrayList("bundle_city_id_list", viewModel.cityIdList)
                    putStringArrayList("bundle_location_id_list", viewModel.locationIdList)
                    putStringArrayList("bundle_all_id_list", viewModel.allIdList)
                    putString("bundle_location_name", viewModel.locationName)
                }
                finishWithResult(bundle, 44)
            }
        })
        rxViewModel.toObservable("flowLocation").subscribe(Consumer {
            // Only FilterFlowLocationModel events are acted on. Other values on this channel are
            // ignored.
            if(it is FilterFlowLocationModel){
                viewModel.selectFlowLocation(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val expandableListView = binding.expandableList
        val header = expandable_lv.inflateBinding(R.layout.header_event_filter_location) as HeaderEventFilterLocationBinding
        header.setViewModel(viewModel)
        header.setLifecycleOwner(this)
        expandableListView.addHeaderView(header.root)
        expandableListView.setGroupIndicator(null)
        // Returning false keeps the list's own expand and collapse handling after the view model
        // is told of the click.
        expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            viewModel.onGroupClicked(groupPosition)
            false
        }
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }
}
