package com.bralanix.appkit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bralanix.appkit.utils.TUtil
import com.bralanix.appkit.widget.UpdatableContainerView

/**
 * A data-binding fragment whose content sits in an UpdatableContainerView: the view model's
 * showLoadingEvent shows or hides the container's loading state, and pullUpdateFinishedEvent ends
 * a pull-to-update. The subclass names its layout, binds the view model in bindViewModel and sets
 * up its views in initView; it hands over the container with setContentContainerView.
 */
abstract class BaseUpdatableFragment<SV : ViewDataBinding, VM : BaseUpdatableFragmentViewModel> : Fragment() {

    protected lateinit var viewModel: VM

    protected lateinit var binding: SV

    protected abstract val layoutId: Int

    private var contentContainerView: UpdatableContainerView? = null

    fun getContentContainerView(): UpdatableContainerView? = contentContainerView

    fun setContentContainerView(view: UpdatableContainerView?) {
        contentContainerView = view
    }

    /** Hands the view model to the binding; runs once the binding exists. */
    protected open fun bindViewModel() {}

    protected open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 1 is VM's position in <SV, VM>.
        viewModel = ViewModelProvider(this).get(TUtil.getGenericClass(this@BaseUpdatableFragment, 1))
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        bindViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showLoadingEvent.observe(viewLifecycleOwner) { event ->
            when (event?.getContentIfNotHandled()) {
                true -> contentContainerView?.startLoading()
                false -> contentContainerView?.finishLoading()
                else -> Unit
            }
        }
        viewModel.pullUpdateFinishedEvent.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() == true) contentContainerView?.finishLoading()
        }
        initView()
    }
}
