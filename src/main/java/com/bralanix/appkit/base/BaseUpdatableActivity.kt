package com.bralanix.appkit.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.BaseUpdatableLayoutBinding
import com.bralanix.appkit.utils.TUtil

/**
 * A screen laid out with base_updatable_layout: the tool bar (when the view model has one), the
 * screen's own layout inside an UpdatableContainerView that can be pulled to update (when the view
 * model enables it), and the skeleton placeholder while the view model shows loading.
 */
abstract class BaseUpdatableActivity<SV : ViewDataBinding, VM : BaseUpdatableActivityViewModel> :
    BaseDataBindingActivity<SV, VM>() {

    protected lateinit var updatableBinding: BaseUpdatableLayoutBinding

    override fun initViewBinding() {
        // 1 is VM's position in <SV, VM>.
        viewModel = createViewModel(this, TUtil.getGenericClass(this, 1))
        updatableBinding = DataBindingUtil.setContentView(this, R.layout.base_updatable_layout)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, updatableBinding.contentContainer, true)
        binding.lifecycleOwner = this
        if (viewModel.hasToolbar()) {
            toolBar = updatableBinding.toolBar
        } else {
            updatableBinding.toolBarContainer.visibility = View.GONE
            updatableBinding.toolBar.visibility = View.GONE
        }
        with(updatableBinding.contentContainer) {
            pullUpdateEnabled = viewModel.isPullUpdateEnabled()
            onPullUpdate = { viewModel.onPullUpdate() }
            bindContainer(updatableBinding.placeHolderContainer, false)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.showLoadingEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { show ->
                updatableBinding.contentContainer.bindContainer(
                    updatableBinding.placeHolderContainer,
                    show && viewModel.isPlaceholderEnabled()
                )
            }
        })
        viewModel.pullUpdateFinishedEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { updatableBinding.contentContainer.finishLoading() }
        })
    }

    override fun initView() {
    }
}
