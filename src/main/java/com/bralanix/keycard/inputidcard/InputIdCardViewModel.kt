/*
 * Backs the ID entry step of keycard activation. Typed input enables submit only when the
 * 18-character ID number passes the regex check and the name is all Chinese characters. Submitting
 * trades name and number for a token. A separate path saves an ID card photo, uploads it and asks
 * for recognition of its name and number. Results reach the screen as LiveData values and one-shot
 * ViewEvents, and are also written into idCardRequest. Those writes go through safe calls, so they
 * are skipped unless initWithRequest has supplied a request.
 */
package com.bralanix.keycard.inputidcard

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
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
import com.bralanix.keycard.model.KeyCardIdCardUserInfoModel
import com.bralanix.keycard.model.KeycardDataProviderCallback
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.service.KeycardErrorCode
import java.io.File

class InputIdCardViewModel(application: Application) :
    BaseActivityViewModel(application) {

    /**
     * Set to false in init and returned by hasToolbar.
     */
    private var dialogDismissible: Boolean
    /**
     * Set to true in init and returned by hasLoading.
     */
    private val dialogEnabled: Boolean

    /**
     * Set by initWithRequest and filled in with name, number, token and error messages as the
     * steps complete.
     */
    var idCardRequest: KeycardRequestBean? = null
        private set

    /**
     * Cached by onIdNumberChanged so onFullNameChanged can recompute submitEnabled without
     * re-checking the number.
     */
    private var idNumberValid = false
    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    var tipText = MutableLiveData<String>()
    var idNumberText = MutableLiveData<String>()
    var fullNameText = MutableLiveData<String?>()
    var submitEnabled = MutableLiveData<Boolean>()
    var frontScanEvent = MutableLiveData<ViewEvent<Boolean>>()
    var verifiedEvent = MutableLiveData<ViewEvent<Boolean>>()
    var photoEvent = MutableLiveData<ViewEvent<Boolean>>()
    var invalidIdEvent = MutableLiveData<ViewEvent<Boolean>>()
    var idValidEvent = MutableLiveData<ViewEvent<Boolean>>()
    var errorEvent = MutableLiveData<ViewEvent<Boolean>>()
    var threeCheckErrorEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Logs a "click" analytics event only when the ID number field gains focus.
     */
    val idNumberFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            val properties: HashMap<String, String> = hashMapOf()
            properties.put("feature", "keycard_activation")
            properties.put("object", "id_number")
            properties.put("screen_name", "enter_ID_info")
            com.bralanix.appkit.utils.AnalyticsUtil.logTrackEvent("click", properties)
        }
    }

    /**
     * Same event as for the ID field, with object "full_name".
     */
    val fullNameFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            val properties: HashMap<String, String> = hashMapOf()
            properties.put("feature", "keycard_activation")
            properties.put("object", "full_name")
            properties.put("screen_name", "enter_ID_info")
            com.bralanix.appkit.utils.AnalyticsUtil.logTrackEvent("click", properties)
        }
    }

    init {
        dialogDismissible = false
        dialogEnabled = true
    }

    /**
     * 保存图片到文件
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        // The file is named by the current epoch milliseconds plus ".png".
        val format = System.currentTimeMillis().toString() + ".png"
        val file: File?
        if (ContextCompat.checkSelfPermission(requireApp().applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == -1
        ) {
            // The toast needs an Activity, so it is skipped when none is current; null is returned
            // either way.
            val activity = BaseApplication.getCurrentActivity()
            if (activity != null) {
                ToastUtil.getInstance().showToast(
                    activity,
                    requireApp().getString(R.string.no_storage_permission), 1
                )
            }
            return null
        } else {
            file = File(DataManager.instance.imageDir2, format)
        }
        BitmapUtil.saveBitmap(bitmap, file)
        return file
    }

    private fun isChineseChar(c: Char): Boolean {
        // Accepts only U+4E00 through U+9FA5, so any space, digit, Latin letter or punctuation
        // mark fails.
        return c in '\u4e00'..'\u9fa5'
    }

    /**
     * Null or empty gives false; "张三" gives true, "张3" gives false because one character is out of
     * range.
     */
    fun isAllChinese(str: String?): Boolean {
        if (str == null || TextUtils.isEmpty(str)) {
            return false
        }
        val charArray = str.toCharArray()
        var isAllChinese = true
        for (c: Char in charArray) {
            if (!isChineseChar(c)) {
                isAllChinese = false
            }
        }
        return isAllChinese
    }

    fun onIdNumberChanged(s: Editable?) {
        // Spaces are stripped before counting, so a number typed in groups still counts as 18
        // characters.
        val text = s?.toString()?.replace(" ", "") ?: ""
        if (text.length == 18) {
            idNumberValid = RegexUtils.isIDCard18Exact(text);
            // idValidEvent carries the regex result for 18-character input, which may be false.
            idValidEvent.setValue(ViewEvent(idNumberValid))
        } else {
            idNumberValid = false
            // Any other length marks the number invalid; a 17-character entry raises
            // invalidIdEvent and disables submit.
            invalidIdEvent.setValue(ViewEvent(true))
        }
        // The name is read from fullNameText, not from the edited text.
        submitEnabled.setValue(idNumberValid && isAllChinese(fullNameText.value))
    }

    fun onFullNameChanged(s: Editable?) {
        // The Editable is ignored; the result depends on fullNameText already holding the new
        // name.
        submitEnabled.setValue(idNumberValid && isAllChinese(fullNameText.value))
    }

    fun initWithRequest(request: KeycardRequestBean?) {
        idCardRequest = request
        // "(1/2)" marks this as the first step; the face step shows " (2/2)".
        tipText.setValue(requireApp().getString(R.string.input_id_card_tip) + "(1/2)")
    }

    fun submitInfo() {
        // The number is sent without spaces and uppercased, so a trailing 'x' check character goes
        // out as 'X'.
        addDisposable(dataProvider.fetchKeyCardToken(
            fullNameText.value, idNumberText.value?.replace(" ", "")
                ?.uppercase(), object : KeycardDataProviderCallback<String>(this) {
                override fun showError(errorMsg: String?) {
                    // Both error paths emit loadingSuccessEvent first.
                    loadingSuccessEvent?.setValue(ViewEvent(true))
                    val activity = BaseApplication.getCurrentActivity()
                    if (activity != null) {
                        ToastUtil.getInstance().showToast(activity, errorMsg, Toast.LENGTH_LONG)
                    }
                }

                override fun onError(keycardErrorCode: KeycardErrorCode, errorMsg: String?) {
                    loadingSuccessEvent?.setValue(ViewEvent(true))
                    // Only ERROR_AUTHORITATIVE_DATA_THREE stores its message and raises
                    // threeCheckErrorEvent; other codes raise no event of their own here.
                    if (keycardErrorCode.code == KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE.code) {
                        idCardRequest?.threeCheckErrorMsg = errorMsg.toString()
                        threeCheckErrorEvent.setValue(ViewEvent(true))
                    }
                }

                override fun onSuccess(flag: String?) {
                    super.onSuccess(flag)
                    // The stored number is normalised the same way as the one sent.
                    idCardRequest?.fullName = fullNameText.value
                    idCardRequest?.idNumber = idNumberText.value?.replace(" ", "")?.uppercase()
                    idCardRequest?.twoFactorToken = flag
                    // verifiedEvent fires only when a token came back.
                    flag?.apply {
                        verifiedEvent.setValue(ViewEvent(true))
                    }
                }
            }
        ))
    }

    /**
     * Asks the view to start the ID card front scan.
     */
    fun requestFrontScan() {
        frontScanEvent.setValue(ViewEvent(true))
    }

    /**
     * Asks the view to take a photo.
     */
    fun requestBackScan() {
        photoEvent.setValue(ViewEvent(true))
    }

    /**
     * Sends the uploaded image URL to fetchUserInfo and records the recognised name and number.
     */
    fun recognizeIdCard(imageUrl: String?) {
        val callback =
            object : DataProviderCallback<KeyCardIdCardUserInfoModel>(this@InputIdCardViewModel) {
                override fun showError(errorMsg: String?) {
                    super.showError(errorMsg)
                    // Errors with this message are not reported as recognition failures
                    if (errorMsg != requireApp().getString(R.string.ocr_ignored_error)) {
                        idCardRequest?.ocrErrorMessage = errorMsg
                        // errorEvent carries an outcome flag: false here and after an upload
                        // failure, true when recognition returns a model.
                        errorEvent.setValue(ViewEvent(false))
                    }
                }

                override fun onSuccess(model: KeyCardIdCardUserInfoModel?) {
                    super.onSuccess(model)
                    // Both fields are overwritten even when model is null, which clears them.
                    idCardRequest?.fullName = model?.idName
                    idCardRequest?.idNumber = model?.idNumber
                    model?.apply { errorEvent.setValue(ViewEvent(true)) }
                }
            }
        this@InputIdCardViewModel.addDisposable(
            this@InputIdCardViewModel.dataProvider.fetchUserInfo(
                imageUrl,
                callback
            )
        )
    }

    /**
     * 上传身份证照片
     */
    fun uploadPictureToOss(iDCardImg: ByteArray) {
        // The received bytes are decoded and re-saved as a PNG before upload.
        val bitmap = BitmapFactory.decodeByteArray(iDCardImg, 0, iDCardImg.size)
        val path = saveBitmapToFile(bitmap)?.absoluteFile?.absolutePath
        // When saving fails for lack of permission, no event is raised on this path.
        if (TextUtils.isEmpty(path).not() && path != null) {
            val photoList = ArrayList<String>()
            photoList.add(path)
            PictureUpload.getInstance()?.uploadImages(photoList, "CN_ANDROID_DOOR_IMAGE", object :
                UploadListener {
                override fun onUploadSuccess(success: Map<String, String>, failure: MutableList<String>) {
                    // The single uploaded file is looked up by its local path; a missing entry
                    // sends null to recognizeIdCard.
                    val url = success[photoList.first()]
                    recognizeIdCard(url)
                }

                override fun onUploadError(errorCode: Int?, errorMsg: String?) {
                    onUploadFailed(errorCode!!, errorMsg!!)
                }

                fun onUploadFailed(i: Int, msg: String) {
                    idCardRequest?.ocrErrorMessage = msg
                    // postValue lets this run off the main thread; LiveData delivers the value
                    // later on the main thread.
                    errorEvent.postValue(ViewEvent(false))
                }
            })
        }
    }

    override fun hasToolbar(): Boolean {
        return this.dialogDismissible
    }

    override fun hasLoading(): Boolean {
        return this.dialogEnabled
    }

}
