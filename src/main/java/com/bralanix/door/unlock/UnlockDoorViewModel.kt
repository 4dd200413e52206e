/*
 * Drives the door unlock screen, where each visual element has its own LiveData flag and the
 * methods set these flags in fixed groups. setDoorId must be called before unlockWithCredentials,
 * which passes the stored id and both keys to dataProvider.unlockDoor. The callback turns a
 * success, a coded unlock error or a general error into the opened, failed or retry layout, and
 * vibrates on success. Two plain flags, autoUnlock and isUnlocking, are written by the view and
 * the unlock flow and read back through their getters.
 */
package com.bralanix.door.unlock

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.door.R
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.IDoorDataProvider
import com.bralanix.door.model.UnlockDataProviderCallback
import com.bralanix.serviceapi.service.UnlockErrorCode

class UnlockDoorViewModel(application: Application) :
    BaseActivityViewModel(application) {
    private val dataProvider: IDoorDataProvider by lazy {
        DoorDataProviderImpl()
    }
    private val progressVisible = MutableLiveData<Boolean>()
    private val resultVisible = MutableLiveData<Boolean>()
    private val lockedState = MutableLiveData<Boolean>()
    private val openingVisible = MutableLiveData<Boolean>()
    private val failedVisible = MutableLiveData<Boolean>()
    private val nfcVisible = MutableLiveData<Boolean>()
    private val gpsVisible = MutableLiveData<Boolean>()
    private val successVisible = MutableLiveData<Boolean>()
    private val errorMessageData = MutableLiveData<String>()
    private val errorCode = MutableLiveData<Int>()
    private val statusText = MutableLiveData<String>()
    private val timeoutVisible = MutableLiveData<Boolean>()
    private val retryVisible = MutableLiveData<Boolean>()
    private val iconDrawable = MutableLiveData<Drawable>()
    private var isUnlocking = false;
    private var autoUnlock = false;
    private var doorId: String? = null

    /**
     * Reports autoUnlock, which unlockWithCredentials sets to true and every callback outcome sets
     * back to false through setUnlocking.
     */
    fun isUnlockingNow(): Boolean {
        return autoUnlock
    }

    private val backEnabled: Boolean = false
    private val dismissEnabled: Boolean = false

    /**
     * Reports isUnlocking, which only setAutoUnlock writes.
     */
    fun isAutoUnlock(): Boolean {
        return isUnlocking
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessageData
    }

    fun getProgressVisible(): MutableLiveData<Boolean> = progressVisible
    fun getResultVisible(): MutableLiveData<Boolean> = resultVisible
    fun getLockedState(): MutableLiveData<Boolean> = lockedState
    fun getOpeningVisible(): MutableLiveData<Boolean> = openingVisible
    fun getFailedVisible(): MutableLiveData<Boolean> = failedVisible
    fun getNfcVisible(): MutableLiveData<Boolean> = nfcVisible
    fun getGpsVisible(): MutableLiveData<Boolean> = gpsVisible
    fun getSuccessVisible(): MutableLiveData<Boolean> = successVisible
    fun getErrorCode(): MutableLiveData<Int> = errorCode
    fun getTimeoutVisible(): MutableLiveData<Boolean> = timeoutVisible
    fun getRetryVisible(): MutableLiveData<Boolean> = retryVisible
    fun getIconDrawable(): MutableLiveData<Drawable> = iconDrawable
    fun getStatusText(): MutableLiveData<String> = statusText
    private fun loadNfcIcon() {
        iconDrawable.postValue(ContextCompat.getDrawable(requireApp(), R.drawable.ic_use_nfc))
    }

    /**
     * Sets the failed and opening layout with progress, retry and timeout hidden; nfcVisible and
     * gpsVisible are left as they were.
     */
    fun resetState() {
        failedVisible.postValue(true)
        lockedState.postValue(false)
        openingVisible.postValue(true)
        progressVisible.postValue(false)
        resultVisible.postValue(true)
        retryVisible.postValue(false)
        timeoutVisible.postValue(false)
    }

    /**
     * Hides progress and the NFC, GPS and failed flags, and shows the opening text and the NFC
     * icon; only resultVisible follows the argument.
     */
    fun showUnlocking(visible: Boolean) {
        progressVisible.postValue(false)
        nfcVisible.postValue(false)
        failedVisible.postValue(false)
        gpsVisible.postValue(false)
        resultVisible.postValue(visible)
        lockedState.postValue(false)
        openingVisible.postValue(true)
        statusText.postValue(requireApp().getString(R.string.unlock_opening))
        loadNfcIcon()
    }

    fun setUnlocking(unlocking:Boolean){
        autoUnlock=unlocking
    }
    fun setAutoUnlock(isUnlock:Boolean){
        isUnlocking = isUnlock;
    }
    fun setDoorId(doorId: String?) {
        this.doorId = doorId
    }

    /**
     * doorId may still be null here and is passed on unchanged. Showing progress and clearing the
     * NFC, GPS and failed flags before the request removes whatever an earlier failed attempt left
     * on screen.
     */
    fun unlockWithCredentials(keyA: String?, keyB: String?) {
        autoUnlock = true;
        progressVisible.postValue(true)
        resultVisible.postValue(false)
        statusText.postValue(requireApp().getString(R.string.unlock_opening))
        nfcVisible.postValue(false)
        failedVisible.postValue(false)
        gpsVisible.postValue(false)

        val callback = object : UnlockDataProviderCallback<Boolean>(this) {
            // A coded failure shows the GPS flag, while onError shows the NFC flag instead;
            // timeoutVisible is true only for ERROR_DATA_FAILED or ERROR_NOT_FOUND_DOOR.
            override fun onUnlockError(errorCode: UnlockErrorCode, message: String?) {
                gpsVisible.postValue(true)
                setUnlocking(false)
                lockedState.postValue(true)
                openingVisible.postValue(false)
                successVisible.postValue(false)
                this@UnlockDoorViewModel.errorCode.postValue(errorCode.code)
                retryVisible.postValue(true)
                timeoutVisible.postValue(errorCode.code == UnlockErrorCode.ERROR_DATA_FAILED.code
                        || errorCode.code == UnlockErrorCode.ERROR_NOT_FOUND_DOOR.code)
                errorMessageData.postValue(message)
            }
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                setUnlocking(false)

                lockedState.postValue(false)
                openingVisible.postValue(true)
                successVisible.postValue(true)
                statusText.postValue(requireApp().getString(R.string.unlock_opened))
                // The pattern is read as off then on durations, so this waits 200 ms and then
                // vibrates for 200 ms.
                vibrate(longArrayOf(200, 200))
            }

            // Unlike onUnlockError, timeoutVisible is always true here and no error code is
            // posted.
            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                setUnlocking(false)
                lockedState.postValue(true)
                openingVisible.postValue(false)
                successVisible.postValue(false)
                retryVisible.postValue(true)
                timeoutVisible.postValue(true)
                errorMessageData.postValue(errorMsg)
                nfcVisible.postValue(true)

            }
        }
        addDisposable(dataProvider.unlockDoor(doorId, keyA, keyB, callback))
    }

    /**
     * Uses the pattern overload with repeat index -1, so the pattern plays once; the return value
     * is always true.
     */
    fun vibrate(pattern: LongArray): Boolean {
        val vibrator = requireApp().applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(pattern, -1)
        return true
    }



    /**
     * The fixed false flags give this screen no back navigation, no toolbar and no loading
     * indicator from the base view model.
     */
    override fun isBackEnabled(): Boolean {
        return backEnabled
    }

    override fun hasToolbar(): Boolean {
        return dismissEnabled
    }

    override fun hasLoading(): Boolean = false

}
