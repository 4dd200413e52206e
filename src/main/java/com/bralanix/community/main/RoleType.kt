package com.bralanix.community.main

/**
 * 当前用户的角色
 *
 * 目前包含 无定义、成员、游客 三种类型
 *
 */
enum class RoleType {
    /**
     * UNDEFINED is only the starting value. After the first resume the role is always MEMBER or
     * GUEST.
     */
    UNDEFINED, // 无定义
    MEMBER, // 成员
    GUEST  // 游客
}
