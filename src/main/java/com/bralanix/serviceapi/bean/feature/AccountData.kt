/*
 * Wraps the single Account carried inside an account query response.
 */
package com.bralanix.serviceapi.bean.feature

data class AccountData(
    val account: Account
)
