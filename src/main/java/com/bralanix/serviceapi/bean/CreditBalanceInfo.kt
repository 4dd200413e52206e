/*
 * Wraps one nullable balance text string and adds no behaviour.
 */
package com.bralanix.serviceapi.bean

class CreditBalanceInfo(
    val balance_info: String?
)
