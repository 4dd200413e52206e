package com.bralanix.serviceapi.bean

/**
 * Mutable holder for available, buy and total credits as nullable floats, plus a flag for whether
 * purchasing credit is allowed.
 */
data class HDCreditsBean(var allowPurchasingCredit:Boolean?,
                         /** 剩余积分 */
                         var availableCredits:Float?,
                         var buyCredits:Float?,
                         var totalCredits:Float?
)
