/*
 * Stores the application context in BaseApp.appContext when the provider is created, and reports
 * failure when no context exists.
 */
package com.bralanix.accountBase.provider

import com.bralanix.accountBase.BaseApp

/**
 * 启动时将 Application Context 注入 [BaseApp]
 */
class ContextProvider : BaseProvider() {
    override fun onCreate(): Boolean {
        context ?: return false
        BaseApp.appContext = context?.applicationContext!!
        return true
    }
}
