/*
 * Pairs an amount with an account reference id, both kept as nullable strings.
 */
package com.bralanix.bookroom.model

data class PayAccountRefInfo(
     val amount: String?,
     val accountRefId: String?
)
