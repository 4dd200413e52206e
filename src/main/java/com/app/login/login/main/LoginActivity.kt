/*
 * Hosts the login navigation graph over a looping background video drawn through a GL player view,
 * and passes the country code and phone number from incoming intents and results into the shared
 * view model. onCreate wires up navigation, shows an account-deleted dialog when the intent flags
 * it, observes GPS updates, and then builds the player. The player, the video view and the nav
 * controller are lateinit, so setBlurEnabled, onBackPressed and onDestroy depend on onCreate
 * having run. The video view is inserted at index 0 of the root layout, and onDestroy removes that
 * same index after releasing the player.
 */
package com.app.login.login.main

import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.login.R
import com.app.login.databinding.ActivityLoginContainerBinding
import com.app.login.login.main.fragment.LoginViewModel
import com.blankj.utilcode.util.AppUtils
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlGaussianBlurFilter
import com.daasuu.gpuv.player.GPUPlayerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.setupNavController
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.utils.showSingleConfirmButtonDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/login/main")
class LoginActivity : BaseDataBindingActivity<ActivityLoginContainerBinding, LoginViewModel>() {

    private lateinit var gpuPlayerView: GPUPlayerView
    private lateinit var player: SimpleExoPlayer
    private lateinit var navController: NavController

    override val layoutId = R.layout.activity_login_container

    /**
     * Replaces the filter on the video view: a Gaussian blur with small texel offsets when
     * enabled, or a plain GlFilter otherwise; gpuPlayerView must already exist from createPlayer.
     */
    fun setBlurEnabled(enabled: Boolean) {
        if (enabled) {
            GlGaussianBlurFilter().apply {
                setBlurSize(.2f)
                setTexelWidthOffset(0.02f)
                setTexelHeightOffset(0.02f)
            }.let { gpuPlayerView.setGlFilter(it) }
        } else {
            GlFilter().let { gpuPlayerView.setGlFilter(it) }
        }
    }


    override fun initView() {
    }

    override fun initStatusBar() {
        immersionBar?.transparentBar()?.statusBarDarkFont(false)?.init()
    }

    /**
     * Only request code 1 with non-null data is handled; if the countryCode extra is missing, the
     * code falls back to the fixed default.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            when (requestCode) {
                1 -> {
                    viewModel.setCountryCode(it.getStringExtra("countryCode") ?: "86")
                }
            }
        }
    }

    override fun onBackPressed() {
        // navigateUp returns false when there is nothing left to pop, and only then does the
        // activity close with its exit transition.
        if (!navController.navigateUp()) {
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback stores the controller that onBackPressed later uses.
        this.setupNavController(hostFragmentId = R.id.nav_host_fragment, navGraphId = R.xml.login_navigation) { navController = it }
        // takeIf turns a false flag into null, so the dialog is shown only when the extra is true.
        intent.getBooleanExtra("account_delete_success", false).takeIf { it }?.let {
            showSingleConfirmButtonDialog(
                title = getString(R.string.login_account_deleted_title),
                content = getString(R.string.login_account_deleted_content),
                confirmText = getString(R.string.login_account_deleted_ok)
            )
        }

        GpsLiveData().observe(this, ::onGpsUpdate)
        createPlayer()
    }

    private fun createPlayer() {

        // Instantiate the core ExoPlayer
        player = SimpleExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this))
            .build()
        // Builds an android.resource URI from the package name and raw resource id, so the bundled
        // video loads like any other media URI.
        val mediaItem = MediaItem.fromUri(Uri.parse("android.resource://${AppUtils.getAppPackageName()}/${R.raw.login_background}"))
        player.setMediaItem(mediaItem)

        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_ALL
        // Together with the repeat mode, the video starts as soon as it is prepared and loops
        // without end.
        player.playWhenReady = true
        gpuPlayerView = GPUPlayerView(this)
        gpuPlayerView.setSimpleExoPlayer(player)
        gpuPlayerView.onResume()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // constraints relative to the parent (id 0)
            topToTop = 0
            bottomToBottom = 0
            startToStart = 0
            endToEnd = 0
        }
        gpuPlayerView.id = View.generateViewId()
        // A transparent surface and background keep the view from drawing an opaque block before
        // frames arrive.
        gpuPlayerView.holder.setFormat(PixelFormat.TRANSPARENT)
        gpuPlayerView.setBackgroundColor(Color.TRANSPARENT)
        gpuPlayerView.visibility = View.GONE
        // Index 0 places the video first among rootView's children, beneath the others in drawing
        // order.
        binding.rootView.addView(gpuPlayerView, 0, layoutParams)
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    // The view stays hidden until the player reports READY, then appears 600 ms
                    // later; the coroutine is tied to the activity lifecycle, so it is cancelled
                    // if the activity is destroyed during the wait.
                    lifecycleScope.launch {
                        delay(600)
                        gpuPlayerView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        player.release()

        // This assumes the video view is still the first child, as it was inserted in
        // createPlayer.
        binding.rootView.removeViewAt(0)


        super.onDestroy()
    }

    private fun onGpsUpdate(latLng: Any?) {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The phone number is passed on only when present, but the country code is always reset,
        // falling back to the default when the extra is absent.
        intent?.getStringExtra("mobile")?.let { viewModel.onPhoneLoginNumberChanged(SpannableStringBuilder(it)) }
        viewModel.setCountryCode(intent?.getStringExtra("countryCode") ?: "86")
    }
}
