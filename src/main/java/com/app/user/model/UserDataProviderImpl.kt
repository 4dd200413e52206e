/*
 * Implements the skill search by calling the user service and converting its response into
 * UserSkill items. The results reach the caller's callback through ServiceObserver, whose
 * disposable is returned to the caller.
 */
package com.app.user.model

import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import com.bralanix.serviceapi.bean.user.SearchSkillRspBean
import io.reactivex.disposables.Disposable

class UserDataProviderImpl : IUserDataProvider {
    /**
     * Looked up once per instance under the "user" key. The cast throws if that service is not an
     * IUserService.
     */
    private val userService: IUserService = Services.getService("user") as IUserService
    override fun searchUserSkill(keyword: String, callback: DataProviderCallback<List<UserSkill>>): Disposable {
        val observer = ServiceObserver(object : BaseServiceCallback<SearchSkillRspBean, List<UserSkill>>(callback) {
            override fun convert(bean: SearchSkillRspBean): List<UserSkill> {
                val skills = ArrayList<UserSkill>()
                // A null skills list yields an empty list, and a null id or name becomes an empty
                // string, so every entry holds non-null strings.
                bean.skills?.forEach {
                    skills.add(UserSkill(it.id ?: "", it.name ?: ""))
                }
                return skills
            }

        })
        // subscribeWith returns the same observer, so the disposable handed back belongs to this
        // subscription.
        return userService.searchSkills(keyword).subscribeWith(observer).disposable!!
    }
}
