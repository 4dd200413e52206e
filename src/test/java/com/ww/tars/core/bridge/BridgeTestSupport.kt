package com.ww.tars.core.bridge

import com.ww.tars.core.TWebView
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The last answer the bridge sent to the page, as the page's callback receives it. */
fun TWebView.lastBridgeResponse(): JSONObject? {
    val js = shadowOf(this).lastEvaluatedJavascript ?: return null
    val prefix = "${TarsJsInterface.bridgeName}Callback('"
    check(js.startsWith(prefix) && js.endsWith("')")) { "not a bridge callback: $js" }
    return JSONObject(StringEscapeUtils.unescapeEcmaScript(js.removePrefix(prefix).removeSuffix("')")))
}
