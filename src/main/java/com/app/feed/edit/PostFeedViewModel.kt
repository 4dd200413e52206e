/*
 * Holds the compose screen's state: the picture list, the publish-enabled flag, and one-shot
 * ViewEvents that ask the activity to pick photos, open the user search or insert "@". Picked
 * photos are decoded and compressed on an IO thread and then appended on the main thread. While
 * that work runs, pendingPhotos blocks publishing. Publishing uploads only local picture files and
 * swaps in the returned URLs, then saves the feed through the feed service and signals the feed
 * list over RxBus.
 */
package com.app.feed.edit

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.app.feed.model.FeedServiceHelper
import com.bralanix.appkit.base.DialogAndroidViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.foundation.PatternUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.PictureBean
import com.bralanix.serviceapi.bean.feed.PostFeedRequestBean
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.recyclerview.grid.GridPictureItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class PostFeedViewModel(application: Application) : DialogAndroidViewModel(application) {
    /**
     * The value is delegated to Preference under the key preferenceUserId, and submitFeed sends it
     * as the author id.
     */
    private var userId by Preference("preferenceUserId", "")
    private var feedType:String? = null
    private var publishEnabled = MutableLiveData<Boolean>()
    private var pictures = MutableLiveData<MutableList<GridPictureItem>>()
    private val pickPhotosEvent = MutableLiveData<ViewEvent<Int>>()
    private val openSearchEvent = MutableLiveData<ViewEvent<Boolean>>()
    private val insertAtEvent = MutableLiveData<ViewEvent<Boolean>>()
    private var pendingPhotos = false
    fun getSignedInUserId(): String {
        return userId
    }

    /**
     * A selection given in reverse order is swapped first. For example, selection 5..2 becomes
     * 2..5, three characters are deleted and "@" is inserted at 2. A collapsed selection such as
     * 4..4 deletes nothing and inserts at 4.
     */
    fun replaceSelectionWithAt(editable: Editable, selectionStart: Int, selectionEnd: Int) {
        var start = selectionStart
        var end = selectionEnd
        if (end != start) {
            if (end < start) {
                val tmp = start
                start = end
                end = tmp
            }
            editable.delete(start, end)
        }
        end = start
        editable.insert(end, "@")

    }

    fun getMentionListener(): MentionEditText.OnMentionInputListener {
        return mentionListener
    }

    private val mentionListener = object : MentionEditText.OnMentionInputListener {
        override fun onMentionRangesChanged(ranges: MutableList<MentionEditText.Range>) {
        }

        // postValue lets this fire from any thread; the activity answers the event by opening
        // SearchAtActivity.
        override fun onMentionTriggered() {
            openSearchEvent.postValue(ViewEvent(true))
        }

        override fun onSelectionChange(selStart: Int, selEnd: Int) {
        }
    }

    fun getOpenSearchEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return openSearchEvent
    }

    fun getInsertAtEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return insertAtEvent
    }

    fun getPickPhotosEvent(): MutableLiveData<ViewEvent<Int>> {
        return pickPhotosEvent
    }

    fun getPictures(): MutableLiveData<MutableList<GridPictureItem>> {
        return pictures
    }

    fun getPublishEnabled(): MutableLiveData<Boolean> {
        return publishEnabled
    }

    fun requestPhotoPick() {
        val currentPhotoCount = pictures.value?.size ?: 0
        // A feed holds at most 9 pictures
        val remain = 9 - currentPhotoCount
        if (remain == 0) {
            return
        }
        pickPhotosEvent.postValue(ViewEvent(remain))
    }

    @SuppressLint("CheckResult")
    fun addPhotos(photos: List<Photo>?) {
        // While this is true, publish ignores taps. It is cleared on the main thread after the
        // decoded items are appended, or when decoding fails and none are added.
        pendingPhotos = true
        Observable.fromIterable(photos.orEmpty()).map { photo ->
            GridPictureItem().also {
                // Each photo's file is decoded at a sample size fitted to the screen width only to
                // read its width and height. The compressed copy's path is used as path, filePath
                // and scaleAccessUrl.
                val imageFile = File(photo.path)
                if (imageFile.exists()) {
                    val bitmap = BitmapUtil.decodeFileSampled(imageFile, ScreenUtil.getScreenWidth())
                    val bitmapFile = BitmapUtil.compressImage(photo.path)
                    if (bitmap != null) {
                        it.height = bitmap.height
                        it.width = bitmap.width
                        it.path = bitmapFile.absolutePath
                        it.filePath = it.path
                        it.scaleAccessUrl = it.path
                        it.isDelete = true
                    }
                    if (bitmap != null) {
                        // The bitmap is recycled right after its size is read, because only the
                        // dimensions are kept.
                        bitmap.recycle()
                    }
                }
            }
        }.toList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ items ->
            val current = pictures.value ?: ArrayList<GridPictureItem>()
            current.addAll(items)
            // The decoded items go onto the existing list, and value is assigned again so that
            // observers run and the grid and publish state refresh.
            pictures.value = current
            pendingPhotos = false
        }, { pendingPhotos = false })
    }

    fun removePicture(picture: GridPictureItem) {
        // The list is changed in place and then re-posted, so observers receive the same list
        // again.
        pictures.value?.remove(picture)
        pictures.postValue(pictures.value)
    }

    fun requestInsertAt() {
        insertAtEvent.postValue(ViewEvent(true))
    }

    fun updatePublishState(body: Editable) {
        // While any picture is attached, the text never disables publishing; with no pictures the
        // flag follows whether the body is non-empty.
        if ((pictures.value?.size ?: 0) > 0) return
        publishEnabled.value = body.isNotEmpty()
    }

    fun publish(content: String) {
        if (publishEnabled.value ?: false) {
            // Taps are ignored while publishing is disabled or while picked photos are still being
            // decoded.
            if (pendingPhotos) return
            uploadPicturesAndPost(content)
        }
    }

    private fun uploadPicturesAndPost(content: String) {
        setProgressDialog()
        val localPictureUrls = mutableListOf<String>()
        val postPictureUrls = mutableListOf<PictureBean>()
        pictures.value?.forEach {
            val path = it.path
            postPictureUrls.add(PictureBean(path = path, width = it.width, height = it.height))
            // Every picture gets a PictureBean, but only non-null paths that are not HTTP URLs are
            // queued for upload. For example, one remote picture and one local file queue just the
            // local file. When nothing is local, the feed is submitted at once.
            if (!PatternUtil.isHttpUrl(path) && path != null) {
                localPictureUrls.add(path)
            }
        }
        if (localPictureUrls.size == 0) {
            submitFeed(content, postPictureUrls)
            return
        }
        PictureUpload.getInstance()?.uploadImages(localPictureUrls, "CN_ANDROID_FEED_IMAGE", object : UploadListener {
            override fun onUploadSuccess(successImageMap: Map<String, String>, failedUrlList: List<String>) {
                // successImageMap is keyed by local path. A matched bean takes the uploaded URL as
                // both path and thumbnail; a local bean with no match is removed through the
                // iterator, while remote beans are kept as they are.
                postPictureUrls.iterator().apply {
                    forEach {
                        if (successImageMap[it.path] != null) {
                            val uploadedUrl = successImageMap[it.path]
                            it.path = uploadedUrl
                            it.thumbnailPath = uploadedUrl
                        } else if (!PatternUtil.isHttpUrl(it.path)) {
                            remove()
                        }
                    }
                }
                submitFeed(content, postPictureUrls)
            }

            override fun onUploadError(code: Int, msg: String) {
                // On upload error only the dialog is dismissed, and no feed is saved.
                dismissLoadingDialog()
            }

        })
    }

    fun submitFeed(content: String, pictureBeanList: List<PictureBean>) {
        val postFeedRequestBean = PostFeedRequestBean()
        postFeedRequestBean.userId = getSignedInUserId()
        postFeedRequestBean.content = content
        // When no type was ever set, the request uses "DEFAULT".
        postFeedRequestBean.feedType = feedType ?: "DEFAULT"
        postFeedRequestBean.pictures = pictureBeanList
        FeedServiceHelper.getFeedService().saveFeed(postFeedRequestBean).subscribe(SubObserver<FeedBean>(object : CallBack<FeedBean> {
            override fun onSuccess(feed: FeedBean) {
                // On success the feed list is signalled on RxBus under "feedList", a true
                // ViewEvent is posted to progressEvent, and the dialog is closed. On failure only
                // the dialog is closed.
                RxBus.getInstance().post("feedList", true)
                progressEvent.postValue(ViewEvent(true))
                dismissLoadingDialog()
            }

            override fun onFailure(code: Int?, msg: String?) {
                dismissLoadingDialog()
            }

        }))

    }

    fun setFeedType(feedType: String) {
        this.feedType = feedType
    }

    /**
     * Lets callers set the same gate that addPhotos manages, so publish can be blocked or released
     * from outside.
     */
    fun setPendingPhotos(pendingPhotos: Boolean) {
        this.pendingPhotos = pendingPhotos
    }
}
