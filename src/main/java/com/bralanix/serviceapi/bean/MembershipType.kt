/*
 * Plan kinds whose names are expected in Membership.type strings.
 */
package com.bralanix.serviceapi.bean

enum class MembershipType {
    BASIC, PASS, PHYSICAL, WEWORK_EMPLOYEE, LXWE, MXWE
}
