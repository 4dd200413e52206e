package com.bralanix.serviceapi.bean

/**
 * 手机验证码的验证状态
 * - 未验证
 * - 验证成功
 * - 已过期
 * - 验证失败
 */
enum class VerificationStatus {
    NONE,
    SUCCEEDED,
    /**
     * Declared before EXPIRED, unlike the list above, so ordinals follow this order.
     */
    FAILED,
    EXPIRED
}
