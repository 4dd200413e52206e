/*
 * Wraps one shared Jackson ObjectMapper for converting objects to and from JSON strings.
 */
package com.bralanix.foundation

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

class JsonUtils {
    companion object {
        /**
         * A configured ObjectMapper is thread-safe, so one instance serves every call.
         */
        private val objectMapper = ObjectMapper()

        @Throws(JsonProcessingException::class)
        fun <T> fromJson(json: String, clazz: Class<T>): T {
            return objectMapper.readValue(json, clazz)
        }

        fun toJson(data: Any): String {
            return objectMapper.writeValueAsString(data)
        }
    }
}
