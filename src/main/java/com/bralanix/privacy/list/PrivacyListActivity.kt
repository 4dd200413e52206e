/*
 * Shows the privacy category list and opens the detail screen for the tapped entry. onCreate loads
 * the labels into the view model, builds an adapter from a copy of them, and routes row taps
 * through the view model's selectEvent. openPrivacyPage consumes each event once and navigates to
 * /privacy/block with the type and title in a Bundle.
 */
package com.bralanix.privacy.list

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.privacy.BR
import com.bralanix.privacy.R
import com.bralanix.privacy.databinding.ActivityPrivacyListBinding
import com.bralanix.privacy.model.PrivacyType
import com.bralanix.widgets.recyclerview.AbstractAdapter

@Route(path = "/privacy/list")
class PrivacyListActivity : BaseDataBindingActivity<ActivityPrivacyListBinding, PrivacyListViewModel>() {

    override fun initView() {
        binding.viewModel = viewModel
    }

    override val layoutId: Int
        get() = R.layout.activity_privacy_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the adapter is built, since the adapter takes a one-time copy of items
        // and no observer refreshes it later.
        viewModel.loadItems()

        toolBar?.setCenterText(getString(R.string.me_setting_privacy))

        val adapter = object : AbstractAdapter<String>(viewModel.items.value?.toMutableList(),
                BR.dataId,
                { R.layout.adapter_privacy_list }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dataBindingViewHolder = viewHolder as DataBindingViewHolder
                val item = getItems()?.get(position)
                dataBindingViewHolder.binding.setVariable(getVariableId(), item)
                dataBindingViewHolder.binding.executePendingBindings()

                // The listener keeps the position from bind time; the adapter's items are not
                // changed after creation here.
                dataBindingViewHolder.binding.root.setOnClickListener {
                    viewModel.emitSelection(position)
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.selectEvent.observe(this, Observer {
            openPrivacyPage(it)
        })
    }

    private fun openPrivacyPage(it: ViewEvent<Int>?) {
        val bundle = Bundle()
        // An event that was already handled opens nothing.
        val index = it?.getContentIfNotHandled() ?: return
        val title = viewModel.items.value?.get(index)
        // Index order matches loadItems: 0 is the hide list and 1 the block list. Any other index
        // adds no privacyType but still navigates with the title.
        when (index) {
            0 -> bundle.putSerializable("privacyType", PrivacyType.HIDE)
            1 -> bundle.putSerializable("privacyType", PrivacyType.BLOCK)
        }
        bundle.putString("privacyTitle", title)

        Navigator.navigate(this, "/privacy/block", bundle)
    }
}
