/*
 * Presents the door-unlock choices: a touch option that opens a confirm screen, and a QR option
 * that fetches a code from the view model, draws it into a cached JPEG and shows it in a panel
 * that animates open. Two flags, animating and qrCodeShown, are shared by the click handlers, the
 * view-model observers, the scroll listener and the animators. Results and errors are applied only
 * while the panel is open or opening, and expand or shrink will not start while another animation
 * runs. Each shown code is refetched after 30 seconds until the panel collapses or the activity is
 * destroyed.
 */
package com.bralanix.door.select

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.os.Bundle

import android.os.Handler
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.door.R
import com.bralanix.door.databinding.ActivitySelectUnlockingMethodsBinding
import com.bralanix.foundation.ButtonUtils
import com.bralanix.foundation.QRCodeUtil
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.service.UnlockType
import com.bralanix.widgets.utils.ActivityHookUtils
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.setLayoutSize
import java.io.File

/**
 * 选择开门方式 Activity
 */
@Route(path = "/door/selectUnlockingMethods")
class SelectUnlockingMethodsActivity :
    BaseDataBindingActivity<ActivitySelectUnlockingMethodsBinding, SelectUnlockingMethodsViewModel>() {

    override val layoutId = R.layout.activity_select_unlocking_methods
    /**
     * Absolute path of the cached QR image; every new code overwrites the same file name in
     * cacheDir.
     */
    private var qrCodeFilePath: String = ""
    /**
     * True from the start of an expand or shrink until its onAnimationEnd; while set, both
     * animations and the permission callback do nothing.
     */
    private var animating: Boolean = false
    /**
     * Becomes true only when the expand animation ends and false only when the shrink animation
     * ends, so it lags behind the panel's visible state during an animation.
     */
    private var qrCodeShown: Boolean = false
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * activity; used only for the 30-second refresh.
     */
    private val handler = Handler()
    /**
     * Unlock types and their messages from the launching intent; read again when the panel
     * collapses to restore the QR hint text.
     */
    private var doorStatus: DoorStatusBean? = null

    /**
     * Refresh timer body: refetches the code without expanding, but only while the panel is open
     * or opening, so a timer that fires after collapse does nothing.
     */
    private val hideQrRunnable = Runnable {
        if (qrCodeShown || animating && !qrCodeShown) {
            showQrCodeWithPermission(false)
        }
    }



    override fun bindViewModel() {
        super.bindViewModel()
        // Hands the view model to the layout so its binding expressions can read it.
        binding.setViewModel(viewModel)
    }

    //初始化view与事件注册
    override fun initView() {
        binding.bottomView.visibility = VISIBLE
        //外部容器
        val screenWidth = DeviceUtil.getScreenWidth(application)
        val screenHeight = DeviceUtil.getScreenHeight(application)
        val qrHeight = resources.getDimension(R.dimen.open_door_qrcode).toInt()
        val margin = resources.getDimensionPixelSize(R.dimen.pt108)
        val topMargin = (screenHeight - qrHeight) / 2 - margin
        // Scroll distance that collapses an open panel; compared in the scroll listener below.
        val scrollThreshold = resources.getDimensionPixelSize(R.dimen.pt60)
        binding.bottomView.setLayoutSize(screenWidth, topMargin)
        //触碰解锁
        binding.touchUnlockLayout.setOnClickListener {
            // Ignores rapid repeat taps so the confirm screen is not pushed twice.
            if (!ButtonUtils.isRepeatedClick) {
                trackClick(
                    hashMapOf(
                        "feature" to "door_unlock",
                        "object" to "touch_to_unlock",
                        "screen_name" to "select_unlocking_methods"
                    )
                )
                Navigator.navigate(this, "/door/singleConfirmButton")
            }
        }
        //点击二维码
        binding.qrUnlockLayout.setOnClickListener {
            // The spinner appears only when no code is on screen yet; if an old code is visible it
            // stays in place while the new one loads.
            if (binding.codeImage.visibility != VISIBLE) {
                binding.codeProgressBar.visibility = VISIBLE
            }
            //出现提示语
            showQrRemind()
            showQrCodeWithPermission(true)
        }
        // Retry after an error always shows the spinner, because showQrError has already hidden
        // the image.
        binding.reloadButton.setOnClickListener {
            binding.codeProgressBar.visibility = VISIBLE
            //出现提示语
            showQrRemind()
            showQrCodeWithPermission(true)
        }
        viewModel.getQrCodeFormatEvent().observe(this, Observer {
            // Results that arrive after the panel has collapsed are not read here, so they neither
            // draw a code nor start a timer.
            if (qrCodeShown || animating && !qrCodeShown) {
                it?.getContentIfNotHandled()?.let { format ->
                    val qrCodeSize = resources.getDimension(R.dimen.open_door_qrcode).toInt()
                    // An empty hotstamp counts as a failed fetch and shows the "try again later"
                    // error instead of an image.
                    if (!TextUtils.isEmpty(format.getHotstamp())) {
                        binding.codeImage.setLayoutSize(qrCodeSize, qrCodeSize)
                        val qrCodeFile =
                            File(
                                cacheDir,
                                "opendoorqrcode.jpeg"
                            )
                        qrCodeFilePath = qrCodeFile.absolutePath
                        // The code is written to the cache file and then decoded back from it, so
                        // the on-screen bitmap is whatever that file holds.
                        QRCodeUtil.saveQrCodeToFile(
                            format.getHotstamp().toString(),
                            qrCodeSize, qrCodeSize, qrCodeFilePath
                        )
                        binding.codeImage.setImageBitmap(BitmapFactory.decodeFile(qrCodeFilePath))
                        //出现提示语
                        binding.remindText.text = getString(R.string.qr_code_qr_code_scanner)
                        binding.codeProgressBar.visibility = GONE
                        binding.codeImage.visibility = VISIBLE
                        //30秒后自动刷新二维码
                        handler.postDelayed(hideQrRunnable, 30000L)
                    } else {
                        //显示出错信息
                        showQrError(true)
                    }
                }
            }
        })
        viewModel.getErrorEvent().observe(this, Observer {
            // The error screen view is logged for every error event, even when the panel is
            // closed, but the error UI appears only while it is open or opening.
            if (it?.getContentIfNotHandled() == true) {
                AnalyticsUtil.logScreenEvent("screen_view", hashMapOf("screen_name" to "qr_code_cannot_be_found_error"))
                if (qrCodeShown || animating && !qrCodeShown) {
                    // Passing false selects the timeout message; the empty-hotstamp path passes
                    // true for the "try again later" message.
                    showQrError(false)
                }
            }
        })
        // Captured by the listener below: it keeps the scroll position reached by the expand
        // animation's auto-scroll, which is the reference point for later user scrolls.
        var lastScrollY = 0
        binding.contentScrollView.setOnScrollChangeListener(
            androidx.core.widget.NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (animating && !qrCodeShown) {
                    lastScrollY = scrollY
                }
                // Collapses the panel only after the expand has finished and the user has scrolled
                // far enough from that reference; for example, a reference of 900, a scroll to 820
                // and a threshold of 60 give 80 > 60, so the panel shrinks.
                if (!animating && qrCodeShown && Math.abs(lastScrollY - scrollY) > scrollThreshold) {
                    shrinkIfShown()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the status bar color is applied before the base class
        // sets up the window content.
        ActivityHookUtils.applyStatusBarColor(this)
        super.onCreate(savedInstanceState)
        doorStatus = intent?.extras?.get("open_door_tyoe") as DoorStatusBean
        // NFC messages go to the touch hint and QR_CODE messages to the QR hint; other types are
        // skipped, and if a type appears twice, the later item's message wins.
        doorStatus?.openTypes?.let {
            for (item in it) {
                if (item.openType == UnlockType.NFC.name) {
                    binding.touchRemindText.text = item.msg
                } else if (item.openType == UnlockType.QR_CODE.name) {
                    binding.remindText.text = item.msg
                }
            }

        }
        toolBar?.setCenterText(getString(R.string.qr_code_select_unlocking_methods))
        AnalyticsUtil.logScreenEvent("screen_view", hashMapOf("screen_name" to "select_unlocking_methods"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending refresh so the timer cannot touch views after the activity is
        // destroyed.
        handler.removeCallbacks(hideQrRunnable)
    }

    /**
     * True expands the panel after fetching. False comes from the refresh timer and only
     * refetches. The code is written to the private cache, so it is fetched with or without
     * storage permission.
     */
    private fun showQrCodeWithPermission(shouldShowQrCodeRemind: Boolean) {
        performCodeWithPermission(object : CommonActivity.PermissionCallback {
            override fun hasPermission() {
                // A tap during an expand or shrink is ignored entirely: no tracking, no fetch and
                // no change to the timer.
                if (!animating) {
                    trackClick(
                        hashMapOf(
                            "feature" to "door_unlock",
                            "object" to "qr_code_unlock",
                            "screen_name" to "select_unlocking_methods"
                        )
                    )
                    handler.removeCallbacks(hideQrRunnable)
                    viewModel.fetchQrCodeFormat()
                    // The container is made visible before the expand animation grows its height
                    // from zero.
                    binding.codeLayout.visibility = VISIBLE
                    if (shouldShowQrCodeRemind) {
                        expandIfNotShown()
                    }
                }
            }

            override fun noPermission() {
                // Denial takes the same path as a grant.
                hasPermission()
            }

        }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Replaces the image and spinner with the error layout and retry button; showQrRemind reverses
     * this before the next fetch.
     */
    private fun showQrError(tryAgainLater: Boolean) {
        binding.reloadButton.visibility = VISIBLE
        binding.codeProgressBar.visibility = GONE
        binding.codeImage.visibility = GONE
        if (tryAgainLater) {
            binding.codeErrorText.text = getString(R.string.qr_code_qr_code_try_agalin_later)
        } else {
            binding.codeErrorText.text = getString(R.string.qr_code_time_out)
        }
        binding.remindText.visibility = GONE
        binding.codeErrorLayout.visibility = VISIBLE
    }

    private fun showQrRemind() {
        binding.remindText.visibility = VISIBLE
        binding.codeErrorLayout.visibility = GONE
        binding.reloadButton.visibility = GONE
    }

    /**
     * 展开二维码,执行动画
     */
    private fun expandQrCode() {
        if (animating) {
            return
        }
        animating = true
        // A touch listener that returns true consumes every touch, so the user cannot scroll while
        // the animators drive the layout; onAnimationEnd switches it back to false.
        binding.contentScrollView.setOnTouchListener { _, _ -> true }
        binding.codeImage.visibility = GONE
        binding.codeProgressBar.visibility = VISIBLE
        val padding = resources.getDimensionPixelSize(R.dimen.pt16).toFloat()
        val qrOffset = resources.getDimensionPixelSize(R.dimen.pt32).toFloat()
        val dividerOffset = resources.getDimensionPixelSize(R.dimen.pt57).toFloat()
        val qrCodeSize = resources.getDimension(R.dimen.open_door_qrcode).toFloat()
        val animatorSet = AnimatorSet()
        //二维码容器放大
        val expandQrCodeLayoutAnimator =
            ValueAnimator.ofFloat(0.0f, qrCodeSize + padding + padding)
        expandQrCodeLayoutAnimator.addUpdateListener { valueAnimator ->
            val topQRCodeParams = binding.codeLayout.layoutParams
            val value = valueAnimator.animatedValue as Float
            topQRCodeParams.width = (DeviceUtil.getScreenWidth(application) - padding - padding).toInt()
            topQRCodeParams.height = value.toInt()
            binding.codeLayout.layoutParams = topQRCodeParams
        }
        //从底部二维码移动到顶部二维码
        val downGoQRCodeAnimator = ValueAnimator.ofFloat(0.0f, -qrOffset)
        downGoQRCodeAnimator.addUpdateListener { valueAnimator ->
            val y = valueAnimator.animatedValue as Float
            binding.qrImage.translationY = y
        }
        //divider高度缩小
        val dividerHeightAnimator =
            ValueAnimator.ofFloat(binding.dividerView.height.toFloat(), binding.dividerView.height - dividerOffset)
        dividerHeightAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.dividerView.layoutParams
            layoutParams.height = (valueAnimator.animatedValue as Float).toInt()
            binding.dividerView.layoutParams = layoutParams
        }
        //左侧提示文字按钮挤进去,压缩宽度
        val leftViewAnimator =
            ValueAnimator.ofFloat(binding.leftView.width.toFloat(), binding.leftView.width - padding)
        leftViewAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.leftView.layoutParams
            layoutParams.width = (valueAnimator.animatedValue as Float).toInt()
            binding.leftView.layoutParams = layoutParams
        }
        //右侧占位view压缩宽度
        val rightViewAnimator =
            ValueAnimator.ofFloat(binding.rightView.width.toFloat(), binding.rightView.width - padding)
        rightViewAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.rightView.layoutParams
            layoutParams.width = (valueAnimator.animatedValue as Float).toInt()
            binding.rightView.layoutParams = layoutParams
        }
        val scrollAnimator =
            ValueAnimator.ofFloat(
                binding.contentScrollView.scrollY.toFloat(),
                binding.contentScrollView.getChildAt(0).height.toFloat()
            )
        scrollAnimator.addUpdateListener { valueAnimator ->
            val y = valueAnimator.animatedValue as Float
            binding.contentScrollView.scrollTo(0, y.toInt())
        }
        // All six animators run together over 200 ms.
        animatorSet.duration = 200
        animatorSet.playTogether(
            downGoQRCodeAnimator,//底部二维码上移
            expandQrCodeLayoutAnimator,//容器向上扩大
            dividerHeightAnimator,//divider 缩小
            leftViewAnimator,//左侧文字挤进去
            rightViewAnimator,//右边侧占位view挤进去
            scrollAnimator//scrollview 自动滚动到底部
        )
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            // Only now does qrCodeShown become true, which lets the scroll listener collapse the
            // panel and keeps results and errors applying after animating is cleared.
            override fun onAnimationEnd(animation: Animator) {
                binding.contentScrollView.setOnTouchListener { _, _ -> false }
                animating = false
                qrCodeShown = true
                val eventHashMap = HashMap<String, String>()
                eventHashMap["screen_name"] = "qr_code_unlock_scanning"
                AnalyticsUtil.logScreenEvent("screen_view", eventHashMap)
            }
        })
    }

    /**
     * 收起二维码,执行动画
     */
    private fun shrinkQrCode() {
        if (animating) {
            return
        }
        animating = true
        binding.contentScrollView.setOnTouchListener { _, _ -> true }
        // Collapsing cancels the pending refresh so a closed panel is not refetched.
        handler.removeCallbacks(hideQrRunnable)
        val padding = resources.getDimensionPixelSize(R.dimen.pt16).toFloat()
        val qrOffset = resources.getDimensionPixelSize(R.dimen.pt32).toFloat()
        val dividerOffset = resources.getDimensionPixelSize(R.dimen.pt57).toFloat()
        val qrCodeSize = resources.getDimension(R.dimen.open_door_qrcode).toFloat()
        //执行动画
        val animatorSet = AnimatorSet()
        //顶部二维码容器缩放
        val shrinkQrCodeLayoutAnimator =
            ValueAnimator.ofFloat(qrCodeSize + padding + padding, 0.0f)
        shrinkQrCodeLayoutAnimator.addUpdateListener { valueAnimator ->
            val topQRCodeParams = binding.codeLayout.layoutParams
            topQRCodeParams.height = (valueAnimator.animatedValue as Float).toInt()
            topQRCodeParams.width = topQRCodeParams.height
            binding.codeLayout.layoutParams = topQRCodeParams
        }
        val upGoQRCodeAnimator = ValueAnimator.ofFloat(-qrOffset, 0.0f)
        upGoQRCodeAnimator.addUpdateListener { valueAnimator ->
            val y = valueAnimator.animatedValue as Float
            binding.qrImage.translationY = y
        }
        val dividerHeightAnimator =
            ValueAnimator.ofFloat(
                binding.dividerView.height.toFloat(),
                binding.dividerView.height + dividerOffset
            )
        dividerHeightAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.dividerView.layoutParams
            layoutParams.height = (valueAnimator.animatedValue as Float).toInt()
            binding.dividerView.layoutParams = layoutParams
        }
        val leftViewAnimator =
            ValueAnimator.ofFloat(binding.leftView.width.toFloat(), binding.leftView.width + padding)
        leftViewAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.leftView.layoutParams
            layoutParams.width = (valueAnimator.animatedValue as Float).toInt()
            binding.leftView.layoutParams = layoutParams
        }
        val rightViewAnimator =
            ValueAnimator.ofFloat(binding.rightView.width.toFloat(), binding.rightView.width + padding)
        rightViewAnimator.addUpdateListener { valueAnimator ->
            val layoutParams = binding.rightView.layoutParams
            layoutParams.width = (valueAnimator.animatedValue as Float).toInt()
            binding.rightView.layoutParams = layoutParams
        }
        animatorSet.duration = 200
        animatorSet.playTogether(
            upGoQRCodeAnimator,
            shrinkQrCodeLayoutAnimator,
            dividerHeightAnimator,
            leftViewAnimator,
            rightViewAnimator
        )
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.contentScrollView.setOnTouchListener { _, _ -> false }
                animating = false
                qrCodeShown = false
                //出现提示语
                doorStatus?.openTypes?.let {
                    for (item in it) {
                        if (item.openType == UnlockType.QR_CODE.name) {
                            binding.remindText.text = item.msg
                        }
                    }
                }
                // Also hides any error layout and retry button left from a failed fetch.
                showQrRemind()
            }
        })
    }

    /**
     * Guards the expand with the shown flag; expandQrCode itself guards against an animation that
     * is still running.
     */
    private fun expandIfNotShown() {
        if (!qrCodeShown) {
            expandQrCode()
        }
    }

    /**
     * Only an open panel collapses; a call during the expand animation does nothing because
     * qrCodeShown is still false.
     */
    private fun shrinkIfShown() {
        if (qrCodeShown) {
            shrinkQrCode()
        }
    }

    private fun trackClick(attributes: HashMap<String, String>) {
        // Every click event is logged under the single name "click", with the feature, object and
        // screen carried in the attributes.
        AnalyticsUtil.logTrackEvent("click", attributes)
    }
}
