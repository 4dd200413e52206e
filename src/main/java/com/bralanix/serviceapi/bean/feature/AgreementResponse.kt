/*
 * Response wrapper in which both the agreement and its content may be null.
 */
package com.bralanix.serviceapi.bean.feature

data class AgreementResponse(
    val agreement: Agreement? = null
)
