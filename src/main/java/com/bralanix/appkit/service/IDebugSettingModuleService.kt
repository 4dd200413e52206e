package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider interface, so implementations are looked up through the router.
 */
interface IDebugSettingModuleService : IProvider {

    fun openDebugPage(reqCode: String)

    fun clearDebugSettings()

    /** Where the debug build loads h5 mini-apps from (local_sdcard_file, host_for_simulator, ip_address). */
    fun getTextMiniAppSource(): String?

    fun getDebugUri(): String?
}
