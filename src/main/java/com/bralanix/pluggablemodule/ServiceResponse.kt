package com.bralanix.pluggablemodule

import com.google.gson.JsonElement

/**
 * Base class for service response format
 */
open class ServiceResponse(
    val status: ServiceResponseStatus,
    val data: JsonElement?
)
