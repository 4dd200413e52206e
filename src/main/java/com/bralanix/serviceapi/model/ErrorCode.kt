/*
 * Numeric error codes used by the service exceptions. LoginException and ReLoginException both use
 * ERROR_USER_SESSION_EXPIRED, whose code is 2.
 */
package com.bralanix.serviceapi.model

enum class ErrorCode(
    val code: Int,
    val text: Int,
) {
    ERROR_UNKNOWN(code = 1, text = 0),
    ERROR_USER_SESSION_EXPIRED(code = 2, text = 0),
    /**
     * This is the only code outside the 1–7 range.
     */
    ERROR_USER_DELETE_ACCOUNT_DENIED(code = 1653, text = 0),
    ERROR_REMOTE_SERVER_ERROR(code = 3, text = 0),
    ERROR_NETWORK_ERROR(code = 4, text = 0),
    ERROR_INVALID_JSON_FORMAT(code = 5, text = 0),
    ERROR_INVALID_APP_CODE(code = 6, text = 0),
    ERROR_CONNECTION_ISSUE_CODE(code = 7, text = 0),
}
