package com.bralanix.appkit.base

import com.bralanix.serviceapi.NetWorkEnvironmentManager

/**
 * app一级配置类
 */
object AppConfig {

    public var isDebug = false
        private set

    /**
     * Lazy init: reading application before init() throws UninitializedPropertyAccessException.
     */
    lateinit var application: BaseApplication
        private set

    /**
     * 初始化
     * @param app BaseApplication
     * @param debug Boolean
     * @param pkgName String
     */
    fun init(app: BaseApplication, debug: Boolean, pkgName: String) {
        isDebug = debug
        application = app
        // isDebug and application are assigned before the network environment init runs.
        NetWorkEnvironmentManager.instanceLazy.init(debug, if (debug) "debug" else "release", app)
    }

}
