package com.bralanix.serviceapi.bean

/**
 * Desc  应用id配置
 */
enum class AppIdConfig {
    /**
     * Renaming or reordering these constants changes their name() and ordinal() values.
     */
    CN,
    GC
}
