/*
 * Serializable value that groups an order's identifiers, status, amount and a nested PayBean;
 * every field may be null.
 */
package com.bralanix.serviceapi.bean.bookroom

import com.bralanix.serviceapi.bean.PayBean

import java.io.Serializable

data class OrderBean(
        var orderUuid: String?,
        var tradeInfo: String?,
        var amount: Float?,
        var reservationUuid: String?,
        var orderStatus:String?,
        var customerId:String?,
        var locationUuid:String?
        ,var paymentSignature: PayBean?
): Serializable
