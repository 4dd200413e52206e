/*
 * Enumerates the five general success page source types as plain constants with no extra data.
 */
package com.bralanix.appkit.model

enum class GeneralSuccessPageSourceType {

        JOIN_COMPANY_AUTHORIZED,
        JOIN_COMPANY_NOT_AUTHORIZED,
        ID_AUTHORIZATION_PO,
        ID_AUTHORIZATION_PASS,
        ID_AUTHORIZATION_MXWE


}
