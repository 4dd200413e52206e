/*
 * Wraps a nullable member payload, so callers must handle data being null.
 */
package com.bralanix.serviceapi.bean.feature

data class MemberQueryResponse(
    val data: MemberData?
)
