/*
 * Shows a list of events with a filter label and an empty-state text, all fed by
 * EventListViewModel LiveData that is observed against the view's lifecycle. A row tap navigates
 * to the detail route with the event's UUID, and the attend area hands the event to the view
 * model. One-shot events from the view model open the filter dialog, show the member dialog or
 * show a toast. The dialog's choice comes back through onActivityResult and goes to applyFilter.
 * Rx subscriptions on three channels update attendance in place, and they are disposed in
 * onDestroyView.
 */
package com.app.event.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.event.BR
import com.app.event.R
import com.app.event.databinding.AdapterEventBinding
import com.app.event.filter.EventFilterDialogFragment
import com.bralanix.appkit.model.Event
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.widgets.recyclerview.AbstractAdapter

/**
 * The event list (discover tab and the event list screen): a location filter over the events of
 * the chosen locations; a row opens the event, its attend button signs up or cancels.
 */
@Route(path = "/event/fragment")
class EventListFragment : Fragment() {

    /**
     * Created lazily on first use and scoped to this fragment, so it outlives a recreated view and
     * keeps its state across one.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(EventListViewModel::class.java) }
    private val rxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }
    /**
     * Disposers for the Rx subscriptions made in onViewCreated. The fragment can outlive its view,
     * so onDestroyView runs and clears them; otherwise each new view would add another set.
     */
    private val viewSubscriptions = mutableListOf<() -> Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_event_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filter = view.findViewById<TextView>(R.id.tv_event_filter)
        val empty = view.findViewById<TextView>(R.id.tv_event_empty)
        val list = view.findViewById<RecyclerView>(R.id.rv_events)
        // Starts with an empty list and inflates adapter_event for every row, with each Event
        // bound to the layout's model variable.
        val adapter = object : AbstractAdapter<Event>(mutableListOf(), BR.model, { R.layout.adapter_event }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val row = (viewHolder as DataBindingViewHolder).binding as AdapterEventBinding
                // Read on each bind. This lets a recycled holder's listeners below act on the
                // event now at its position, not the one it showed before.
                val event = getItems()?.get(position)
                row.root.setOnClickListener {
                    Navigator.navigate(requireContext(), "/event/detail", Bundle().apply { putString("event_uuid", event?.eventUUId) })
                }
                row.tvAttendContainer.setOnClickListener { viewModel.onRsvpClick(event) }
            }
        }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        filter.setOnClickListener { viewModel.openFilter() }

        // A null list becomes an empty one, so the adapter is cleared rather than left holding
        // stale rows.
        viewModel.events.observe(viewLifecycleOwner) { adapter.setItems(it ?: mutableListOf()) }
        viewModel.empty.observe(viewLifecycleOwner) { empty.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.locationName.observe(viewLifecycleOwner) { filter.text = it }
        // getContentIfNotHandled returns the content only once, so re-observing after the view is
        // recreated does not show the dialog again.
        viewModel.filterEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // Copies the current ids into ArrayLists for the dialog. A null list becomes an
                // empty one.
                EventFilterDialogFragment.newInstance(ArrayList(viewModel.locationIds ?: mutableListOf()),
                    ArrayList(viewModel.regionIds ?: mutableListOf())).also { dialog ->
                    dialog.setTargetFragment(this, FILTER_REQUEST)
                    dialog.show(parentFragmentManager, "event_filter")
                }
            }
        }
        viewModel.permissionEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { RouterPath.loginService?.showNoneFulltimeMemberDialog(view) }
        }
        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { ToastUtil.getInstance().showToast(context, it, Toast.LENGTH_SHORT) }
        }
        // A sign-up changed on the detail, on the recommended row or on an event list's row sets the matching row's state.
        listOf("rx_msg_event_detail", "rx_msg_event_from _recommend_List", "rx_msg_event_from _discover_event_List").forEach { channel ->
            val subscription = rxViewModel.getCategoryProcessor(channel).subscribe { message ->
                viewModel.events.value?.filter { it.eventUUId == message.arg1String }?.forEach { it.isAttended = message.arg2 as? Boolean ?: it.isAttended }
                // Writes the same list back so the events observers run and the adapter shows the
                // changed rows.
                viewModel.events.value = viewModel.events.value
            }
            viewSubscriptions.add { subscription.dispose() }
        }
        // Called after every observer is attached, so the first results reach the list.
        viewModel.reload()
    }

    override fun onDestroyView() {
        // Disposes each subscription, then empties the list so a later view starts with none.
        viewSubscriptions.forEach { it() }
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    /** The filter dialog hands back the chosen cities and locations. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked. Any result with data from this request is applied.
        if (requestCode == FILTER_REQUEST && data != null) {
            // The three lists are passed exactly as read. A missing name becomes an empty string.
            viewModel.applyFilter(data.getStringArrayListExtra("bundle_location_id_list"),
                data.getStringArrayListExtra("bundle_city_id_list"),
                data.getStringArrayListExtra("bundle_all_id_list"),
                data.getStringExtra("bundle_location_name") ?: "")
        }
    }

    companion object {
        /**
         * Tells the filter dialog's result apart from any other result this fragment receives.
         */
        private const val FILTER_REQUEST = 44
    }
}
