package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The message module as other modules see it (ARouter provider "/message/service").
 */
interface IMessageModuleService : IProvider {

    /** The route of the module's main screen. */
    fun getModuleName(): String

    /** Forgets the IM sign-in and logs out of the IM service. */
    fun logout()
}
