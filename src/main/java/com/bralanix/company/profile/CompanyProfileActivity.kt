/*
 * Shows a company profile bound to CompanyProfileViewModel, which onCreate starts with the
 * "company_id" extra. bindViewModel observes four view model streams and passes each to a
 * companion helper that either navigates through Navigator or sets up the toolbar edit action.
 * Editing is a round trip: the toolbar action calls requestCompanyDetail, a company event opens
 * the edit screen with request code 1, and onActivityResult binds the returned company back into
 * the view model. The service flexbox inflates one item view per CompanyService, and screen views
 * and edit clicks are logged through AnalyticsUtil.
 */
package com.bralanix.company.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.model.Company
import com.bralanix.appkit.model.CompanyService
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.widget.flexbox.CustomFlexboxLayout
import com.bralanix.company.R
import com.bralanix.company.databinding.ActivityCompanyProfileBinding
import com.bralanix.company.databinding.CompanyServiceItemViewBinding
import com.bralanix.foundation.inflate

@Route(path = "/company/profile")
class CompanyProfileActivity :
    BaseDataBindingActivity<ActivityCompanyProfileBinding, CompanyProfileViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_company_profile

    override fun bindViewModel() {
        super.bindViewModel()
        // The activity is the lifecycle owner, so these observers stop when it is destroyed.
        this.viewModel.getNavigationEvent().observe(this, Observer { openUserList(this, it) })
        this.viewModel.getLocationEvent().observe(this, Observer { openBuildingDetail(this, it) })
        this.viewModel.getEditable().observe(this, Observer { updateRightAction(this, it) })
        this.viewModel.getCompanyEvent().observe(this, Observer { openEditProfile(this, it) })

        this.binding.flexboxService.setFlexListener(object : CustomFlexboxLayout.FlexboxLayoutListener {
            // Each flexbox item must be a CompanyService; any other type makes the cast throw
            // ClassCastException.
            override fun createView(context: Context, item: Any?): View {
                val bind: CompanyServiceItemViewBinding =
                    this@CompanyProfileActivity.inflate(R.layout.company_service_item_view) as CompanyServiceItemViewBinding
                bind.model = item as CompanyService
                // Binding immediately lets the returned view show the item data before it is added
                // to the flexbox.
                bind.executePendingBindings()
                return bind.root
            }
        })
    }

    override fun initView() {
        binding.viewModel = this.viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 1 from openEditProfile is handled; a missing
        // "company_detail" extra leaves the view model unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.getParcelableExtra<Company>("company_detail")?.let {
                viewModel.bindCompany(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras or a missing key both give an empty id.
        viewModel.start(this.intent.extras?.getString("company_id", "") ?: "")
    }

    override fun onResume() {
        super.onResume()
        val params = HashMap<String, String>()
        params["screen_name"] = "company_profile"
        AnalyticsUtil.logScreenEvent("screen_view", params)

    }

    companion object {

        private fun openUserList(activity: CompanyProfileActivity, navigationEvent: ViewEvent<Bundle>?) {
            // Navigation runs only when getContentIfNotHandled returns content.
            navigationEvent?.getContentIfNotHandled()?.let {
                Navigator.navigate(activity, "/user/lists", it)
            }
        }

        private fun openBuildingDetail(activity: CompanyProfileActivity, buildingEvent: ViewEvent<String>?) {
            buildingEvent?.getContentIfNotHandled()?.let {
                val bundle = Bundle().apply {
                    putString("locationId", it)
                    // The building detail is opened with "could_be_mine" set to false.
                    putBoolean("could_be_mine", false)
                }
                Navigator.navigate(activity, "/building/detail", bundle)
            }

        }

        private fun updateRightAction(activity: CompanyProfileActivity, canEdit: Boolean?) {
            // A null or false value leaves the toolbar unchanged, so the edit text and listener
            // are added only for true.
            canEdit?.takeIf { edit -> edit == true }?.let { edit ->
                activity.toolBar?.setRightText(activity.getString(R.string.edit))
                activity.toolBar?.setRightTextColor(edit)
                activity.toolBar?.setRightOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        viewModelOf(activity).requestCompanyDetail()
                    }

                })
            }
        }

        private fun openEditProfile(activity: CompanyProfileActivity, companyEvent: ViewEvent<Company>?) {
            companyEvent?.getContentIfNotHandled()?.let {
                val bundle = Bundle()
                bundle.putParcelable("company_detail", it)
                // Request code 1 brings the edited company back in onActivityResult
                Navigator.navigate(
                    activity, "/company/edit_profile", bundle, requestCode = 1
                )
            }

            // The edit click is logged even when the event has no content left to handle, because
            // this call is outside the let block.
            activity.trackEditClick()

        }

        /**
         * Lets the companion's toolbar listener reach the activity's view model.
         */
        private fun viewModelOf(activity: CompanyProfileActivity) = activity.viewModel
    }

    private fun trackEditClick() {
        val params = java.util.HashMap<String, String>()
        params["feature"] = "edit_company_profile"
        params["object"] = "edit_company_profile"
        params["screen_name"] = "company_profile"
        AnalyticsUtil.logTrackEvent("click", params)
    }
}
