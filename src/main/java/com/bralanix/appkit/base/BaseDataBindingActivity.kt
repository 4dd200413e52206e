/*
 * Base for data-binding activities driven by a BaseActivityViewModel. onCreate creates the view
 * model and binding, then subscribes to the view model's events, then calls initView; each step
 * reads what the one before it set, so this order must hold. When the view model asks for a
 * toolbar, the subclass layout is placed below a toolbar in a shared base layout; otherwise it
 * becomes the whole content view. Back presses and toolbar navigation clicks go to the view model,
 * and the activity finishes only when progressEvent fires.
 */
package com.bralanix.appkit.base

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bralanix.appkit.R
import com.bralanix.appkit.databinding.BaseLayoutBinding
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.LoginErrorHandler
import com.bralanix.appkit.utils.TUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.appkit.widget.ProgressDialogHandler
import com.bralanix.foundation.inflate
import com.bralanix.serviceapi.model.LoginError

abstract class BaseDataBindingActivity<SV, VM> : CommonActivity()
        where SV: ViewDataBinding,
              VM: BaseActivityViewModel {

    companion object

    /**
     * Both are lateinit and assigned in initViewBinding, so reading them before onCreate reaches
     * that step throws.
     */
    protected lateinit var viewModel : VM
    protected lateinit var binding: SV

    /**
     * Non-null only when the view model reports hasToolbar(); all toolbar wiring in bindViewModel
     * is skipped otherwise.
     */
    protected var toolBar: MyToolBar? = null

    protected val loadingProgressBarHandler by lazy { ProgressDialogHandler(this) }

    @get:LayoutRes
    protected abstract val layoutId: Int

    /**
     * The top margin equals the toolbar height, so content added to the base layout's frame starts
     * below the toolbar instead of under it.
     */
    protected fun getContentLayoutParams(): FrameLayout.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.toolbar_height)
        return layoutParams
    }

    protected open fun bindViewModel() {

        toolBar?.let { bar ->
            viewModel.toolbarTitle?.observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    t?.let {
                        bar.setCenterText(it)
                    }
                }
            })

            viewModel.toolbarDividerLine?.observe(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    bar.setShowBottomLine(t ?: false)
                }
            })

            // Reads the theme's window animation style to pick the navigation icon: push style
            // gives an arrow, modal a close icon, the no-navigation style none; any other value,
            // including the 0 default when the attribute is unset, falls back to the arrow.
            val arr = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowAnimationStyle))
            val animStyle = arr.getResourceId(0, 0)
            arr.recycle()
            when (animStyle) {
                R.style.PushAnimation -> toolBar?.let {
                    it.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
                }
                R.style.ModalAnimation -> toolBar?.let {
                    it.setNavigationMode(MyToolBar.ToolbarNavigationMode.MODAL_CLOSE)
                }
                R.style.NoNavigationAnimation -> toolBar?.let {
                    it.setNavigationMode(MyToolBar.ToolbarNavigationMode.NO_NAVIGATION_ICON)
                }
                else -> toolBar?.let {
                    it.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
                }
            }

            bar.setLeftOnClickListener {
                viewModel.showProgress()
            }
        }

        viewModel.progressEvent?.observe(this, object : Observer<ViewEvent<Boolean>> {
            override fun onChanged(t: ViewEvent<Boolean>?) {
                // Acts whenever getContentIfNotHandled returns content; the Boolean itself is
                // never checked, so an event holding false closes the activity just as true does.
                t?.getContentIfNotHandled()?.let {
                    closeActivity()
                }
            }
        })

        viewModel.loadingEvent?.observe(this, object : Observer<ViewEvent<Boolean>> {
            override fun onChanged(t: ViewEvent<Boolean>?) {
                t?.getContentIfNotHandled()?.let {
                    showLoading()
                }
            }
        })

        // hideLoading is requested before onEventHandled, so an override of onEventHandled runs
        // after the loading dialog has been asked to go away.
        viewModel.loadingSuccessEvent?.observe(this, object : Observer<ViewEvent<Boolean>> {
            override fun onChanged(t: ViewEvent<Boolean>?) {
                t?.getContentIfNotHandled()?.let {
                    hideLoading()
                    onEventHandled()
                }
            }
        })

        viewModel.loadingErrorEvent?.observe(this, object : Observer<ViewEvent<String>> {
            override fun onChanged(t: ViewEvent<String>?) {
                t?.getContentIfNotHandled()?.let {
                    hideLoading()
                    showErrorToast(it)
                }
            }
        })

        viewModel.loginErrorEvent?.observe(this, object : Observer<ViewEvent<LoginError>> {
            override fun onChanged(t: ViewEvent<LoginError>?) {
                t?.getContentIfNotHandled()?.let {
                    hideLoading()
                    LoginErrorHandler.showLoginErrorDialog(this@BaseDataBindingActivity, it)
                }

            }
        })
    }


    protected open fun showErrorToast(errorMsg: String) {

        ToastUtil.getInstance().showToast(this, errorMsg, Toast.LENGTH_LONG)
    }

    protected open fun showLoading() {

        // showLoading and hideLoading differ only in the message code they post to
        // loadingProgressBarHandler (1 here, 2 in hideLoading), so an override of one should keep
        // the pair consistent.
        loadingProgressBarHandler.obtainMessage(1)?.sendToTarget()
    }

    protected open fun onEventHandled() {

    }

    protected open fun hideLoading() {

        loadingProgressBarHandler.obtainMessage(2)?.sendToTarget()
    }

    open fun setResultAndClose(bundle: Bundle, resultCode: Int) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(resultCode, intent)
        closeActivity()
    }

    open fun closeActivity() {

        AppUtil.hideSoftInput(activity)
        finish()
    }

    protected val activity: AppCompatActivity
        get() = this

    override fun onBackPressed() {

        // super is not called, so a back press closes the activity only if the view model answers
        // with a progressEvent.
        viewModel.showProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewBinding()
        bindViewModel()
        initView()
    }

    protected fun <T: ViewModel> createViewModel(activity: AppCompatActivity, modelClass: Class<T>): T {

        return ViewModelProviders.of(activity).get(modelClass)
    }

    protected abstract fun initView()

    protected open fun initViewBinding() {

        // Index 1 selects VM from the <SV, VM> type parameters; ViewModelProviders returns the
        // same instance for this activity across configuration changes.
        viewModel = createViewModel(this, TUtil.getGenericClass(this@BaseDataBindingActivity, 1))
        if (viewModel.hasToolbar()) {
            val rootBinding: BaseLayoutBinding? = DataBindingUtil.setContentView(this, R.layout.base_layout)
            // The cast to SV is unchecked, so layoutId must name a layout whose generated binding
            // class is SV.
            binding = inflate(layoutId) as SV
            rootBinding?.layoutRoot?.addView(binding.root, getContentLayoutParams())
            toolBar = rootBinding?.toolBar
        } else {
            binding = DataBindingUtil.setContentView(this, layoutId)
        }
        binding.lifecycleOwner = this
    }
}
