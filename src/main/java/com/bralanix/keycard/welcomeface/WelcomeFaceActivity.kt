/*
 * Runs the consent screen that comes before face capture for the key card, with two agreement
 * toggles, links to the terms and privacy pages, and a confirm button. bindViewModel reads the
 * launch mode from the "bundle_data" extra and fetches the UUIDs of both agreements, which
 * openFrontFacePage later signs. Confirm goes one of two ways. It can sign the agreements and go
 * to front-face capture. In "INIT" mode, if a face image is already stored, it can instead offer
 * to reuse that image. Reusing submits through WelcomeFaceViewModel, and its faceEvent opens the
 * success dialog that leads to the door list.
 */
package com.bralanix.keycard.welcomeface

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.getColor
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.widget.textview.LinkMovementClickMethod
import com.bralanix.foundation.ButtonUtils
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityWelcomeFaceBinding
import com.bralanix.keycard.utils.setStatusImage
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.dialog.FacialDataConfirmDialog
import com.bralanix.widgets.dialog.FacialDataSuccessDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.utils.loadImage

@Route(path = "/keyCardV2/welcomeFace")
class WelcomeFaceActivity :
    BaseDataBindingActivity<ActivityWelcomeFaceBinding, WelcomeFaceViewModel>() {
    /**
     * Pixel size for the reused face image in the confirm dialog, read from resources in
     * bindViewModel.
     */
    private var imageSize: Int = 0
    /**
     * Set by the agreePolicy toggle. Confirm does nothing until both flags are true.
     */
    var policyAgreed = false
    var facePolicyAgreed = false

    /**
     * The terms view model is created lazily, so its first use in bindViewModel creates it.
     */
    private val termsViewModel by lazy {
        ViewModelProvider(this).get(
            TermsAndConditionsViewModel::class.java
        )
    }

    private fun openWebView(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        Navigator.navigate(application, "/web/view", bundle)
    }

    /**
     * Confirm ignores a second tap on the same button within 500 ms and ignores taps until both
     * agreements are ticked. Only then does the launch mode choose the path.
     */
    private fun checkAndProceed() {
        val allAgreed = facePolicyAgreed && policyAgreed
        if (ButtonUtils.isFastDoubleClick(binding.tvConfirm.id, 500) || !allAgreed) return

        // Any other mode, including a missing extra (null), makes confirm do nothing.
        when (bundleData) {
            "INIT" -> {
                // In INIT mode the stored face image decides the path. With no URL (null or empty)
                // the user goes to capture. Otherwise the reuse dialog is shown. The callback runs
                // only on a successful fetch.
                viewModel.fetchUserImage { imageData ->
                    val imageUrl = imageData?.imageUrl
                    if (imageUrl.isNullOrEmpty())
                        openFrontFacePage()
                    else
                        showFacialDataDialog(imageUrl)
                }
            }
            "ACTIVE_FAILED",
            "CANCEL" -> {
                // These modes skip the stored-image lookup and always go to fresh capture.
                openFrontFacePage()
            }
        }
    }

    /**
     * Signs the terms first. Only if that succeeds, and the face policy is ticked, it then signs
     * the face agreement. Navigation happens only when every signing that was attempted succeeds.
     * Loading is hidden on each branch.
     */
    private fun openFrontFacePage() {
        showLoading()
        termsViewModel.signAgreement(termsUuid) { ok ->
            if (ok) {
                if (facePolicyAgreed) {
                    termsViewModel.signAgreement(faceAgreementUuid) { faceAgreementSigned ->
                        hideLoading()
                        if (faceAgreementSigned) {
                            Navigator.navigate(application, "/keyCardV2/takeFrontFace")
                        }
                    }
                } else {
                    hideLoading()
                    Navigator.navigate(application, "/keyCardV2/takeFrontFace")
                }
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Only the look of the button changes here. The real gate is the flag check in
     * checkAndProceed.
     */
    private fun updateConfirmButton() {
        binding.tvConfirm.background = if (policyAgreed && facePolicyAgreed) {
            ContextCompat.getDrawable(
                this,
                R.drawable.keycard_btn_confirm_enabled
            )
        } else {
            ContextCompat.getDrawable(this, R.drawable.keycard_btn_confirm_disabled)
        }
    }

    /**
     * Filled asynchronously by the fetchTerms callbacks. It stays empty if a fetch returns no
     * data.
     */
    private var termsUuid = ""
    private var faceAgreementUuid = ""

    /**
     * Launch mode taken from the "bundle_data" intent extra. checkAndProceed acts on INIT,
     * ACTIVE_FAILED and CANCEL.
     */
    private var bundleData: String? = null

    override val layoutId = R.layout.activity_welcome_face

    override fun bindViewModel() {
        super.bindViewModel()
        imageSize = resources.getDimensionPixelSize(R.dimen.keycard_face_image_size)
        bundleData = intent?.getStringExtra("bundle_data")

        // Both fetches are started here, so their UUIDs are ready before the user can sign.
        termsViewModel.fetchTerms(TermsAndConditionsType.KEYCARD_TERMS.name) { data ->
            termsUuid = data?.uuid ?: ""
        }
        termsViewModel.fetchTerms(TermsAndConditionsType.FACE_AGREEMENT.name) { data ->
            faceAgreementUuid = data?.uuid ?: ""
        }
        setupAgreeText()
        setupDescText()
        setupAgreementSpan()

        binding.tvConfirm.setOnClickListener {
            checkAndProceed()
        }
        // Each tap flips the flag, then refreshes the checkbox image and the confirm button to
        // match.
        binding.agreePolicy.setOnClickListener {
            policyAgreed = !policyAgreed
            binding.agreePolicy.setStatusImage(policyAgreed)
            updateConfirmButton()
        }

        binding.agreeFacePolicy.setOnClickListener {
            facePolicyAgreed = !facePolicyAgreed
            binding.agreeFacePolicy.setStatusImage(facePolicyAgreed)
            updateConfirmButton()
        }

        // Fires after submitFacialData returns. The success dialog opens only when the event holds
        // true and has not already been handled.
        viewModel.faceEvent.observe(this@WelcomeFaceActivity) { event ->
            if (event?.getContentIfNotHandled() == true) {
                showSuccessDialog()
            }
        }
    }

    /**
     * Builds "agree text + space + agreement title" and makes the appended title a link-coloured,
     * non-underlined link to the face agreement page.
     */
    private fun setupAgreementSpan() {
        SpanUtils.with(binding.tvFaceAgree)
            .append(getString(R.string.keycard_face_agree))
            .append(" ")
            .append(getString(R.string.keycard_face_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebView("https://static-staging.example/h5/face-agreement.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@WelcomeFaceActivity, R.color.keycard_link)
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    override fun initView() {
        binding.model = viewModel
    }

    /**
     * Colours the description and makes it clickable from where the privacy-policy phrase is
     * found. The range runs to the end of the text, or to one character before the end when the
     * stored language is "en_US". If the phrase is absent, the text stays plain.
     */
    private fun setupDescText() {
        val descContent = getString(R.string.keycard_face_desc)
        val privacyContent = getString(R.string.keycard_global_privacy_policy)
        val privacyStart = descContent.indexOf(privacyContent)
        val privacyEnd = when {
            "en_US" == getSharedPreferences(
                "language_name",
                MODE_PRIVATE
            ).getString(
                "language",
                "def"
            ) -> descContent.length - 1
            else -> descContent.length
        }

        val spannableDesc = SpannableStringBuilder(descContent)
        val foregroundColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.keycard_link))
        val clickSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@WelcomeFaceActivity, R.color.keycard_link)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                openWebView(AppKitConst.getPrivacyUrl())
            }
        }

        if (privacyStart != -1) {
            spannableDesc.setSpan(foregroundColor, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The clickable range matches the coloured range.
            spannableDesc.setSpan(clickSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Spans in a TextView only get taps when a link-aware movement method is set, so this must
        // be set for the link to work.
        binding.tvDesc.movementMethod = LinkMovementClickMethod.getInstance()
        binding.tvDesc.text = spannableDesc
    }

    /**
     * Finds the terms phrase inside the full sentence and links just that range. For example, a
     * phrase found at index 10 with length 20 gives the range 10 to 30, with the end exclusive.
     */
    private fun setupAgreeText() {
        val agreeTextContent = getString(R.string.keycard_agree_terms)
        val policyText = getString(R.string.keycard_terms_conditions)
        val policyStart = agreeTextContent.indexOf(policyText)
        val policyEnd = policyStart + policyText.length

        val spannableAgree = SpannableStringBuilder(agreeTextContent)
        val foregroundColor = ForegroundColorSpan(ContextCompat.getColor(application, R.color.keycard_link))
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebView("http://static.example/chinaos/h5/keycard-terms.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@WelcomeFaceActivity, R.color.keycard_link)
                ds.isUnderlineText = false
            }
        }

        if (policyStart != -1) {
            spannableAgree.setSpan(foregroundColor, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableAgree.setSpan(clickSpan, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvAgree.movementMethod = LinkMovementClickMethod.getInstance()
        binding.tvAgree.text = spannableAgree
    }

    /**
     * Offers a choice for the stored face image. Confirm submits it through the view model. Cancel
     * goes to fresh capture, which signs the agreements again.
     */
    private fun showFacialDataDialog(imageUrl: String) {
        val listener = object : FacialDataConfirmDialog.DialogListener {
            override fun onConfirm(view: View) {
                viewModel.submitFacialData()
            }

            override fun onCancel(view: View) {
                openFrontFacePage()
            }

            // The dialog asks the activity to load the image. The same placeholder drawable is
            // used while loading and on error.
            override fun onLoadImage(vImage: ImageView, url: String) {
                val errorDrawable = ContextCompat.getDrawable(
                    this@WelcomeFaceActivity,
                    R.drawable.keycard_face_placeholder
                )
                vImage.loadImage(
                    url,
                    2,
                    width = imageSize,
                    height = imageSize,
                    placeholder = errorDrawable,
                    errorDrawable = errorDrawable
                )
            }
        }
        val dialog = FacialDataConfirmDialog.Builder()
            .setImageUrl(imageUrl)
            .setListener(listener)
            .setDescription(getString(R.string.keycard_face_photo_reuse))
            .setButtonText(getString(R.string.keycard_face_photo_retake))
            .setTitle(getString(R.string.keycard_face_photo_title)+ "\n"+getString(R.string.keycard_face_photo_subtitle))
            .create(this)
        // Both calls make the dialog dismissible only through its buttons, so the user must choose
        // reuse or retake.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        DialogUtil.setupDialog(this, dialog)
        dialog.show()
    }

    /**
     * 人脸数据已录入
     */
    private fun showSuccessDialog() {
         // The dialog cannot be cancelled. Its only way out is the confirm button, which goes to
         // the door support list.
         ShowDialog.showFacialDataSuccess(
            activity = this,
            cancelable = false,
            listener = object : FacialDataSuccessDialog.DialogListener {
                override fun onConfirm(view: View) {
                    Navigator.navigate(application, "/keyCardV2/doorSupportList")
                }
            }
        )
    }
}
