/*
 * Shows the member's name and ID number as the view model loads them, then takes the typed ID
 * number and opens face authentication with the name and that number. The view model's loading
 * state drives the progress dialog. Its hasUserInfo flag decides both the unavailable notice and
 * whether submit does anything. realName carries the loaded name from the load callback to the
 * submit handler.
 */
package com.bralanix.keycard.authentication.idcard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseAppActivity
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.KeyCardActivityIdCardAuthenticationBinding

/**
 * Step 1 of 2 of verifying a member again: the ID card the member verified with (from the
 * backend), its full number typed in, then the face (face authentication, step 2) with both.
 */
@Route(path = "/keyCardV2/idCardAuthentication")
class IdCardAuthenticationActivity : BaseAppActivity() {

    private var binding: KeyCardActivityIdCardAuthenticationBinding? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(IdCardAuthenticationViewModel::class.java)
    }

    /**
     * Stays empty until the getUserIdCardInfo success callback sets it.
     */
    private var realName = ""

    override fun getContentView(): View? {
        binding = KeyCardActivityIdCardAuthenticationBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun preInit() {
        super.preInit()
        // Only true shows the dialog, while false or null hides it.
        viewModel.loading.observe(this) { if (it == true) showProgressDialog() else hideProgressDialog(true) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val views = binding ?: return
        views.toolBar.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        views.toolBar.setLeftOnClickListener { finish() }
        views.tvTitle.text = "${getString(R.string.keycard_id_card_authentication_title)}（1/2）"
        // Serves both failure callbacks. A null message falls back to the network error text,
        // shown as a long toast.
        val showError: (String?) -> Unit = { ToastUtil.getInstance().showToast(this, it ?: getString(R.string.Network_error), Toast.LENGTH_LONG) }
        viewModel.getUserIdCardInfo({ name, idCard ->
            realName = name
            views.tvName.text = name
            views.tvIdCard.text = idCard
            // Without a verified ID card there is nothing to confirm here.
            views.tvAuthorizeUnavailable.visibility = if (viewModel.hasUserInfo.value == true) View.GONE else View.VISIBLE
        }, showError, showError)
        views.tvSubmit.clickWithTrigger {
            // Spaces are stripped and missing text becomes empty, so "12 34x" gives "1234x" and an
            // untouched field gives "".
            val number = views.edIdCard.text?.toString()?.replace(" ", "").orEmpty()
            // Without verified info the click does nothing, not even show the reminder.
            if (viewModel.hasUserInfo.value != true) return@clickWithTrigger
            views.ivReminder.visibility = if (number.isEmpty()) View.VISIBLE else View.GONE
            views.tvIdCardRemind.visibility = views.ivReminder.visibility
            if (number.isEmpty()) return@clickWithTrigger
            val bundle = Bundle()
            bundle.putString("bundle_NAME", realName)
            // The number is uppercased before it is sent, so "1234x" goes on as "1234X".
            bundle.putString("bundle_number", number.uppercase())
            Navigator.navigate(this, "/keyCardV2/faceAuthentication", bundle)
        }
    }
}
