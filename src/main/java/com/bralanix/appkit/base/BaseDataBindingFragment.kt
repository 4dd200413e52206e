/*
 * Base for data-binding fragments that handle view-model events the way the activity base does and
 * add a one-shot lazyLoad for each created view. onCreateView inflates the binding and arms the
 * lazy load; onViewCreated then creates the view model, subscribes to its events and calls
 * initView. lazyLoad fires once the view exists and the fragment is resumed or shown, and is
 * re-armed each time the view is created again.
 */
package com.bralanix.appkit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bralanix.appkit.utils.LoginErrorHandler
import com.bralanix.appkit.utils.TUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.ProgressDialogHandler

abstract class BaseDataBindingFragment<SV, VM> : Fragment()
        where SV: ViewDataBinding,
              VM: BaseActivityViewModel {

    companion object

    protected lateinit var viewModel: VM

    protected lateinit var binding: SV
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * needsLazyLoad is re-armed in onCreateView; isResumedState follows onResume and onPause and
     * also onHiddenChanged, so show and hide transactions count as becoming visible or invisible.
     */
    private var needsLazyLoad = true
    private var isViewInflated = false
    private var isResumedState = false

    protected val loadingProgressBarHandler by lazy { ProgressDialogHandler(activity) }

    protected open fun <T : ViewModel> createViewModel(fragment: Fragment, modelClass: Class<T>): T {
        return ViewModelProviders.of(fragment).get(modelClass)
    }

    protected open fun showErrorToast(errorMsg: String) {
        ToastUtil.getInstance().showToast(activity, errorMsg, Toast.LENGTH_LONG)
    }

    protected open fun showLoading() {

        loadingProgressBarHandler.obtainMessage(1)?.sendToTarget()
    }

    protected open fun onHideLoading() {

    }

    protected open fun hideLoading() {

        loadingProgressBarHandler.obtainMessage(2)?.sendToTarget()
    }

    protected abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<SV>(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        needsLazyLoad = true
        isViewInflated = true
        // On a first creation isResumedState is still false here, so the load normally happens
        // later in onResume; it runs here only if the fragment was already marked visible.
        tryLazyLoad()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            onBecomeVisible()
        else
            onInvisible()
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onResume() {
        super.onResume()
        onBecomeVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel(this, TUtil.getGenericClass(this@BaseDataBindingFragment, 1))
        bindViewModelEvents()
        initView()
    }

    protected open fun bindViewModelEvents() {

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and the next onViewCreated subscribes fresh ones without piling up duplicates.
        viewModel.loadingEvent?.observe(viewLifecycleOwner, Observer {
            when {
                // Checks and marks the event by hand instead of calling getContentIfNotHandled;
                // the Boolean content itself is not consulted.
                it?.isNotHandled() == true -> {
                    it.markHandled()
                    showLoading()
                }
            }
        })

        viewModel.loadingSuccessEvent?.observe(viewLifecycleOwner, Observer {
            when {
                it?.isNotHandled() == true -> {
                    it.markHandled()
                    hideLoading()
                    onHideLoading()
                }
            }
        })

        viewModel.loadingErrorEvent?.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let {
                hideLoading()
                showErrorToast(it)
            }
        })

        viewModel.loginErrorEvent?.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let {
                hideLoading()
                LoginErrorHandler.showLoginErrorDialog(activity ?: return@Observer, it)
            }
        })
    }

    override fun setArguments(args: Bundle?) {

        // onArgumentsUpdated runs before the bundle is stored, so reading arguments inside it
        // still returns the previous bundle.
        if (isVisible && isResumed && !isDetached && !isRemoving) {
            onArgumentsUpdated(args)
        }
        // Fragment.setArguments throws once state has been saved, so in that case the new bundle
        // is not stored and reaches the fragment only through onArgumentsUpdated, and only if it
        // was visible and resumed.
        if (!isStateSaved) {
            super.setArguments(args)
        }
    }

    protected open fun tryLazyLoad() {
        if (isViewInflated && isResumedState && needsLazyLoad) {
            needsLazyLoad = false
            lazyLoad()
        }
    }

    protected fun onBecomeVisible() {
        isResumedState = true
        tryLazyLoad()
    }

    protected fun onInvisible() {
        isResumedState = false
    }

    protected open fun lazyLoad() {}
    open fun onArgumentsUpdated(args: Bundle?) {}
}
