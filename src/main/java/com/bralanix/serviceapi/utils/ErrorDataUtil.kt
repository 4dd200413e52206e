/*
 * Classifies login-related failures from HTTP and thrift codes and turns them into LoginError
 * values. parseLoginErrorBean reads the error payload from the body only for the three login
 * codes, and toLoginError then maps the bean's code to a LoginErrorCode. The is* predicates let
 * callers pick the path, and parseReLoginType reads an integer data field as a label.
 */
package com.bralanix.serviceapi.utils

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.LoginErrorBean
import com.bralanix.serviceapi.model.LoginError
import com.bralanix.serviceapi.model.LoginErrorCode

/**
 * Helpers for classifying login related error responses.
 */
object ErrorDataUtil {

    /**
     * For 1609, 1607 or 1694 the body is parsed as ResCode<LoginErrorBean>, and a null result or
     * null data yields an empty bean. errorCode is then overwritten with the thrift code, so
     * thriftCode 1607 gives errorCode 1607 whatever the body held. Any other code, null included,
     * gives an empty bean with errorCode 1694.
     */
    fun parseLoginErrorBean(httpCode: Int, thriftCode: Int?, responseBody: String): LoginErrorBean {
        if (thriftCode == 1609 ||
            thriftCode == 1607 ||
            thriftCode == 1694
        ) {
            // the error info is in response body
            val resCode: ResCode<LoginErrorBean>? =
                GsonUtil.getGson().fromJson(responseBody, object : TypeToken<ResCode<LoginErrorBean?>?>() {}.type)
            val loginErrorBean = resCode?.data ?: LoginErrorBean("", "", "")
            loginErrorBean.errorCode = thriftCode
            return loginErrorBean
        } else {
            // the error info is not included in response body
            Log.d(ErrorDataUtil::class.java.simpleName, "http response code is: $httpCode")
            val loginErrorBean = LoginErrorBean("", "", "")
            loginErrorBean.errorCode = 1694
            return loginErrorBean
        }
    }

    /**
     * Unknown codes are logged and fall back to RE_LOGIN, the same result as 1694, so every bean
     * maps to some code.
     */
    fun toLoginError(loginErrorBean: LoginErrorBean): LoginError {
        val code: LoginErrorCode = when (loginErrorBean.errorCode) {
            1609 -> LoginErrorCode.UNKNOWN_EMAIL
            1607 -> LoginErrorCode.EMAIL_BOUND_WITH_PHONE
            1694 -> LoginErrorCode.RE_LOGIN
            else -> {
                Log.e(ErrorDataUtil::class.java.simpleName, "unknown error code of loginError: ${loginErrorBean.errorCode}")
                LoginErrorCode.RE_LOGIN
            }
        }
        return LoginError(code, loginErrorBean.mobile, loginErrorBean.countryCode, loginErrorBean.email)
    }

    // maps the data of the response body to a re-login type
    fun parseReLoginType(responseBody: String): String {
        val resCode = GsonUtil.getGson()
            .fromJson<ResCode<Int>>(responseBody, object : TypeToken<ResCode<Int>>() {}.type)

        // data 0 gives TOKEN_EXPIRED and -1 gives RE_LOGIN. A null parse result, null data or any
        // other value gives an empty string.
        return when {
            resCode?.data == null -> ""
            resCode.data == 0 -> "TOKEN_EXPIRED"
            resCode.data == -1 -> "RE_LOGIN"
            else -> ""
        }
    }

    fun isUnsupportedRequest(httpCode: Int?, thriftCode: Int?): Boolean {
        return thriftCode == 1691 || httpCode == 405
    }

    fun isLoginError(thriftCode: Int?): Boolean {
        return thriftCode == 1609 ||
            thriftCode == 1607 ||
            thriftCode == 1694
    }

    fun isUnauthorized(httpCode: Int?): Boolean = httpCode == 401

    fun isReLoginRequired(httpCode: Int?, thriftCode: Int?): Boolean {
        return isUnauthorized(httpCode) || isLoginError(thriftCode)
    }
}
