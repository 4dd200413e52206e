/*
 * Runs a face liveness check for a key card request and sends the user on according to the result.
 * onCreate reads the request bean from the intent and shares it with FacialVerificationViewModel.
 * The start button raises the view model's face check event, which asks for camera and storage
 * permissions; a grant starts the two-factor step, and its event starts MegLiveManager
 * pre-detection and then detection. A passed detection goes back through submitFacialCheck, and
 * the view model's success and error events drive toasts, navigation and dialogs. Each event is
 * acted on once through contentIfNotHandled, and screens and clicks are logged through
 * AnalyticsUtil.
 */
package com.bralanix.keycard.facialverification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.getLanguage
import com.bralanix.appkit.model.GeneralSuccessPageSourceType
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BusinessFlowActivityStackManager
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.ActivityFacialVerificationBinding
import com.bralanix.keycard.utils.copyAssetToDocuments
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.MembershipType
import com.bralanix.serviceapi.bean.VerificationStatus
import com.bralanix.widgets.dialog.ConfirmDialog
import com.bralanix.widgets.dialog.ConfirmDialog.Builder.ConfirmDialogListener
import com.bralanix.widgets.dialog.DialogUtil
import com.ww.tars.core.util.startPlaygroundFromActivity
import org.json.JSONException
import java.util.HashMap

