/*
 * Top-level response whose data field nests AccountData and, within it, one Account.
 */
package com.bralanix.serviceapi.bean.feature

data class AccountQueryResponse(
    val data: AccountData
)
