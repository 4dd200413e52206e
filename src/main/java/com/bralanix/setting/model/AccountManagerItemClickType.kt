/*
 * The kinds of account-manager item clicks; SettingsItemData defaults to UNKNOWN.
 */
package com.bralanix.setting.model

enum class AccountManagerItemClickType {
    MOBILE, EMAIL, WECHAT, PASSWORD, UNKNOWN
}
