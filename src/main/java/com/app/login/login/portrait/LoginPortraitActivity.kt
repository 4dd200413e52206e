/*
 * Runs the portrait step of sign-up. onCreate passes the incoming login bean to
 * LoginPortraitViewModel and exposes the default text view so the view model can render it as an
 * avatar. A picked photo becomes a downscaled JPEG whose path is written into the view model's
 * photoPath. The toolbar's skip action and the layout, which receives the view model through
 * setModel, both call into that view model for upload and registration.
 */
package com.app.login.login.portrait

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginPortraitBinding
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.widgets.photopicker.entity.Photo
import java.io.File

@Route(path = "/login/portrait")
class LoginPortraitActivity : BaseDataBindingActivity<ActivityLoginPortraitBinding, LoginPortraitViewModel>() {

    /**
     * Puts the skip text on the toolbar's right side. Tapping it goes straight to
     * viewModel.skipPhoto, which registers without a photo.
     */
    private fun initToolBar() {
        toolBar?.apply {
            setRightText(getString(R.string.login_skip))
            setRightTextColor(true)
            setRightEnableClick {
                viewModel.skipPhoto(it)
            }
        }
    }

    override val layoutId = R.layout.activity_login_portrait

    /**
     * Set in onCreate from the binding. The view model draws it as the text avatar when no photo
     * was chosen.
     */
    var defaultTextView: TextView? = null
        private set

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6 is the request code used when opening the photo picker
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            // Only the first selected photo is read, which matches the picker's count of one set
            // in onPhotoClick.
            val path = data?.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")?.get(0)?.path
            val file = File(path!!)
            if (file.exists()) {
                // Decodes a sampled bitmap with the screen width as the size target, then saves it
                // under a timestamped name. photoPath changes only if decoding produced a bitmap.
                val validBitmap = BitmapUtil.decodeFileSampled(file, ScreenUtil.getScreenWidth())
                val avatarFile = File(DataManager.instance.imageDir2, System.currentTimeMillis().toString() + ".jpg")
                validBitmap?.let {
                    BitmapUtil.saveBitmap(it, avatarFile)
                    viewModel.photoPath.value = avatarFile.absolutePath
                }
                // Recycled once saved, because the view model later uploads the saved file, not
                // this bitmap.
                validBitmap?.recycle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultTextView = binding.tvDefault
        initToolBar()
        // If the "login" extra is absent, populateProfile gets null and keeps its default empty
        // request.
        viewModel.populateProfile(intent?.getSerializableExtra("login") as LoginRequestBean?)
    }

    override fun initView() {
        binding.setModel(viewModel)
    }
}
