package com.bralanix.foundation

import java.security.MessageDigest

/**
 * MD5 digest of a text as 32 lower-case hex digits.
 */
object MD5 {
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
