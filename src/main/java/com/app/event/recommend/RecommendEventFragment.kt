/*
 * Shows the recommended events as a horizontal list that is built in code and fed by
 * RecommendEventViewModel.events. A row tap opens the detail route with the event's UUID, and the
 * attend button hands the event to the view model. One-shot events show the member dialog or a
 * toast, from text or from a string resource. Two Rx channels update attendance in place. Their
 * disposers run in onDestroyView, and loading starts only after every observer is attached.
 */
package com.app.event.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.event.BR
import com.app.event.R
import com.app.event.databinding.AdapterRecommendEventBinding
import com.bralanix.appkit.model.Event
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.widgets.recyclerview.AbstractAdapter

/** The recommended events on the home page: a row opens the event, its button signs up or cancels. */
@Route(path = "/event/recommend")
class RecommendEventFragment : Fragment() {

    /**
     * Scoped to this fragment, so it survives the view being recreated.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(RecommendEventViewModel::class.java) }
    private val rxViewModel by lazy { ViewModelProviders.of(this).get(RxViewModel::class.java) }
    /**
     * Collects one disposer per Rx subscription so that onDestroyView can release them.
     */
    private val disposers = mutableListOf<() -> Unit>()

    /**
     * The whole view is this RecyclerView with no layout file, and onViewCreated relies on that
     * when it casts view to RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each Event is bound to the row layout's itemModel variable.
        val adapter = object : AbstractAdapter<Event>(mutableListOf(), BR.itemModel, { R.layout.adapter_recommend_event }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val row = (viewHolder as DataBindingViewHolder).binding as AdapterRecommendEventBinding
                // Read on every bind, so a recycled row's listeners use the event now at its
                // position.
                val event = getItems()?.get(position)
                row.root.setOnClickListener {
                    Navigator.navigate(requireContext(), "/event/detail", Bundle().apply { putString("event_uuid", event?.eventUUId) })
                }
                row.tvAttend.setOnClickListener { viewModel.onRsvpClick(event) }
            }
        }
        (view as RecyclerView).adapter = adapter
        // A null list clears the adapter.
        viewModel.events.observe(viewLifecycleOwner) { adapter.setItems(it ?: emptyList()) }
        viewModel.loginRequired.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { RouterPath.loginService?.showNoneFulltimeMemberDialog(view) }
        }
        viewModel.toastText.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { ToastUtil.getInstance().showToast(context, it, Toast.LENGTH_SHORT) }
        }
        // Holds a string resource id, which getString turns into text before the toast.
        viewModel.toastResId.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { ToastUtil.getInstance().showToast(context, getString(it), Toast.LENGTH_SHORT) }
        }
        // A sign-up changed on the detail or on the event list sets the matching row's state.
        listOf("rx_msg_event_detail", "rx_msg_event_from _discover_event_List").forEach { channel ->
            val subscription = rxViewModel.getCategoryProcessor(channel).subscribe { message ->
                viewModel.events.value?.filter { it.eventUUId == message.arg1String }?.forEach { it.isAttended = message.arg2 as? Boolean ?: it.isAttended }
                // Writes the same list back so the observer re-sets the adapter's items with the
                // new states.
                viewModel.events.value = viewModel.events.value
            }
            disposers.add { subscription.dispose() }
        }
        // Runs after the observers are attached, so the first result is shown.
        viewModel.loadRecommendEvents()
    }

    override fun onDestroyView() {
        // Disposes each subscription, then clears the list before the view goes away.
        disposers.forEach { it() }
        disposers.clear()
        super.onDestroyView()
    }
}
