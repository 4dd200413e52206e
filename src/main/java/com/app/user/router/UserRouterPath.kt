/*
 * Each getter returns a value read from the shared login service (user id, device uuid, login
 * token or phone), or null when no login service is set.
 */
package com.app.user.router

import com.bralanix.appkit.router.RouterPath

object UserRouterPath {

    fun getLoginPath(): String? {
        return RouterPath.loginService?.getUserId()
    }

    fun getRegisterPath(): String? {
        return RouterPath.loginService?.getDeviceUuid()
    }

    fun getResetPasswordPath(): String? {
        return RouterPath.loginService?.getLoginToken()
    }

    fun getUserCenterPath(): String? {
        return RouterPath.loginService?.getUserPhone()
    }
}
