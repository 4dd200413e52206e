package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The instant-messaging (chat) module as other modules see it (ARouter provider "/im/service").
 */
interface IIMeModuleService : IProvider {

    /** Unread chat messages over all sessions. */
    fun getMessageUnReadNun(): Int

    /** A new customization for one-to-one chat screens. */
    fun getP2PSessionCustomization(): Any

    fun getImMainPath(): String

    /** The extra key under which a chat notification carries its content. */
    fun getMessageNotify(): String
}
