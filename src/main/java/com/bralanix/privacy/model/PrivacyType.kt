package com.bralanix.privacy.model

/**
 * Selects which list a privacy screen shows: hidden friends or blacklist.
 */
enum class PrivacyType{
    HIDE,//隐藏朋友
    BLOCK//黑名单
}
