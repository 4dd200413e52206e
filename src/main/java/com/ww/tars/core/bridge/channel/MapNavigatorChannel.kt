/*
 * Handles the page's openMap request by letting the user pick one of the installed map apps from a
 * bottom wheel dialog, then starting navigation in that app. handle routes the request to
 * showSelectMapDialog. That method narrows providerLabels down to installed apps, reads latitude,
 * longitude and address from the request params, and builds the dialog. The confirm button hands
 * the chosen MapVendor and the three strings to launchNavigation, which calls the matching
 * MapNavigationUtils helper. No response is sent back to the page on any path.
 */
package com.ww.tars.core.bridge.channel

import android.view.Gravity
import android.widget.Button
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.contrarywind.view.WheelView
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.utils.MapNavigationUtils
import com.bralanix.appkit.utils.MapVendor
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

class MapNavigatorChannel : Channel() {
    /**
     * Keys are MapVendor values, and they are also the names checked by AppUtils.isAppInstalled.
     * Values are display labels, read from resources once when the channel is created. The map
     * keeps insertion order, which sets the order of the wheel entries.
     */
    val providerLabels: Map<String, String> = mapOf(
        MapVendor.PROVIDER_TECENT.value to Utils.getApp().getString(R.string.map_tencent),
        MapVendor.PROVIDER_BAIDU.value to Utils.getApp().getString(R.string.map_baidu),
        MapVendor.PROVIDER_AUTONAI.value to Utils.getApp().getString(R.string.map_amap),
        MapVendor.PROVIDER_GOOGLE.value to Utils.getApp().getString(R.string.map_google)
    )
    private fun installedProviderLabels(): List<String> {
        // Yields labels in providerLabels order for installed keys only. The !! cannot fail
        // because each key comes from the same map. Example: if only the PROVIDER_BAIDU and
        // PROVIDER_GOOGLE keys are installed, the result is those two labels in that order.
        return providerLabels.keys.filter { AppUtils.isAppInstalled(it) }.map { providerLabels[it]!! }
    }
    private fun launchNavigation(vendor: MapVendor, latitude: String, longitude: String, address: String) {
        when (vendor) {
            MapVendor.PROVIDER_TECENT -> {
                // 使用腾讯地图
                MapNavigationUtils.navigateWithQQMap(latitude, longitude, address)
            }
            MapVendor.PROVIDER_BAIDU -> {
                // 使用百度地图
                MapNavigationUtils.navigateWithBaidu(latitude, longitude, address)
            }
            MapVendor.PROVIDER_AUTONAI -> {
                // 使用高德地图
                MapNavigationUtils.navigateWithAmap(latitude, longitude, address)
            }
            // Unlike the other branches, this one passes only the coordinates and drops the
            // address.
            MapVendor.PROVIDER_GOOGLE -> {
                // 使用 Google 地图
                MapNavigationUtils.navigateWithGoogle(latitude, longitude)
            }
            else -> {}
        }
    }

    private fun showSelectMapDialog(request: JsRequest, webViewRef: WeakReference<TWebView>, bridgeUI: BridgeUI?) {
        // Without an activity, the method returns before showing anything.
        val activity = bridgeUI?.getActivity() ?: return
        val installedLabels =installedProviderLabels()
        if (installedLabels.isEmpty()) {
            ToastUtils.showShort(R.string.map_no_app_installed)
            return
        }
        val latitude = request.params?.get("latitude").toSafeString()
        val longitude = request.params?.get("longitude").toSafeString()
        val address = request.params?.get("address").toSafeString()

        WWCustomDialogFragmentDSLBuilder.Builder(activity).apply {
            layoutId = R.layout.dialog_single_wheel_selector
            setCustomView = { rootView, dialog ->
                dialog.dialog?.window?.setGravity(Gravity.BOTTOM)
                dialog.dialog?.window?.setDimAmount(0.2f)
                dialog.dialog?.setCanceledOnTouchOutside(true)
                dialog.dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
                dialog.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val wheelView: WheelView = rootView.findViewById(R.id.wheel_view)
                var selectedVendor: MapVendor? = null
                wheelView.setDividerType(WheelView.DividerType.FILL)
                wheelView.setCurrentItem(0)
                wheelView.setCyclic(false)
                wheelView.setAdapter(ArrayWheelAdapter(installedLabels))
                //filter existed provider with current index
                for ((key, value) in providerLabels) {
                    // The wheel starts at index 0, and the listener only fires when the selection
                    // changes, so the vendor for the first label is preset here. The loop has no
                    // break, so if two keys share a label, the last one wins.
                    if (value == installedLabels[0]) {
                        selectedVendor = MapVendor.fromValue(key)
                    }
                }
                // 设置选中监听
                wheelView.setOnItemSelectedListener { index ->
                    for ((key, value) in providerLabels) {
                        // The vendor is found by comparing label text rather than by index.
                        // installedLabels holds only installed apps, so its indexes do not line up
                        // with providerLabels.
                        if (value == installedLabels[index]) {
                            selectedVendor = MapVendor.fromValue(key)
                        }
                    }
                }
                rootView.findViewById<Button>(com.bralanix.appkit.R.id.btn_confirm).clickWithTrigger {
                    // The dialog is dismissed before the navigation helper runs, with the
                    // coordinates and address captured when the dialog was built.
                    dialog.dismiss()
                    launchNavigation(selectedVendor!!, latitude, longitude, address)

                }
            }
        }.build()
    }
    override val channelName: String
        get() = MapNavigatorChannel::class.java.simpleName
    override fun handle(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        bridgeUI: BridgeUI?
    ) {
        // Only openMap is handled; any other method is ignored.
        when (request.method) {
            "openMap" -> {
                showSelectMapDialog(request, webViewRef, bridgeUI)
            }
        }
    }
}
