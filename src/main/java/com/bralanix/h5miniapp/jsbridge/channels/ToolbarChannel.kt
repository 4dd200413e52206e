/*
 * Lets the page set the toolbar title through "setTitle". The title goes into the toolbarTitle
 * value of the PlaygroundActivity view model.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.content.Context
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import com.bralanix.h5miniapp.ui.PlaygroundActivity

class ToolbarChannel(private val context: Context): AbsChannel() {
    override fun handleRequest(
        handler: JsBridgeHandler,
        requestId: String,
        method: String?,
        params: Map<String, Any>?
    ) {
        when(method) {
            "setTitle" -> {
                val title: String? = params?.get("title") as? String
                updateTitle(title)
            }
        }
    }

    /**
     * Has no effect when the context is not a PlaygroundActivity. A missing title clears the
     * toolbar to an empty string.
     */
    private fun updateTitle(title: String?) {
        (context as? PlaygroundActivity)?.getViewModel()?.toolbarTitle?.value = title ?: ""
    }
}
