/*
 * Carries out actions sent over the JS bridge by an H5 page against the hosting Android context:
 * picking and previewing images, sharing a file, toasts and a loading dialog. handleRequest picks
 * the private helper by action name, and share reports back by posting a response built with
 * AbsChannel.buildResponse to the given handler. The companion holds state that every instance
 * shares: a weakly held loading dialog handler for each context, and the request id of the latest
 * image pick.
 */
package com.bralanix.h5miniapp.jsbridge.channels

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.DownloadUtils
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.ProgressDialogHandler
import com.bralanix.h5miniapp.jsbridge.JsBridgeHandler
import com.bralanix.h5miniapp.ui.PlaygroundActivity
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.WeakHashMap

/**
 * 核心组件操作封装
 */
class WidgetChannel(val context: Context) : AbsChannel() {

  private fun getMimeTypeForFile(file: File): String {
    // 获取文件扩展名
    val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
    // 获取扩展名对应的MIME类型
    return extension?.let {
      // The extension is lowercased before the lookup, so "PDF" is looked up as "pdf".
      MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.getDefault()))
    } ?: "*/*" // 默认类型
  }

  companion object {

    // One per page, held weakly so a closed page is not kept; a shown dialog's key listener keeps its handler.
    private val progressDialogs = WeakHashMap<Context, WeakReference<ProgressDialogHandler>>()

    /**
     * Each image pick overwrites this value, so only the latest request id is kept.
     */
    private var pendingRequestId = ""
    fun getPendingRequestId() = pendingRequestId
  }

  override fun handleRequest(
    handler: JsBridgeHandler, requestId: String,
    action: String?, param: Map<String, Any>?
  ) {

    // An unknown or null action is ignored and gets no response. A null preview param becomes an
    // empty map, which previewImages returns on at once.
    when (action) {
      "imagePick" -> pickImages(param, requestId)
      "imagePreview" -> previewImages(param ?: mutableMapOf())
      "share" -> share(param, handler, requestId)
      "toast" -> {
        // A value that is not a String becomes null. A null theme gives a long toast.
        val theme = param?.get("theme") as? String
        val message = param?.get("message") as? String
        showToast(message, theme)
      }
      "showLoading" -> showProgress()
      "dismissLoading" -> dismissProgress()
    }
  }

  private fun share(
    param: Map<String, Any?>?, handler: JsBridgeHandler,
    requestId: String
  ) {
    // A missing or null fileUrl shows an error toast, and no response is sent for the request.
    if (param.isNullOrEmpty() || param["fileUrl"] == null) {
      showToast("[fileUrl] param missing", "error")
    } else {
      val fileUrl = param["fileUrl"].toString()

      // This check matches both http and https URLs. Remote files are downloaded first, and the
      // share starts from the download callback.
      if (fileUrl.startsWith("http")) {
        // The success response is posted before the share intent starts. A downloaded file that no
        // longer exists is reported with code -1.
        val onSuccess = fun(originFile: File, _: File) {
          if (originFile.exists()) {
            //发送当前动作的成功回调
            val successResponse =
              AbsChannel.buildResponse(0, "文件下载成功", requestId, null)
            handler.obtainMessage(100, successResponse).sendToTarget()
            //真正进行分享操作
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", originFile)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = getMimeTypeForFile(originFile) //直接获取对应文件的参数
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
          } else {
            val failedResponse = AbsChannel.buildResponse(-1, "文件不存在", requestId, null)
            handler.obtainMessage(100, failedResponse).sendToTarget()
          }
        }
        // The download's own error code is passed through to the page, and its message goes into
        // errorMsg.
        val onFailed = fun(errorCode: Int, errorMsg: String) {
          val failedResponse = AbsChannel.buildResponse(errorCode, "文件下载异常", requestId, mapOf(
            "errorMsg" to errorMsg
          ))
          handler.obtainMessage(100, failedResponse).sendToTarget()
          showToast(errorMsg, "error")
        }
        DownloadUtils.downloadFile(context, fileUrl, onSuccess, onFailed)
      } else {
        val filePath = fileUrl.replace("file://", "")
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(filePath))

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = getMimeTypeForFile(File(filePath)) //直接获取对应文件的参数
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(intent)

        // The success response is sent only after startActivity returns.
        val successResponse = AbsChannel.buildResponse(0, "", requestId, null)
        handler.obtainMessage(100, successResponse).sendToTarget()
      }
    }
  }

  private fun previewImages(param: Map<String, Any?>) {
    if (param.isEmpty()) {
      return
    }
    val images = param["images"] ?: return
    // If the index is missing or not a number, it is 0. A value of 2.0 becomes 2.
    val index = (param["index"] as? Number)?.toInt() ?: 0
    when (images) {
      is List<*> -> {
        val pictures = arrayListOf<GridPictureItem>()
        images.forEach { url ->
          val screenSize = ScreenUtil.getRealScreenSize()
          val x = screenSize.x
          val y = screenSize.y
          val picture = GridPictureItem()
          // A remote URL sets only scaleAccessUrl. A local path also sets filePath and path, and
          // uses the screen size as its location.
          if (url.toString().startsWith("http")) {
            picture.scaleAccessUrl = url.toString()
          } else {
            picture.filePath = url.toString()
            picture.path = url.toString()
            picture.locationX = x
            picture.locationY = y
          }
          pictures.add(picture)
        }
        val params = Bundle()
        params.putSerializable("pictures", pictures)
        params.putInt("position", index)
        Navigator.navigate(context, "/feed/photo", params)
      }

      else -> {
        // Any value that is not a List, such as a single string, shows its class name in an error
        // toast.
        showToast("参数不合法，需要List，当前是${images.javaClass}", "error")
      }
    }
  }

  /**
   * The "success" theme gives a short toast, and any other theme, null included, gives a long one.
   */
  private fun showToast(message: String?, theme: String?) {
    when (theme) {
      "success" -> ToastUtil.getInstance().show(context as? PlaygroundActivity, message, Toast.LENGTH_SHORT)
      else -> ToastUtil.getInstance().show(context as? PlaygroundActivity, message, Toast.LENGTH_LONG)
    }
  }

  private fun showProgress() {
    // A handler is reused while its weak reference for this context is still set. Otherwise a new
    // one is created and stored.
    var progressDialog = progressDialogs[context]?.get()
    if (progressDialog == null) {
      progressDialog = ProgressDialogHandler((context as? PlaygroundActivity))
      progressDialogs[context] = WeakReference(progressDialog)
    }
    progressDialog.obtainMessage(1).sendToTarget()
  }

  private fun dismissProgress() {
    // Removing the entry means the next showProgress creates a new handler.
    progressDialogs.remove(context)?.get()?.obtainMessage(2)?.sendToTarget()
  }

  /**
   * The default is 1. A maxCount of 3.7 becomes 3, and a non-numeric value such as "3" leaves the
   * count at 1.
   */
  private fun getMaxCount(param: Map<String, Any?>?): Int {
    var maxCount = 1
    if (param.isNullOrEmpty()) {
      //不传递maxCount类似于maxCount=1
    } else {
      val maxCountVar = param["maxCount"]
      if (maxCountVar is Number) {
        maxCount = maxCountVar.toInt()
      }
    }
    return maxCount
  }

  private fun pickImages(param: Map<String, Any?>?, requestId: String) {
    val maxCount = getMaxCount(param)
    // If the context is not a PlaygroundActivity, nothing is stored or started and no response is
    // sent.
    if (context is PlaygroundActivity) {
      pendingRequestId = requestId
      AppUtil.hideSoftInput(context)
      (context as PlaygroundActivity).performCodeWithPermission(object :
        CommonActivity.PermissionCallback {
        // Runs once the permission check succeeds and opens the picker, limited to maxCount
        // photos.
        override fun hasPermission() {
          val intent = PhotoPickerIntent(context)
          intent.setSource("FEED")
          intent.setPhotoCount(maxCount)
          (context as PlaygroundActivity).startActivityForResult(intent, 1000)
        }

        override fun noPermission() {
          showToast("permission deny!", "error")
        }
      }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE")
    }
  }
}
