/*
 * Screen for editing a company's profile. It is opened with a Company parcel under company_detail
 * and finishes by returning the saved Company as its result. onCreate hands the parcel to the view
 * model, bindViewModel wires the toolbar and the view model's LiveData events to UI actions, and
 * the photo picker result feeds a new logo path back into the view model. Edits flow one way: the
 * activity calls view model methods and reacts to saveEnabled, backConfirmEvent, companyEvent and
 * refreshEvent.
 */
package com.bralanix.company.edit

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.model.Company
import com.bralanix.appkit.model.CompanyService
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.company.CompanyListHelpInfoUtil
import com.bralanix.company.R
import com.bralanix.company.databinding.ActivityEditCompanyProfileBinding
import com.bralanix.company.databinding.CompanyServiceItemViewBinding
import com.bralanix.foundation.inflate
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent

@Route(path = "/company/edit_profile")
class EditCompanyProfileActivity : BaseDataBindingActivity<ActivityEditCompanyProfileBinding, EditCompanyProfileViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_edit_company_profile

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setRightText(getString(R.string.company_save))
        // The save button calls save directly, and the saveEnabled observer below decides whether
        // it can be tapped.
        toolBar?.setRightOnClickListener(View.OnClickListener {
            viewModel.save();
        })
        // Lets the description field scroll on its own while it still has content to scroll
        binding.etDescription.setOnTouchListener(View.OnTouchListener { v, event ->
            if (v is EditText) {
                val view = v as EditText
                val scrollY = view.scrollY
                // scrollRange is how far the text layout exceeds the visible area. For example, a
                // layout height of 500, a view height of 200 and vertical padding of 10 + 10 give
                // 500 - 180 = 320.
                val scrollRange = view.layout.height - (view.height - view.compoundPaddingTop - view.compoundPaddingBottom)
                // At scrollY 0 the second test, 0 < 319, still holds, so the parent is blocked
                // from intercepting whenever the text is taller than the view. The block is lifted
                // again on ACTION_UP.
                if ((scrollY > 0 || scrollY < scrollRange - 1)) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (event?.action) {
                        MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            // Returning false leaves the touch to the EditText itself, so it still scrolls and
            // places the cursor.
            false
        })
        viewModel.saveEnabled.observe(this, androidx.lifecycle.Observer {
            // Both the clickable state and the text color follow the same flag, with null counting
            // as false.
            toolBar?.setRightClickable(viewModel.saveEnabled.value?:false)
            toolBar?.setRightTextColor(viewModel.saveEnabled.value?:false)
        })
        viewModel.backConfirmEvent.observe(this, Observer { event ->
            val b = event?.getContentIfNotHandled()
            // A null content, whether the event itself is null or getContentIfNotHandled returns
            // null, leaves the discard dialog closed.
            if (b == null) {
                return@Observer
            }
            showLogoOptionsDialog()
        })
        binding.flexboxService.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            override fun createView(context: Context, item: Any?): View {
                // Each flexbox item is cast to CompanyService and bound through a
                // CompanyServiceItemViewBinding. The binding is executed at once, so the view is
                // filled before it is returned.
                val flowBinding = this@EditCompanyProfileActivity.inflate(R.layout.company_service_item_view) as CompanyServiceItemViewBinding
                flowBinding.setModel(item as CompanyService)
                flowBinding.executePendingBindings()
                return flowBinding.root
            }
        })

        viewModel.companyEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                val bundle = Bundle()
                // The updated Company goes back to the caller under the same company_detail key
                // that onCreate reads.
                bundle.putParcelable("company_detail", it)
                setResultAndClose(bundle, Activity.RESULT_OK);
            }
        })

        viewModel.refreshEvent.observe(this, Observer { event ->
            val b = event?.getContentIfNotHandled()
            if (b == null) {
                return@Observer
            }

            // A refresh request from the view model opens the company list help page rather than
            // reloading any data.
            CompanyListHelpInfoUtil.showHelpInfo(this)
        })
    }

    private fun showLogoOptionsDialog() {
        // Asks whether to discard unsaved changes: confirm closes the screen, and cancel only
        // dismisses the dialog.
        val dialog = SelectDialog.Builder.create(this, getString(R.string.company_discard_changes_tip))
        SelectDialog.Builder.setListener(object : SelectDialog.Builder.SelectDialogListener{
            override fun onConfirm(view: View) {
                try {
                    closeActivity()
                } catch (e: ActivityNotFoundException) {
                    // Fall back to the app's system settings page
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    } catch (exactException: ActivityNotFoundException) {
                        exactException.printStackTrace()
                    } catch (exactException: Exception) {
                        exactException.printStackTrace()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The dialog is dismissed after the close attempt, whether or not the close or the
                // fallback succeeded.
                dialog.dismiss()
            }

            override fun onCancel(view: View) {
                dialog?.cancel()
            }

        })
        dialog.show()
    }

    fun onChangeLogoClicked(v: View) {
        val intent = PhotoPickerIntent(this)
        // The picker is limited to one photo, which onActivityResult then reads as the first list
        // element.
        intent.setPhotoCount(1)
        startActivityForResult(intent, REQUSET_CODE_SELECT_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUSET_CODE_SELECT_PHOTO -> {
                if (data == null) {
                    return
                }

                val selectImages: ArrayList<Photo>? = data.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")
                if (selectImages == null || selectImages.isEmpty()) {
                    return
                }
                // Only the first selected photo is used, and updateLogo accepts it only if its
                // path names an existing file.
                viewModel.updateLogo(selectImages[0].path ?: "")

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a company_detail extra the view model is never loaded, and its companyDetail
        // stays uninitialized.
        val company = intent.getParcelableExtra<Company>("company_detail")
        if (company != null) {
            viewModel.loadCompany(company)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the photo picker logs another screen view.
        AnalyticsUtil.logScreenEvent("screen_view", hashMapOf(Pair("screen_name", "edit_company_profile")))
    }

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    companion object {
        private const val REQUSET_CODE_SELECT_PHOTO = 1001
    }
}
