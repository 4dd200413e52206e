package com.bralanix.appkit.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

/**
 * Data-binding screen of a BaseUpdatableActivityViewModel: the view model's showLoadingEvent shows
 * (true) or hides (false) the loading indicator.
 */
abstract class BaseUpdatableActivity<SV : ViewDataBinding, VM : BaseUpdatableActivityViewModel> :
    BaseDataBindingActivity<SV, VM>() {

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.showLoadingEvent.observe(this, Observer { event ->
            event?.contentIfNotHandled?.let { show -> if (show) showLoading() else hideLoading() }
        })
    }
}
