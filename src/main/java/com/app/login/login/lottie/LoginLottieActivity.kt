/*
 * Plays a one-shot Lottie animation chosen by the saved language, then forwards to /login/name
 * with the same intent extras. initViews picks the JSON asset name from the "language_name"
 * preferences and pairs it with an "images" folder. initData starts playback only when lottieType
 * is "lottieInput"; any other type leaves the screen idle. playLottieAnimation reads the fields
 * set in initViews, so it relies on initViews having run first. Finishing the animation navigates
 * and finishes this activity, while closeActivity is overridden to do nothing.
 */
package com.app.login.login.lottie

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLottieBinding
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.router.navigateActivity

@Route(path = "/login/lottie")
class LoginLottieActivity : BaseActivity<ActivityLottieBinding>() {

    override val layoutId = R.layout.activity_lottie

    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()?.statusBarDarkFont(true)?.init()
    }

    private var lottieFileName: String? = null
    private var imageAssets: Map<String, String?>? = null
    private var lottieType: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running animation when the activity is destroyed.
        binding.animationView?.let {
            it.cancelAnimation()
        }
    }

    override fun initViews() {
        val sharedPreferences = activity.getSharedPreferences("language_name", Context.MODE_PRIVATE)
        // A missing key returns "def", which falls to the English file below.
        val languageIs = sharedPreferences?.getString("language", "def")
        val name:String
        // For example, "zh_TW" maps to user_show_ch.json, and any unlisted value, such as "fr_FR",
        // maps to user_show_en.json.
        when(languageIs){
            "en_US" -> name = "user_show_en.json"
            "zh_CN" -> name = "user_show_ch.json"
            "zh_TW" -> name = "user_show_ch.json"
            else -> name = "user_show_en.json"
        }
        lottieFileName = name
        // Single-entry map keyed by the chosen file name, so the lookup in playLottieAnimation
        // yields "images".
        imageAssets = mapOf(Pair(name, "images"))
    }

    @SuppressLint("CheckResult")
    private fun playLottieAnimation() {
        val lottieJsonFileName = lottieFileName
        binding.animationView?.apply {
            // Plays once, so onAnimationEnd fires one time and drives the navigation.
            loop(false)
            setImageAssetsFolder(imageAssets?.get(lottieJsonFileName))
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Forwards the extras this activity was started with to the name screen.
                    this@LoginLottieActivity.navigateActivity("/login/name", intent.extras)
                    finish()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }

        // Loads the composition asynchronously, and the listener applies it once parsing is done.
        LottieCompositionFactory.fromAsset(activity, lottieJsonFileName)?.addListener {
            applyComposition(it)
        }
    }

    private fun applyComposition(composition: LottieComposition?) {
        // A null composition leaves the view empty, and nothing plays.
        composition?.let {
            binding.animationView.setComposition(composition)
            binding.animationView.playAnimation()
        }
    }

    override fun initData() {
        (intent?.getStringExtra("lottieType")).apply {
            lottieType = this
        }
        if (lottieType == "lottieInput")
            playLottieAnimation()
    }

    override fun closeActivity() {
        // intentionally does nothing
    }


}
