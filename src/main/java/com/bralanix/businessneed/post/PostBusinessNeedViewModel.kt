/*
 * Backs the screen for posting a business need: choosing a type, entering subject and description
 * with mentions, and attaching up to nine pictures. The view observes the LiveData fields, and its
 * callbacks flow back through methods such as selectType, addPhotos and onPictureClicked. Picked
 * photos are decoded and compressed off the main thread, then merged into the pictures list, which
 * ends with an add tile while there is room. On submit, local files are uploaded first, their
 * paths are swapped for the returned URLs, and postFeed sends the post for the selected type.
 */
package com.bralanix.businessneed.post

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BusinessNeedType
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.FeedAtUtil
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.widget.edittext.MentionEditText
import com.bralanix.businessneed.R
import com.bralanix.businessneed.model.BusinessNeedDataProviderImpl
import com.bralanix.businessneed.model.IBusinessNeedDataProvider
import com.bralanix.foundation.PatternUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.PictureBean
import com.bralanix.widgets.businesstag.BusinessTagItem
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

@Suppress("SENSELESS_COMPARISON")
class PostBusinessNeedViewModel(app: Application) : BaseActivityViewModel(app) {
    override fun hasToolbar() = true
    override fun hasLoading() = true
    /**
     * Created on first access, so the provider is built only when types are loaded or a post is
     * sent.
     */
    private val businessNeedDataProvider = lazy { BusinessNeedDataProviderImpl() }

    val typeList = MutableLiveData<ArrayList<BusinessNeedType>>()
    val deselectTypeEvent = MutableLiveData<ViewEvent<BusinessNeedType>>()
    val selectTypeEvent = MutableLiveData<ViewEvent<BusinessNeedType>>()
    val keywordsVisible = MutableLiveData<Boolean>()
    val remainingPictureCount = MutableLiveData<ViewEvent<Int>>()
    val deletePictureEvent = MutableLiveData<ViewEvent<ArrayList<GridPictureItem>>>()
    val subjectText = MutableLiveData<String>()
    val subjectHint = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val descriptionHint = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val keywords = MutableLiveData<List<BusinessTagItem>>()
    val mentionEvent = MutableLiveData<ViewEvent<Boolean>>()
    val pictures = MutableLiveData<MutableList<GridPictureItem>>()
    val hasContent = MutableLiveData<Boolean>()
    val exitConfirmEvent = MutableLiveData<ViewEvent<Boolean>>()
    val loadingVisible = MutableLiveData<Boolean>()
    val addButtonVisible = MutableLiveData<Boolean>()
    val hasPictures = MutableLiveData<Boolean>()
    val sendSuccessEvent = MutableLiveData<ViewEvent<Boolean>>()
    /**
     * Counts real pictures only; updatePictureList drops the add tile once the list holds this
     * many items.
     */
    val maxPictures = 9

    private var selectedType: BusinessNeedType? = null
    /**
     * Set while a photo pick is being processed, so trySubmit still proceeds even if the text
     * fields are incomplete; appendPictures and the error path clear it.
     */
    private var photoSelectionChanged = false
    var selectedPosition: Int = 0
    /**
     * Latest mention spans from the editor; trySubmit passes them to FeedAtUtil.addMentionMarkers
     * to mark mentions in the description.
     */
    private var mentionRanges: List<MentionEditText.Range>? = null
    /**
     * Shared sentinel tile that updatePictureList removes and re-adds by identity, so it stays
     * last and is never counted as a user picture.
     */
    private val addPictureItem = createAddPictureItem()

    val mentionInputListener = object : MentionEditText.OnMentionInputListener {
        override fun onMentionRangesChanged(ranges: List<MentionEditText.Range>) {
            mentionRanges = ranges
        }

        override fun onMentionTriggered() {
            mentionEvent.value = ViewEvent(true)
        }

        override fun onSelectionChange(selStart: Int, selEnd: Int) {
        }
    }

    init {
        subjectHint.value = app.getString(R.string.business_need_subject_hint)
        descriptionHint.value = app.getString(R.string.business_need_description_hint)
        keywords.value = ArrayList()
        hasContent.value = false
        addButtonVisible.value = true
    }

