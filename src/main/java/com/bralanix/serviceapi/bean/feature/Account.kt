/*
 * Read-only account snapshot with a balance, its company identifier and its last update time.
 */
package com.bralanix.serviceapi.bean.feature

data class Account(
    val __typename: String,
    val balance: Double,
    val companyUuid: String,
    val id: String,
    val updatedAt: String
)
