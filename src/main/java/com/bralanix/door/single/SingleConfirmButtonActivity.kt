/*
 * Shows a full-width, centred activity that starts NFC door unlocking through its view model and
 * reacts to the events the view model emits. On creation it reads optional NFC data from the
 * launching intent, sizes the window, and either starts unlocking at once or, when a stored flag
 * is unset and NFC is unavailable, first shows an NFC guide dialog. Observers route reminder codes
 * to system settings, send success on to the unlock-door route with any NFC data, and turn unlock
 * error codes into a login dialog. Most paths end by finishing the activity.
 */
package com.bralanix.door.single

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.door.R
import com.bralanix.door.databinding.ActivitySingleConfirmButtonBinding
import com.bralanix.door.widget.NfcGuideDialog
import com.bralanix.door.widget.NfcPointLoginDialog
import com.bralanix.door.widget.ShowDialog
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.service.UnlockErrorCode
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.utils.ActivityHookUtils

import java.util.HashMap

/**
 * 直接调出NFC界面
 */
@Route(path = "/door/singleConfirmButton")
class SingleConfirmButtonActivity : BaseDataBindingActivity<ActivitySingleConfirmButtonBinding, SingleConfirmButtonViewModel>() {

    override val layoutId = R.layout.activity_single_confirm_button
    /**
     * Stays empty when the intent has no nfc_data_bundle extra, and the success observer then
     * navigates without a bundle.
     */
    private var nfcData: String = ""
    /**
     * Kept so that onActivityResult can dismiss the guide and continue unlocking after the web
     * guide returns.
     */
    private var guideDialog: Dialog? = null

    override fun bindViewModel() {
        super.bindViewModel()
        // Makes the view model available to the layout's data-binding expressions.
        binding.setViewModel(viewModel)
    }


    override fun initView() {

        // Each handled reminder code finishes the activity. Codes 2 and 3 first open the system
        // NFC or location settings, and codes 3 and 4 log the same location-access click. Any
        // other value, or a null event, does nothing.
        viewModel.getReminderEvent().observe(this, Observer {
            when (it?.getContent()) {
                1 -> {
                    finish()
                }
                2 -> {
                    trackClickEvent("enable_now", "enable_nfc_reminder")
                    val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                    startActivity(intent)
                    finish()
                }
                4 -> {
                    trackClickEvent("enable_now", "enable_location_access_reminder")
                    finish()
                }
                3 -> {
                    trackClickEvent("enable_now", "enable_location_access_reminder")
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    finish()
                }
            }
        })

        // Only true content acts. The NFC data read in onCreate is passed on under the same
        // nfc_data_bundle key, so the unlock screen receives it the same way this activity did.
        viewModel.getSuccessEvent().observe(this, Observer {
            if (it?.getContent() == true) {
                if (TextUtils.isEmpty(getNfcData()))
                    Navigator.navigate(this, "/door/unlockDoor")
                else {
                    val bundle = Bundle()
                    bundle.putString("nfc_data_bundle", getNfcData())
                    Navigator.navigate(this, "/door/unlockDoor", bundle = bundle)
                }
                finish()
            }
        })

        viewModel.getUnlockErrorEvent().observe(this, Observer {
            if (it?.getContent() == UnlockErrorCode.ERROR_OVER_THE_LIMIT.code) {
                // The over-limit case shows the view model's message unchanged, with only the
                // acknowledge button labelled.
                showLoginDialog(viewModel.getErrorMessage(), "", getString(R.string.unlock_switch_to_this_device_got_it), "", "")
            } else if (it?.getContent() == UnlockErrorCode.ERROR_LIMITED_NUMBER.code || it?.getContent() == UnlockErrorCode.ERROR_SWITCH_DEVICE_OR_NOT.code) {
                var desc = ""
                var descWarning = ""
                var changeText = ""
                val errorMessage = viewModel.getErrorMessage()
                // A message such as "A||B" becomes description A and warning B, and any further
                // parts are dropped. Without the separator both stay empty, so the dialog shows no
                // description.
                if (errorMessage.indexOf("||") != -1) {
                    val strs = errorMessage.split("||")
                    desc = strs[0]
                    descWarning = strs[1]
                }

                changeText = getString(R.string.unlock_switch_to_this_device)

                // Here the acknowledge label is empty while the switch and cancel buttons get
                // text, the reverse of the over-limit dialog.
                showLoginDialog(desc, descWarning, "", changeText, getString(R.string.unlock_switch_to_this_device_cancel))
            }
        })
    }

