package com.ww.tars.core.bridge.channel

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.ext.toSafeString
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.DownloadUtils
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.utils.UploadUtils
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnActivityResultListener
import java.io.File
import java.lang.ref.WeakReference

/**
 * subChannel decides which one of the four actions this instance serves; validateChannelName in
 * the companion maps any unknown name to "", which handle ignores.
 */
class ImageOperateChannel(private var subChannel: String) : Channel() {
    private val simpleName = ImageOperateChannel::class.java.simpleName

    /**
     * An action runs only when both the sub-channel and the method match, e.g.
     * "ImagePickerChannel" with "open"; any other pair does nothing and sends no response.
     */
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (subChannel) {
            "ImageDownloadChannel" -> {// 下载文件
                if (request.method == "download") {
                    downloadImage(ui, request, webViewRef)
                }
            }
            "ImageUploadChannel" -> {
                if (request.method == "upload") {
                    uploadImage(ui, request, webViewRef)
                }
            }
            "ImagePickerChannel" -> {
                if (request.method == "open") {
                    openSelectPicture(ui, request, webViewRef)
                }
            }
            "ImagePreviewChannel" -> {
                if (request.method == "open") {
                    openImagePreview(ui, request)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Always the class's simple name, whatever subChannel holds, so all four sub-channel instances
     * report the same name.
     */
    override val channelName: String
        get() = simpleName

    private fun downloadImage(ui: BridgeUI?, request: JsRequest, webViewRef: WeakReference<TWebView>) {
        val params = request.params
        // The URL must come under the key "fapiaoFileUrl"; a missing key, empty params or no UI
        // ends the call with no reply.
        if (params.isNullOrEmpty() || !params.containsKey("fapiaoFileUrl") || ui == null) {
            return
        }
        val context = ui.activity ?: return
        val url = params["fapiaoFileUrl"].toSafeString()
        // Both the success and the error callback are moved onto the activity's UI thread before
        // the reply is built.
        DownloadUtils.downloadFile(
                context,
                url,
                { originFile, snapshotFile ->
                    context.runOnUiThread { postDownloadResult(originFile, snapshotFile, webViewRef, request) }
                },
                { _, errorMsg ->
                    context.runOnUiThread { postDownloadError(webViewRef, request, errorMsg) }
                }
        )
    }

    private fun postDownloadResult(originFile: File, snapshotFile: File, webViewRef: WeakReference<TWebView>, request: JsRequest) {
        val data = HashMap<String, String>()
        data["originPath"] = "file://${originFile.absolutePath}"
        data["snapshotPath"] = "file://${snapshotFile.absolutePath}"
        JsBridgeHelper.sendResponse(
                webViewRef,
                JsResponse(request.uuid, 0, data)
        )
    }

    private fun postDownloadError(webViewRef: WeakReference<TWebView>, request: JsRequest, errorMsg: String) {
        // The error text is sent as the data payload with code 0, the same code the success reply
        // uses.
        JsBridgeHelper.sendResponse(
                webViewRef,
                JsResponse(request.uuid, 0, errorMsg)
        )
    }

    /**
     * Falls back to 1 for null or empty params or a non-numeric maxCount; numbers are truncated,
     * so 9.7 gives 9, while the string "9" gives 1.
     */
    private fun readMaxCount(data: Map<String, Any?>?): Int {
        if (data.isNullOrEmpty()) return 1
        val maxCount = data["maxCount"]
        if (maxCount is Number) {
            return maxCount.toInt()
        }
        return 1
    }

    private fun openImagePreview(ui: BridgeUI?, request: JsRequest) {
        val context = ui?.activity ?: return
        // Any exception from the casts or from navigation is caught here and only logged, so the
        // page gets no reply either way.
        runCatching {
            val pictureList = ArrayList<GridPictureItem>()
            // A missing or non-ArrayList urlList becomes null and leads to an empty picture list.
            val picList = request.params?.get("urlList") as? ArrayList<String>
            picList?.forEach {
                val picture = GridPictureItem()
                // Entries beginning with "http" (https included) are treated as remote; everything
                // else is used as a local path and given the real screen size as its location.
                if (it.startsWith("http")) {
                    picture.scaleAccessUrl = it
                } else {
                    picture.filePath = it
                    picture.path = it
                    picture.locationX = ScreenUtil.getRealScreenSize().x
                    picture.locationY = ScreenUtil.getRealScreenSize().y
                }

                // Width and height are set to 0 for every picture, remote or local.
                picture.width = 0
                picture.height = 0
                pictureList.add(picture)
            }

            // index is used only when it is a String; a numeric 2 falls back to "0", and "2" gives
            // position 2, while an unparsable string gives 0.
            val picPosition = (request.params?.get("index") as? String)
                    ?: "0"

            val bundle = Bundle()
            bundle.putSerializable("pictures", pictureList)
            bundle.putInt("position", picPosition.toIntOrNull() ?: 0)

            Navigator.navigateWithTransition(
                    context,
                    "/feed/photo",
                    bundle,
                    enterAnim = R.anim.preview_enter,
                    exitAnim = R.anim.preview_exit
            )
        }.onFailure {
            LogUtils.eTag("ImagePreviewChannel", "ImagePreview Data Conver Error!!")
        }

    }

    private fun openSelectPicture(ui: BridgeUI?, request: JsRequest, webViewRef: WeakReference<TWebView>) {
        // Only a CommonActivity can run the permission request, so any other activity type ends
        // the call with no reply.
        val activity = ui?.activity as? CommonActivity ?: return

        activity.requestPermissionsWithCallback(
                object : CommonActivity.PermissionCallback {
                    override fun onPermissionGranted() {
                        val intent = PhotoPickerIntent(activity).apply {
                            setSource("FEED")
                            setPhotoCount(readMaxCount(request.params))
                        }

                        // Request code 1000 must match the check in the result listener below.
                        activity.startActivityForResult(intent, 1000)
                    }

                    override fun onPermissionDenied() {
                        val toast = ToastUtil.getInstance()
                        toast.showToast(activity, activity.getString(R.string.permission_denied_tip), Toast.LENGTH_LONG)
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // The listener is registered right after the permission request is made, whatever its
        // outcome, so it is in place before the picker can return.
        ui.setActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                // resultCode is not checked, so a cancelled pick with null data still replies with
                // an empty list.
                if (requestCode == 1000) {
                    val photoArray = data?.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")
                    val picStringList = ArrayList<String>()
                    photoArray?.forEach {
                        picStringList.add("file://${it.path}")
                    }

                    JsBridgeHelper.sendResponse(
                            webViewRef,
                            JsResponse(request.uuid, 0, picStringList)
                    )
                }
            }
        })

    }

    private fun uploadImage(ui: BridgeUI?, request: JsRequest, webViewRef: WeakReference<TWebView>) {
        val params = request.params

        if (params.isNullOrEmpty() || !params.containsKey("filePathList") || ui == null || ui.activity == null) {
            return
        }

        // The unchecked cast throws if filePathList is not a List.
        val filePathList = params["filePathList"] as List<String>
        UploadUtils.uploadImages(filePathList, callback = {
            JsBridgeHelper.sendResponse(
                    webViewRef,
                    JsResponse(request.uuid, 0, it)
            )
        }, errorCallback = { code, msg ->
            JsBridgeHelper.sendResponse(
                    webViewRef,
                    JsResponse(request.uuid, 0, msg)
            )
        })
    }

    companion object {
        /**
         * Maps the four known sub-channel names to themselves and anything else to "".
         */
        fun validateChannelName(channelName: String): String {
            return when (channelName) {
                "ImageDownloadChannel" -> "ImageDownloadChannel"
                "ImageUploadChannel" -> "ImageUploadChannel"
                "ImagePickerChannel" -> "ImagePickerChannel"
                "ImagePreviewChannel" -> "ImagePreviewChannel"
                else -> ""
            }
        }
    }
}
