/*
 * Holds used credits as a string and remaining credits as a Double.
 */
package com.bralanix.serviceapi.bean

class MemberCredits(
    /// 已用额度
    val creditsUsed: String,
    /// 有效额度
    val creditsRest: Double
) {

}
