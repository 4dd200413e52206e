/*
 * Shows a door-unlock QR code and keeps it fresh. On start and on each reload, requestQrCode asks
 * the view model for a code. The qrCodeEvent observer renders the returned hotstamp to a cached
 * JPEG, shows it, and schedules timeoutRunnable to fetch again after 30 seconds, so the code
 * refreshes in a loop until the activity is destroyed. Failures arrive either as an empty hotstamp
 * or through notFoundEvent, and both switch to the error layout with a reload button.
 */
package com.bralanix.door.qrcodeunlock

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.door.R
import com.bralanix.door.databinding.ActivityQrcodeUnlockingBinding
import com.bralanix.foundation.QRCodeUtil
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.service.UnlockType
import com.bralanix.widgets.utils.ActivityHookUtils
import com.bralanix.widgets.utils.setLayoutSize
import java.io.File

@Route(path = "/door/qrCodeUnlocking")
class QrCodeUnlockingActivity : BaseDataBindingActivity<ActivityQrcodeUnlockingBinding, QrCodeUnlockingViewModel>() {

    /**
     * Absolute path of the cache file the latest code was written to; it is empty until the first
     * code arrives.
     */
    private var qrCodePath: String = ""
    override val layoutId: Int = R.layout.activity_qrcode_unlocking

    /**
     * Door status passed in the intent; its QR_CODE open type supplies the reminder text shown
     * while loading.
     */
    private var doorStatus: DoorStatusBean? = null

    private val handler = Handler()
    /**
     * Runs 30 seconds after a code is shown and fetches a new one without the loading state, so
     * the old code stays visible until the new one replaces it.
     */
    private val timeoutRunnable = Runnable {
        requestQrCode(false)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.setViewModel(viewModel)
    }

    override fun initStatusBar() {
        immersionBar
                ?.statusBarColor(R.color.colorGreyBg)
                ?.statusBarDarkFont(true, 0.2f)
                ?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHookUtils.applyStatusBarColor(this)
        super.onCreate(savedInstanceState)
        // Must be read before refreshRemindText below, which takes the reminder text from it.
        doorStatus = intent?.extras?.get("open_door_tyoe") as DoorStatusBean
        toolBar?.setBarBackgroundColor(resources.getColor(R.color.colorGreyBg))
        refreshRemindText()

        val properties = hashMapOf<String, String>()
        properties["screen_name"] = "qr_code_unlock_only"
        AnalyticsUtil.logScreenEvent("screen_view", properties)
    }

    /**
     * Sets the reminder to the msg of the QR_CODE entry in openTypes. If several entries match,
     * the last one wins; if none match or doorStatus is null, the text is left unchanged.
     */
    private fun refreshRemindText() {
        doorStatus?.openTypes?.forEach {
            if (it.openType == UnlockType.QR_CODE.name) {
                binding.remindText.text = it.msg
            }
        }
    }

    override fun initView() {
        requestQrCode(true)
        // Restores the reminder and hides the error layout before asking again, undoing what
        // showErrorLayout changed.
        binding.reloadButton.setOnClickListener {
            binding.codeProgressBar.visibility = View.VISIBLE
            showQrCodeRemind()
            requestQrCode(true)
        }
        viewModel.qrCodeEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                val width: Int = resources.getDimension(R.dimen.open_door_qrcode).toInt()

                // An empty hotstamp counts as a failure: no refresh is scheduled, so only the
                // reload button fetches again.
                if (!TextUtils.isEmpty(it.getHotstamp())) {
                    binding.codeImage.setLayoutSize(width, width)
                    // Each code overwrites the same file, so only the latest one is kept; it is
                    // then decoded back into the bitmap that is shown.
                    val file = File(cacheDir, "opendoorqrcode.jpeg")
                    qrCodePath = file.absolutePath
                    QRCodeUtil.saveQrCodeToFile(it.getHotstamp().toString(), width, width, qrCodePath)
                    binding.codeImage.setImageBitmap(BitmapFactory.decodeFile(qrCodePath))
                    binding.remindText.text = getString(R.string.qr_code_qr_code_scanner)
                    binding.codeProgressBar.visibility = View.GONE
                    binding.codeImage.visibility = View.VISIBLE
                    // Refresh the code once it has been shown for 30 seconds
                    handler.postDelayed(timeoutRunnable, 30000)
                } else {
                    showErrorLayout(true)
                }

            }
        })
        viewModel.notFoundEvent.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Only a true value, posted by the view model's onError, leads to the error layout
                // with the timeout message.
                if (it) {
                    val properties = hashMapOf<String, String>()
                    properties["screen_name"] = "qr_code_cannot_be_found_error"
                    AnalyticsUtil.logScreenEvent("screen_view", properties)

                    showErrorLayout(false)
                }
            }
        })
    }

    /**
     * Hides the code, spinner and reminder and shows the error text with the reload button.
     * tryAgainLater picks the message: true for an empty hotstamp, false when the request itself
     * failed.
     */
    private fun showErrorLayout(tryAgainLater: Boolean) {
        binding.reloadButton.visibility = View.VISIBLE
        binding.codeProgressBar.visibility = View.GONE
        binding.codeImage.visibility = View.GONE
        if (tryAgainLater) {
            binding.codeErrorText.text = getString(R.string.qr_code_qr_code_try_agalin_later)
        } else {
            binding.codeErrorText.text = getString(R.string.qr_code_time_out)
        }
        binding.remindText.visibility = View.GONE
        binding.codeErrorLayout.visibility = View.VISIBLE
    }

    private fun showQrCodeRemind() {
        binding.remindText.visibility = View.VISIBLE
        binding.codeErrorLayout.visibility = View.GONE
        binding.reloadButton.visibility = View.GONE
    }

    private fun requestQrCode(showLoading: Boolean) {
        // The code is written to the private cache, so it is requested with or without storage
        // permission.
        performCodeWithPermission(object : CommonActivity.PermissionCallback {
            override fun hasPermission() {
                showLoading(showLoading)
                viewModel.loadQrCode()
            }

            override fun noPermission() {
                hasPermission()
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Only the initial and reload requests pass true; the timed refresh passes false and leaves
     * the current image on screen. refreshRemindText replaces the scanner text set on the last
     * success with the door reminder.
     */
    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.codeImage.visibility = View.GONE
            binding.codeProgressBar.visibility = View.VISIBLE
            refreshRemindText()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending refresh so timeoutRunnable does not request a code after the activity
        // is gone.
        handler.removeCallbacks(timeoutRunnable)
    }
}
