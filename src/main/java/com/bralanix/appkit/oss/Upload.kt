/*
 * Credential fields that Gson fills from the token endpoint's data payload; any of them may be
 * null.
 */
package com.bralanix.appkit.oss

import java.io.Serializable

data class Upload(
    var statusCode: String? = null,
    var accessKeyId: String? = null,
    var accessKeySecret: String? = null,
    var securityToken: String? = null,
    var expiration: String? = null
): Serializable
