/*
 * ARouter provider contract that verifies the key-card user, giving a nullable status bean or an
 * error message, and shows key-card terms.
 */
package com.bralanix.appkit.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean

interface IKeyCardModuleService : IProvider {

    fun verifyKeyCardUser(
        onSuccess: (data: KeyCardVerifyUserStatusBean?) -> Unit,
        onError: (message: String) -> Unit
    )

    fun showKeyCardTerms()
}
