/*
 * Builds localized portal page URLs from the stored user's region and the app language, and holds
 * an enabled flag. Each URL getter starts from a new StringBuffer, so calls share no builder.
 * getCachedUser reads the same "preferenceUser" key that ActiveUserManager writes.
 */
package com.bralanix.appkit

import com.bralanix.foundation.DataManager
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean

object AppKitConst {
  private var enabled = true

  fun isEnabled() = enabled

  private fun buildBaseUrl(): StringBuffer {
    val builder = StringBuffer()
    // Region picks the host; with no user or no region, getRegion gives "CN".
    when (getRegion()) {
      "HK" -> builder.append("https://portal-hk.example/")
      "TW" -> builder.append("https://portal-tw.example/")
      else -> builder.append("https://portal-cn.example/")
    }
    return builder
  }

  private fun buildLocalizedUrl(): StringBuffer {
    val language_url = DataManager.instance.getLanguage()
    val builder = buildBaseUrl()
    // Example: zh_TW with region HK gives the hk host plus "zh-HK/", and zh_TW with region CN also
    // gets "zh-HK/". Any language other than en_US or zh_TW gets "zh-CN/", whatever the region.
    when{
      language_url == "en_US" -> {
        builder.append("en-US/")
      }
      language_url == "zh_TW" -> {
        if(getRegion() == "TW") {
          builder.append("zh-TW/")
        } else {
          builder.append("zh-HK/")
        }
      }
      else -> builder.append("zh-CN/")
    }
    return builder
  }

  private fun getRegion() = ActiveUserManager.getUser()?.region ?: "CN"

  fun getCookieUrl() = buildLocalizedUrl().append("guide/cookie").toString()

  fun getPrivacyUrl() = buildLocalizedUrl().append("guide/privacy").toString()

  fun getTermsUrl() = buildLocalizedUrl().append("guide/terms").toString()

  fun setEnabled(value: Boolean) {
    enabled = value
  }

  fun getCachedUser(): UserBean? {
    // A new Preference is created on each call, so the stored value is read every time.
    val preference = Preference("preferenceUser", "")
    val preJson by preference
    return GsonUtil.getInstance().fromJson<UserBean>(preJson, UserBean::class.java)
  }

}