@Route(path = "/keyCardV2/facial_verification ")
class FacialVerificationActivity :
    BaseDataBindingActivity<ActivityFacialVerificationBinding, FacialVerificationViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_facial_verification

    /**
     * Local path of the copied face model. It is null until onCreate copies it and is passed to
     * preDetect.
     */
    private var modelPath: String? = null
    /**
     * Request read from the intent. The same object is given to the view model, and the observers
     * read it from there.
     */
    private var keycardRequest: KeycardRequestBean? = null
    /**
     * Set in initView and used only by startFaceDetection.
     */
    private var megLiveManager: MegLiveManager? = null

    override fun initView() {
        megLiveManager = MegLiveManager.getInstance()
        // Registers the application's package name with the SDK before any detection can start.
        megLiveManager?.setManifestPack(this, (application as BaseApplication).packageName);
        binding.tvStart.clickWithTrigger {
            trackClickEvent("start", "facial_verification_instruction")
            viewModel.triggerFaceCheck()
        }
        // Fires after triggerFaceCheck, which the start button and the retry dialog both call. The
        // three permissions are requested on every attempt, and only a grant moves on to
        // startTwoFactorVerification.
        viewModel.faceCheckEvent.observe(this) {
            if(it?.contentIfNotHandled == true) {
                PermissionUtils.permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            viewModel.startTwoFactorVerification()
                        }

                        override fun onDenied() {
                            ToastUtil.getInstance().showToast(this@FacialVerificationActivity, getString(R.string.keycard_permission_denied), Toast.LENGTH_LONG)
                            // The 700 ms delay lets the toast show before the app settings page
                            // opens. isFinishing stops the page from opening for an activity that
                            // is already closing.
                            binding.tvStart.postDelayed({
                                if (!isFinishing) {
                                    PermissionUtils.launchAppDetailsSettings()
                                }
                            }, 700)
                        }
                    }).request()
            }
        }
        // Detection starts only from this event. preDetect then reads twoFactorToken from the view
        // model's request at that moment.
        viewModel.twoFactorEvent.observe(this) {
            if(it?.contentIfNotHandled == true) {
                startFaceDetection()
            }
        }
        // Every success first posts the authorization result on RxBus and marks the user's
        // verification status SUCCEEDED. Only after that does it choose where to go.
        viewModel.successEvent.observe(this) {
            if(it?.contentIfNotHandled == true) {
                RxBus.getInstance().postMessage("rx_authorize_result",
                    RxMessage("rx_authorize_success", true))
                ActiveUserManager.updateVerificationStatus(VerificationStatus.SUCCEEDED.name)
                // A nested bundle under bundle_bundle sends the user to /door/openDoorSelector
                // with that bundle and no transition animation. The activities tagged
                // tag_id_card_verify are then closed.
                intent.extras?.getBundle("bundle_bundle")?.let {
                    ToastUtil.getInstance().showToastRes(R.string.keycard_verification_success)
                    Navigator.navigateWithTransition(this, "/door/openDoorSelector", it, enterAnim = 0, exitAnim = 0)
                    BusinessFlowActivityStackManager.finishStack("tag_id_card_verify")
                } ?: run {
                    // Without that bundle, only full-time-access users whose membership type is
                    // LXWE, PHYSICAL, PASS or MXWE open the success mini app. Those paths leave
                    // the tagged stack open. Every other case, including a null user or membership
                    // type, shows the success toast and closes the stack.
                    if (ActiveUserManager.hasFullTimeAccess()) {
                        ActiveUserManager.getUser()?.getMembershipType()?.let {
                            if (it == MembershipType.WEWORK_EMPLOYEE.name) {
                                ToastUtil.getInstance().showToastRes(R.string.keycard_verification_success)
                                BusinessFlowActivityStackManager.finishStack("tag_id_card_verify")
                            } else if (it == MembershipType.LXWE.name ||
                                it == MembershipType.PHYSICAL.name
                            ) {
                                // Example: a PHYSICAL member gets source ID_AUTHORIZATION_PO, the
                                // same value an LXWE member gets.
                                val params = hashMapOf<String, String?>()
                                params["source"] = GeneralSuccessPageSourceType.ID_AUTHORIZATION_PO.name
                                startPlaygroundFromActivity(
                                    "miniapp-success",
                                    params
                                )
                            } else if (it == MembershipType.PASS.name) {
                                val params = hashMapOf<String, String?>()
                                params["source"] =
                                    GeneralSuccessPageSourceType.ID_AUTHORIZATION_PASS.name
                                startPlaygroundFromActivity(
                                    "miniapp-success",
                                    params
                                )
                            } else if (it == MembershipType.MXWE.name) {
                                val params = hashMapOf<String, String?>()
                                params["source"] =
                                    GeneralSuccessPageSourceType.ID_AUTHORIZATION_MXWE.name
                                startPlaygroundFromActivity(
                                    "miniapp-success",
                                    params
                                )
                            } else {
                                ToastUtil.getInstance().showToastRes(R.string.keycard_verification_success)
                                BusinessFlowActivityStackManager.finishStack("tag_id_card_verify")
                            }
                        } ?: run {
                            ToastUtil.getInstance().showToastRes(R.string.keycard_verification_success)
                            BusinessFlowActivityStackManager.finishStack("tag_id_card_verify")
                        }
                    } else {
                        ToastUtil.getInstance().showToastRes(R.string.keycard_verification_success)
                        BusinessFlowActivityStackManager.finishStack("tag_id_card_verify")
                    }
                }
            }
        }
        viewModel.threeCheckErrorEvent.observe(this) {
            if(it?.contentIfNotHandled == true) {
                // The dialog shows the request's threeCheckErrorMsg, which can be null if no
                // request was passed.
                showThreeCheckErrorDialog(this, viewModel.keycardRequest?.threeCheckErrorMsg)
            }
        }
        viewModel.facialErrorEvent.observe(this) {
            if(it?.contentIfNotHandled == true) {
                trackScreenView("facial_verification_exit")
                showFacialErrorDialog(this, viewModel.keycardRequest?.nFacialCheckErrorMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves keycardRequest null. The stack push is then skipped, and later
        // the token and error messages read from the request are null.
        keycardRequest =
            intent?.getSerializableExtra("bundle_keycard_bean") as KeycardRequestBean?
        viewModel.keycardRequest = keycardRequest
        keycardRequest?.let {
            // Only requests that ask for it join the stack tagged tag_id_card_verify, and the
            // success paths close that stack with finishStack.
            if(it.isAddToBusinessFlowActivityStack) {
                BusinessFlowActivityStackManager.push(this, "tag_id_card_verify")
            }
        }
        // Copies the bundled model asset into local storage. This runs before the user can press
        // start, so the path is set by the time detection begins.
        modelPath = copyAssetToDocuments("faceidmodel.bin", "model")
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so coming back to this screen, for example from the settings
        // page, logs the instruction screen again.
        trackScreenView("facial_verification_instruction")
    }

    override fun bindViewModel() {
        // The base class reads toolBar, so this layout's toolbar is set first.
        toolBar = binding.toolBar
        super.bindViewModel()
        binding.model = viewModel
    }

    private fun startFaceDetection() {
        try {
            var language: String? = getLanguage()
            // The SDK gets only zh or en. zh_CN and zh_TW map to zh, and every other value, null
            // included, maps to en.
            if ("zh_CN" == language || "zh_TW" == language) {
                language = "zh"
            } else {
                language = "en"
            }
            // If megLiveManager is null, nothing happens and no message is shown.
            megLiveManager?.let { manager ->
                manager.preDetect(
                    this,
                    viewModel.keycardRequest?.twoFactorToken,
                    language,
                    "https://api.megvii.com",
                    modelPath,
                    object : PreCallback {
                        override fun onPreStart() {
                            trackScreenView("facial_verification")
                        }

                        override fun onPreFinish(token: String?, errorCode: Int, errorMsg: String?) {
                            // Only errorCode 1000 goes on to detection. Any other pre-detection
                            // result ends the attempt silently.
                            if (errorCode == 1000) {
                                megLiveManager?.setVerticalDetectionType(1)
                                megLiveManager?.startDetect { _, detectCode, detectMsg, data ->
                                    runOnUiThread {
                                        // detectCode 6000 with LIVENESS_FAILURE passes an empty
                                        // message, so the dialog falls back to the timeout text.
                                        // 6000 with USER_CANCEL is only logged. 1000 submits the
                                        // pre-detection token with the data, and null data becomes
                                        // an empty string. Any other result shows the generic
                                        // failure text.
                                        if (detectCode == 6000 && detectMsg == "LIVENESS_FAILURE") {
                                            trackScreenView("facial_verification_overtime")
                                            showFacialErrorDialog(this@FacialVerificationActivity, "")
                                        } else if (detectCode == 6000 && detectMsg == "USER_CANCEL") {
                                            trackScreenView("facial_verification_exit")
                                        } else if (detectCode == 1000) {
                                            viewModel.submitFacialCheck(token, data ?: "")
                                        } else {
                                            showFacialErrorDialog(this@FacialVerificationActivity, getString(R.string.keycard_facial_verification_failed))
                                        }
                                    }
                                }
                            }
                        }

                    })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showFacialErrorDialog(activity: Activity, msg: String?) {
        var showDialogMsg: String = getString(R.string.keycard_facial_veriffication_timeout)
        // A null or empty message falls back to the timeout text.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            showDialogMsg = msg
        }
        val dialog = ConfirmDialog.Builder
            .create(
                activity, showDialogMsg,
                getString(R.string.keycard_try_again),
                getString(R.string.keycard_cancel)
            )
        ConfirmDialog.Builder.setListener(object : ConfirmDialogListener {
            override fun onConfirm(view: View) {
                trackClickEvent("try_again", "facial_verification_overtime")
                // Retry restarts the whole chain from triggerFaceCheck, including the permission
                // request and the two-factor step.
                viewModel.triggerFaceCheck()
            }

            override fun onCancel(view: View) {
                trackClickEvent("cancel", "facial_verification_overtime")
            }
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(activity, dialog)
        dialog.show()
    }

    /**
     * Unlike the facial dialog, this one has no fallback text, so a null or empty message leaves
     * the body blank.
     */
    private fun showThreeCheckErrorDialog(activity: Activity, msg: String?) {
        var showDialogMsg: String = ""
        if (msg != null && !TextUtils.isEmpty(msg)) {
            showDialogMsg = msg
        }
        val dialog = ConfirmDialog.Builder
            .create(
                activity, showDialogMsg,
                getString(R.string.keycard_error_dialog_try_again),
                getString(R.string.keycard_error_dialog_back_to_main)
            )
        ConfirmDialog.Builder.setListener(object : ConfirmDialogListener {
            override fun onConfirm(view: View) {

            }

            override fun onCancel(view: View) {
                val bundle = Bundle()
                bundle.putInt("tabType", 4)
                // The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                // CLEAR_TOP removes the activities above an existing main screen, and the bundle
                // asks for tab 4.
                Navigator.navigate(this@FacialVerificationActivity.application, "/main/tab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(activity, dialog)
        dialog.show()
    }

    /**
     * Screen events carry only screen_name and are logged under the name screen_view.
     */
    fun trackScreenView(screenName: String) {
        val params = HashMap<String, String>()
        params["screen_name"] = screenName
        AnalyticsUtil.logScreenEvent("screen_view", params)
    }

    /**
     * Click events always carry feature keycard_activation, plus the clicked object and its
     * screen. For example, retry logs object try_again on screen facial_verification_overtime, for
     * any error dialog.
     */
    fun trackClickEvent(objectName: String, objectScreen: String) {
        val params = HashMap<String, String>()
        params["feature"] = "keycard_activation"
        params["object"] = objectName
        params["screen_name"] = objectScreen
        AnalyticsUtil.logTrackEvent("click", params)
    }
}
