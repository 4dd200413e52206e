/*
 * Resolves the app's module services through ARouter by path string, casting each to its interface
 * and keeping it in a lazy delegate so the lookup runs once, on first read. The first access to
 * the object runs the init block, which resolves the user service and passes it to
 * QuiteLoginUtils. The get functions at the end return the same cached instances as the
 * properties.
 */
package com.bralanix.appkit.router

import com.alibaba.android.arouter.launcher.ARouter
import com.bralanix.appkit.service.IDebugSettingModuleService
import com.bralanix.appkit.service.IDoorModuleService
import com.bralanix.appkit.service.IFeedModuleService
import com.bralanix.appkit.service.IGuestModuleService
import com.bralanix.appkit.service.IKeyCardModuleService
import com.bralanix.appkit.service.ILoginModuleService
import com.bralanix.appkit.service.IRoomModuleService
import com.bralanix.appkit.service.ISettingModuleService
import com.bralanix.serviceapi.service.IUserModuleService
import com.bralanix.serviceapi.utils.QuiteLoginUtils

object RouterPath {
    /**
     * Renaming the generated JVM getter avoids a signature clash with the explicit getFeedService
     * function below, and every other service property uses the same pattern.
     */
    @get:JvmName("feedServiceValue")
    val feedService by lazy {
        // Casting to a non-null type throws if navigation returns null, and because lazy does not
        // store a value when its initializer throws, the next read tries the lookup again.
        ARouter.getInstance().build("/feed/service").navigation() as IFeedModuleService
    }
    @get:JvmName("userServiceValue")
    val userService by lazy {
        ARouter.getInstance().build("/user/service").navigation() as IUserModuleService
    }
    @get:JvmName("loginServiceValue")
    val loginService by lazy {
        // The nullable cast keeps a missing login service as null instead of throwing, and lazy
        // stores that null, so later reads do not repeat the lookup.
        ARouter.getInstance().build("/login/service").navigation() as ILoginModuleService?
    }
    @get:JvmName("roomServiceValue")
    val roomService by lazy {
        ARouter.getInstance().build("/room/service").navigation() as IRoomModuleService
    }
    @get:JvmName("doorServiceValue")
    val doorService by lazy {
        ARouter.getInstance().build("/door/service").navigation() as IDoorModuleService
    }
    @get:JvmName("debugSettingModuleServiceValue")
    val debugSettingModuleService by lazy {
        ARouter.getInstance().build("/debug/service").navigation() as IDebugSettingModuleService?
    }

    @get:JvmName("guestServiceValue")
    val guestService by lazy {
        ARouter.getInstance().build("/guestregistration/service").navigation() as IGuestModuleService
    }

    /**
     * Runs on first access to RouterPath and resolves the user service eagerly. It must stay below
     * userService, whose lazy delegate is initialized in declaration order.
     */
    init {
        QuiteLoginUtils.setUserModuleService(userService)
    }

    val loginToken: String?
        @JvmName("loginTokenValue") get() {
            // This value is not cached: each read asks the login service again, and the result is
            // null when that service is absent.
            return loginService?.getLoginMainPath()
        }

    @get:JvmName("keyCardServiceValue")
    val keyCardService by lazy {
        ARouter.getInstance().build("/keyCardV2/service").navigation() as IKeyCardModuleService
    }

    @get:JvmName("settingServiceValue")
    val settingService by lazy {
        ARouter.getInstance().build("/setting/service").navigation() as ISettingModuleService
    }

    // The callers also use the getter form of each service.
    fun getFeedService() = feedService
    fun getUserService() = userService
    fun getLoginService() = loginService
    fun getRoomService() = roomService
    fun getDoorService() = doorService
    fun getDebugSettingModuleService() = debugSettingModuleService
    fun getGuestService() = guestService
    fun getKeyCardService() = keyCardService
    fun getSettingService() = settingService
    fun getLoginToken() = loginToken
}
