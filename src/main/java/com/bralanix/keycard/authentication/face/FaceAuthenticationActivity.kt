/*
 * Runs a face liveness check and, once the view model reports the user verified, starts the door
 * flow and closes. Tapping start requests camera and storage permissions, then asks
 * FaceAuthenticationViewModel for a verify token using the name and number from the intent. It
 * then runs MegLiveManager pre-detection and detection, and a successful detection hands the token
 * and actions back to the view model. Four view model LiveData streams, observed in preInit, drive
 * the error and timeout dialogs, the progress indicator and the success handling. initData
 * prepares the model path and manager that runPreDetect needs, and registers a Bluetooth receiver
 * that can also open the door after verification.
 */
package com.bralanix.keycard.authentication.face

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.bralanix.appkit.base.BaseAppActivity
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.ext.getLanguage
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.MyToolBar
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.KeyCardActivityFaceAuthenticationBinding
import com.bralanix.keycard.utils.copyAssetToDocuments
import com.bralanix.widgets.dialog.ConfirmDialog
import com.bralanix.widgets.dialog.DialogUtil
import org.json.JSONException

@Route(path = "/keyCardV2/faceAuthentication")
class FaceAuthenticationActivity : BaseAppActivity() {

    /**
     * Null until getContentView inflates it, which is why every use goes through a safe call.
     */
    private var binding: KeyCardActivityFaceAuthenticationBinding? = null

    private val viewModel by lazy {
        ViewModelProvider(this)
            .get(FaceAuthenticationViewModel::class.java)
    }

    /**
     * Set in initData. While it is null, the preDetect and startDetect calls are skipped by the
     * safe calls.
     */
    private var liveManager: MegLiveManager? = null

    /**
     * File path of faceidmodel.bin once initData has copied it out of assets, passed to preDetect.
     */
    private var modelPath: String? = null

