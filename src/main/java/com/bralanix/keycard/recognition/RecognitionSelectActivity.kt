/*
 * Screen for face-recognition choices that wires clicks to RecognitionSelectViewModel and reacts
 * to its one-shot events. Each event's getContentIfNotHandled guard makes it act once. The card
 * status extras "cardStatus" and "cardStatusModel" are pushed into the view model both on creation
 * and when a new intent arrives. The stored "language" value in the "language_name" preferences
 * picks the FAQ page variant and whether the face layout is resized.
 */
package com.bralanix.keycard.recognition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityRecognitionSelectBinding
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.dialog.FacialDataConfirmDialog
import com.bralanix.widgets.utils.loadImage

@Route(path = "/keyCardV2/recognitionSelect")
class RecognitionSelectActivity :
    BaseDataBindingActivity<ActivityRecognitionSelectBinding, RecognitionSelectViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_recognition_select

    override fun bindViewModel() {
        super.bindViewModel()
        binding.setViewModel(viewModel)
    }

    override fun initView() {
        toolBar?.setCenterBold(true)

        binding.switchButton.setEnableClick(true)
        // Clicks only call the view model. Navigation and dialogs follow from the events it posts
        // back.
        binding.faceDescView.setOnClickListener { viewModel.onConfirmClick() }
        binding.switchButton.setOnViewClickListener { viewModel.onToggleSwitch() }
        binding.problemView.setOnClickListener { viewModel.showVerifyDialog() }

        viewModel.confirmEvent.observe(this, Observer {
            if (it?.getContentIfNotHandled() == true) {
                Navigator.navigate(
                    application, "/keyCardV2/faceDoorList",
                )
            }
        })

        // true opens the welcome-face route, and false reloads the key card number. A null or
        // already-handled event does nothing.
        viewModel.toggleEvent.observe(this, Observer {
            val toggled = it?.getContentIfNotHandled()
            if (toggled == true) {
                Navigator.navigate(
                    application, "/keyCardV2/welcomeFace",
                )
            } else if (toggled == false) {
                viewModel.loadKeyCardNumber()
            }
        })

        // The message string is passed to the dialog as its image URL.
        viewModel.messageEvent.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { message ->
                buildFacialDialog(message)
            }
        })

        // This is plain state, not a one-shot event, so the resize runs on every false emission.
        viewModel.toggleSwitch.observe(this, Observer {
            if (it == false) {
                adjustPopupForLanguage()
            }
        })

        // Only zh_CN and en_US are matched exactly. Any other value, including the "def" default
        // when nothing is stored, opens the zh-HK page.
        viewModel.verifyEvent.observe(this, Observer {
            if (it?.getContentIfNotHandled() == true) {
                val bundle = Bundle()
                val sp = getSharedPreferences("language_name", Context.MODE_PRIVATE)
                val languageName = sp?.getString("language", "def")

                if ("zh_CN" == languageName) { //中文简体
                    bundle.putString("url", "http://static.vendor.example/h5/fr-faq.html?lang=zh-CN")
                } else if ("en_US" == languageName) { //英文
                    bundle.putString("url", "http://static.vendor.example/h5/fr-faq.html?lang=en-US")
                } else { //繁体中文
                    bundle.putString("url", "http://static.vendor.example/h5/fr-faq.html?lang=zh-HK")
                }

                Navigator.navigate(
                    application, "/web/view", bundle)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateStatus(
            intent?.getParcelableExtra("cardStatus"),
            intent?.getParcelableExtra("cardStatusModel")
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Uses the newly delivered intent so the status refreshes without recreating the screen.
        viewModel.updateStatus(
            intent?.getParcelableExtra("cardStatus"),
            intent?.getParcelableExtra("cardStatusModel")
        )
    }

    /**
     * Only en_US gets the fixed width with wrap-content height. Other languages keep the layout's
     * existing size, and nothing here restores it.
     */
    private fun adjustPopupForLanguage() {
        val sp = getSharedPreferences("language_name", Context.MODE_PRIVATE)
        val languageName = sp?.getString("language", "def")

        if ("en_US" == languageName) { //英文
            val params: ViewGroup.LayoutParams = binding.faceLayout.layoutParams
            //修改参数
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = resources.getDimensionPixelOffset(R.dimen.pt136)
            binding.faceLayout.layoutParams = params
        }
    }

    /**
     * The dialog cannot be closed by outside touches or the back key, so its buttons are the only
     * way out. Confirm asks the view model to check the face status, and cancel does nothing
     * further here.
     */
    private fun buildFacialDialog(message: String) {
        val listener = object : FacialDataConfirmDialog.DialogListener {

            override fun onCancel(view: View) {

            }

            override fun onConfirm(view: View) {
                viewModel.checkFaceStatus()
            }

            override fun onLoadImage(imageView: ImageView, url: String) {
                // The same gray drawable serves as both placeholder and error image.
                val defaultDrawable = ContextCompat.getDrawable(
                    application,
                    R.drawable.ic_gray_default_bg
                )
                imageView.loadImage(
                    url, placeholder = defaultDrawable, errorDrawable = defaultDrawable
                )
            }
        }

        val builder: FacialDataConfirmDialog.Builder = FacialDataConfirmDialog.Builder().apply {
            setImageUrl(message)
            setListener(listener)
            setButtonText(getString(R.string.keycard_not_now))
            setDescription(getString(R.string.keycard_deauthorize))
            setTitle(getString(R.string.keycard_close_facial_recofnition) + "\n" + getString(R.string.keycard_delete_photo))
        }

        val facialDataConfirmDialog = builder.create(this).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        DialogUtil.setupDialog(this, facialDataConfirmDialog)
        facialDataConfirmDialog.show()
    }
}
