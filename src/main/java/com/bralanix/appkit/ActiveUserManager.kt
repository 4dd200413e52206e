/*
 * Stores the logged-in user, privilege flags and function links as JSON strings in
 * Preference-backed properties, parsed and written with GsonUtil. The user is never cached: every
 * getter re-parses activeUserJson, and each update method parses a fresh copy, changes one field
 * and writes it back through saveUser. Privileges are the exception: they are loaded into
 * privilegeMap once, on first use of the object, and savePrivileges keeps that map and its
 * preference in step.
 */
package com.bralanix.appkit

import com.google.gson.reflect.TypeToken
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.VerificationStatus
import com.bralanix.serviceapi.bean.user.FunctionItem

/**
 * 负责管理登录用户信息
 */
object ActiveUserManager {
  private val activeUserPreference = Preference("preferenceUser", "")
  private var activeUserJson by activeUserPreference

  private val privilegesPreference = Preference("preference_privileges", "")
  private var privilegesJson by privilegesPreference

  private val privilegeMap = HashMap<String, Boolean>()

  private val functionLinksPreference = Preference("preference_funtion_links", "")
  private var functionLinks: String by functionLinksPreference

  init {
    // Runs once, on the object's first use; if parsing gives null, privilegeMap stays empty and
    // getPrivilege returns the caller's defaults.
    GsonUtil.getInstance().fromJson<Map<String, Boolean>>(this.privilegesJson, Map::class.java)?.also {
      privilegeMap.putAll(it)
    }
  }

  fun getUser() =
      GsonUtil.getInstance().fromJson<UserBean>(activeUserJson, UserBean::class.java)

  fun isLoggedIn() = getUser() != null

  fun getUserFunctionLinks(): List<FunctionItem>? {
    return GsonUtil.getInstance()
        .fromJson<List<FunctionItem>>(functionLinks, object : TypeToken<List<FunctionItem>>() {}.type)
  }

  /**
   * `?:` binds tighter than `||`, so this is (isFullTime ?: false) OR status == "active"; for
   * example isFullTime null with status "active" gives true.
   */
  fun hasFullTimeAccess() = getUser()?.isFullTime?:false || getUser()?.status == "active"


  fun isTwOrHkRegion(): Boolean {
    val region = getUser()?.region
    return "TW" == region || "HK" == region
  }

  fun hasMobile(): Boolean {
    val mobile = getUser()?.mobile
    return !mobile.isNullOrEmpty()
  }

  fun getPrivilege(name: String, defaultValue: Boolean): Boolean {
    // Checking the key first means a stored false is returned as false rather than replaced by
    // defaultValue.
    return if (privilegeMap.containsKey(name)) {
      privilegeMap.getValue(name)
    } else {
      defaultValue
    }
  }

  fun isVerificationSucceeded() =
      getUser()?.verificationStatus == VerificationStatus.SUCCEEDED.name

  fun saveUser(user: UserBean?) {
    activeUserJson = GsonUtil.getInstance().toJson(user)
  }

  fun saveFunctionLinks(functions: List<FunctionItem>?) {
    functionLinks = GsonUtil.getInstance().toJson(functions)
  }

  fun updateHasPassword(hasPassword: Boolean?) {
    // Re-reading the stored JSON here means only hasPassword changes and every other saved field
    // is written back as it was.
    val user = GsonUtil.getInstance().fromJson<UserBean>(activeUserJson, UserBean::class.java)
    user.hasPassword = hasPassword
    saveUser(user)
  }

  fun updateFullTime(fullTime: Boolean) {
    val user = GsonUtil.getInstance().fromJson<UserBean>(activeUserJson, UserBean::class.java)
    user.isFullTime = fullTime
    saveUser(user)
  }

  fun updateMobile(mobile: String?) {
    val user = GsonUtil.getInstance().fromJson<UserBean>(activeUserJson, UserBean::class.java)
    user.mobile = mobile
    saveUser(user)
  }

  /**
   * 保存用户权限
   */
  fun savePrivileges(privileges: Map<String, Boolean>?) {
    // Map equality compares entries, so an unchanged set skips the preference write; a null
    // argument never equals the map, so it clears it.
    if (privilegeMap == privileges) {
      return
    }
    privilegeMap.clear()
    if (privileges != null) {
      privilegeMap.putAll(privileges)
    }
    // Serialises privilegeMap rather than the argument, so the stored JSON matches what
    // getPrivilege reads.
    this.privilegesJson = GsonUtil.getInstance().toJson(privilegeMap)
  }

  fun updateVerificationStatus(status: String) {
    val user = GsonUtil.getInstance().fromJson<UserBean>(activeUserJson, UserBean::class.java)
    user.verificationStatus = status
    saveUser(user)
  }
}