    override fun initStatusBar() {
        immersionBar?.transparentStatusBar()?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHookUtils.applyStatusBarColor(this)
        super.onCreate(savedInstanceState)
        val gpsLiveData = GpsLiveData()
        gpsLiveData.observe(this, Observer {
        })
        val intent = intent
        // A missing intent, missing extras or missing key all give an empty string.
        nfcData = intent?.extras?.getString("nfc_data_bundle") ?: ""
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams? = window?.attributes
        // The window is stretched to the display width and centred, and a touch outside it
        // finishes the activity.
        lp?.width = display.width//设置宽度,占满屏幕
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp
        setFinishOnTouchOutside(true)
        // This runs after nfcData is set because it may start unlocking at once, and the success
        // observer reads nfcData.
        showNfcGuideIfNeeded(this)
    }

    private fun showNfcGuideIfNeeded(activity: Activity) {
        // The value is read through the Preference delegate under preference_nfc_welcome_show and
        // defaults to false. Assigning it goes through the same delegate.
        var hasShowWelcome by Preference("preference_nfc_welcome_show", false)
        if (hasShowWelcome) {
            viewModel.onConfirmClick(this)
        } else {
            // When the flag is unset and NFC is available, nothing starts here: there is no unlock
            // and no guide, and the flag stays false.
            val enable = viewModel.checkNfcAvailable()
            if (!enable) { // NFC不可用
                // The flag is set before the dialog appears, so a later launch that reads it back
                // as true goes straight to onConfirmClick.
                hasShowWelcome = true
                guideDialog = ShowDialog.showNfcGuideDialog(activity, true, object : NfcGuideDialog.DialogListener {
                    override fun onGuideClicked(view: View) {
                        val bundle = Bundle()
                        // The language comes from the current activity's language_name
                        // preferences. zh_CN and en_US pick their own guide page, and anything
                        // else, including the def default or no current activity, picks the third
                        // page.
                        val sharedPreferences = BaseApplication.getCurrentActivity()?.getSharedPreferences("language_name", Context.MODE_PRIVATE)
                        val language = sharedPreferences?.getString("language", "def")
                        if ("zh_CN" == language) {
                            bundle.putString("url", "http://static.app.example/h5/nfc-new-guidelines.html?lang=zh-CN")
                        } else if ("en_US" == language) {
                            bundle.putString("url", "http://static.app.example/h5/nfc-new-guidelines.html?lang=en-US")
                        } else {
                            bundle.putString("url", "http://static.app.example/h5/nfc-new-guidelines.html?lang=zh-HK")
                        }
                        // onActivityResult checks for request code 999 to resume after the guide
                        // page closes.
                        Navigator.navigate(activity, "/web/view", bundle = bundle, requestCode = 999)
                    }

                    override fun onOpenDoorClicked(view: View) {
                        viewModel.onConfirmClick(this@SingleConfirmButtonActivity)
                    }

                    // Cancelling the guide ends the activity without unlocking.
                    override fun onDialogCancel(dialogInterface: DialogInterface) {
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Empty label strings go to the builder unchanged, and the two error paths choose which
     * buttons get text. Know, cancel and dialog cancellation all finish the activity. Change only
     * calls unlockWithoutLocation and leaves the activity open for the view model's next event.
     */
    private fun showLoginDialog(tip: String, descWarning: String, iKnowText: String, changeText: String, cancelText: String) {
        val listener = object : NfcPointLoginDialog.DialogListener {
            override fun onCancleClicked(view: View) {
                finish()
            }

            override fun onChangeClicked(view: View) {
                viewModel.unlockWithoutLocation()
            }

            override fun onKnowClicked(view: View) {
                finish()
            }

            override fun onDialogCancel(dialogInterface: DialogInterface) {
                finish()
            }
        }
        val builder = NfcPointLoginDialog.Builder()
        builder.setListener(listener)
        builder.setDesc(tip)
        builder.setDescWarning(descWarning)
        builder.setIKnow(iKnowText)
        builder.setChange(changeText)
        builder.setCancle(cancelText)
        val dialog = builder.create(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        DialogUtil.setupDialog(this, dialog)
        dialog.show()
    }

    fun getNfcData():String{
        return nfcData
    }

    /**
     * NFC H5指南回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Unlocking resumes only when the guide page returns an nfc_guide_bundle extra equal to
        // that same key and the guide dialog is still showing. Otherwise the dialog stays up.
        if (requestCode == 999) {
            val activityFinish = data?.getStringExtra("nfc_guide_bundle")
            if (activityFinish != null) {
                if (activityFinish == "nfc_guide_bundle") {
                    if (guideDialog != null && guideDialog!!.isShowing) {
                        guideDialog?.dismiss()
                        viewModel.onConfirmClick(this)
                    }
                }
            }
        }
    }

    /**
     * Every event is logged as a click with feature door_unlock, plus the given object and screen
     * names.
     */
    private fun trackClickEvent(objectName: String, screenName: String) {
        val options = HashMap<String, String>()
        options["feature"] = "door_unlock"
        options["object"] = objectName
        options["screen_name"] = screenName
        AnalyticsUtil.logTrackEvent("click", options)
    }
}
