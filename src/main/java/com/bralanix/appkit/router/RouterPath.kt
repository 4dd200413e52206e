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

/**
 * Each service is looked up through ARouter on first use, then cached.
 */
object RouterPath {
    val serviceFeed by lazy {
        ARouter.getInstance().build("/feed/service").navigation() as IFeedModuleService
    }
    val serviceUser by lazy {
        ARouter.getInstance().build("/user/service").navigation() as IUserModuleService
    }
    /**
     * Nullable cast, so loginToken is null without a login service; the other casts throw instead.
     */
    val serviceLogin by lazy {
        ARouter.getInstance().build("/login/service").navigation() as ILoginModuleService?
    }
    val serviceRoom by lazy {
        ARouter.getInstance().build("/room/service").navigation() as IRoomModuleService
    }
    val serviceDoor by lazy {
        ARouter.getInstance().build("/door/service").navigation() as IDoorModuleService
    }
    val serviceDebug by lazy {
        ARouter.getInstance().build("/debug/service").navigation() as IDebugSettingModuleService
    }

    val serviceGuest by lazy {
        ARouter.getInstance().build("/guestregistration/service").navigation() as IGuestModuleService
    }

    /**
     * Runs on first access to RouterPath and resolves the user service eagerly. It must stay below
     * serviceUser, whose lazy delegate is initialized in declaration order.
     */
    init {
        QuiteLoginUtils.setUserModuleService(serviceUser)
    }

    val loginToken: String?
        get() {
            return serviceLogin?.getUserName()
        }

    val serviceKeyCard by lazy {
        ARouter.getInstance().build("/keyCardV2/service").navigation() as IKeyCardModuleService
    }

    val serviceSetting by lazy {
        ARouter.getInstance().build("/setting/service").navigation() as ISettingModuleService
    }
}
