/*
 * Runs a face-capture step on the legacy android.hardware.Camera: it previews with face detection,
 * focuses and shoots once exactly one face is seen, saves the JPEG frame as a PNG, uploads it and
 * asks the data provider to verify it. Nothing here opens the camera, so the view layer must
 * assign camera before calling startPreviewAndDetect. The flags isPreviewing, autoFocusing and
 * faceDetected gate the shutter. Every failed capture, save, upload or verification restarts
 * preview and detection and dismisses the loading dialog. A true verification releases the camera
 * instead, and finishEvent carries the result either way.
 */
package com.bralanix.keycard.frontface

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.hardware.Camera
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.DialogAndroidViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.foundation.DataManager
import com.bralanix.keycard.R
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.serviceapi.bean.KeycardRequestBean
import java.io.File

class TakeFrontFaceViewModel(application: Application) :
    DialogAndroidViewModel(application) {
    /**
     * Set to false in init and returned by hasToolbar.
     */
    private var dialogDismissible: Boolean
    /**
     * Set to true in init and returned by hasLoading.
     */
    private val dialogEnabled: Boolean
    /**
     * True from a focus request until the capture callback, a release or a caught exception clears
     * it, so triggerAutoFocus starts at most one focus-and-capture sequence at a time.
     */
    var autoFocusing: Boolean = false
    var surfaceHolder: SurfaceHolder? = null
    var camera: Camera? = null
    var isPreviewing: Boolean = false
    /**
     * Written only by the face detection listener; it is true while exactly one face is in view,
     * so two faces or none block capture.
     */
    var faceDetected: Boolean = false
    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    var tipText = MutableLiveData<String>()
    var finishEvent = MutableLiveData<ViewEvent<Boolean>>()
    /**
     * A tap refocuses with no callback, so unlike triggerAutoFocus it never leads to a picture
     * being taken.
     */
    val clickListener = View.OnClickListener {
        try {
            if (isPreviewing && camera != null) {
                camera?.autoFocus(null)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    init {
        dialogDismissible = false
        dialogEnabled = true
    }


    /**
     * 保存图片到文件
     */
    private fun saveBitmapToFile(bitmap: Bitmap, view: View): File? {
        // The file is named by the current epoch milliseconds plus ".png".
        val format = System.currentTimeMillis().toString() + ".png"
        val file: File?
        if (ContextCompat.checkSelfPermission(
                view.context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == -1
        ) {
            // Reached when the permission check returns -1 (PERMISSION_DENIED); the toast casts
            // view.context to Activity, and the null return makes uploadFaceImage resume preview.
            ToastUtil.getInstance().showToast(
                view.context as Activity,
                view.context.getString(R.string.no_storage_permission), 1
            )
            return null
        } else {
            file = File(
                DataManager.instance.imageDir2,
                format
            )
        }
        BitmapUtil.saveBitmap(bitmap, file)
        return file
    }

    /**
     * The tip is set once plain and, when face choice is open, again with " (2/2)"; the ID card
     * step uses "(1/2)".
     */
    fun showTipForRequest(bean: KeycardRequestBean?) {
        tipText.setValue(requireApp().getString(R.string.take_front_face_tip))
        bean?.apply {
            if (isOpenFaceChoose) {
                tipText.setValue(requireApp().getString(R.string.take_front_face_tip) + " (2/2)")
            }
        }
    }

    fun releaseCamera() {
        if (camera != null) {
            camera!!.stopPreview()
            isPreviewing = false
            // A focus or capture cut short by the release never reports back, so the shutter is
            // free again for the camera opened next.
            autoFocusing = false
            camera!!.release()
            camera = null
        }
    }

    /**
     * Serves both as the first start and as recovery after every failed step; the listener is set
     * before detection starts, and nothing happens while camera is null.
     */
    fun startPreviewAndDetect() {
        try {
            if (camera != null) {
                camera!!.setFaceDetectionListener { faces, camera ->
                    faceDetected = faces.size == 1
                }
                camera!!.startPreview()
                camera!!.startFaceDetection()
                isPreviewing = true
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    fun triggerAutoFocus(view: View) {
        try {
            // Example: preview running and no focus pending, but two faces in view leaves
            // faceDetected false, so the call does nothing.
            if ((camera != null) && (isPreviewing && !autoFocusing) && faceDetected) {
                autoFocusing = true
                // The callback's own camera argument is ignored; the view is passed on because
                // saving needs its context.
                camera!!.autoFocus { success, camera -> onAutoFocusResult(success, view) }
            }
        } catch (e: RuntimeException) {
            // Cleared so a later trigger can retry.
            autoFocusing = false
            e.printStackTrace()
        }
    }

    fun onAutoFocusResult(success: Boolean, view: View) {
        try {
            // Focus stays marked as in progress until the capture completes. The picture is taken
            // even when success is false.
            autoFocusing = true
            if (camera != null) {
                camera!!.cancelAutoFocus()
            }
            // The loading dialog stays up until verification ends or a failure path dismisses it.
            setProgressDialog()
            if (camera != null) {
                // Only the JPEG callback does work; it stops preview and frees the shutter before
                // uploading.
                camera!!.takePicture({}, null, null) { data, camera ->
                    this@TakeFrontFaceViewModel.camera?.stopPreview()
                    isPreviewing = false
                    autoFocusing = false
                    uploadFaceImage(data, view)
                }
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            autoFocusing = false
            // A failure while capturing puts the camera back into detecting mode.
            startPreviewAndDetect()
            dismissLoadingDialog()
        }
    }

    private fun uploadFaceImage(byteArray: ByteArray, view: View) {
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        val path = saveBitmapToFile(bitmap, view)?.absoluteFile?.absolutePath
        // A null path means the save was refused for lack of storage permission.
        if (TextUtils.isEmpty(path).not() && path != null) {
            val photoList = ArrayList<String>()
            photoList.add(path)
            PictureUpload.getInstance()?.uploadImages(
                photoList,
                "CN_ANDROID_FACE_IMAGE",
                object :
                    UploadListener {
                    override fun onUploadSuccess(success: Map<String, String>, failure: MutableList<String>) {
                        // The single uploaded file is looked up by its local path; a missing entry
                        // passes null on to verifyFace.
                        val url = success[photoList.first()]
                        verifyFace(url)
                    }

                    override fun onUploadError(errorCode: Int?, errorMsg: String?) {
                        onUploadFailed(errorCode!!, errorMsg!!)
                    }

                    // Restores preview and hides the loading dialog after a failed upload.
                    fun onUploadFailed(i: Int, msg: String) {
                        startPreviewAndDetect()
                        dismissLoadingDialog()
                    }
                })
        }
        else {
            startPreviewAndDetect()
            dismissLoadingDialog()
        }
    }

    override fun hasToolbar(): Boolean {
        return this.dialogDismissible
    }

    override fun hasLoading(): Boolean {
        return this.dialogEnabled
    }

    /**
     * Sends the uploaded image URL with type "FACE" and registers the request through
     * addDisposable.
     */
    fun verifyFace(imageUrl: String?) {
        val callback =
            object : DataProviderCallback<Boolean>(this@TakeFrontFaceViewModel) {
                override fun showError(errorMsg: String?) {
                    super.showError(errorMsg)
                    startPreviewAndDetect()
                    dismissLoadingDialog()
                }

                override fun onSuccess(flag: Boolean?) {
                    super.onSuccess(flag)
                    // A null flag counts as false, so finishEvent always fires with a definite
                    // value.
                    finishEvent.setValue(ViewEvent(flag == true))
                    // Only a confirmed match releases the camera; false resumes preview for
                    // another attempt.
                    if (flag == true) {

                        // 关闭相机
                        releaseCamera()
                    } else {
                        startPreviewAndDetect()
                    }
                    dismissLoadingDialog()
                }
            }
        this@TakeFrontFaceViewModel.addDisposable(
            this@TakeFrontFaceViewModel.dataProvider.verifyKeyCard(
                imageUrl, "FACE",
                callback
            )
        )
    }

}