    fun loadTypes() {
        loadingVisible.value = false
        typeList.value = businessNeedDataProvider.value.getBusinessNeedTypes(requireApp())
    }

    /**
     * Clears the previous type's selection flag and notifies the view, then shows the new type's
     * hints, leaving no type selected.
     */
    fun applyTypeHints(type: BusinessNeedType) {
        if (type == selectedType) {
            return
        }

        val currentSelected = selectedType
        if (currentSelected != null) {
            currentSelected.selected = false
            deselectTypeEvent.value = ViewEvent(currentSelected)
        }

        subjectHint.value = type.subjectHint
        descriptionHint.value = type.descriptionHint
        selectedType = null
        submitEnabled.value = true
    }

    /**
     * A repeated tap on the current type returns early, so no deselect event is emitted for it.
     */
    fun selectType(type: BusinessNeedType) {
        if (type == selectedType) {
            return
        }

        val currentSelected = selectedType
        if (currentSelected != null) {
            currentSelected.selected = false
            deselectTypeEvent.value = ViewEvent(currentSelected)
        }

        // Re-emit the selection of the type with id 1 unless it is the new or the previous selection.
        if (1L != type?.typeId && 1L != selectedType?.typeId) {
            val types = typeList.value
            val itemCount = types?.size ?: 0
            if (itemCount > 0) {
                for (i in 0 until itemCount) {
                    val entry = types?.get(i)
                    if (entry != null && entry.typeId == 1L) {
                        selectTypeEvent.value = ViewEvent(entry)
                    }
                }
            }
        }

        // Missing hints fall back to the default strings, so switching from a type with hints to
        // one without restores the generic text.
        selectedType = type
        subjectHint.value = type.subjectHint ?: requireApp().getString(R.string.business_need_subject_hint)
        descriptionHint.value = type.descriptionHint ?: requireApp().getString(R.string.business_need_description_hint)
        keywords.value = type.keywords
        // Keywords are hidden on each selection; updateKeywordsVisibility shows them only while no
        // type is selected.
        keywordsVisible.value = false
        submitEnabled.value = true
    }

    fun showAddButton() {
        addButtonVisible.value = true
        loadingVisible.value = false
    }

    fun showLoading(show: Boolean) {
        addButtonVisible.value = false
        loadingVisible.value = show
    }

    fun emitMaxPictureCount() {
        remainingPictureCount.value = ViewEvent(maxPictures)
    }

    fun updateKeywordsVisibility() {
        keywordsVisible.value = selectedType == null
    }

    /**
     * Lines after the first get a CRLF prefix, so joining index 0..2 gives three lines without a
     * trailing break.
     */
    fun formatKeywordLine(index: Int, keyword: String): String {
        val prefix = if (index > 0) "\r\n" else ""
        return prefix + requireApp().getString(R.string.business_need_edit_keyword_format, keyword)
    }

    fun refreshSubmitState() {
        hasContent.value = isContentComplete()
    }

    fun updateSubmitState() {
        hasContent.value = isContentComplete()
    }

    /**
     * Goes through updatePictureList so the add tile is restored and hasPictures is updated after
     * the removal.
     */
    fun removePicture(item: GridPictureItem) {
        val picturesList = pictures.value
        if (picturesList != null) {
            picturesList.remove(item)
            updatePictureList(picturesList)
            pictures.value = picturesList
        }
    }

