package com.bralanix.pluggablemodule

import com.google.gson.JsonElement

/**
 * Base class for service response format
 */
open class ServiceResponse(
    status: ServiceResponseStatus,
    val data: JsonElement?
)
