/*
 * Shows the guide entries as a list and opens the chosen one as a web page. UserGuideViewModel
 * supplies the string resource ids. A tap on a row hands its id to onGuideSelected, which emits it
 * on eventLiveData. handleGuideEvent then maps the id to a URL and navigates to the web route with
 * it under the "url" key.
 */
package com.bralanix.setting.guide

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.setting.BR
import com.bralanix.setting.R
import com.bralanix.setting.databinding.ActivityUserGuideBinding
import com.bralanix.widgets.recyclerview.AbstractAdapter

@Route(path = "/setting/guide")
class UserGuideActivity : BaseDataBindingActivity<ActivityUserGuideBinding, UserGuideViewModel>() {

    override val layoutId = R.layout.activity_user_guide

    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setCenterText(getString(R.string.me_setting_guideline))
        viewModel.loadGuides()

        viewModel.eventLiveData.observe(this, Observer {
            handleGuideEvent(this, it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter gets a copy of guideItems as it stands at this moment. Nothing here observes
        // guideItems, so later changes do not reach the list, and a null value gives the adapter
        // null.
        val adapter = object : AbstractAdapter<Int>(viewModel.guideItems.value?.toMutableList(), BR.listData, { R.layout.adapter_guide_item }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val adapterHolder = viewHolder as DataBindingViewHolder
                // The item is null when getItems() returns null, and onGuideSelected ignores a
                // null id.
                val item = getItems()?.get(position)
                adapterHolder.binding.setVariable(getVariableId(), item)
                adapterHolder.binding.executePendingBindings()
                adapterHolder.binding.root.setOnClickListener {
                    viewModel.onGuideSelected(item)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Only content returned by getContentIfNotHandled is acted on. Each of the three known ids
         * takes its URL from AppKitConst, and any other id falls to the else branch.
         */
        private fun handleGuideEvent(guideActivity: UserGuideActivity, it: ViewEvent<Int>?) {
            it?.getContentIfNotHandled()?.let {
                val bundle = Bundle()
                val url = when(it) {
                    R.string.me_setting_cookie_policy -> AppKitConst.getCookieUrl()
                    R.string.me_setting_privacy_policy -> AppKitConst.getPrivacyUrl()
                    R.string.me_setting_terms_of_service -> AppKitConst.getTermsUrl()
                    else -> ""
                }
                bundle.putString("url", url)
                Navigator.navigate(guideActivity, "/web/view", bundle)
            }
        }
    }
}
