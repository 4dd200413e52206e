/*
 * Stores a user id and follow type, fetches pages of users through IUserService.getFollowers, and
 * publishes them as LiveData. Both setters must run before loadPage because requestUsers reads the
 * fields at request time.
 */
package com.app.user.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.IUserService

class FollowedListViewModel(application: Application) : AndroidViewModel(application) {
    private var userId : String? = null
    private var followedType : String? = null
    val userItems = MutableLiveData<List<UserItemViewModel>>()
    val loadFailed = MutableLiveData<Boolean>()

    private fun requestUsers(page: Int, limit: Int){
        // A null userId or followedType is sent as an empty string.
        Network.create(IUserService::class.java).getFollowers(userId ?: "", followedType ?: "", page, limit)
            .subscribe(SubObserver(object : CallBack<List<UserBean>>{
                override fun onFailure(code: Int?, message: String?) {
                    loadFailed.value = true
                }

                // Null data gives an empty list; userItems receives a new list holding only this
                // response, so a second page of 10 users replaces the current items with those 10.
                override fun onSuccess(data: List<UserBean>?) {
                    val list = mutableListOf<UserItemViewModel>()
                    data?.forEach {
                        list.add(
                            UserItemViewModel(it)
                        )
                    }
                    userItems.value = list
                }
            }))
    }

    fun loadPage(page: Int) {
        // Page size is fixed at 10.
        requestUsers(page, 10)
    }

    fun setFollowedType(type: String?) {
        followedType = type
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

}
