/*
 * Fetches temporary OSS credentials for the OSS SDK. getFederationToken sends an HTTP GET to the
 * configured url, parses the JSON body as a ResCode wrapping an Upload, and turns a zero code into
 * an OSSFederationToken.
 */
package com.bralanix.appkit.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.google.gson.reflect.TypeToken
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.ResCode
import java.net.HttpURLConnection
import java.net.URL

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class CustomOSSAuthCredentialsProvider(private val url: String) : OSSAuthCredentialsProvider(url) {

    override fun getFederationToken(): OSSFederationToken {
        try {
            // This shadows the constructor property, so from here on url is the parsed URL.
            val url = URL(url)
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = 20 * 1000

            val input = conn.inputStream

            val response = IOUtils.readStreamAsString(input, "utf-8")
            val type = object : TypeToken<ResCode<Upload>>() {}.type

            val data: ResCode<Upload> = GsonUtil.getGson().fromJson(response, type)

            // Only code 0 counts as success. If the data payload is null, the !! below throws, and
            // that exception is wrapped by the catch.
            if (data.code == 0) {
                return OSSFederationToken(
                    data.data!!.accessKeyId,
                    data.data!!.accessKeySecret,
                    data.data!!.securityToken,
                    data.data!!.expiration
                )
            } else {
                throw ClientException("ErrorCode: ${data.code}| ErrorMessage: ${data.msg}")
            }

        } catch (e: Exception) {
            // Every failure ends up here, including the ClientException thrown above, so callers
            // always get a ClientException whose cause holds the detail.
            throw ClientException(e)
        }
    }
}
