/*
 * Serializable holder for nullable solved and unsolved business-need counts.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class BusinessNeedBoardBean(
    val bizNeedSolvedCounts: Int?,
    val bizNeedUnSolvedCounts: Int?
) : Serializable
