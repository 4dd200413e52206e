/*
 * Serializable value holding a reservation request's time range, product, payment channel and
 * optional notes.
 */
package com.bralanix.serviceapi.bean.bookroom

import java.io.Serializable

data class GoReservationRequestBean(var start:String,var finish:String,var timezone:String,var productId:String,var paymentChannel:String,var notes:String?):Serializable {
}
