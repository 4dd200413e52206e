/*
 * Wraps a single nullable request identifier; equality compares only that value.
 */
package com.bralanix.serviceapi.bean.accountoverview

data class FaPiaoRequestsBean(
        var requestUuid: String?
)
