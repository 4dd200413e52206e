/*
 * Lets the signed-in user edit their profile. initData binds the view model to the layout, wraps
 * the dragSquare view in a DraggablePresenterImpl, and hands both that presenter and the active
 * user to bindUser. It then watches two streams: a true loading value closes the screen, and a
 * true save event opens a confirmation dialog. Results from other screens come back through
 * onActivityResult, keyed by request code, and a relaunch through onNewIntent can reload the user
 * from preferences. initViews builds one chip view per FlowModel tag and keeps the mobile field
 * locked until a mobile number is bound.
 */
package com.app.user.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.user.R
import com.app.user.databinding.ActivityUserEditBinding
import com.app.user.databinding.FlowProfileBinding
import com.app.user.model.FlowModel
import com.app.user.router.UserRouterPath
import com.app.user.viewmodel.UserEditViewModel
import com.app.user.widget.DraggablePresenterImpl
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.terms.showBindMobileDialog
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.foundation.inflate
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.dialog.SelectDialog

@Route(path = "/user/edit")
class UserEditActivity : BaseActivity<ActivityUserEditBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_user_edit

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without an Intent changes nothing, whatever its request or result code.
        if (data == null) return
        when (requestCode) {
            5 -> {
                // Unlike code 6, this runs for every result code. The list is null when the
                // "tagAdd" extra is absent, and it is passed on unchanged.
                viewModel.updateSkills(data.getParcelableArrayListExtra("tagAdd"))
            }
            6 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The safe call means nothing happens if the view model holds no presenter.
                    // The request code is passed through unchanged.
                    viewModel.presenter?.onPhotoResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The extra stored under the login path key is compared with the register path. A missing
        // extra gives null, which matches no branch, so the intent is ignored.
        when (intent?.getStringExtra(UserRouterPath.getLoginPath())) {
            UserRouterPath.getRegisterPath() -> {
                // Reads the stored user JSON through the Preference delegate under the key
                // preferenceUser.
                val userJson: String? by Preference("preferenceUser", "")
                if (userJson != null) {
                    val user = GsonUtil.getGson().fromJson(
                        userJson,
                        UserBean::class.java
                    )
                    // Passes back the presenter the view model already holds, so rebinding keeps
                    // the current one.
                    viewModel.bindUser(user, viewModel.presenter)
                    // Posts the reloaded user under "rxUser", so RxBus subscribers see the same
                    // object that was just bound.
                    RxBus.getInstance().post("rxUser", user)
                }
            }
        }
    }

    /**
     * Built on first access. The result and new-intent callbacks read it as well as initData.
     */
    val viewModel: UserEditViewModel by lazy {
        obtainViewModel(UserEditViewModel::class.java)
    }

    override fun initData() {
        binding.model = viewModel
        val presenter = DraggablePresenterImpl(this, binding.dragSquare)
        val user: UserBean? = ActiveUserManager.getUser()
        viewModel.bindUser(user, presenter)
        // Only true closes the screen. A false or null value leaves it open.
        viewModel.loading.observe(this) { isSucceed: Boolean? ->
            if (isSucceed == true) {
                closeActivity()
            }
        }
        // The dialog opens only when getContentIfNotHandled yields true. A null event or false
        // content does nothing.
        viewModel.saveEvent.observe(this) { event: ViewEvent<Boolean>? ->
            if (event?.getContentIfNotHandled() == true) {
                showPermissionDialog()
            }
        }

    }

    override fun initViews() {
        binding.toolBar.setCenterBold(true)
        binding.toolBar.setRightBold(true)
        AppUtil.focusView(binding.layoutUserEdit)
        val skillView = binding.includeFlow.flexboxSkill
        skillView.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            override fun createView(context: Context, tag: Any?): View {
                val flowBinding = inflate(
                    R.layout.flow_profile
                ) as FlowProfileBinding
                // Each tag must be a FlowModel. Any other tag type, or null, makes this cast
                // throw.
                flowBinding.model = tag as FlowModel
                // Applies the binding at once, so the chip already shows its data when the flexbox
                // adds it.
                flowBinding.executePendingBindings()
                return flowBinding.root
            }
        })
        val mobile: EditText = binding.root.findViewById<View>(R.id.et_mobile) as EditText
        // Gaining focus without a bound mobile number drops focus at once and opens the bind
        // dialog instead, so the field cannot be typed into until a number exists.
        mobile.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus && !ActiveUserManager.hasMobile()) {
                mobile.clearFocus()
                showBindMobileDialog()
            }
        }
    }

    /**
     * On confirm, the dialog first tries closeActivity. Only if that throws
     * ActivityNotFoundException does it open this app's system details settings. Other failures
     * are printed, and the dialog is dismissed on every path. Cancel only cancels the dialog.
     */
    private fun showPermissionDialog() {
        val dialog = SelectDialog.Builder.create(
            this,
            getString(R.string.user_edit_dialog_message)
        )
        SelectDialog.Builder.setListener(object : SelectDialog.Builder.SelectDialogListener {
            override fun onConfirm(view: View) {
                try {
                    closeActivity()
                } catch (tes: ActivityNotFoundException) {
                    try {
                        val target = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Builds the package-scheme URI that the details settings action uses to
                        // pick this app.
                        val uri = Uri.fromParts("package", packageName, null)
                        target.data = uri
                        startActivity(target)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }

            override fun onCancel(view: View) {
                dialog.cancel()
            }
        })
        dialog.show()
    }
}
