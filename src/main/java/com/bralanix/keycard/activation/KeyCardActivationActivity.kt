/*
 * Screen where the user accepts the key-card terms and can opt into face access before going on to
 * the key-card number page. initView fetches the uuids of two terms documents, asks the view model
 * for key cards and reads a verify-status parcel from the intent. Taps on the checkboxes flip
 * three flags, canConfirmActivation derives from them whether confirming is allowed, and
 * updateConfirmButton shows that. Confirming signs the key-card terms first, then the face
 * agreement when face is on and agreed, and only after success navigates with a request bean built
 * from the status and the face flag.
 */
package com.bralanix.keycard.activation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.getColorCompat
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.terms.TermsAndConditionsType
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.widget.textview.LinkMovementClickMethod
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityKeycardActivaionBinding
import com.bralanix.keycard.utils.setStatusImage
import com.bralanix.keycard.widget.OpenFaceConfirmHintDialog
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean

/**
 * This route string lets Navigator open the screen by path.
 */
@Route(path = "/keyCardV2/activation")
class KeyCardActivationActivity :
    BaseDataBindingActivity<ActivityKeycardActivaionBinding, KeyCardActivationViewModel>() {

    override val layoutId: Int get() = R.layout.activity_keycard_activaion

    /**
     * Read from the "cardStatus" extra and may be null; then the number page gets null fields, and
     * the face-row check below treats the status as not active.
     */
    private var verifyStatus: KeyCardVerifyUserStatusBean? = null

    /**
     * Toggled by the face check icon; it decides whether facePolicyAgreed is also required and is
     * forwarded as isOpenFaceChoose.
     */
    private var faceEnabled: Boolean = false
    var policyAgreed: Boolean = false
    var facePolicyAgreed: Boolean = false

    private val termsAndConditionsViewModel: TermsAndConditionsViewModel by lazy {
        ViewModelProvider(this).get(TermsAndConditionsViewModel::class.java)
    }


    /**
     * These start empty and are replaced asynchronously by the fetchTerms callbacks; signAgreement
     * receives whatever value is held when confirm is tapped.
     */
    private var faceAgreementUuid = ""
    private var keyCardTermsUuid = ""


    override fun bindViewModel() {
        super.bindViewModel()
        binding.model = viewModel
    }

    override fun initView() {

        termsAndConditionsViewModel.fetchTerms(TermsAndConditionsType.KEYCARD_TERMS.name) {
            keyCardTermsUuid = it?.uuid ?: ""
        }

        termsAndConditionsViewModel.fetchTerms(TermsAndConditionsType.FACE_AGREEMENT.name) {
            faceAgreementUuid = it?.uuid ?: ""
        }

        // Fills viewModel.result, which the observer at the end of this method reads.
        viewModel.fetchKeyCards()
        verifyStatus = intent?.getParcelableExtra("cardStatus")
        initPrivacyTermsText()
        initFaceAgreementText()
        binding.tvConfirm.clickWithTrigger {
            confirmActiveDoor()
        }

        // doorCard is a nullable included binding, so each !! on it throws if the layout lacks
        // that part.
        binding.doorCard!!.tvFaceTitle.clickWithTrigger {
            val openFaceConfirmHintDialog = OpenFaceConfirmHintDialog()
            openFaceConfirmHintDialog.show(supportFragmentManager, "OpenFaceConfirmHintDialog")
        }

        // Each tap flips the flag and logs the accept-policy event, whether it checks or unchecks
        // the box.
        binding.agreePolicy.setOnClickListener {
            policyAgreed = !policyAgreed
            binding.agreePolicy.setStatusImage(policyAgreed)
            updateConfirmButton()
            trackAcceptPolicy()
        }

        binding.agreeFacePolicy.setOnClickListener {
            facePolicyAgreed = !facePolicyAgreed
            binding.agreeFacePolicy.setStatusImage(facePolicyAgreed)
            updateConfirmButton()
        }

        // Turning face on reveals the face-agreement checkbox, its text and its row, and turning
        // it off hides them. facePolicyAgreed keeps its value, so enabling face again restores the
        // earlier choice.
        binding.doorCard!!.ivFaceCheck.setOnClickListener {
            faceEnabled = !faceEnabled
            updateFaceCheckIcon(faceEnabled)
            binding.agreeFacePolicy.setVisible(faceEnabled)
            binding.tvFaceAgree.setVisible(faceEnabled)
            binding.faceCheck.setVisible(faceEnabled)
            updateConfirmButton()


        }

        binding.doorCard!!.tvFaceDoorList.clickWithTrigger {
            val bundle = Bundle()
            bundle.putBoolean("bundle_flag", true)
            Navigator.navigate(application, "/keyCardV2/faceDoorList", bundle)
        }


        // The face layout is shown only when the list contains "FACE" and the status is not
        // "ACTIVE_SUCCESS"; nothing here hides it again.
        viewModel.result.observe(this) { result ->
            result?.forEach {
                if (it == "FACE") {
                    if (verifyStatus?.faceStatus != "ACTIVE_SUCCESS") {
                        binding.doorCard!!.faceLayout.visibility = View.VISIBLE
                    }
                }
            }

        }


    }

    /**
     * Copies the status fields, which are null when no status was passed, plus the face choice
     * into the bean sent as a Serializable under "bundle_keycard_bean".
     */
    private fun openKeyCardNumberPage() {
        val bundle = Bundle()
        val keyCardRequestBean = KeycardRequestBean().apply {
            userStatus = verifyStatus?.userStatus
            leftNumber = verifyStatus?.leftNumber
            rightNumber = verifyStatus?.rightNumber
            isEmployee = verifyStatus?.isEmployee
            isOpenFaceChoose = faceEnabled

        }
        bundle.putSerializable("bundle_keycard_bean", keyCardRequestBean)
        Navigator.navigate(application, "/keyCardV2/keyCardNumber", bundle)
    }


    /**
     * In SpanUtils the click span styles the segment appended just before it, so only the
     * agreement name becomes a link, shown in the link color without an underline.
     */
    private fun initFaceAgreementText() {
        SpanUtils.with(binding.tvFaceAgree)
            .append(getString(R.string.keycard_face_agree))
            .append(" ")
            .append(getString(R.string.keycard_face_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebPage("https://static-staging.app.example/h5/face-agreement.html")
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(getColorCompat(R.color.keycard_link))
                    ds.isUnderlineText = false
                }
            }).create()
    }


    private fun initPrivacyTermsText() {
        val text = getString(R.string.keycard_privacy_policy)
        val terms = getString(R.string.keycard_terms_conditions)
        val servicePrivacyPolicyIndexOf = text.indexOf(terms)
        val serviceLength = terms.length

        val ssb = SpannableStringBuilder(text)
        val foregroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                application, R.color.keycard_link
            )
        )
        val infoClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebPage("http://static.app.example/chinaos/h5/keycard-terms.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(getColorCompat(R.color.keycard_link))
                ds.isUnderlineText = false
            }
        }

        // If the sentence does not contain the terms phrase, indexOf returns -1 and the text is
        // shown plain with no link.
        if (servicePrivacyPolicyIndexOf != -1) {
            ssb.setSpan(
                foregroundColorSpan, servicePrivacyPolicyIndexOf,
                servicePrivacyPolicyIndexOf + serviceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                infoClickableSpan, servicePrivacyPolicyIndexOf,
                servicePrivacyPolicyIndexOf + serviceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // Without a movement method, taps on the ClickableSpan would not reach onClick.
        binding.tvAgree.movementMethod = LinkMovementClickMethod.getInstance()
        binding.tvAgree.text = ssb
    }



    /**
     * Tapping is not blocked by the button style, so taps still arrive here and return silently
     * until the required boxes are checked.
     */
    private fun confirmActiveDoor() {
        if (!canConfirmActivation()) {
            return
        }
        showLoading()
        termsAndConditionsViewModel.signAgreement(keyCardTermsUuid) { result ->
            if (result) {
                //门禁返回
                if (faceEnabled && facePolicyAgreed) {
                    // The face agreement is signed only after the key-card terms succeed. If it
                    // fails, the loader closes and the user stays here with the key-card terms
                    // already signed.
                    termsAndConditionsViewModel.signAgreement(faceAgreementUuid) { faceResult ->
                        hideLoading()
                        if (faceResult) {
                            openKeyCardNumberPage()
                        }

                    }
                } else {
                    hideLoading()
                    openKeyCardNumberPage()
                }
            } else {
                // A failed key-card signature only closes the loader; nothing here tells the user.
                hideLoading()
            }
        }

    }

    /**
     * Only the background changes; whether confirming goes ahead is decided again by
     * canConfirmActivation in confirmActiveDoor.
     */
    private fun updateConfirmButton() {
        binding.tvConfirm.background = if (canConfirmActivation()) ContextCompat.getDrawable(
            this,
            R.drawable.keycard_btn_confirm_enabled
        ) else ContextCompat.getDrawable(this, R.drawable.keycard_btn_confirm_disabled)
    }

    private fun updateFaceCheckIcon(enabled: Boolean) {
        if (enabled) {
            binding.doorCard!!.ivFaceCheck.setImageResource(R.drawable.keycard_face_checked)
        } else {
            binding.doorCard!!.ivFaceCheck.setImageResource(R.drawable.keycard_face_unchecked)

        }
    }

    /**
     * With face off, only policyAgreed counts; with face on, both flags must be true.
     */
    private fun canConfirmActivation(): Boolean {
        return if (faceEnabled) {
            policyAgreed && facePolicyAgreed
        } else {
            policyAgreed
        }
    }


    /**
     * Web pages open through the "/web/view" route, with the address passed in the "url" extra.
     */
    private fun openWebPage(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        Navigator.navigate(application, "/web/view", bundle)
    }


    /**
     * Sent on every tap of the policy checkbox, using the same screen name that onStart logs.
     */
    private fun trackAcceptPolicy() {
        val map = HashMap<String, String>()
        map["feature"] = "keycard_activation"
        map["object"] = "accept_privacy_policy"
        map["screen_name"] = "keycard_activation_acceptpolicy"
        AnalyticsUtil.logTrackEvent(
            "click",
            map
        )

    }

    /**
     * onStart runs each time the activity becomes visible, so returning from the number page or a
     * web page logs another screen view.
     */
    override fun onStart() {
        super.onStart()
        val screenMap = HashMap<String, String>()
        screenMap["screen_name"] = "keycard_activation_acceptpolicy"
        AnalyticsUtil.logScreenEvent("screen_view", screenMap)

    }
}
