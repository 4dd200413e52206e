/*
 * Runs the paged member search for the current user's company and publishes the results as
 * LiveData for the activity. Each call copies page and keywords into one shared request object and
 * maps every returned user to an unselected AttendeeInfo. On success it posts the list; on failure
 * it only hides loading and posts nothing, so observers see no change.
 */
package com.bralanix.bookroom.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.serviceapi.bean.bookroom.SearchMemberRequestParams
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services

class MemberSearchViewModel(app: Application) : BaseActivityViewModel(app) {

    private val userService =
        Services.getService<IUserService>("user")

    private var requestParams = SearchMemberRequestParams()

    /**
     * Read once on first access and cached for the view model's life; a null anywhere along the
     * user, role or company chain gives an empty string, which search rejects.
     */
    val companyUuid: String by lazy {
        ActiveUserManager.getUser()?.companyRole?.company?.uuid ?: ""
    }

    var attendees = MutableLiveData<ArrayList<AttendeeInfo>>()
        private set

    /**
     * Set by the activity before each search call and copied into the request there.
     */
    var page = 1

    fun search(keywords: String) {
        if (companyUuid.isEmpty()) {
            ToastUtil.getInstance().showMessage("Company uuid is null，please reLogin")
            return
        }
        showLoading()
        requestParams.page = page
        requestParams.q = keywords
        userService.searchConferenceParticipants(companyUuid, requestParams)
            .subscribe(SubObserver<ArrayList<UserBean>>(
                object : CallBack<ArrayList<UserBean>> {
                    override fun onSuccess(data: ArrayList<UserBean>?) {
                        hideLoading()
                        // A null response still posts an empty list, never null.
                        val attendees = ArrayList<AttendeeInfo>()
                        data?.forEach { user ->
                            attendees.add(
                                AttendeeInfo(
                                    uuid = user.uuid,
                                    nickName = user.nickName,
                                    company = user.companyRole?.company?.shortName,
                                    avatar = user.photo,
                                    isSelected = false
                                )
                            )
                        }
                        // The qualifier is needed because the local list shadows the property;
                        // postValue delivers to the main thread, so it works whatever thread the
                        // callback runs on.
                        this@MemberSearchViewModel.attendees.postValue(attendees)
                    }

                    override fun onFailure(code: Int?, error: String?) {
                        hideLoading()
                    }
                }, true))
    }

    override fun hasToolbar(): Boolean = false

    override fun hasLoading(): Boolean = true
}