    override fun getContentView(): View? {
        binding = KeyCardActivityFaceAuthenticationBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Detection starts only when onPreFinish reports errorCode 1000; any other code ends the flow
     * with no dialog. A JSONException is only printed, so the user sees nothing either.
     */
    private fun runPreDetect(bizToken: String) {
        try {
            val language = getLanguage()
            // The SDK gets a two-value language code: zh_CN or zh_TW become zh, and anything else,
            // such as en_US or fr_FR, becomes en.
            val languageStr = if (language == "zh_CN" || language == "zh_TW") "zh" else "en"
            liveManager?.preDetect(
                this,
                bizToken, languageStr, "https://api.megvii.com", modelPath,
                object : PreCallback {
                    override fun onPreStart() {
                        trackScreenView("facial_verification")
                    }

                    override fun onPreFinish(
                        bizToken: String?,
                        errorCode: Int,
                        errorMessage: String?
                    ) {
                        if (errorCode == 1000) {
                            liveManager?.setVerticalDetectionType(1)
                            // Inside this callback, bizToken is the value captured from
                            // onPreFinish. errorCode, errorMessage and actions come from the
                            // detection result.
                            liveManager?.startDetect { _, errorCode, errorMessage, actions: String? ->
                                runOnUiThread {
                                    // Code 6000 with LIVENESS_FAILURE shows the timeout dialog
                                    // with its default text, while 6000 with USER_CANCEL is only
                                    // logged. Code 1000 sends the token and actions to the view
                                    // model. Anything else, including 6000 with another message,
                                    // shows the timeout dialog with the verification-failed text.
                                    if (errorCode == 6000 && errorMessage == "LIVENESS_FAILURE") {
                                        trackScreenView("facial_verification_overtime")
                                        showTimeoutDialog(this@FaceAuthenticationActivity, "")
                                    } else if (errorCode == 6000 && errorMessage == "USER_CANCEL") {
                                        trackScreenView("facial_verification_exit")
                                    } else if (errorCode == 1000) {
                                        // A null actions string is sent as an empty string.
                                        viewModel.updateUserFaceReVerify(bizToken, actions ?: "")
                                    } else {
                                        val message = getString(R.string.keycard_face_verification_failed)
                                        showTimeoutDialog(this@FaceAuthenticationActivity, message)
                                    }
                                }
                            }
                        }
                    }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Created on first registration and reused afterwards; unregistered in onDestroy.
     */
    private var bluetoothReceiver: BluetoothMonitorReceiver? = null

    private fun registerBluetoothReceiver() {
        if (bluetoothReceiver == null) {
            bluetoothReceiver = BluetoothMonitorReceiver()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Only Bluetooth adapter state changes are received.
        registerReceiver(bluetoothReceiver, intentFilter)
    }

    private fun showTimeoutDialog(activity: Activity, tips: String?) {
        val defaultTips = getString(R.string.keycard_facial_veriffication_timeout)
        // A null or empty tips value falls back to the timeout text, so passing an empty string
        // shows the default message. Try again restarts the whole permission, token and detection
        // sequence, while cancel only logs the click.
        val content = if (tips == null || TextUtils.isEmpty(tips)) defaultTips else tips
        val leftText = getString(R.string.keycard_try_again)
        val rightText = getString(R.string.keycard_cancel)
        val dialog = ConfirmDialog.Builder.create(activity, content, leftText, rightText)
        ConfirmDialog.Builder.setListener(object : ConfirmDialog.Builder.ConfirmDialogListener {
            override fun onConfirm(view: View) {
                trackClick("try_again", "facial_verification_overtime")
                requestPermissionsAndVerify()
            }

            override fun onCancel(view: View) {
                trackClick("cancel", "facial_verification_overtime")
            }

        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(activity, dialog)
        dialog.show()
    }

    private fun showErrorDialog(activity: Activity, tips: String?) {
        // A null or empty message gives an empty dialog body.
        val content = if (tips == null || TextUtils.isEmpty(tips)) "" else tips
        val leftText = getString(R.string.keycard_error_dialog_try_again)
        val rightText = getString(R.string.keycard_error_dialog_cancel)
        val dialog = ConfirmDialog.Builder.create(activity, content, leftText, rightText)
        ConfirmDialog.Builder.setListener(object : ConfirmDialog.Builder.ConfirmDialogListener {
            // Confirm has no action here. Cancel leaves this screen by routing to /main/tab with
            // tabType set to 4.
            override fun onConfirm(view: View) = Unit

            override fun onCancel(view: View) {
                val bundle = Bundle().apply {
                    putInt("tabType", 4)
                }
                // The application context is passed, with FLAG_ACTIVITY_NEW_TASK and
                // FLAG_ACTIVITY_CLEAR_TOP, so activities above the target in its task are cleared.
                Navigator.navigate(
                    application, "/main/tab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }

        })
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(activity, dialog)
        dialog.show()
    }

    /**
     * The verify token is requested only after all three permissions are granted. The token then
     * arrives in the callback and feeds runPreDetect.
     */
    private fun requestPermissionsAndVerify() {
        PermissionUtils.permission(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The bundle_NAME and bundle_number extras may be null and are passed on as they
                // are.
                val idCardName = intent?.getStringExtra("bundle_NAME")
                val idCardNumber = intent?.getStringExtra("bundle_number")
                viewModel.getVerifyToken(idCardName, idCardNumber) {
                    runPreDetect(it)
                }
            }

            override fun onDenied() {
                ToastUtil.getInstance().showToast(
                    this@FaceAuthenticationActivity,
                    getString(R.string.keycard_permission_denied),
                    Toast.LENGTH_LONG
                )
                val rootView = this@FaceAuthenticationActivity.binding
                if (rootView != null) {
                    // After the denial toast, the app settings page opens 700 ms later unless the
                    // activity is finishing by then. tvStart only serves to post the delay, and
                    // nothing is posted if binding is null.
                    rootView.tvStart?.postDelayed(
                        {
                            if (!isFinishing) {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                        },
                        700
                    )
                }
            }
        }).request()
    }

    /**
     * Opens the door only when verified already holds true and the new state is STATE_ON. A
     * missing EXTRA_STATE reads as 0 and never matches. If doorService is null nothing happens;
     * otherwise the activity finishes when openDoorType calls back.
     */
    inner class BluetoothMonitorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action == null) {
                return
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val isPass = viewModel.verified.value
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                if (isPass == true && state == BluetoothAdapter.STATE_ON) {
                    val doorService = RouterPath.doorService
                    doorService?.openDoorType(
                        this@FaceAuthenticationActivity
                    ) {
                        finish()
                    }
                }
            }
        }
    }

    private fun handleErrorMessage(errorMessage: String?) {
        showErrorDialog(this, errorMessage)
    }

    /**
     * Timeouts from the view model log the exit screen, then reuse the timeout dialog, where a
     * null or empty message shows the default text.
     */
    private fun handleTimeoutMessage(errorMessage: String?) {
        trackScreenView("facial_verification_exit")
        showTimeoutDialog(this, errorMessage)
    }

    private fun handleSwitchState(state: Boolean?) {
        // True shows the progress dialog; false or null hides it.
        if (state == true) {
            showProgressDialog()
        } else {
            hideProgressDialog(true)
        }
    }

    private fun handleAuthorizeResult(isPass: Boolean?) {
        // On true, posts rx_authorize_success on the rx_authorize_result channel, shows a success
        // toast, then starts the door flow and finishes when it calls back. False or null does
        // nothing. If Bluetooth turns on later while verified is still true, the receiver starts
        // the same door flow again.
        if (isPass == true) {
            RxBus.getInstance().postMessage("rx_authorize_result",
                RxMessage("rx_authorize_success", true))
            ToastUtil.getInstance().showToastRes(R.string.keycard_authorize_success)
            RouterPath.doorService?.openDoorType(this@FaceAuthenticationActivity) {
                finish()
            }
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    fun trackScreenView(screenName: String) {
        val params = HashMap<String, String>()
        params["screen_name"] = screenName
        AnalyticsUtil.logScreenEvent("screen_view", params)
    }

    fun trackClick(objectName: String, objectScreen: String) {
        val attrs = HashMap<String, String>()
        // Every click is tagged with feature keycard_activation, the clicked object and the screen
        // it happened on.
        attrs["feature"] = "keycard_activation"
        attrs["object"] = objectName
        attrs["screen_name"] = objectScreen
        AnalyticsUtil.logTrackEvent("click", attrs)
    }

    override fun onDestroy() {
        // Pairs with registerBluetoothReceiver in initData.
        unregisterReceiver(bluetoothReceiver)
        super.onDestroy()

    }

    override fun onStart() {
        super.onStart()
        trackScreenView("facial_verification_instruction")
    }

    override fun preInit() {
        super.preInit()
        // All four observers use this activity as lifecycle owner, so they stop firing once it is
        // destroyed.
        viewModel.let {
            it.keyCardError.observe(this, Observer<String> { error ->
                handleErrorMessage(error)
            })
            it.errorMessage.observe(this, Observer<String> { error ->
                handleTimeoutMessage(error)
            })
            it.loading.observe(this, Observer<Boolean> { isShow ->
                handleSwitchState(isShow)
            })
            it.verified.observe(this, Observer<Boolean> { isPass ->
                handleAuthorizeResult(isPass)
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The model asset is copied to a file because preDetect takes a path, not an asset.
        modelPath = copyAssetToDocuments("faceidmodel.bin", "model")
        binding?.toolBar?.setNavigationMode(MyToolBar.ToolbarNavigationMode.PUSH_ARROW)
        binding?.toolBar?.setLeftOnClickListener(View.OnClickListener(::onBackClicked))
        // Appends a full-width step marker, e.g. the title followed by （2/2）.
        binding?.tvTitle?.text = "${getString(R.string.keycard_face_authentication_title)}（2/2）"
        liveManager = MegLiveManager.getInstance()
        liveManager?.setManifestPack(this, packageName)
        // A tap first requests permissions, which may show the system prompt, then logs the start
        // click.
        binding?.tvStart?.clickWithTrigger {
            requestPermissionsAndVerify()
            trackClick("start", "facial_verification_instruction")
        }
        registerBluetoothReceiver()
    }

}