    @SuppressLint("CheckResult")
    fun addPhotos(photoList: List<Photo>) {
        photoSelectionChanged = true
        // Decoding and compression run on the io scheduler because subscribeOn moves the whole
        // chain, and appendPictures runs on the main thread. A failure only clears the pending
        // flag, so no pictures are added.
        addDisposable(
            Observable.fromIterable(photoList)
                .map { toGridPictureItem(it) }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ appendPictures(this, it) }, { updatePhotoSelectionChanged(false) })
        )
    }

    /**
     * Example: three photos give three plus the add tile, four items, and hasPictures is true.
     * Nine photos get no add tile. With no photos, only the tile would remain, so the
     * size-below-two check clears the list and hasPictures becomes false.
     */
    fun updatePictureList(pictures: MutableList<GridPictureItem>) {
        pictures.remove(addPictureItem)
        if (pictures.size < maxPictures) {
            pictures.add(addPictureItem)
        }
        if (pictures.size < 2) {
            pictures.clear()
        }
        hasPictures.value = pictures.size > 0
    }

    /**
     * Items flagged isDelete are the real pictures. Tapping one sends the current list for preview
     * or deletion. Tapping the add tile reports the remaining slots, for example nine minus three
     * pictures gives six.
     */
    fun onPictureClicked(pictures: ArrayList<GridPictureItem>?, position: Int) {
        if (pictures == null || position < 0 || position >= pictures.size) {
            return
        }

        selectedPosition = position
        val selectedPicture = pictures[position]
        val pictureList = pictures.filter { it.isDelete }
        if (selectedPicture.isDelete) {
            deletePictureEvent.value = ViewEvent(ArrayList(pictureList))
        } else {
            remainingPictureCount.value = ViewEvent(maxPictures - pictureList.size)
        }
    }

    fun trySubmit() {
        // Returns only when hasContent is explicitly false and no pick is pending; a null
        // hasContent still lets the submit through.
        if (hasContent.value == false && !photoSelectionChanged) {
            return
        }

        uploadPicturesAndPost(FeedAtUtil.addMentionMarkers(mentionRanges, descriptionText.value ?: ""))
    }

    fun uploadPicturesAndPost(caption: String) {
        loadingEvent?.value = ViewEvent(true)

        // Pictures whose path is not an http URL are queued for upload, while every picture is
        // first added to the post list in grid order.
        val uploadPaths = ArrayList<String>()
        val picturesToPost = ArrayList<PictureBean>()

        getUserPictures()?.forEach { picture ->
            val path = picture.path
            picturesToPost.add(
                PictureBean(
                    path = path,
                    width = picture.width,
                    height = picture.height
                )
            )
            if (!PatternUtil.isHttpUrl(path) && path != null) {
                uploadPaths.add(path)
            }
        }

        // When nothing is local, for example all pictures are already URLs or none are attached,
        // the feed is posted directly without uploading.
        if (uploadPaths.size == 0) {
            postFeed(picturesToPost, caption)
            return
        }

        PictureUpload.getInstance()?.uploadImages(uploadPaths, "CN_ANDROID_FEED_IMAGE", object : UploadListener {
            override fun onUploadSuccess(success: Map<String, String?>, failure: List<String?>) {
                // Uploaded pictures get the returned URL as both path and thumbnail. A local
                // picture missing from the success map is removed, while URL paths are kept
                // unchanged.
                val iterator = picturesToPost.iterator()
                while (iterator.hasNext()) {
                    val picture = iterator.next()
                    val uploadedUrl = success[picture.path]
                    if (uploadedUrl != null) {
                        picture.path = success[picture.path]
                        picture.thumbnailPath = uploadedUrl
                    } else if (!PatternUtil.isHttpUrl(picture.path)) {
                        iterator.remove()
                    }
                }
                postFeed(picturesToPost, caption)
            }

            override fun onUploadError(errorCode: Int?, msg: String?) {
                showUploadError(errorCode, msg)
            }

            // Shows a generic upload-failed message; the error code and message from the listener
            // are not used.
            private fun showUploadError(errorCode: Int?, msg: String?) {
                val application = BaseApplication.getInstance()
                val message = application?.getString(com.bralanix.appkit.R.string.upload_failed)
                loadingErrorEvent?.value = ViewEvent(message ?: "")
            }
        })
    }

    /**
     * Returns the real pictures without the add tile, or null when no list exists yet.
     */
    fun getUserPictures(): ArrayList<GridPictureItem>? {
        return pictures.value?.filterTo(ArrayList()) { it.isDelete }
    }

    fun setLoadingVisible(show: Boolean) {
        loadingVisible.value = show
    }

    fun updatePhotoSelectionChanged(changed: Boolean) {
        photoSelectionChanged = changed
    }

    fun getBusinessNeedDataProvider(): IBusinessNeedDataProvider {
        return businessNeedDataProvider.value
    }

    /**
     * While subject or description has any non-blank text, the view gets an exit confirmation
     * instead of the base behaviour.
     */
    override fun showProgress() {
        if (hasAnyContent()) {
            exitConfirmEvent.value = ViewEvent(true)
        } else {
            super.showProgress()
        }
    }

    private fun createAddPictureItem(): GridPictureItem {
        return GridPictureItem().apply {
            // Points at the bundled add-picture drawable through an android.resource URI so the
            // grid can load it like any other picture.
            scaleAccessUrl = "android.resource://" + requireApp().packageName + "/" + R.drawable.ic_add_picture
        }
    }

    /**
     * A missing file, or one that fails to decode, yields an item with isDelete false, which
     * appendPictures then filters out. The bitmap is used only for its dimensions and is recycled
     * right away, while the compressed file becomes the item's path.
     */
    private fun toGridPictureItem(photo: Photo): GridPictureItem {
        val item = GridPictureItem()
        val sourceFile = File(photo.path)
        if (sourceFile.exists()) {
            val bitmap = BitmapUtil.decodeFileSampled(sourceFile, ScreenUtil.getScreenWidth())
            val compressedFile = BitmapUtil.compressImage(photo.path)
            bitmap?.let {
                item.height = it.height
                item.width = it.width
                item.path = compressedFile.absolutePath
                item.filePath = item.path
                item.scaleAccessUrl = item.path
                item.isDelete = true
            }
            bitmap?.recycle()
        }
        return item
    }

    private fun appendPictures(viewModel: PostBusinessNeedViewModel, list: List<GridPictureItem>) {
        // Starts a new list when none exists, keeps only decoded pictures, and posts the result so
        // observers see the updated list.
        val selectedPictures = viewModel.pictures.value ?: ArrayList()
        selectedPictures.addAll(list.filter { it.isDelete })
        viewModel.updatePictureList(selectedPictures)
        viewModel.pictures.postValue(selectedPictures)
        viewModel.updatePhotoSelectionChanged(false)
    }

    /**
     * Requires both subject and description to be non-blank after trimming, while hasAnyContent
     * below needs only one.
     */
    private fun isContentComplete(): Boolean {
        return !subjectText.value?.trim()?.toString().isNullOrEmpty() &&
            !descriptionText.value?.trim()?.toString().isNullOrEmpty()
    }

    private fun hasAnyContent(): Boolean {
        return !subjectText.value?.trim()?.toString().isNullOrEmpty() ||
            !descriptionText.value?.trim()?.toString().isNullOrEmpty()
    }

    private fun postFeed(postList: List<PictureBean>, content: String?) {
        // Without a selected type nothing is posted, and the loading state is cleared.
        val selectedType = this.selectedType ?: run {
            hideLoading()
            return
        }
        // Reads the stored user id through the Preference delegate, falling back to an empty
        // string.
        val userId by Preference<String>("preferenceUserId", "")
        val provider = getBusinessNeedDataProvider()
        addDisposable(
            provider.postBusinessNeedFeed(
                userId,
                selectedType.typeId,
                selectedType.displayText,
                subjectText.value ?: "",
                content ?: "",
                postList,
                object : DataProviderCallback<FeedBean>(this@PostBusinessNeedViewModel) {
                    // Empty so the callback does not show its own loading, since
                    // uploadPicturesAndPost already did.
                    override fun showLoading() {}

                    // After the base handling, the feed list and business need listeners are told
                    // to refresh before the view gets the success event.
                    override fun onSuccess(bean: FeedBean) {
                        super.onSuccess(bean)
                        RxBus.getInstance().post("feedList", true)
                        RxBus.getInstance().postMessage(
                            "rx_msg_business_need",
                            RxMessage("business_need_refresh")
                        )
                        sendSuccessEvent.value = ViewEvent(true)
                    }
                }
            )
        )
    }
}
