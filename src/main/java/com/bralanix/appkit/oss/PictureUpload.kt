/*
 * Uploads a batch of local files through the upload service, sending one multipart request per
 * path, and reports the batch once to an UploadListener on the UI thread. uploadImages and
 * uploadImagesToDirectory fill in the file type and folder, then delegate to uploadFiles. Each
 * request's callback counts finished responses. When the count reaches the number of paths,
 * postResultToUi delivers either an error or the map of path to returned URL together with the
 * failed paths. The companion hands out one shared instance.
 */
package com.bralanix.appkit.oss

import android.util.Log
import android.widget.Toast
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.service.IUploadPictureService
import com.bralanix.serviceapi.service.Services
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PictureUpload {
    private var completedCount = 0
    /**
     * Set when a result is posted, and blocks further posts from postResultToUi until uploadFiles
     * or a finishing callback clears it.
     */
    private var uploading = false

    /**
     * Cleared on every uploadFiles call, while the callbacks collect results in the same-named
     * locals inside uploadFiles.
     */
    private val uploadedUrls: HashMap<String, String> = HashMap()
    private val failedPaths: MutableList<String> = ArrayList()

    /**
     * 根据图片文件路径数组，上传图片。
     *
     * @param paths 图片文件路径
     * @param listener
     */
    
    fun uploadImages(
        paths: List<String>, businessType: String, listener: UploadListener?
    ) {
        // Plain image uploads are stored under a folder named image.
        uploadFiles(
            paths, businessType, "IMAGE",
            "image", listener
        )
    }

    
    /**
     * 根据图片文件路径数组，上传图片, 并指定存放地址。
     * businessType：项目类型【字符串】
     * @param paths【文件集合】   directory：存放图片的文件夹路径
     * @param listener
     */
    
    fun uploadImagesToDirectory(
        paths: List<String>, businessType: String, directory: String,
        listener: UploadListener?
    ) {
        uploadFiles(
            paths, businessType, "IMAGE", directory, listener
        )
    }

    /**
     * businessType：项目类型【字符串】
     * fileType：文件类型，如图片：IMAGE
     * @param paths【文件集合】   directory：存放图片的文件夹路径
     * @param listener
     */
    
    fun uploadFiles(
        paths: List<String>,
        businessType: String,
        fileType: String,
        directory: String,
        listener: UploadListener?
    ) {
        //每次上传前，重置设置默认值
        completedCount = 0
        uploading = false
        uploadedUrls.clear()
        failedPaths.clear()
        // Each batch keeps its own results so callbacks from an earlier batch stay separate.
        val uploadedUrls = HashMap<String, String>()
        val failedPaths: MutableList<String> = ArrayList()
        var completedCount = 0
        // With no paths no callback ever fires, so the empty result is posted right away; with a
        // null listener nothing is posted.
        if (paths.isEmpty() && listener != null) {
            postResultToUi(0, uploadedUrls, failedPaths, listener, null)
        }
        for (path in paths) {
            val file = File(path)
            val callback: ServiceCallback<String> = object : ServiceCallback<String> {
                override fun onSuccess(data: String) {
                    // Success and error advance the same counter, so a batch finishes after
                    // paths.size responses in any mix. For example, 3 paths with 2 successes and 1
                    // error post once, on the third response.
                    completedCount++
                    uploadedUrls[path] = data
                    val number = completedCount
                    if (number == paths.size) {
                        // Clearing the flag just before posting lets this batch's final post
                        // through even if an earlier post had set it.
                        uploading = false
                        postResultToUi(
                            0,
                            uploadedUrls,
                            failedPaths,
                            listener!!,
                            null
                        )
                    }
                    Log.i("tag", "onSuccess:number=$number")
                }

                override fun onError(code: Int, msg: String?, data: Any?) {
                    completedCount++
                    failedPaths.add(file.path)
                    val number = completedCount
                    if (number == paths.size) {
                        uploading = false
                        // The code and message of the last failing response are passed on, and
                        // postResultToUi turns them into an error only if nothing succeeded.
                        postResultToUi(code, uploadedUrls, failedPaths, listener!!, msg)
                    }
                    Log.i("tag", "onFailure:number=$number")
                }
            }
            val observer = ServiceObserver(callback)
            val map = HashMap<String, RequestBody?>()
            // Each text field becomes its own multipart part, named by its map key.
            val mediaType = "multipart/form-data".toMediaType()
            //设置上传图片类型：image,video...
            map["fileType"] = RequestBody.create(mediaType, fileType)
            //设置存放的父类文件夹目录
            map["businessType"] =
                RequestBody.create(mediaType, businessType)
            // 设置存放的子文件夹目录
            map["directory"] =
                RequestBody.create(mediaType, directory)
            // The service is looked up by the key upload once per file.
            val service =
                Services.getService<IUploadPictureService>("upload")
            // Subscribing starts the request and ServiceObserver routes its outcome to the
            // callback above; no scheduler is set here.
            service.uploadPicture(map, createFilePart(file))
                .subscribe(observer)
        }
    }

    private fun createFilePart(file: File): MultipartBody.Part {
        // Every file is sent as image/jpg whatever fileType says, under the part name
        // multipartFile with its own file name.
        val requestFile =
            RequestBody.create("image/jpg".toMediaType(), file)
        return MultipartBody.Part.createFormData(
            "multipartFile",
            file.name,
            requestFile
        )
    }

    private fun postResultToUi(
        code: Int, successPaths: Map<String, String>,
        failPaths: List<String>, listener: UploadListener, errorMsg: String?
    ) {
        val activity = BaseApplication.currentActivity
        // A post is dropped when there is no current activity or a result has already been posted.
        if (activity == null || uploading) return
        uploading = true
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                // An error is shown only when no upload succeeded and a message exists. For
                // example, 0 successes and 2 failures with a msg toast it and call onUploadError,
                // while 1 success and 1 failure call onUploadSuccess.
                if (successPaths.isEmpty() && errorMsg != null) {
                    Log.i("tag", "errorMsg=$errorMsg")
                    ToastUtil.getInstance().showToast(activity, errorMsg, Toast.LENGTH_LONG)
                    listener.onUploadError(code, errorMsg)
                } else {
                    // Both collections belong to the batch that is reporting.
                    listener.onUploadSuccess(successPaths, failPaths)
                }
            }
        })
    }

    companion object {
        private var uploader: PictureUpload? = null
        val instance: PictureUpload?
            @JvmName("instanceValue") get() {
                // Created on first read and reused after that.
                if (uploader == null) {
                    uploader = PictureUpload()
                }
                return uploader
            }

        /** The form the callers use. */
        @JvmStatic
        fun getInstance(): PictureUpload? = instance
    }
}
