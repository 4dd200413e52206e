/*
 * Backs the portrait screen and drives registration from it. It holds the chosen photo path, the
 * nickname, its initials and the default avatar. uploadPortrait takes the saved photo or else
 * renders the activity's default text view to a PNG, uploads it, and passes the returned URL to
 * submitLogin. submitLogin sends loginRequest to the register service and hands the result to
 * handleLoginSuccess, while skipPhoto enters submitLogin with no image. onPhotoClick requests
 * storage and camera permissions and opens a one-photo picker, whose result the activity writes
 * back into photoPath.
 */
package com.app.login.login.portrait

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.app.login.login.LoginMainViewModel
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.appkit.utils.BitmapUtil
import androidx.core.view.drawToBitmap
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.service.ILoginService
import com.app.login.R
import com.bralanix.widgets.photopicker.utils.PhotoPickerIntent
import com.blankj.utilcode.util.PermissionUtils
import java.io.File

class LoginPortraitViewModel(application: Application) : LoginMainViewModel(application) {

    /**
     * Absolute path of the JPEG saved by the activity after picking. While it is null or empty,
     * uploadPortrait uses the text avatar.
     */
    val photoPath = MutableLiveData<String>()

    /**
     * Replaced by populateProfile. submitLogin may set its photo to the uploaded URL before
     * registering.
     */
    var loginRequest = LoginRequestBean()

    val nickNameInitials = MutableLiveData<String>()

    val avatarDrawable = MutableLiveData<Drawable>()

    val nickName = MutableLiveData<String>()

    val appContext: Context = application.applicationContext

    /**
     * Takes the first character of each space-separated word, so "red fox" gives "RF". Doubled
     * spaces yield empty words that add nothing, and a null nickname leaves the initials empty. A
     * null user changes nothing at all.
     */
    fun populateProfile(user: LoginRequestBean?) {
        if (user != null) {
            loginRequest = user
            nickName.value = user.nickName
            val words = user.nickName?.split(" ")
            val sb = StringBuffer()
            words?.forEach {
                sb.append(it.firstOrNull() ?: "")
            }
            nickNameInitials.value = sb.toString().uppercase()
            avatarDrawable.value = ContextCompat.getDrawable(appContext, R.drawable.login_avatar_default)
        }
    }

    fun uploadPortrait(view: View) {

        // The dialog shown here is closed by submitLogin's callbacks or by onUploadError,
        // whichever path runs.
        setProgressDialog()
        val inputList = ArrayList<String>()
        //获取用户请求时生成的image
        if (!TextUtils.isEmpty(photoPath.value)) {
            inputList.add(photoPath.value!!)
        } else {
            // Timestamped PNG in the image directory, filled from the rendered default text view.
            val portraitFile = File(DataManager.instance.imageDir2, System.currentTimeMillis().toString() + ".png")
            //没有自己选择头像，默认放一张文字头像
            (view.getContext() as LoginPortraitActivity).defaultTextView?.drawToBitmap()?.let {
                BitmapUtil.saveBitmap(it, portraitFile)
            }
            if (!TextUtils.isEmpty(portraitFile.absolutePath)) {
                inputList.add(portraitFile.absolutePath)
            }
        }
        if (inputList.size == 0) {

            submitLogin(view)
            return
        }
        // The success map is looked up by the local path. A missing entry gives null, and
        // submitLogin then leaves loginRequest.photo unchanged.
        PictureUpload.instance?.uploadImages(inputList, "CN_ANDROID_MEMBER_IMAGE",
            object : UploadListener {
                override fun onUploadSuccess(successMapUrl: Map<String, String>, failedList: List<String>) {
                    submitLogin(view, successMapUrl[inputList.first()])
                }

                // An upload error only closes the dialog, so no registration is sent.
                override fun onUploadError(s: Int?, error: String?) {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * photoUrl stays null on the skip path. Both callbacks close the dialog, and only success goes
     * on, passing the same request to handleLoginSuccess.
     */
    private fun submitLogin(view: View, photoUrl: String? = null) {

        if (photoUrl != null)
            loginRequest.photo = photoUrl
        Network.create(ILoginService::class.java).register(loginRequest)
            .subscribe(SubObserver(object : CallBack<LoginBean> {

                override fun onFailure(code: Int?, msg: String?) {

                    dismissLoadingDialog()
                }

                override fun onSuccess(loginBean: LoginBean) {
                    dismissLoadingDialog()
                    handleLoginSuccess(view, loginRequest, loginBean)
                }

            }))
    }

    /**
     * The view's context is cast to LoginPortraitActivity for its permission helper and
     * startActivityForResult, so this handler must sit in that activity.
     */
    fun onPhotoClick(view: View) {

        (view.context as LoginPortraitActivity).run {
            requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
                override fun onPermissionDenied() {
                    // On denial, the app settings page opens and a toast explains why.
                    PermissionUtils.launchAppDetailsSettings()
                    ToastUtil.getInstance()
                        .showToast(this@run, getString(R.string.login_permission_denied),
                            1)
                }

                override fun onPermissionGranted() {

                    PhotoPickerIntent(view.context).run {
                        setPhotoCount(1)
                        // The activity's onActivityResult matches this request code before reading
                        // SELECTED_PHOTOS.
                        startActivityForResult(this, 6)
                    }
                }

            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
    }

    /**
     * Shows the dialog that submitLogin's callbacks later close, then registers with loginRequest
     * as it stands.
     */
    fun skipPhoto(view: View) {

        setProgressDialog()

        submitLogin(view)
    }
}
