/*
 * Base activity for data-bound screens that are driven by a BaseVM. onCreate inflates the layout
 * through data binding and pads the root below the status bar. It styles the bars with
 * ImmersionBar, then calls the subclass's initViews, subscribes to the view model's three event
 * streams and calls initData. Loading events show or hide a single reused progress dialog. Toast
 * events show either a toast or a blocking confirm dialog. Any click event finishes the activity.
 */
package com.bralanix.accountBase

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.viewModels.BaseVM
import com.bralanix.accountBase.widget.WWProgressDialog
import com.bralanix.account_preview.R
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.widgets.utils.DeviceUtil

abstract class AOBaseActivity<T : BaseVM, B : ViewDataBinding> : AppCompatActivity() {

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun initData()
    protected lateinit var viewModel: T
    private var progressDialog: Dialog? = null

    protected lateinit var binding: B

    protected lateinit var mImmersionBar: ImmersionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first and then given this activity as lifecycle owner, so
        // LiveData bound in the layout follows the activity's lifecycle.
        binding = DataBindingUtil.setContentView<B>(this, getLayoutId())
        binding.lifecycleOwner = this

        // Keep the content below the status bar
        var view = binding.getRoot()
        val height = DeviceUtil.getStatusBarHeight(view.getContext())
        // Only the top padding changes and the other sides are kept. For example, a top padding of
        // 0 with a 24 px status bar becomes 24.
        if (view.getPaddingTop() != height) {
            view.setPadding(
                view.getPaddingLeft(),
                height, view.getPaddingRight(), view.getPaddingBottom()
            )
        }
        mImmersionBar = ImmersionBar.with(this)
            .navigationBarColor(android.R.color.white)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true, 0.2f)
        mImmersionBar.init()

        // viewModel must be assigned in initViews through initViewModel, or observeViewModel
        // throws on the lateinit. initData runs after observing, so its loading and toast events
        // are seen.
        initViews()
        observeViewModel()
        initData()
    }

    fun initViewModel(vmCls: Class<T>) {
        // ViewModelProviders scopes the instance to this activity, so asking again for the same
        // class returns the same view model.
        viewModel = ViewModelProviders.of(this)[vmCls]
    }

    fun initViewModelWithFactory(vmCls: Class<T>, factory: ViewModelProvider.Factory) {
        viewModel = ViewModelProviders.of(this, factory)[vmCls]
    }

    private fun showToast(message: String?) {
        ToastUtil.getInstance().showToast(this, message, Toast.LENGTH_LONG)
    }

    private fun showProgressDialog() {
        // The dialog is created once and then reused, and a show request that arrives while it is
        // already showing is ignored.
        if (null == progressDialog)
            progressDialog = WWProgressDialog(this)
        if (progressDialog!!.isShowing) return
        progressDialog!!.show()
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy, so it is not left attached
        // to a destroyed window.
        dismissProgressDialog()
        progressDialog = null
        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModel.loadingEvent.observe(this, Observer { action ->
            handleLoading(this, action)
        })

        viewModel.toastEvent.observe(this, Observer { action ->
            handleUserAwareAction(this, action)
        })

        viewModel.clickEvent.observe(this, Observer { action ->
            handleFinish(this, action)
        })
    }

    protected fun showConfirmDialog(message: String?) {
        val builder = AlertDialog.Builder(this, R.style.ConfirmDialog)
        builder.setMessage(message)
        // The confirm label is rendered bold. Because the dialog cannot be cancelled, this button
        // is the only way to close it, and it also triggers onBackPressed.
        builder.setNegativeButton(Html.fromHtml("<b>" + getString(R.string.confirm) + "<b>"))
        { dialog: DialogInterface?, _: Int ->
            dialog?.dismiss()
            onBackPressed()
        }
        builder.setCancelable(false)
        builder.show()
    }

    override fun attachBaseContext(newBase: Context) {
        // LanguageUtils wraps the base context, so this activity's resources use the language it
        // selects.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    companion object {
        private fun handleLoading(activity: AOBaseActivity<*, *>, action: Action<*>?) {
            // Only a value of true shows the dialog, while a null action, a null value or false
            // dismisses it.
            val isLoading = action?.value as Boolean?
            if (isLoading != null && isLoading) {
                activity.showProgressDialog()
            } else {
                activity.dismissProgressDialog()
            }
        }

        private fun handleUserAwareAction(activity: AOBaseActivity<*, *>, action: UserAwareAction<*>) {
            // Action types other than TOAST and CONFIRM are ignored.
            if (action.actionType == UserAwareAction.ActionType.TOAST) {
                activity.showToast(action.value as String?)
            } else if (action.actionType == UserAwareAction.ActionType.CONFIRM) {
                activity.showConfirmDialog(action.value as String?)
            }
        }

        private fun handleFinish(activity: AOBaseActivity<*, *>, action: Action<*>?) {
            // The action's contents are ignored, so every click event closes the activity.
            activity.finish()
        }
    }
}
