/*
 * Runs the door-unlock screen. A door id arrives either as the "nfc_data_bundle" extra at launch
 * or as the "id" query parameter of an NFC tag intent received through foreground dispatch, and
 * startUnlock passes it with the device location to the view model. The view model's LiveData
 * flags then drive the screen: the success flag replaces the looping loading animations with a
 * one-shot success or failure animation, while the other flags log analytics or fade in text. When
 * the success animation ends, the activity goes to the main tab or finishes. canFinish blocks the
 * close controls from startUnlock until a failure result arrives.
 */
package com.bralanix.door.unlock

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.door.R
import com.bralanix.door.databinding.ActivityUnlockDoorBinding
import com.bralanix.serviceapi.service.UnlockErrorCode
import com.bralanix.widgets.utils.ActivityHookUtils
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.setLayoutSize

@Route(path = "/door/unlockDoor")
class UnlockDoorActivity :
    BaseDataBindingActivity<ActivityUnlockDoorBinding, UnlockDoorViewModel>() {
    /**
     * Plays loading.json in a loop while a request is out, then success.json once; its end
     * listener from setupAnimationListener is what leaves the screen after a success.
     */
    private lateinit var lockAnimationView: LottieAnimationView
    /**
     * Runs loading_door.json beside the main loader; it is shown in startUnlock and hidden only
     * when the result is a success.
     */
    private lateinit var lockLoadingDoorAnimationView: LottieAnimationView
    /**
     * Receives failed.json, played once, when the result is a failure.
     */
    private lateinit var lockFailedAnimationView: LottieAnimationView
    /**
     * Set by startUnlock; zero means no unlock has started, and in that case the screen-time log
     * is skipped.
     */
    private var startTimeMillis: Long = 0
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Reopens this activity with SINGLE_TOP, so tag scans reach onNewIntent of the running
     * instance instead of creating a new one.
     */
    private var nfcPendingIntent: PendingIntent? = null
    /**
     * Built on the thread that constructs the activity, which is the main thread; used only to
     * delay leaving after a success.
     */
    val handler = Handler()
    /**
     * False from startUnlock until a failure result, so the close controls do nothing while a
     * request or a success is in progress.
     */
    var canFinish: Boolean = true
    /**
     * Captured once when the activity object is built; null when there is no fix at that moment.
     */
    private val locationMap: LinkedTreeMap<String, String>? = GpsLiveData().getGpsInfo()
    /**
     * Last door id taken from the launch extra or a tag; empty when none was found.
     */
    private var doorId: String = ""

    override val layoutId: Int = R.layout.activity_unlock_door

    override fun bindViewModel() {
        super.bindViewModel()
        binding.setModel(viewModel)
    }

    /**
     * Cancels whichever animations are still playing; called from onDestroy so the looping loaders
     * stop along with the screen.
     */
    private fun stopAnimations() {
        if (lockAnimationView.isAnimating) {
            lockAnimationView.cancelAnimation()
        }
        if (lockLoadingDoorAnimationView.isAnimating) {
            lockLoadingDoorAnimationView.cancelAnimation()
        }
        if (lockFailedAnimationView.isAnimating) {
            lockFailedAnimationView.cancelAnimation()
        }
    }

    /**
     * Logs a cancel click tagged with the screen being shown, then finishes. The timeout view
     * takes precedence over the result view, which takes precedence over the error code.
     */
    private fun onCloseClick() {
        if (canFinish) {
            if (viewModel.getNfcVisible().value == true) {
                trackClick(
                    "cancel",
                    "timeout_try_again_error"
                )
            } else if (viewModel.getResultVisible().value == true) {
                trackClick(
                    "cancel",
                    "nfc_card_recognition"
                )
            } else {
                // Observing delivers the current error code to this observer right away when one
                // is set, and the code is mapped to its error screen name; a missing or unknown
                // code logs nothing.
                viewModel.getErrorCode().observe(this, Observer<Int> {
                    when (it) {
                        UnlockErrorCode.ERROR_NOT_FOUND_DOOR.code -> {
                            trackClick(
                                "cancel",
                                "invalid_card_error"
                            )
                        }
                        UnlockErrorCode.ERROR_LOCATION_NOT_RIGHT.code -> {
                            trackClick(
                                "cancel",
                                "location_not_match_error"
                            )
                        }
                        UnlockErrorCode.ERROR_UNLOCK_FAILED.code -> {
                            trackClick(
                                "cancel",
                                "no_authorization_error"
                            )
                        }
                        UnlockErrorCode.ERROR_NOT_SUPPORT_NFC.code -> {
                            trackClick(
                                "cancel",
                                "function_not_available_error"
                            )
                        }
                        UnlockErrorCode.ERROR_DATA_FAILED.code -> {
                            trackClick(
                                "cancel",
                                "try_again_later_error"
                            )
                        }
                    }
                })
            }
            // Runs after the log in every branch, so the screen closes whether or not a code
            // matched.
            finish()
        }
    }

    override fun initView() {
        val pt85 = resources.getDimensionPixelSize(R.dimen.pt85)
        // The square edge is the screen width less pt85 on each side; for example, 1080 px wide
        // with pt85 = 100 px gives 880 x 880.
        val size =
            DeviceUtil.getScreenWidth(application) - pt85 - pt85
        lockAnimationView = binding.animationSuccessView
        lockLoadingDoorAnimationView = binding.animationLoadingView
        lockFailedAnimationView = binding.animationFailedView
        lockAnimationView.setLayoutSize(size, size)
        lockLoadingDoorAnimationView.setLayoutSize(size, size)
        lockFailedAnimationView.setLayoutSize(size, size)
        // The end listener is attached once here, before any composition is loaded, so it sees the
        // end of every later success animation.
        setupAnimationListener()
        // 创建一个ForegroundColorSpan对象
        val resultText = getString(R.string.unlock_touch_unlocking_card)
        val colorTxt = getString(R.string.unlock_unlocking_card)

        // Locates the highlighted phrase inside the full hint; when the string does not contain it
        // the index is -1 and the text stays uncolored.
        val startIndex = resultText.indexOf(colorTxt)
        val endIndex = startIndex + colorTxt.length
        val spannableStringBuilder = SpannableStringBuilder(resultText)
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this.application,
                R.color.colorBlueLite
            )
        )
        // 设置颜色
        if (startIndex != -1) {
            spannableStringBuilder.setSpan(
                colorSpan,
                startIndex,
                endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textRetry.text = spannableStringBuilder

        // Logs the card-recognition screen each time the result flag turns true.
        viewModel.getResultVisible().observe(this, Observer<Boolean> {
            if (it == true) {
                trackScreen("nfc_card_recognition")
            }
        })
        viewModel.getOpeningVisible().observe(this, Observer<Boolean> {
            // No action on changes
        })

        // Runs on every change of the success flag, true or false. The loaders are stopped first
        // so that the result animation replaces them instead of overlapping them.
        viewModel.getSuccessVisible().observe(this, Observer<Boolean> {
            if (lockAnimationView.isAnimating) {
                lockAnimationView.cancelAnimation()
            }
            if (lockLoadingDoorAnimationView.isAnimating) {
                lockLoadingDoorAnimationView.cancelAnimation()
            }
            if (it == true) {
                // Only a success hides the door loader; on failure it stays visible but stopped.
                lockLoadingDoorAnimationView.setVisibility(View.GONE)
                loadComposition(lockAnimationView, "success.json", 0)
                viewModel.setUnlocking(true)
            } else {
                // A failure re-enables the close controls.
                canFinish = true
                loadComposition(lockFailedAnimationView, "failed.json", 0)
                viewModel.setUnlocking(false)
            }
        })

        viewModel.getNfcVisible().observe(this, Observer<Boolean> {
            if (it == true) {
                trackScreen("timeout_try_again_error")
            }
        })
        // Fades textGoUnlock from transparent to opaque over 300 ms each time the timeout flag
        // turns true.
        viewModel.getTimeoutVisible().observe(this, Observer<Boolean> {
            if (it == true) {
                val set = AnimatorSet()
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.textGoUnlock.alpha = value
                }
                set.duration = 300
                set.play(animator)
                set.start()
            }
        })

        // Maps each error code to the screen name for the error view. The code is posted after
        // gpsVisible, so it is read as it arrives, while the error view is shown.
        viewModel.getErrorCode().observe(this, Observer<Int> { code ->
            if (viewModel.getGpsVisible().value == true) {
                code.let {
                    when (it) {
                        UnlockErrorCode.ERROR_NOT_FOUND_DOOR.code -> {
                            trackScreen("invalid_card_error")
                        }
                        UnlockErrorCode.ERROR_LOCATION_NOT_RIGHT.code -> {
                            trackScreen("location_not_match_error")
                        }
                        UnlockErrorCode.ERROR_UNLOCK_FAILED.code -> {
                            trackScreen("no_authorization_error")
                        }
                        UnlockErrorCode.ERROR_NOT_SUPPORT_NFC.code -> {
                            trackScreen("function_not_available_error")
                        }
                        UnlockErrorCode.ERROR_DATA_FAILED.code -> {
                            trackScreen("try_again_later_error")
                        }
                    }
                }
            }
        })
        // When the failed flag turns true, logs a try-again click for the screen being left: the
        // timeout screen if the NFC flag is up, otherwise the screen for the current error code. A
        // null or unknown code logs nothing.
        viewModel.getFailedVisible().observe(this, Observer<Boolean> {
            if (it == true) {
                if (viewModel.getNfcVisible().value == true) {
                    trackClick(
                        "try_again",
                        "timeout_try_again_error"
                    )
                } else {
                    viewModel.getErrorCode().value.let {
                        when (it) {
                            UnlockErrorCode.ERROR_NOT_FOUND_DOOR.code -> {
                                trackClick(
                                    "try_again",
                                    "invalid_card_error"
                                )
                            }
                            UnlockErrorCode.ERROR_LOCATION_NOT_RIGHT.code -> {
                                trackClick(
                                    "try_again",
                                    "location_not_match_error"
                                )
                            }
                            UnlockErrorCode.ERROR_UNLOCK_FAILED.code -> {
                                trackClick(
                                    "try_again",
                                    "no_authorization_error"
                                )
                            }
                            UnlockErrorCode.ERROR_NOT_SUPPORT_NFC.code -> {
                                trackClick(
                                    "try_again",
                                    "function_not_available_error"
                                )
                            }
                            UnlockErrorCode.ERROR_DATA_FAILED.code -> {
                                trackClick(
                                    "try_again",
                                    "try_again_later_error"
                                )
                            }
                        }
                    }
                }
            }
        })

        // All three controls share onCloseClick, so none of them responds while canFinish is
        // false.
        binding.textSubmit.setOnClickListener {
            onCloseClick()
        }
        binding.textSubtitle.setOnClickListener {
            onCloseClick()
        }
        binding.imageStatus.setOnClickListener { onCloseClick() }
    }

    /**
     * Makes the status bar transparent when the base class provides an immersionBar; does nothing
     * if it is null.
     */
    override fun initStatusBar() {
        this.immersionBar?.run {
            transparentStatusBar()
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHookUtils.applyStatusBarColor(this)
        super.onCreate(savedInstanceState)
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // Devices without NFC return no adapter; the screen closes at once and sets up no unlock
        // or dispatch.
        if (nfcAdapter == null) {
            finish()
            return
        }
        // FLAG_MUTABLE lets the NFC service add the tag details to the intent it fires.
        nfcPendingIntent =
            PendingIntent.getActivity(
                this, 0,
                Intent(this, UnlockDoorActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE
            )
        doorId = intent?.extras?.getString("nfc_data_bundle") ?: ""
        // The flag is true only when no id came with the launch; in that case the screen waits for
        // a tag to arrive through onNewIntent.
        viewModel.showUnlocking(TextUtils.isEmpty(doorId))
        if (!TextUtils.isEmpty(doorId)) {
            startUnlock(doorId)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnimations()
    }

    /**
     * Stores the tag intent as the current one and parses it only when an adapter exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        nfcAdapter?.run {
            handleNewIntentData(intent)
        }
    }

    /**
     * Starts one unlock request unless isUnlockingNow() reports one already. Records the start
     * time for the screen-time log and blocks closing until a result arrives.
     */
    private fun startUnlock(doorId: String) {
        if (viewModel.isUnlockingNow()) return
        startTimeMillis = System.currentTimeMillis()
        canFinish = false
        lockLoadingDoorAnimationView.setVisibility(View.VISIBLE)
        // A repeat count of -1 loops forever (ValueAnimator.INFINITE), so both loaders run until
        // the success observer cancels them.
        loadComposition(lockAnimationView, "loading.json", -1)
        loadComposition(lockLoadingDoorAnimationView, "loading_door.json", -1)
        viewModel.setDoorId(doorId)
        // Location is read when the activity is constructed and again here if that found no fix;
        // with still no fix the request goes without coordinates, and the backend's location
        // error ends the loading and allows closing again.
        val location = locationMap ?: GpsLiveData().getGpsInfo()
        viewModel.unlockWithCredentials(
            location?.get("latitude"),
            location?.get("longitude")
        )
    }

    /**
     * Takes the door id from the id query parameter of the tag URI; an intent without data is
     * ignored and leaves doorId unchanged.
     */
    private fun handleNewIntentData(intent: Intent) {
        if (intent.data == null) return
        val data = intent.data
        doorId = data?.getQueryParameter("id") ?: ""
        // While lockedState is true, new tags are ignored. A tag URI without an "id" starts no
        // unlock.
        if (!TextUtils.isEmpty(doorId) && viewModel.getLockedState().value != true) {
            startUnlock(doorId)
        }
    }

    /**
     * Foreground dispatch is released as the activity leaves the foreground; both calls are
     * skipped when there is no adapter.
     */
    override fun onPause() {
        super.onPause()
        if (nfcAdapter != null) {
            nfcAdapter?.disableForegroundDispatch(this)
            nfcAdapter?.disableForegroundNdefPush(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // With null filters and tech lists, every tag scanned while this screen is in front is
        // delivered to it through the pending intent.
        nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
    }

    /**
     * Applies a loaded composition and plays it with the given repeat count: 0 plays once and -1
     * loops.
     */
    private fun setupLottieView(
        lottieAnimationView: LottieAnimationView,
        composition: LottieComposition,
        repeat: Int
    ) {
        lottieAnimationView.setProgress(0.5f)
        lottieAnimationView.setRepeatCount(repeat)
        lottieAnimationView.setComposition(composition)
        lottieAnimationView.playAnimation()
    }


    /**
     * Leaves the screen after a success. When an animation on the main view ends and
     * isUnlockingNow() is true, this logs the time since startUnlock, then after 200 ms goes to
     * the main tab if the unlocking-method chooser is in the activity list, or otherwise finishes.
     */
    private fun setupAnimationListener() {
        lockAnimationView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (viewModel.isUnlockingNow()) {
                    val endTime = System.currentTimeMillis()
                    // Skips the log when no start was recorded or when the clock has gone
                    // backwards.
                    if (endTime >= startTimeMillis && startTimeMillis > 0) {
                        val port =
                            (endTime - startTimeMillis) / 1000
                        val trackMap = HashMap<String, String>().apply {
                            put("screen_name", "opening_door")
                            put("screen_time", port.toString())
                        }
                        AnalyticsUtil.logScreenEvent("screen_view", trackMap)
                    }
                    handler.postDelayed(Runnable {
                        val activityTask =
                            (applicationContext as BaseApplication).getActivities()
                        if (isSelectMethodsActivityInStack(activityTask)) {
                            // CLEAR_TOP closes the activities above the main tab when it is
                            // already in the task, so this screen and the chooser are removed.
                            Navigator.navigate(
                                this@UnlockDoorActivity.application,
                                "/main/tab",
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        } else {
                            finish()
                        }
                    }, 200)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Loads a Lottie asset asynchronously and starts it on the given view when it arrives; a null
     * composition leaves the view unchanged. Two loads started together may complete in either
     * order.
     */
    private fun loadComposition(
        lottieAnimationView: LottieAnimationView,
        fileName: String,
        repeat: Int
    ) {
        LottieCompositionFactory.fromAsset(this, fileName).addListener { composition ->
            if (composition != null) {
                setupLottieView(
                    lottieAnimationView,
                    composition,
                    repeat
                )
            }
        }
    }

    /**
     * Matches by simple class name, so any activity with that name in BaseApplication's list
     * counts.
     */
    private fun isSelectMethodsActivityInStack(activityTask: List<Activity>): Boolean {
        for (activity in activityTask) {
            if (activity.javaClass.simpleName == "SelectUnlockingMethodsActivity") {
                return true
            }
        }
        return false
    }

    /**
     * Every click event carries the feature door_unlock alongside the control and screen names.
     */
    private fun trackClick(obj: String, screenName: String) {
        val trackMap = HashMap<String, String>()
        trackMap["feature"] = "door_unlock"
        trackMap["object"] = obj
        trackMap["screen_name"] = screenName
        AnalyticsUtil.logTrackEvent("click", trackMap)
    }

    /**
     * Screen events logged here carry only the screen name; the screen-time event in
     * setupAnimationListener also adds a duration.
     */
    private fun trackScreen(screenName: String) {
        val trackMap = HashMap<String, String>()
        trackMap["screen_name"] = screenName
        AnalyticsUtil.logScreenEvent("screen_view", trackMap)
    }
}
