/*
 * Loads one page of users from IUserService according to `type`, wraps each `UserBean` in a
 * `UserItemViewModel` and publishes the list through `items` and a count label through
 * `countText`. Callers set `type` and the ids or keyword through the setters before calling
 * `loadData`; each loader reads those fields only when it builds its request. `loadData` sets
 * `loading` to true for every `type`, including unrecognised ones, and then dispatches to one of
 * three loaders. The three loaders share the same success shape and differ only in the endpoint,
 * the arguments and how the count text is built.
 */
package com.app.user.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.user.R
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.IUserService

class UserListViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Compared case-sensitively against "follower", "members" and "FEED"; any other value,
     * including null, only sets `loading` and sends no request.
     */
    var type: String? = null
    /**
     * Sent by both the followers and the members requests; null is sent as an empty string.
     */
    private var userId: String? = null
    /**
     * Used only by the feed request, together with `feedKey`; both are sent as empty strings when
     * null.
     */
    private var groupId: String? = null
    private var feedKey: String? = null
    private var keyword: String? = null
    /**
     * When non-empty, this replaces the computed count text in all three loaders.
     */
    var customText: String? = null

    val loading = MutableLiveData<Boolean>()
    val countText = ObservableField<String>()
    val items = MutableLiveData<List<UserItemViewModel>>()
    /**
     * Casts the view's context to `BaseActivity`, so it throws ClassCastException if the view is
     * hosted by any other context.
     */
    val clickListener = View.OnClickListener { v ->
        val baseActivity = v.context as BaseActivity<*>
        baseActivity.closeActivity()
    }

    /**
     * Every branch uses a fixed page size of 10 and passes `page` through unchanged.
     */
    fun loadData(page: Int) {
        if(type == "follower") {
            this.loading.value = true
            loadFollowers(page, 10, keyword)
        } else if(type == "members") {
            this.loading.value = true
            loadMembers(page, 10)
        } else if(type == "FEED") {
            this.loading.value = true
            loadFeed(page, 10)
        } else {
            this.loading.value = true
        }
    }

    fun setKeyword(realKeyword: String?) {
        keyword = realKeyword
    }

    fun setGroupId(realGroupId: String?) {
        groupId = realGroupId
    }

    fun setFeedKey(realFeedKey: String?) {
        feedKey = realFeedKey
    }

    fun setUserId(realUserId: String?) {
       userId = realUserId
    }

    /**
     * The `keyword` parameter shadows the field of the same name; `loadData` passes the field's
     * value in.
     */
    private fun loadFollowers(page: Int, pageSize: Int, keyword: String?) {
        Network.create(IUserService::class.java).getFollowings(userId ?: "", keyword ?: "", page, pageSize)
            .subscribe(SubObserver(object : CallBack<List<UserBean>?> {

                override fun onSuccess(data: List<UserBean>?) {
                    val result: MutableList<UserItemViewModel> = mutableListOf()
                    data?.let {
                        it.forEach { bean ->
                            result.add(UserItemViewModel(bean, type))
                        }
                    }

                    // Each response replaces the whole list, so items from earlier pages are not
                    // kept here. LiveData's setValue must run on the main thread.
                    items.value = result

                    // A non-empty customText always overrides the computed count. Otherwise the
                    // text is set for the first page and whenever an item arrived, so a later
                    // empty page keeps the previous text.
                    if(!TextUtils.isEmpty(customText)) {
                        countText.set(customText)
                    } else {
                        // The count is the size of this page only, not a total. For example, page
                        // 1 with 0 users sets the zero-quantity text, while page 3 with 0 users
                        // leaves the text as it was.
                        if(result.size >= 1 || page == 1) {
                            countText.set(BaseApplication.currentActivity?.resources?.getQuantityString(
                                    R.plurals.followersCount,
                                    result.size, result.size
                            ))
                        }
                    }
                }

                // A failed request changes neither `items` nor `countText`.
                override fun onFailure(status: Int?, error: String?) {

                }
            }))

    }

    private fun loadMembers(page: Int, pageSize: Int) {
        Network.create(IUserService::class.java).getCompanyMembers(userId ?: "", page, pageSize)
            .subscribe(SubObserver(object: CallBack<List<UserBean>?> {

                override fun onSuccess(data: List<UserBean>?) {
                    val result: MutableList<UserItemViewModel> = mutableListOf()
                    data?.let {
                        it.forEach { bean ->
                            result.add(UserItemViewModel(bean, type))
                        }
                    }

                    items.value = result

                    if(!TextUtils.isEmpty(customText)) {
                        countText.set(customText)
                    } else {
                        // Unlike the followers loader, an empty page never updates the text, not
                        // even page 1, so the previous label stays.
                        if(result.size >= 1) {
                            countText.set(BaseApplication.currentActivity?.resources?.getQuantityString(
                                    R.plurals.membersCount,
                                    result.size, result.size
                            ))
                        }
                    }
                }

                override fun onFailure(status: Int?, error: String?) {

                }

            }))
    }

    private fun loadFeed(page: Int, pageSize: Int) {
        Network.create(IUserService::class.java).getLikeDetail(groupId ?: "", feedKey ?: "", page, pageSize)
            .subscribe(SubObserver(object : CallBack<List<UserBean>?> {
                override fun onSuccess(data: List<UserBean>?) {
                    val result: MutableList<UserItemViewModel> = mutableListOf()
                    data?.let { users ->
                        users.forEach { bean ->
                            result.add(
                                UserItemViewModel(
                                    bean,
                                    type
                                )
                            )
                        }
                    }

                    items.value = result

                    if(!TextUtils.isEmpty(customText)) {
                        countText.set(customText)
                    } else {
                        if(result.size >= 1) {
                            // `data.size` equals `result.size` here because `result` is built
                            // one-to-one from `data`.
                            countText.set("${BaseApplication.currentActivity?.getString(R.string.feedCount)}  ${data?.size}")
                        }
                    }
                }

                override fun onFailure(status: Int?, error: String?) {

                }

            }))
    }



}
