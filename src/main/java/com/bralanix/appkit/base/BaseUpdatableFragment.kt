/*
 * Builds a fragment's view in a fixed order. onCreateView creates the view model, then inflates
 * the base layout with the subclass layout inside its content container. onViewCreated then wires
 * the observers before initView runs. showLoadingEvent switches the placeholder, and the
 * pull-finished, success and error events each end the container's loading. The tool bar is always
 * hidden here.
 */
package com.bralanix.appkit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.BaseUpdatableLayoutBinding
import com.bralanix.appkit.utils.TUtil
import com.bralanix.appkit.widget.UpdatableContainerView

/**
 * A fragment laid out with base_updatable_layout (see BaseUpdatableActivity): its own layout in a
 * container that can be pulled to update, and the skeleton placeholder while loading.
 */
abstract class BaseUpdatableFragment<SV : ViewDataBinding, VM : BaseUpdatableFragmentViewModel> : Fragment() {

    protected lateinit var viewModel: VM
    protected lateinit var binding: SV
    protected lateinit var updatableBinding: BaseUpdatableLayoutBinding
    /**
     * This is null until onCreateView, which resets it to the base layout's container, so a
     * subclass's own container must be set after that.
     */
    private var contentContainerView: UpdatableContainerView? = null

    /** The container that pulls to update: the base layout's, unless a subclass sets its own. */
    fun getContentContainerView() = contentContainerView

    fun setContentContainerView(view: UpdatableContainerView?) {
        contentContainerView = view
    }

    abstract val layoutId: Int

    protected abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to this fragment; index 1 is VM's place in <SV, VM>.
        viewModel = ViewModelProvider(this).get(TUtil.getGenericClass<VM>(this, 1))
        // The base layout is not attached (false) because the fragment's host adds the returned
        // root itself; the content layout below is attached (true) inside the container.
        updatableBinding = DataBindingUtil.inflate(inflater, R.layout.base_updatable_layout, container, false)
        binding = DataBindingUtil.inflate(inflater, layoutId, updatableBinding.contentContainer, true)
        // The binding uses the view's lifecycle, not the fragment's, so it stops updating once the
        // view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        updatableBinding.toolBarContainer.visibility = View.GONE
        updatableBinding.toolBar.visibility = View.GONE
        contentContainerView = updatableBinding.contentContainer
        with(updatableBinding.contentContainer) {
            pullUpdateEnabled = viewModel.isPullUpdateEnabled()
            onPullUpdate = { viewModel.onPullUpdate() }
            bindContainer(updatableBinding.placeHolderContainer, false)
        }
        return updatableBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        initView()
    }

    protected open fun bindViewModel() {
        // The placeholder shows only when the event says true and the view model enables
        // placeholders. An event whose content getContentIfNotHandled withholds does nothing.
        viewModel.showLoadingEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { show ->
                updatableBinding.contentContainer.bindContainer(
                    updatableBinding.placeHolderContainer,
                    show && viewModel.isPlaceholderEnabled()
                )
            }
        })
        viewModel.pullUpdateFinishedEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { updatableBinding.contentContainer.finishLoading() }
        })
        // These two events may be null on the view model, and then no observer is added.
        viewModel.loadingSuccessEvent?.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { updatableBinding.contentContainer.finishLoading() }
        })
        viewModel.loadingErrorEvent?.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { updatableBinding.contentContainer.finishLoading() }
        })
    }
}
