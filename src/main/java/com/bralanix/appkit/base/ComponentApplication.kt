/*
 * Runs app-wide setup in onCreate, but only in the process named by getDebugPackageName() or when
 * the name can't be resolved: routing, Fresco, JPush on a worker thread, a VM policy, then a crash
 * handler. Subclasses steer it through the open getters and the onPushInitialized() hook, and each
 * destroyed activity cancels the pending toast.
 */
package com.bralanix.appkit.base

import android.os.Build
import android.os.Process
import android.os.StrictMode
import cn.jpush.android.api.JPushInterface
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.CrashHandler
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.utils.getProcessNameByPid
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.widgets.utils.fresco.ConfigConstants

open class ComponentApplication : BaseApplication() {

    /**
     * Set once in onCreate, and null before that or when the lookup fails.
     */
    private var processName: String? = null

    fun getCurrentProcessName(): String? {
        return processName
    }

    open fun isDebugMode(): Boolean {
        return true
    }

    open fun getAppKey() = "12345aa67890"

    open fun getServerUrl() = NetWorkEnvironmentManager.instanceLazy.getBaseUrl()

    open fun getDebugPackageName() = "com.peldevio.hubapp.debug"

    open fun getPid() = Process.myPid()

    open fun getChannel(): String {
        return "weworkChina" //Channel
    }

    override fun onActivityDestroyedHook() {
        super.onActivityDestroyedHook()
        ToastUtil.getInstance().cancelToast()
    }

    override fun onCreate() {
        super.onCreate()

        processName = getProcessNameByPid(getPid())
        // Only initialise in the matching process (or when the process name is unknown)
        if (processName == null || processName.equals(getDebugPackageName())) {
            Navigator.init(this, isDebugMode())
            ConfigConstants.initFresco(applicationContext)

            (object : Thread() {
                override fun run() {
                    initPush(this@ComponentApplication)
                }
            }).start()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
            }

            // Installed after the other steps, so exceptions thrown earlier in onCreate still go
            // to the previous default handler.
            val crashHandler = CrashHandler.getInstance()
            crashHandler.init(applicationContext)
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }

    private fun initPush(app: ComponentApplication) {
        JPushInterface.setDebugMode(app.isDebugMode())
        JPushInterface.init(app)
        app.onPushInitialized()
    }

    open fun onPushInitialized() {
    }

}
