/*
 * Hosts the edit-permission screen at route /login/editPermission and binds it to
 * EditUserPermissionViewModel. onCreate asks the view model to build the email message.
 * bindViewModel turns each of the view model's three events into navigation to the invite screen,
 * navigation to the email screen, or a contact dialog. When the activity is reached again with a
 * success extra, it closes itself.
 */
package com.app.login.login.editpermission

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityEditPermissionBinding
import com.app.login.dialog.ShowDialog
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator

@Route(path = "/login/editPermission")
class EditUserPermissionActivity : BaseDataBindingActivity<ActivityEditPermissionBinding, EditUserPermissionViewModel>() {

  override fun initView() {
    binding.viewModel = viewModel
  }

  override val layoutId = R.layout.activity_edit_permission

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The safe call does nothing if the binding has no view model set at this point.
    binding.viewModel?.updateEmailContent()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    // Only "inputEmailSuccess" or "inputInviteSuccess" closes the activity; any other value, or no
    // extra, leaves it open.
    val from = intent?.getStringExtra("inputEmailIntentType")

    if("inputEmailSuccess" == from || "inputInviteSuccess" == from)
      closeActivity()

  }


  override fun bindViewModel() {
    super.bindViewModel()
    // The event's Boolean value is ignored, and every event opens /login/invite with inviteFrom
    // set to "inviteEditUserPermission".
    viewModel.inviteEvent.observe(this, Observer { event: ViewEvent<Boolean> ->
      val bundle: Bundle = Bundle()
      bundle.putString("inviteFrom", "inviteEditUserPermission")
      Navigator.navigate(this, "/login/invite",bundle)
    })

    viewModel.emailEvent.observe(this, Observer { event: ViewEvent<Boolean> ->
      Navigator.navigate(this, "/login/email")
    })

    viewModel.dialogEvent.observe(this, Observer { event: ViewEvent<Boolean> ->
      ShowDialog.showContactDialog(this,R.string.contact_dialog_title,R.string.contact_dialog_content)
    })
  }

}
