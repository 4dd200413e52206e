/*
 * Runs the pre-unlock checks for opening a door by NFC and exposes the result to the screen
 * through LiveData. onConfirmClick checks, in order, for an NFC adapter, that NFC is on, location
 * permission, GPS, and a location fix. The first step that fails fills title, buttonText and
 * errorCode, makes the reminder visible and ends the chain. When every step passes, the
 * coordinates go to dataProvider.checkNfcWithLocation, whose callback posts successEvent,
 * unlockErrorEvent or a new reminder. Each reminder also logs a screen_view analytics event.
 */
package com.bralanix.door.single

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.door.R
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.IDoorDataProvider
import com.bralanix.door.model.NfcCheckDataProviderCallback
import com.bralanix.serviceapi.service.UnlockErrorCode

class SingleConfirmButtonViewModel(application: Application) :
    BaseActivityViewModel(application) {
    /**
     * Built on first use, so nothing is created until an unlock request is made.
     */
    private val dataProvider: IDoorDataProvider by lazy {
        DoorDataProviderImpl()
    }
    /**
     * title and buttonText hold the reminder text; the checks write them together with
     * reminderVisible set to true.
     */
    private val title = MutableLiveData<String>()
    private val buttonText = MutableLiveData<String>()
    private val reminderVisible = MutableLiveData<Boolean>()
    private val reminderEvent = MutableLiveData<ViewEvent<Int>>()
    private val successEvent = MutableLiveData<ViewEvent<Boolean>>()
    private val unlockErrorEvent = MutableLiveData<ViewEvent<Int>>()

    // Reminder type sent with the reminder event: 1 no NFC, 2 NFC off, 3 GPS off, 4 location unavailable
    private var errorCode: Int = 0
    /**
     * Holds the server message for limit-type unlock errors; it is set before unlockErrorEvent is
     * posted, so an observer that reads getErrorMessage on that event sees the new text.
     */
    private var errorMessage: String = ""
    private val backEnabled: Boolean = false
    private val dismissEnabled: Boolean = false

    /**
     * The reminder starts hidden until a check raises it.
     */
    init {
        reminderVisible.postValue(false)
    }

    /**
     * Asks for both coarse and fine location; the flow goes on to the GPS check and unlock only
     * when permission is granted.
     */
    private fun requestLocationPermission(activity: SingleConfirmButtonActivity) {
        activity.performCodeWithPermission(object : CommonActivity.PermissionCallback {
            override fun hasPermission() {
                checkLocationAndUnlock()
            }

            // A denial ends the flow without raising a reminder; only the showProgress call and
            // the analytics event run.
            override fun noPermission() {
                showProgress()
                sendScreenView("enable_location_access_reminder")
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * A missing LocationManager counts as GPS off, so the GPS reminder is shown instead of an
     * unlock attempt.
     */
    private fun isGpsEnabled(): Boolean {
        return (requireApp().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
                ?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * Returns true when the device has no NFC adapter and a reminder was raised; callers treat
     * true as stop.
     */
    fun checkNfcEnabled(): Boolean {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(requireApp())
        if (nfcAdapter == null) {
            title.postValue(requireApp().getString(R.string.unlock_no_nfc))
            buttonText.postValue(requireApp().getString(R.string.keycard_got_it))
            errorCode = 1
            reminderVisible.postValue(true)
            sendScreenView("no_nfc_reminder")
            return true
        }
        return false
    }

    fun checkGpsEnabled(): Boolean {

        if (!isGpsEnabled()) {
            title.postValue(requireApp().getString(R.string.unlock_open_gps_android))
            buttonText.postValue(requireApp().getString(R.string.unlock_enable_now))
            errorCode = 3
            reminderVisible.postValue(true)
            sendScreenView("enable_location_access_reminder")
            return true
        }
        return false
    }

    /**
     * Handles only an adapter that exists but is switched off; a null adapter returns false here,
     * which is why onConfirmClick calls checkNfcEnabled first.
     */
    fun checkNfcAvailable(): Boolean {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(requireApp())
        if (nfcAdapter != null && !nfcAdapter.isEnabled) {
            title.postValue(requireApp().getString(R.string.unlock_open_nfc))
            buttonText.postValue(requireApp().getString(R.string.unlock_enable_now))
            errorCode = 2
            reminderVisible.postValue(true)
            sendScreenView("enable_nfc_reminder")
            return true
        }
        return false
    }

    /**
     * Each check returns true once it has raised a reminder, so the nesting stops at the first
     * failure. Example: an adapter that is present with NFC off gives errorCode 2, and no
     * permission request is made.
     */
    fun onConfirmClick(view: SingleConfirmButtonActivity) {
        if (!checkNfcEnabled()) {
            if (!checkNfcAvailable()) {
                requestLocationPermission(view)
            }
        }
    }

    private fun sendScreenView(screenName: String) {
        val screen = HashMap<String, String>()
        screen["screen_name"] = screenName
        AnalyticsUtil.logScreenEvent("screen_view", screen)
    }

    /**
     * A null map means no location fix; reminder type 4 is stored and true is returned, which
     * stops the unlock.
     */
    fun checkLocationResult(data: LinkedTreeMap<String, String>?): Boolean {
        if (data == null) {
            title.postValue(requireApp().getString(R.string.community_failed_to_access_location))
            buttonText.postValue(requireApp().getString(R.string.keycard_got_it))
            errorCode = 4
            reminderVisible.postValue(true)
            sendScreenView("enable_location_access_reminder")
            return true
        }
        return false
    }

    /**
     * Sends whatever errorCode the last check stored; before any check has failed this is 0.
     */
    fun postReminder() {
        reminderEvent.postValue(ViewEvent(errorCode))
    }

    /**
     * GPS is checked before a fix is read, and the reminder is hidden only once a non-null
     * location map exists. A missing latitude or longitude key reaches unlockWithLocation as null.
     */
    fun checkLocationAndUnlock() {

        if (!checkGpsEnabled()) {
            val locationResponse = GpsLiveData().getGpsInfo()
            if (!checkLocationResult(locationResponse)) {
                reminderVisible.postValue(false)
                unlockWithLocation(
                    locationResponse?.get("latitude"),
                    locationResponse?.get("longitude")
                )
            }
        }
    }

    fun getTitle(): MutableLiveData<String> = title
    fun getButtonText(): MutableLiveData<String> = buttonText
    fun setErrorCode(code: Int) {
        this.errorCode = code
    }

    fun getErrorMessage(): String = errorMessage
    fun setErrorMessage(message: String) {
        errorMessage = message
    }

    fun getReminderVisible(): MutableLiveData<Boolean> = reminderVisible
    fun getReminderEvent(): MutableLiveData<ViewEvent<Int>> = reminderEvent
    fun getSuccessEvent(): MutableLiveData<ViewEvent<Boolean>> = successEvent
    fun getUnlockErrorEvent(): MutableLiveData<ViewEvent<Int>> = unlockErrorEvent
    /**
     * Both flags are fixed at false, so the base class gets no back navigation and no toolbar for
     * this screen.
     */
    override fun isBackEnabled(): Boolean {
        return backEnabled
    }

    override fun hasToolbar(): Boolean {
        return dismissEnabled
    }

    override fun hasLoading(): Boolean = false

    /**
     * Checks NFC unlock without coordinates through dataProvider.checkNfc; only a true result
     * posts successEvent, and false or null does nothing.
     */
    fun unlockWithoutLocation() {
        var callback = object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                if (data == true) {
                    successEvent.postValue(ViewEvent(true))
                }
            }

            // The error is shown as a long toast on the current activity; when there is no current
            // activity, the toast is skipped.
            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                BaseApplication.getCurrentActivity()?.let {
                    ToastUtil.getInstance().show(
                        it,
                        errorMsg,
                        Toast.LENGTH_LONG
                    )
                }
                showProgress()
            }
        }
        addDisposable(dataProvider.checkNfc(callback))
    }

    fun unlockWithLocation(lat: String?, lng: String?) {
        val callback = object : NfcCheckDataProviderCallback<Boolean>(this) {

            // The result code picks the UI path. Not-supported-NFC shows a reminder with the
            // server message and reuses reminder type 4. The three limit codes raise
            // unlockErrorEvent only when a message exists. Codes not listed leave the state
            // unchanged.
            override fun onUnlockError(errorCode: UnlockErrorCode, message: String?) {
                when (errorCode.code) {
                    UnlockErrorCode.ERROR_NOT_SUPPORT_NFC.code -> {
                        title.postValue(message)
                        buttonText.postValue(requireApp().getString(R.string.keycard_got_it))
                        setErrorCode(4)
                        reminderVisible.postValue(true)
                        sendScreenView("function_not_available_at_location_reminder")
                    }

                    UnlockErrorCode.ERROR_OVER_THE_LIMIT.code,
                    UnlockErrorCode.ERROR_LIMITED_NUMBER.code,
                    UnlockErrorCode.ERROR_SWITCH_DEVICE_OR_NOT.code -> {
                        // An empty message skips the event, so the view never gets a blank limit
                        // error.
                        if (!message.isNullOrEmpty()) {
                            setErrorMessage(message)
                            unlockErrorEvent.postValue(ViewEvent(errorCode.code))
                        } else {
                            showProgress()
                        }
                    }
                }
            }

            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                if (data == true) {
                    successEvent.postValue(ViewEvent(true))
                }
            }

            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                BaseApplication.getCurrentActivity()?.let {
                    ToastUtil.getInstance().show(
                        it,
                        errorMsg,
                        Toast.LENGTH_LONG
                    )
                }
                showProgress()
            }
        }
        addDisposable(dataProvider.checkNfcWithLocation(lat, lng, callback))
    }
}
