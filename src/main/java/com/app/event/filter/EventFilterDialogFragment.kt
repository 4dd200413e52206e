/*
 * Shows a bottom-aligned, non-cancelable dialog for choosing event filter locations and cities,
 * backed by an EventFilterViewModel that the dialog builds itself. The ids chosen earlier come in
 * through the arguments written by newInstance and are handed to the view model. Its groups fill
 * an expandable list that has a location header. Header clicks arrive on the "flowLocation"
 * processor and are passed to the view model. An apply signal sends the chosen ids and display
 * text to the target fragment and closes the dialog, while a clear signal only closes it.
 */
package com.app.event.filter

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProviders
import com.app.event.BR
import com.app.event.R
import com.app.event.databinding.DialogEventFilterBinding
import com.app.event.databinding.HeaderEventFilterLocationBinding
import com.app.event.model.ChildFilterItemModel
import com.app.event.model.FilterFlowLocationModel
import com.app.event.model.GroupFilterItemModel
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.foundation.inflateAttached
import com.bralanix.widgets.dialog.BaseAppDialogFragment
import com.bralanix.widgets.recyclerview.DataBindingExpandViewAdapter

class EventFilterDialogFragment : BaseAppDialogFragment<DialogEventFilterBinding>() {

    companion object {
        /**
         * initViews reads back the argument keys written here, and the result bundle reuses the
         * same keys.
         */
        fun newInstance(selectLocationIdList: ArrayList<String>, selectCityIdList: ArrayList<String>): EventFilterDialogFragment = EventFilterDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("bundle_location_id_list", selectLocationIdList)
                putStringArrayList("bundle_city_id_list", selectCityIdList)
            }
        }
    }

    override fun getLayoutResId() = R.layout.dialog_event_filter

    private lateinit var viewModel: EventFilterViewModel

    private val rxViewModel: RxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }

    /**
     * Holds the subscription's dispose function so onDestroyView can end it, and is reset there so
     * the function runs only once.
     */
    private var flowLocationDispose: (() -> Unit)? = null

    override fun beforeInitViews() {
        super.beforeInitViews()
        // The view model is built only when the activity and its application exist, and initViews
        // reads the lateinit field, which throws if it was never set.
        activity?.application?.let { application ->
            viewModel = EventFilterViewModel(application)
            binding.viewModel = viewModel
        }
    }

    override fun hasNoTitle() = true

    override fun initViews() {
        isCancelable = false

        setWindowPadding()

        setDialogGravity(Gravity.BOTTOM)

        viewModel.restoreSelection(
            arguments?.getStringArrayList("bundle_location_id_list"),
            arguments?.getStringArrayList("bundle_city_id_list")
        )

        // Both suppliers read groups at call time, so after a notify the adapter shows the current
        // list.
        val adapter = DataBindingExpandViewAdapter<GroupFilterItemModel, ChildFilterItemModel>(
            { viewModel.groups.value },
            { viewModel.groups.value?.get(it)?.children },
            BR.group,
            R.layout.adapter_event_filter_group,
            BR.child,
            R.layout.adapter_event_filter_child
        )
        binding.expandableLv.setAdapter(adapter)
        viewModel.groups.observe(this) {
            adapter.notifyDataSetChanged()
            // All groups are expanded again after each change, so a new list never starts
            // collapsed.
            val count = viewModel.groups.value?.size ?: 0
            for (i in 0 until count) {
                binding.expandableLv.expandGroup(i)
            }
        }

        viewModel.applyEvent.observe(this, {
            val refresh = it?.getContentIfNotHandled() ?: false
            if (refresh) {
                val dataIntent = Bundle().apply {
                    putStringArrayList(
                        "bundle_city_id_list",
                        viewModel.cityIds as ArrayList<String>?
                    )
                    putStringArrayList(
                        "bundle_location_id_list",
                        viewModel.locationUuids as ArrayList<String>?
                    )
                    putStringArrayList(
                        "bundle_all_id_list",
                        viewModel.selectedIds as ArrayList<String>?
                    )
                    putString(
                        "bundle_location_name",
                        viewModel.displayText
                    )
                }
                val intent = Intent().apply { putExtras(dataIntent) }
                // The result goes straight to the target's onActivityResult with 44 as both the
                // request and the result code, so with no target set it reaches nothing.
                targetFragment?.onActivityResult(
                    44,
                    44,
                    intent
                )

                AppUtil.hideSoftInput(activity)
                dialog?.dismiss()
            }
        })


        viewModel.clearEvent.observe(this, {
            val dismiss = it?.getContentIfNotHandled() ?: false
            if (dismiss) {
                dialog?.dismiss()
            }
        })

        val flowLocationSubscription = rxViewModel.getProcessor("flowLocation").subscribe {
            // Other objects on this processor are ignored.
            if (it is FilterFlowLocationModel) {
                viewModel.onItemClicked(it)
            }
        }
        flowLocationDispose = flowLocationSubscription::dispose

        initHeader()
    }

    override fun onDestroyView() {
        // Ends the processor subscription made in initViews, which would otherwise keep forwarding
        // clicks to this view model.
        flowLocationDispose?.invoke()
        flowLocationDispose = null
        super.onDestroyView()
    }

    private fun initHeader() {
        val header = binding.expandableLv.inflateAttached(
            R.layout.header_event_filter_location
        ) as HeaderEventFilterLocationBinding
        // The header binds to the same view model with this fragment as its lifecycle owner, so
        // its LiveData bindings stay current.
        header.run {
            viewModel = this@EventFilterDialogFragment.viewModel
            lifecycleOwner = this@EventFilterDialogFragment
        }
        with(binding) {
            expandableLv.addHeaderView(header.root)
            expandableLv.setGroupIndicator(null)
            expandableLv.setOnGroupClickListener { _, _, groupPosition, _ ->
                this@EventFilterDialogFragment.viewModel.toggleGroup(groupPosition)
                // Returning false lets the list do its own expand or collapse after toggleGroup
                // runs.
                false
            }
        }
    }
}
