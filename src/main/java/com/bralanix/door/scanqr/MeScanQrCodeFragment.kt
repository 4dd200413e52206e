/*
 * Shows the signed-in user's door QR code, keeps the window at full brightness while it is
 * visible, and renews the code on a timer. Once the root is laid out, the fragment animates into
 * the expanded constraint layout, asks for storage permission and then asks ScanQrCodeViewModel
 * for the latest code. The view model's recentQrCode LiveData then decides whether the code image,
 * a refresh link or an identity-verification link is shown. Each code is written to a JPEG file,
 * decoded back into the image view, and a countdown of the code's interval asks for the next one.
 * Closing animates to the collapsed layout and finishes the host activity.
 */
package com.bralanix.door.scanqr

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseAppFragment
import com.bralanix.appkit.ext.TransitionHelper
import com.bralanix.appkit.ext.getColor
import com.bralanix.appkit.ext.getExternalDir
import com.bralanix.appkit.ext.doOnLayoutReady
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.ext.trackEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.textview.LinkMovementClickMethod
import com.bralanix.door.R
import com.bralanix.door.databinding.MeFragmentScanQrCodeSeparatedBinding
import com.bralanix.foundation.QRCodeUtil
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.MembershipType
import com.bralanix.serviceapi.bean.convertMembershipsToJson
import com.bralanix.serviceapi.bean.user.MeQrCodeBean
import com.bralanix.widgets.utils.loadImage
import com.bralanix.widgets.utils.setLayoutSize
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered under the ARouter path /qr/main; newInstance builds the same bundle_uuid and
 * bundle_from arguments for direct creation.
 */
@Route(path = "/qr/main")
class MeScanQrCodeFragment : BaseAppFragment() {


    /**
     * Assigned in getContentView; every use goes through a safe call, so work that runs before
     * inflation does nothing.
     */
    private var binding: MeFragmentScanQrCodeSeparatedBinding? = null
    /**
     * Filled by initData, with an empty string when the argument is absent, and handed on to the
     * door helper screen.
     */
    private var uuid: String? = null

    /**
     * Scoped to this fragment and created on first access; it owns the code, loading, toast and
     * door-help state observed in beforeInitViews.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ScanQrCodeViewModel::class.java)
    }

    /**
     * Event channel keyed by category strings; the close and authorization subscriptions are made
     * in beforeInitViews and initViews.
     */
    private val rxViewModel: RxViewModel by lazy {
        ViewModelProviders.of(this).get(RxViewModel::class.java)
    }

    /**
     * At most one timer is held; null means a new one must be built, which lets a new interval
     * take effect.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Window brightness saved by loadData for restoring later; it stays 255 if loadData has not
     * run yet.
     */
    private var brightness = 255

    /**
     * Clearing the reference matters because startCountdown reuses any existing timer and ignores
     * the new duration.
     */
    private fun cancelCountdown() {
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }

    // Full brightness while the code is shown, otherwise the level saved on load
    private fun applyBrightness(needMaxBrightness: Boolean) {
        val window = activity?.window ?: return
        if (needMaxBrightness) {
            val currentBrightness = BrightnessUtils.getWindowBrightness(window)
            // Raises a lower level to 255, e.g. 120 becomes 255; a level already at 255 is passed
            // back unchanged.
            val brightnessToApply = if (currentBrightness < 255) {
                255
            } else {
                currentBrightness
            }
            BrightnessUtils.setWindowBrightness(window, brightnessToApply)
        } else {
            // Restores the level recorded in loadData.
            BrightnessUtils.setWindowBrightness(window, getBrightness())
        }
    }

    fun getBrightness() = brightness

    fun setBrightness(brightness: Int) {
        this.brightness = brightness
    }


    override fun getContentView(): ConstraintLayout =
        MeFragmentScanQrCodeSeparatedBinding.inflate(LayoutInflater.from(requireContext())).let {
            binding = it
            it.root
        }

