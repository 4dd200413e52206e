/*
 * Shows native modal dialogs for the page's show and actionSheet requests and reports the user's
 * choice back through JsBridgeHelper. handle dispatches by method. For show, it builds a one- or
 * two-button dialog from the items list; for actionSheet, it lists the item titles through the
 * user service's requestUserAction. Every reply carries the request's uuid, code 0 and the tapped
 * item's key, so the page can match it to its call. A request with no items list or no activity
 * shows nothing and gets no reply.
 */
package com.ww.tars.core.bridge.channel

import android.content.Context
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.appkit.utils.showSingleConfirmButtonDialog
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class ModalChannel : Channel() {
    override val channelName: String
        get() = ModalChannel::class.java.simpleName
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, bridgeUI: BridgeUI?) {
        when (request.method) {
            "show" -> {
                showModalDialog(bridgeUI,request,webViewRef)
            }

            "actionSheet" -> {
                showSelectGenderDialog(bridgeUI?.getActivity(),request,webViewRef)
            }
        }
    }
    private fun createClickCallback(
        webReference: WeakReference<TWebView>,
        request: JsRequest,
        itemMap: HashMap<*, *>
    ) : (() -> Unit) {
        return {
            // The key is read from the item map when the button is tapped, and a missing key is
            // sent as null. Example: the item {style: cancel, key: no} replies with data {key: no}
            // under the request's uuid.
            val response = JsResponse(request.uuid, 0, mapOf("key" to itemMap["key"]))
            JsBridgeHelper.sendResponse(webReference, response)
        }
    }
    private fun showModalDialog(bridgeUI: BridgeUI?, request: JsRequest, webReference: WeakReference<TWebView>) {
        val context = bridgeUI?.getActivity() ?: return
        // A missing or non-string title or content shows as empty text.
        val title = request.params?.get("title") as? String ?: ""
        val content = request.params?.get("content") as? String ?: ""
        val items = request.params?.get("items")

        // Items must arrive as an ArrayList whose usable entries are HashMaps; any other shape
        // shows no dialog.
        if (items is ArrayList<*>) {
            var cancelString = ""
            var onCancelClick: (() -> Unit)? = null
            var isDanger = false
            var onConfirmClick: (() -> Unit)? = null
            var confirmString = ""

            // Each item takes a role from its style: cancel, destructive, or confirm for any other
            // style. A later item with the same role overwrites the earlier text and callback.
            // Example: [{style: cancel, title: No, key: n}, {title: OK, key: y}] gives a
            // two-button dialog with No and OK, and tapping OK replies with key y.
            for (item in items) {
                if (item is HashMap<*, *>) {
                    val itemMap = item as Map<String, Any?>
                    when (itemMap["style"]) {
                        "cancel" -> {
                            cancelString = itemMap["title"] as String
                            onCancelClick = createClickCallback(webReference, request, item)
                        }
                        "destructive" -> {
                            isDanger = true
                            confirmString = itemMap["title"] as String
                            onConfirmClick = createClickCallback(webReference, request, item)
                        }
                        else -> {
                            confirmString = itemMap["title"] as String
                            onConfirmClick = createClickCallback(webReference, request, item)
                        }
                    }
                }
            }

            when {
                // size counts every element, including non-map ones. With one item its text and
                // callback fill the single button, taken from the cancel item when no confirm exists.
                items.size == 1 -> context.showSingleConfirmButtonDialog(title, content, if (onConfirmClick != null) confirmString else cancelString, onConfirmClick ?: onCancelClick)
                else -> context.showDoubleButtonDialog(title, content, cancelString, confirmString, onCancelClick, onConfirmClick)
            }
        }
    }

    private fun showSelectGenderDialog(context: Context?, request: JsRequest, webReference: WeakReference<TWebView>) {
        val items = mutableListOf<String>()
        val itemMaps = mutableListOf<GenderItem>()
        val itemsInfo = request.params?.get("items")
        if (itemsInfo is ArrayList<*>) {
            itemsInfo.forEach {item ->
                if (item is HashMap<*, *>) {
                    val map = item as Map<String, Any?>
                    val key = map["key"] as? String ?: ""
                    // Items keyed cancel are left out of the sheet. A missing key becomes an empty
                    // string, and a missing title becomes an empty label.
                    if (key != "cancel") {
                        val title = map["title"] as? String ?: ""
                        items.add(title)
                        itemMaps.add(GenderItem(title,key ))
                    }
                }
            }
            // Nothing is shown without a context. The tapped title is matched to the
            // first item with that title, so duplicate titles reply with the first key.
            if (context != null) RouterPath.getUserService().requestUserAction(context, items) { title ->
                itemMaps.firstOrNull { it.title == title }?.let { item ->
                    val clickResponse = JsResponse(request.uuid, 0, mapOf("key" to item.key))
                    // A reply is sent only when a listed title is tapped; dismissing the sheet
                    // sends nothing from here.
                    JsBridgeHelper.sendResponse(webReference, clickResponse)
                }
            }
        }
    }
}
