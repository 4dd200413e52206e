/*
 * Prepares local image files for upload and sends them to the picture upload service, reporting
 * the remote URLs or an error through callbacks. uploadImages maps each path to a GridPictureItem
 * on an IO thread, collects them into one list, and on the main thread hands it through
 * dispatchUpload to uploadReal, which drops entries that are already HTTP URLs or have no path
 * before uploading.
 */
package com.bralanix.appkit.utils

import android.annotation.SuppressLint
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.foundation.PatternUtil
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object UploadUtils {

    private fun toPictureItem(path: String): GridPictureItem {
        val item = GridPictureItem()
        val localPath = path.replace("file://", "")
        val file = File(localPath)
        // The item's fields are filled only when the file exists and decodes to a bitmap; the
        // bitmap supplies only the size and is recycled right after, while path points at the
        // compressed copy.
        if(file.exists()) {
            val bitmap = BitmapUtil.decodeFileSampled(file, ScreenUtil.getScreenWidth())
            val afterCompress = BitmapUtil.compressImage(localPath)
            bitmap?.let {
                item.height = it.height
                item.width = it.width
                item.path = afterCompress.absolutePath
                item.filePath = item.path
                item.scaleAccessUrl = item.path
                item.isDelete = true
            }
            bitmap?.recycle()
        }
        return item
    }

    private fun dispatchUpload(
        callback: (List<String>) -> Unit,
        errorCallback: (Int, String) -> Unit,
        list: MutableList<GridPictureItem>
    ) {
        uploadReal(list, callback, errorCallback)
    }

    // 上传所有本地图片
    private fun uploadReal(
        list: MutableList<GridPictureItem>,
        callback: (List<String>) -> Unit,
        errorCallback: (Int, String) -> Unit
    ) {
        val localPaths = ArrayList<String>()
        list.forEach {
            val path = it.path
            if (!PatternUtil.isHttpUrl(path)) {
                if (path != null) {
                    localPaths.add(path)
                }
            }
        }
        PictureUpload.getInstance()?.uploadImagesToDirectory(localPaths, "CN_MULAN_FAPIAO_IMAGE", "image/cert", object: UploadListener{
            override fun onUploadSuccess(
                success: Map<String, String>,
                failure: MutableList<String>
            ) {
                val result = mutableListOf<String>()
                // The callback receives the values of the success map.
                success.forEach {
                    result.add(it.value)
                }
                callback(result)
            }

            override fun onUploadError(errCode: Int, errorMsg: String) {
                errorCallback(errCode, errorMsg)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun uploadImages(
        list: List<String>,
        callback: (List<String>) -> Unit,
        errorCallback: (Int, String) -> Unit
    ) {
        // Errors thrown while decoding or compressing reach errorCallback with code -1 and the
        // exception message, or an empty string when it has none.
        Observable.fromIterable(list)
            .map { toPictureItem(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ it ->
                dispatchUpload(callback, errorCallback, it)
            }, { e ->
                errorCallback(-1, e.message ?: "")
            })
    }
}