    /**
     * Reads the current level before forcing 255; reversing the order would save 255 and make the
     * later restore do nothing.
     */
    override fun loadData() {
        activity?.window?.run {
            setBrightness(BrightnessUtils.getWindowBrightness(this))
            BrightnessUtils.setWindowBrightness(this, 255)
        }
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        super.initViews(rootView, savedInstanceState)

        binding?.qrCodeTvWe?.text = ActiveUserManager.getUser()?.weID.orEmpty()

        // Only the first picture is shown, and the placeholder drawable serves as both the loading
        // and the error image.
        ActiveUserManager.getUser()?.getPictures()?.firstOrNull()?.let {
            val errorDrawable: Drawable? =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_placeholder)
            binding?.ivProfileImage?.loadImage(
                it,
                2,
                placeholderRes = 0,
                errorDrawableRes = 0,
                placeholder = errorDrawable,
                errorDrawable = errorDrawable
            )
        }

        updateMembershipImages()

        binding?.ivClose?.clickWithTrigger {
            updateLayout(true)
        }

        // Waits for layout plus 200 ms so ChangeBounds has measured bounds to animate from;
        // lifecycleScope cancels the coroutine if the fragment is destroyed first.
        binding?.ctRoot?.doOnLayoutReady {
            lifecycleScope.launch {
                delay(200)
                updateLayout(needFinish = false)
                requestQrCode()
                // bundle_from is passed as an empty string when the argument was not supplied.
                viewModel.setLoadingState(arguments?.getString("bundle_from").orEmpty())
            }
        }


        binding?.run {
            // Opens the door helper screen with the uuid read in initData.
            tvDoorHelp.setOnClickListener {
                context?.run {
                    val bundle = Bundle()
                    bundle.putString("bundle_uuid", uuid)
                    Navigator.navigate(
                        this,
                        "/door/proxyDoorHelper",
                        bundle
                    )
                }
            }
        }

        rxViewModel.getCategoryProcessor("rx_authorize_result")
            .subscribe {
                // After a successful authorization elsewhere, the code is fetched again without
                // the progress dialog.
                if (it.what == "rx_authorize_success") {
                    requestQrCode(false)
                }
            }

