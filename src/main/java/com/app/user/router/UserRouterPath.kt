package com.app.user.router

import com.bralanix.appkit.router.RouterPath

object UserRouterPath {

    /**
     * Each getter returns null while RouterPath.loginService is null.
     */
    fun getLoginPath(): String? {
        return RouterPath.loginService?.userId
    }

    fun getRegisterPath(): String? {
        return RouterPath.loginService?.deviceUuid
    }

    fun getResetPasswordPath(): String? {
        return RouterPath.loginService?.loginToken
    }

    fun getUserCenterPath(): String? {
        return RouterPath.loginService?.userPhone
    }
}
