/*
 * Status values whose names Membership.isActive compares against the status string.
 */
package com.bralanix.serviceapi.bean

enum class MembershipStatus {
    ACTIVE,
    INACTIVE,
    PRE_ACTIVE
}
