/*
 * Shows a bottom-anchored wheel picker for a JS bridge "show" request and returns the chosen entry
 * to the web page. handle dispatches on the request method, and showSelectorDialog reads a JSON
 * string array and a start index from the params, then builds the dialog through the DSL builder.
 * Two local variables hold the current selection; the wheel listener updates them and the confirm
 * button reads them. A response is sent only from the confirm click, after the dialog is
 * dismissed, and it carries the request's uuid.
 */
package com.ww.tars.core.bridge.channel

import android.view.Gravity
import android.widget.Button
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.GsonUtils
import com.contrarywind.view.WheelView
import com.google.gson.reflect.TypeToken
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import java.lang.ref.WeakReference

class SingleWheelSelectorChannel : Channel() {


    override fun handle(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        // Methods other than "show" are ignored and get no response.
        when (request.method) {
            "show" -> {
                showSelectorDialog(request, webViewRef, ui)
            }
        }
    }


    override val channelName: String get() = SingleWheelSelectorChannel::class.java.simpleName

    private fun showSelectorDialog(
        request: JsRequest,
        reference: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        // Nothing is shown when there is no UI or activity to host the dialog.
        ui?.getActivity()?.let { activity ->
            //拿items,以及当前位子index
            val items = request.params?.get("items").toSafeString()
            // This must be decimal text because toInt throws otherwise. It must also be a valid
            // position in items, since it indexes the parsed list below.
            val currentIndex = request.params?.get("currentIndex").toSafeString().toInt()
            // items is still raw JSON text here. An empty string skips the dialog, so the page
            // gets no reply.
            if (items.isNotEmpty()) {
                WWCustomDialogFragmentDSLBuilder.Builder(activity)
                    .apply {
                        layoutId = R.layout.dialog_single_wheel_selector
                        setCustomView = { rootView, dialogFragment ->
                            dialogFragment.dialog?.window?.run {
                                setGravity(Gravity.BOTTOM)
                                setDimAmount(0.2f)
                            }
                            dialogFragment.dialog?.setCanceledOnTouchOutside(true)
                            dialogFragment.dialog?.window?.run {
                                setWindowAnimations(R.style.BottomDialogAnimation)
                                setBackgroundDrawableResource(
                                    android.R.color.transparent
                                )
                            }
                            val wheelView = rootView.findViewById<WheelView>(R.id.wheel_view)
                            wheelView.setDividerType(WheelView.DividerType.FILL)
                            wheelView.setCurrentItem(currentIndex)
                            wheelView.setCyclic(false)
                            val listSelectedItems: List<String> =
                                GsonUtils.fromJson(
                                    items,
                                    object : TypeToken<List<String>>() {}.type
                                )
                            //默认当前位子的值
                            var selectedItem: String = listSelectedItems[currentIndex]
                            //选择后的位子
                            var selectedIndex: Int = currentIndex
                            wheelView.adapter = ArrayWheelAdapter(listSelectedItems)
                            wheelView.setOnItemSelectedListener { index ->
                                selectedItem = listSelectedItems[index]
                                // Both values start at currentIndex, so confirming without
                                // scrolling returns the initial entry. For example, with items
                                // ["A","B","C"] and currentIndex 1, the reply is "B" and "1"
                                // unless the wheel moves.
                                selectedIndex = index
                            }

                            //设置确定按钮回调
                            rootView.findViewById<Button>(com.bralanix.appkit.R.id.btn_confirm).clickWithTrigger {
                                dialogFragment.dismiss()
                                // The index is sent as text so that both entries fit the
                                // String-to-String map.
                                val response = JsResponse(request.uuid, 0, hashMapOf(
                                    "selectedItem" to selectedItem,
                                    "selectedIndex" to selectedIndex.toString()
                                ))
                                // The lambda captures only the weak reference, so the open dialog
                                // does not keep the webview alive.
                                JsBridgeHelper.sendResponse(reference, response)
                            }

                        }
                    }
                    .build()
            }
        }
    }

}
