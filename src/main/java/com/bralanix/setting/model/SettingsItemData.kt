/*
 * Describes one settings row: left and right text, an optional subtitle, a right icon with its
 * visibility flag, and the click type.
 */
package com.bralanix.setting.model

import com.blankj.utilcode.util.Utils
import com.bralanix.setting.R

data class SettingsItemData(val leftText: String, val rightText: String, val rightIcon: Int,
                             val isShowRightIcon: Boolean, val leftSubtitle: String? = null,
                            val type: AccountManagerItemClickType = AccountManagerItemClickType.UNKNOWN) {
    fun isDefaultRightText(): Boolean {
        // True only when rightText equals the app's bound-state string resource.
        return Utils.getApp().getString(R.string.account_manage_bound) == rightText
    }

    fun hasLeftSubtitle(): Boolean {
        // Both null and empty subtitles count as absent.
        return null != leftSubtitle && leftSubtitle.isNotEmpty()
    }
}
