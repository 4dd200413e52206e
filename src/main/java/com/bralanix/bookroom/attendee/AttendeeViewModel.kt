/*
 * Gives the attendee screen the active user's uuid, read once on first use, so it can mark the
 * holder.
 */
package com.bralanix.bookroom.attendee

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel

class AttendeeViewModel(application: Application) :
    BaseActivityViewModel(application) {
    /**
     * JvmName renames the getter so it does not clash on the JVM with getUserUuid.
     */
    @get:JvmName("currentUserUuid")
    private val userUuid by lazy {
        ActiveUserManager.getUser()?.uuid
    }

    init {
        MutableLiveData<Any>()
    }

    fun getUserUuid() = userUuid

    /**
     * When no user is active, a null uid also counts as the current user.
     */
    fun isCurrentUser(uid: String?) = userUuid == uid

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }
}
