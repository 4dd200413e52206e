package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider interface, so implementations are looked up through the router.
 */
interface IDebugSettingModuleService : IProvider {

    fun openDebugPage(reqCode: String)

    fun clearDebugSettings()
}
