package com.bralanix.serviceapi

import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.exception.LoginException
import com.bralanix.serviceapi.exception.ReLoginException
import com.bralanix.serviceapi.exception.ServiceException
import com.bralanix.serviceapi.log.TokenExpiredLogPool
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.utils.ErrorDataUtil
import okhttp3.Request
import okhttp3.Response

/**
 * The interceptor of the app's own backend: sends the signed-in user's access token (stored under
 * "access_token" by the login flow) and turns failed replies into the exceptions the observers
 * handle: a login error code gives LoginException, HTTP 401 gives ReLoginException, an unsupported
 * request ERROR_INVALID_APP_CODE and any other failure ERROR_REMOTE_SERVER_ERROR with the ResCode.
 */
class ChinaOsInterceptor(baseUrl: String?, channel: String?, appKey: String?, hasChucker: Boolean?) :
    BaseInterceptor(baseUrl, channel, appKey, hasChucker, "ChinaOs") {

    /**
     * "Bearer <token>", or "" while no token is stored (or Preference is not initialized).
     */
    fun getAccessTokenHeader(): String {
        val token = try {
            val accessToken by Preference("access_token", "")
            accessToken
        } catch (e: UninitializedPropertyAccessException) {
            ""
        }
        return if (token.isEmpty()) "" else "Bearer $token"
    }

    override fun addHeaders(builder: Request.Builder) {
        super.addHeaders(builder)
        val header = getAccessTokenHeader()
        if (header.isNotEmpty()) builder.header("Authorization", header)
    }

    override fun checkResponse(request: Request, response: Response): Response {
        if (response.isSuccessful) return response
        val httpCode = response.code
        val body = response.peekBody(1024 * 1024L).string()
        response.close()
        val resCode: ResCode<*>? = try {
            GsonUtil.getInstance().fromJson(body, ResCode::class.java)
        } catch (e: Exception) {
            null
        }
        val thriftCode = resCode?.code
        when {
            ErrorDataUtil.isLoginError(thriftCode) ->
                throw LoginException(ErrorDataUtil.parseLoginErrorBean(httpCode, thriftCode, body))
            ErrorDataUtil.isUnauthorized(httpCode) -> {
                TokenExpiredLogPool.addTokenExpiredLog(tag ?: "", "${request.url} -> $httpCode $body")
                throw ReLoginException(if (resCode == null) "" else ErrorDataUtil.parseReLoginType(body))
            }
            ErrorDataUtil.isUnsupportedRequest(httpCode, thriftCode) ->
                throw ServiceException(ErrorCode.ERROR_INVALID_APP_CODE.code, resCode?.msg, resCode)
            else -> throw ServiceException(ErrorCode.ERROR_REMOTE_SERVER_ERROR.code, resCode?.msg, resCode)
        }
    }
}