        // Starts in the expired state with its refresh link, which stays until a code arrives.
        updateViewState(false)
    }

    override fun beforeInitViews() {
        super.beforeInitViews()

        rxViewModel.getCategoryProcessor("rx_scan_qr_code")
            .subscribe {
                // The event name must match the sender's string exactly, and the layout collapses
                // only when arg1Bool is true.
                if (it.what == "rrx_scan_qr_code_close") {
                    if (it.arg1Bool) {
                        updateLayout(true)
                    }
                }
            }

        // A null value shows the refresh area and hides the image; an unauthorized result shows
        // the verification link; anything else is rendered.
        viewModel.recentQrCode.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isUnAuthorize) {
                    updateViewState(true)
                } else {
                    showQrCode(it)
                }
            } ?: run {
                binding?.refreshLayout?.visibility = View.VISIBLE
                binding?.ivQrCode?.visibility = View.GONE
            }
        }

        // Uses the fragment itself as lifecycle owner, unlike the other observers; true shows the
        // dialog, and false or null hides it.
        viewModel.loading.observe(this) {
            if (it == true) {
                showProgressDialog()
            } else {
                hideProgressDialog(true)
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            // A null message falls back to the generic network error text.
            ToastUtil.getInstance().showToast(activity, it ?: getString(R.string.errorcode_network_error), Toast.LENGTH_LONG)
        }

        viewModel.doorHelpVisible.observe(viewLifecycleOwner) {
            // Only true shows the help link; false or null hides it.
            binding?.tvDoorHelp?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        uuid = arguments?.getString("bundle_uuid") ?: ""
    }

    /**
     * On grant, needLoading is forwarded to the fetch; on denial, the user sees a toast and the
     * refresh area, and app settings open after 700 ms unless the activity is finishing.
     */
    private fun requestQrCode(needLoading: Boolean = false) {
        PermissionUtils.permission(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    viewModel.getRecentQrCode(needLoading)
                }

                override fun onDenied() {
                    ToastUtil.getInstance().showToast(
                        this@MeScanQrCodeFragment.requireActivity(),
                        getString(R.string.storage_permission_denied),
                        1
                    )
                    binding?.refreshLayout?.let {
                        val activity = this@MeScanQrCodeFragment
                        it.setVisible(true)
                        it.postDelayed({
                            if (activity.requireActivity().isFinishing.not()) {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                        }, 700)
                    }
                }
            })
            .request()
    }

    private fun showQrCode(content: MeQrCodeBean?) {

        // The same pixel size sets both the view bounds and the rendered bitmap, so the code is
        // not scaled.
        val size = resources.getDimension(R.dimen.qr_code_size).toInt()
        val pictureContentDir = context?.getExternalDir(Environment.DIRECTORY_DOCUMENTS)

        // With no content or no external directory, the expired state is shown and no timer
        // starts, so refreshing then waits for the user's tap.
        if (content?.content.isNullOrEmpty() || pictureContentDir == null) {
            updateViewState(false)
            return
        } else {
            binding?.refreshLayout?.visibility = View.GONE
            binding?.ivQrCode?.setLayoutSize(size, size)
        }

        // The file name is fixed, so each new code overwrites the previous file.
        val fileName = "opendoorqrcode.jpeg"
        val file = File(pictureContentDir, fileName)
        val filePath = file.absolutePath

        QRCodeUtil.saveQrCodeToFile(
            content?.content.orEmpty(),
            size,
            size,
            filePath
        )

        // The image is read back from the file rather than kept in memory; decodeFile yields null
        // when the file cannot be decoded.
        val bitmap = BitmapFactory.decodeFile(filePath)
        binding?.ivQrCode?.setImageBitmap(bitmap)
        binding?.ivQrCode?.setVisible(true)

        cancelCountdown()
        // A missing interval means 5 seconds; e.g. intervalSeconds 30 gives a 30000 ms countdown
        // whose finish requests the next code, forming the refresh loop.
        val interval = content?.intervalSeconds?.toLong() ?: 5
        startCountdown(interval * 1000)

    }

    /**
     * true collapses and then finishes the host activity once the animation ends; false expands
     * the card.
     */
    private fun updateLayout(needFinish: Boolean) {
        val constraintSet = ConstraintSet()

        if (needFinish) {
            constraintSet.clone(requireContext(), R.layout.me_fragment_scan_qr_code_collapsed)
        } else {
            constraintSet.clone(requireContext(), R.layout.me_fragment_scan_qr_code_expanded)
        }

        // This name refers to the fragment, so activity.activity below is the host Activity.
        val activity = this

        val transition = ChangeBounds().apply {
            addListener(object : TransitionHelper() {
                override fun onTransitionEnd(transition: Transition) {
                    if (needFinish) {
                        activity.activity?.finish()
                        // Suppresses the default exit animation because the collapse has already
                        // played.
                        activity.activity?.overridePendingTransition(0, 0)
                    }
                }
            })
        }

        binding?.ctRoot?.let {
            // beginDelayedTransition must come before applyTo so the constraint change is captured
            // and animated.
            TransitionManager.beginDelayedTransition(it, transition)
            constraintSet.applyTo(it)
        }
    }

    /**
     * Always shows the refresh area and nickname; unAuth picks the verification link over the
     * expired-with-refresh text.
     */
    private fun updateViewState(unAuth: Boolean) {
        binding?.run {
            refreshLayout.visibility = View.VISIBLE
            qrCodeTvName.text = ActiveUserManager.getUser()?.nickName.orEmpty()

            tvRefreshQrCode.run {
                if (unAuth) {
                    // SpanUtils attaches the click span to the most recently appended segment, so
                    // only the verify text is clickable.
                    SpanUtils.with(tvRefreshQrCode)
                        .append(getString(R.string.qr_code_unauthorized_tip))
                        .append(getString(R.string.qr_code_verify_identity))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Logs the tap with the user's memberships as JSON before
                                // navigating.
                                trackEvent(eventName = "member_qr_code",
                                    eventType = "identity_verification",
                                    eventExtra = "member_qr_code") {
                                    it.addProperty("membership", convertMembershipsToJson(ActiveUserManager.getUser()))
                                }
                                // Reads the latest value at tap time; if it is null, nothing
                                // navigates.
                                this@MeScanQrCodeFragment.viewModel.recentQrCode.value
                                    ?.let {
                                        when {
                                            // A repeat failure goes to ID card authentication;
                                            // otherwise the ID input screen opens with a request
                                            // flagged to join the business flow stack.
                                            it.isReUnAuthorize -> {
                                                Navigator.navigate(
                                                    tvRefreshQrCode.context,
                                                    "/keyCardV2/idCardAuthentication"
                                                )
                                            }
                                            else -> {
                                                val bundle = Bundle()
                                                val keycardRequestBean = KeycardRequestBean()
                                                keycardRequestBean.isAddToBusinessFlowActivityStack = true
                                                bundle.putSerializable("bundle_keycard_bean", keycardRequestBean)
                                                Navigator.navigate(
                                                    this@MeScanQrCodeFragment.requireContext(),
                                                    "/keyCardV2/inputIdCard",
                                                    bundle
                                                )
                                            }
                                        }

                                    }
                            }


                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(requireActivity(), R.color.qr_code_link)
                                ds.isUnderlineText = true
                            }
                        }).create()
                } else {

                    val totalText = getString(R.string.keycard_qr_code_exprired)
                    val clickableText = getString(R.string.keycard_refresh)

                    // keycard_refresh is expected inside keycard_qr_code_exprired in every locale,
                    // matched ignoring case; e.g. "Code expired, Refresh" with "refresh" gives
                    // start 14 and end 21.
                    val start = totalText.indexOf(clickableText, 0, true)
                    val end = start + clickableText.length

                    val spannable = SpannableStringBuilder(totalText)

                    val cloreSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            tvRefreshQrCode.context,
                            R.color.qr_code_link
                        )
                    )

                    // This link is not underlined, unlike the verification link; both spans apply
                    // the same link color.
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A manual refresh shows the progress dialog, unlike timer and
                            // authorization refreshes.
                            requestQrCode(needLoading = true)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(tvRefreshQrCode.context, R.color.qr_code_link)
                            ds.isUnderlineText = false
                        }
                    }

                    spannable.setSpan(
                        cloreSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        clickableSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Without this movement method the ClickableSpan would not receive taps.
                    tvRefreshQrCode.movementMethod = LinkMovementClickMethod.getInstance()
                    tvRefreshQrCode.text = spannable
                }
            }
        }
    }

    /**
     * Compares the user's membership type string against enum names; PHYSICAL and LXWE share a
     * header, and null or unknown types get the default images.
     */
    private fun updateMembershipImages() {
        val membershipType = ActiveUserManager.getUser()?.getMembershipType()
        val bgDrawRes: Int
        val logoRes: Int
        when (membershipType) {
            MembershipType.PASS.name -> {
                bgDrawRes = R.drawable.qr_header_bg_pass
                logoRes = R.drawable.ic_qr_logo_member
            }
            MembershipType.PHYSICAL.name, MembershipType.LXWE.name -> {
                bgDrawRes = R.drawable.qr_header_bg_member
                logoRes = R.drawable.ic_qr_logo_member
            }
            MembershipType.WEWORK_EMPLOYEE.name -> {
                bgDrawRes = R.drawable.qr_header_bg_member
                logoRes = R.drawable.ic_qr_logo_employee
            }
            MembershipType.MXWE.name -> {
                bgDrawRes = R.drawable.qr_header_bg_mxwe
                logoRes = R.drawable.ic_qr_logo_member
            }
            else -> {
                bgDrawRes = R.drawable.qr_header_bg_default
                logoRes = R.drawable.ic_qr_logo_default
            }
        }

        binding?.run {
            qrCodeImgLogo.setImageDrawable(resources.getDrawable(logoRes))
            // The header image is applied as the view's foreground rather than its background.
            ivHeaderBg.foreground = resources.getDrawable(bgDrawRes)
        }
    }

    // Requests a fresh code once the validity interval has elapsed
    private fun startCountdown(time: Long) {
        // An existing timer is restarted with its original duration, which is why showQrCode
        // cancels first.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(time, 1000) {
                // Per-second ticks are ignored; only the finish matters.
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // Leads through the permission check to getRecentQrCode; the observer's call
                    // to showQrCode then starts the next countdown.
                    requestQrCode()
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Full brightness while shown and the saved level while hidden.
        applyBrightness(!hidden)
    }

    override fun onResume() {
        super.onResume()
        applyBrightness(true)
    }

    override fun onPause() {
        super.onPause()
        applyBrightness(false)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        applyBrightness(isVisibleToUser)
    }

    /**
     * Stops the timer so a pending finish cannot ask for a code after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
    }


    companion object {

        /**
         * Stores the keys that initData and initViews read back.
         */
        fun newInstance(uuid: String?, from: String?): MeScanQrCodeFragment {
            val meScanQrCodeFragment = MeScanQrCodeFragment()
            val bundle = Bundle()
            bundle.putString("bundle_uuid", uuid)
            bundle.putString("bundle_from", from)
            meScanQrCodeFragment.arguments = bundle
            return meScanQrCodeFragment
        }
    }


}
