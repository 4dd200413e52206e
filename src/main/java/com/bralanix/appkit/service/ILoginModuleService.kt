/*
 * ARouter provider contract for user id, phone, login token, device UUID and login main path, plus
 * view-based checks returning nullable Booleans.
 */
package com.bralanix.appkit.service

import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginModuleService : IProvider {

    fun getUserId(): String

    fun getLoginMainPath(): String

    fun getUserPhone(): String?

    fun getLoginToken(): String

    fun getDeviceUuid(): String

    fun isBindUUID(view: View, reqCode: String = ""): Boolean?

    fun isMember(view: View?, reqCode: String = ""): Boolean?

    fun showNoneFulltimeMemberDialog(view: View?, reqCode: String = "")
}
