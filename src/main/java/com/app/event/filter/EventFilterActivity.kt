/*
 * Shows a location filter as an expandable list whose groups and children come from
 * EventFilterViewModel, with a header bound to the same view model. The prior selection is
 * restored from the intent's id lists, every group is re-expanded whenever the groups change, and
 * clicks published on the shared flowLocation processor are passed to the view model. When the
 * view model's apply event fires, the selected ids and display text are returned as the result and
 * the activity closes.
 */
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
import com.bralanix.foundation.inflateAttached
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

@Route(path = "/event/filter")
class EventFilterActivity : BaseDataBindingActivity<ActivityEventFilterBinding, EventFilterViewModel>() {

    /**
     * Scoped to this activity through ViewModelProviders, so its processors are shared with
     * anything else using this activity's RxViewModel.
     */
    private  val rxViewModel: RxViewModel by lazy { ViewModelProviders.of(this)[RxViewModel::class.java] }

    private var flowLocationDisposable: Disposable? = null

    override val layoutId = R.layout.activity_event_filter

    override fun initView() {
        // The adapter gets lambdas rather than lists, so it reads the latest groups value on each
        // query instead of a snapshot.
        val adapter = DataBindingExpandViewAdapter({ viewModel.groups.value },
                { groupPosition -> viewModel.groups.value?.get(groupPosition)?.children }, BR.group,
                R.layout.adapter_event_filter_group, BR.child, R.layout.adapter_event_filter_child)
        binding.expandableList.setAdapter(adapter)
        // Either extra may be absent, in which case null is passed on.
        viewModel.restoreSelection(intent?.getStringArrayListExtra("bundle_location_id_list"),
                intent?.getStringArrayListExtra("bundle_city_id_list"))
        viewModel.groups.observe(this,
                androidx.lifecycle.Observer {
                    adapter.notifyDataSetChanged()
                    // Keep every group expanded after the data changes
                    for (i in  0 until (viewModel.groups.value?.size ?: 0)) {
                        binding.expandableList.expandGroup(i)
                    }
                })
        viewModel.applyEvent.observe(this, androidx.lifecycle.Observer {
            if (it?.getContentIfNotHandled() == true) {
                val bundle = Bundle().apply {
                    // Copied into ArrayList because putStringArrayList accepts only that type.
                    putStringArrayList("bundle_city_id_list", ArrayList(viewModel.cityIds))
                    putStringArrayList("bundle_location_id_list", ArrayList(viewModel.locationUuids))
                    putStringArrayList("bundle_all_id_list", ArrayList(viewModel.selectedIds))
                    putString("bundle_location_name", viewModel.displayText)
                }
                setResultAndClose(bundle, 44)
            }
        })
        // Only FilterFlowLocationModel items are acted on; other values on the processor are
        // ignored.
        flowLocationDisposable = rxViewModel.getProcessor("flowLocation").subscribe(Consumer {
            if(it is FilterFlowLocationModel){
                viewModel.onItemClicked(it)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val expandableListView = binding.expandableList
        val header = expandableListView.inflateAttached(R.layout.header_event_filter_location) as HeaderEventFilterLocationBinding
        header.setViewModel(viewModel)
        header.setLifecycleOwner(this)
        expandableListView.addHeaderView(header.root)
        expandableListView.setGroupIndicator(null)
        // Returning false lets the list run its own expand or collapse after the view model is
        // told.
        expandableListView.setOnGroupClickListener { _, _, groupPosition, _ ->
            viewModel.toggleGroup(groupPosition)
            false
        }
    }

    override fun onDestroy() {
        // Disposed before super, so no more processor items reach the view model once the activity
        // is being destroyed.
        flowLocationDisposable?.dispose()
        super.onDestroy()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.setViewModel(viewModel)
    }
}
