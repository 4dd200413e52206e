/*
 * Connects a `DraggableSquareView` to a photo picker. An add click asks for storage and camera
 * permission and launches the picker with request code 6. The hosting activity then forwards its
 * result to `onPhotoResult`. The picked file is downsampled to the screen width, saved as a JPEG,
 * cached as a `PictureBean` under its path, and shown in the slot remembered from the click.
 * `getPictures` rebuilds beans from the view's current URLs, preferring cache entries over plain
 * beans made for http URLs.
 */
package com.app.user.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.Toast
import com.app.user.R
import com.blankj.utilcode.util.PermissionUtils
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.PatternUtil
import com.bralanix.serviceapi.bean.PictureBean
import com.bralanix.widgets.draggablesquareview.DraggableSquareView
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent
import com.bralanix.widgets.utils.IMAGE_ROUNDED
import com.bralanix.widgets.utils.loadImage
import java.io.File

class DraggablePresenterImpl(private var activity: BaseActivity<*>?, private val dragSquare: DraggableSquareView) : DraggableSquareView.Listener {

    /**
     * Keyed by the saved JPEG's absolute path. Entries are added but never removed, not even by
     * `refresh`.
     */
    private var pictureCache: HashMap<String, PictureBean>? = null
    /**
     * Stored by `onAddClick` and read in `onPhotoPicked`, because the picker result arrives later
     * through the activity.
     */
    private var position: Int = 0
    private var isMultiple = false

    init {
        this.pictureCache = HashMap()
        // `post` defers the relayout to a later pass of the UI thread's message queue rather than
        // running it during construction.
        this.dragSquare.post { this.dragSquare.requestLayout() }
        this.dragSquare.setListener(this)
    }

    /**
     * Keeps the order of `getImageUrls`, and drops URLs that are neither cached nor http links.
     */
    private fun buildPictureList(): ArrayList<PictureBean> {
        val result: ArrayList<PictureBean> = ArrayList()
        if (this.pictureCache != null) {
            // URLs that are neither cached nor http links are skipped
            this.dragSquare.getImageUrls().indices.mapNotNullTo(result) {
                val url = this.dragSquare.getImageUrls().get(it)

                when {
                    // The cache is checked first, so a cached local path never falls through to
                    // the http test.
                    this.pictureCache!![url] != null -> (this.pictureCache!![url] as PictureBean)
                    PatternUtil.isHttpUrl(url) -> PictureBean("", url, url)
                    else -> null
                }
            }
        }
        return result
    }

    override fun onAddClick(position: Int, isMultiple: Boolean) {
        this.position = position
        this.isMultiple = isMultiple

        this.activity?.requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
            override fun onPermissionGranted() {
                    val intent = PhotoPickerIntent(activity!!)
                    // Only one photo can be picked, which is why `onPhotoPicked` reads index 0.
                    intent.setPhotoCount(1)
                    // This request code must match the check in `onPhotoResult`.
                    activity?.startActivityForResult(intent, 6)
                }

                override fun onPermissionDenied() {
                    // On denial no picker is launched; the app settings screen opens and a long
                    // toast is shown.
                    PermissionUtils.launchAppDetailsSettings()
                    ToastUtil.getInstance().showToast(activity, activity?.getString(R.string.permissionDenied), Toast.LENGTH_LONG)
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    fun onPhotoPicked(resultCode: Int, result: Intent) {

        var imagePath: String? = null

        // The picker result is expected to carry a non-empty "SELECTED_PHOTOS" list. If the extra
        // is absent, `!!` throws; if it is empty, index 0 throws.
        val photoList = result.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")
        val photo = photoList!![0]
        val mediaPath = photo.path
        val path = File(mediaPath)

        if(path.exists()) {

            // The width falls back to 0 when there is no activity.
            val decodeWidth = activity?.resources?.displayMetrics?.widthPixels ?: 0

            BitmapUtil.decodeFileSampled(path, decodeWidth)?.let {

                // The current time in milliseconds names the file.
                val savedFile = File(DataManager.instance.imageDir2, "${System.currentTimeMillis()}.jpg")
                BitmapUtil.saveBitmap(it, savedFile)

                imagePath = savedFile.absolutePath
                val item = PictureBean("", savedFile.absolutePath, savedFile.absolutePath, it.height, it.width)

                // The bitmap is recycled only after its height and width have been copied into the
                // bean.
                it.recycle()

                if (this.pictureCache != null) {
                    this.pictureCache!![savedFile.absolutePath] = item
                }
            }

        }

        // If the file is missing or decoding fails, null is passed as the image for the slot.
        this.dragSquare.setImage(this.position, imagePath, this.isMultiple)

    }

    override fun showImage(view: ImageView, url: String?) {
        if (url != null) {
            view.loadImage(url, IMAGE_ROUNDED, 28f)
        }
    }

    fun onPhotoResult(requestCode: Int, resultCode: Int, result: Intent) {
        // Any other request code, or a result that is not OK, is ignored.
        if(requestCode == 6 && resultCode == Activity.RESULT_OK) {
            this.onPhotoPicked(resultCode, result)

        }
    }

    fun refresh() {
        this.dragSquare.clearImages()
    }

    fun getPictures(): ArrayList<PictureBean> {
        return this.buildPictureList()
    }

    /**
     * Clears the view and then adds at most `getImageSetSize` URLs; for example, 12 URLs with a
     * set size of 9 gives 9 calls. Every call passes the stored `position` and false for multiple.
     */
    fun addImages(urls: ArrayList<String>) {
        this.refresh()
        if(urls.size == 0) return

        val count = if (urls.size > this.dragSquare.getImageSetSize()) this.dragSquare.getImageSetSize() else urls.size

        (0 until count).forEach {
            this.dragSquare.setImage(this.position, urls[it], false)
        }
    }

}
