/*
 * Single-method callback that delivers an RxMessage to the implementer through onRegister.
 */
package com.ww.tars.core.util

import com.bralanix.appkit.rx.RxMessage

interface OnRegisterCallback {
    fun onRegister(iMessage: RxMessage)
}
