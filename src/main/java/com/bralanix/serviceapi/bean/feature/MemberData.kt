/*
 * Root of the chain: MemberData wraps Member, which leads on to Company and then to Location.
 */
package com.bralanix.serviceapi.bean.feature

data class MemberData(
    val member: Member?
)
