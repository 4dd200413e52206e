package com.bralanix.pluggablemodule

/**
 * Outcome of a ServiceHandler: OK carries data, GENERIC_ERROR carries none.
 */
enum class ServiceResponseStatus {
    SERVICE_RSP_OK,
    SERVICE_RSP_GENERIC_ERROR,
}
