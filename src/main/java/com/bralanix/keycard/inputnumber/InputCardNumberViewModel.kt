/*
 * Holds the state of a screen where the user types a left and a right key card number and submits
 * them. The screen's text watchers call the two change handlers, which keep a display string (the
 * hint when empty) and the raw number in LiveData; only the right field drives canSubmit. initData
 * must run first to store the request and set the title and hints. submit sends both numbers
 * through the data provider and, on success, writes them back into the stored request before
 * publishing submitResult.
 */
package com.bralanix.keycard.inputnumber

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.keycard.R
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.serviceapi.bean.KeycardRequestBean

class InputCardNumberViewModel(application: Application) : BaseActivityViewModel(application) {

    private var fullScreen = false

    /**
     * Request passed in by initData; it carries the face-capture flag and receives the submitted
     * numbers.
     */
    var keycardRequest: KeycardRequestBean? = null
        private set

    private val showToolbar = true

    val titleText = MutableLiveData<String>()
    val rightNumberDisplay = MutableLiveData<String>()
    val leftNumberDisplay = MutableLiveData<String>()
    val rightFocused = MutableLiveData<Boolean>()
    val leftFocused = MutableLiveData<Boolean>()
    val rightNumber = MutableLiveData<String>()
    val leftNumber = MutableLiveData<String>()
    val canSubmit = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<Boolean>()

    /**
     * Created on first use, so a screen that never submits builds no provider.
     */
    private val dataProvider: IKeyCardDataProvider by lazy { KeyCardDataProviderImpl() }

    fun onRightNumberChanged(editable: Editable?) {

        rightNumberDisplay.value = if (editable == null || editable.isEmpty()) {
            getApplication<Application>().resources.getString(R.string.keycard_right_number_hint)
        } else {
            editable.toString()
        }
        rightNumber.value = editable.toString()

        // Example: typing "12" sets canSubmit true and clearing the field sets it false; the left
        // field never changes this flag.
        canSubmit.value = editable != null && !editable.isEmpty()
    }

    fun onLeftNumberChanged(editable: Editable?) {
        leftNumberDisplay.value = if (editable == null || editable.isEmpty()) {
            getApplication<Application>().resources.getString(R.string.keycard_left_number_hint)
        } else {
            editable.toString()
        }
        leftNumber.value = editable.toString()
    }

    /**
     * When bean is null the title becomes null, while both hints are still set.
     */
    fun initData(bean: KeycardRequestBean?) {
        keycardRequest = bean

        val faceChoose = keycardRequest?.let {
            if (it.isOpenFaceChoose) {
                // Marks this as step 1 of 2 when face capture follows
                "${getApplication<Application>().resources.getString(R.string.keycard_enter_keycard_number)} (1/2)"
            } else {
                getApplication<Application>().resources.getString(R.string.keycard_enter_keycard_number)
            }
        }

        titleText.value = faceChoose

        rightNumberDisplay.value = getApplication<Application>().resources.getString(R.string.keycard_right_number_hint)
        leftNumberDisplay.value = getApplication<Application>().resources.getString(R.string.keycard_left_number_hint)
    }

    fun submit() {
        // A null canSubmit, before any right-field edit, blocks submission just like false.
        if (canSubmit.value != true) return

        // The returned Disposable is handed to addDisposable from the base class.
        addDisposable(
            dataProvider.submitKeyCard(
                leftNumber.value,
                rightNumber.value,
                keycardRequest?.isOpenFaceChoose,
                object : DataProviderCallback<Boolean>(this) {
                    override fun onSuccess(data: Boolean?) {
                        super.onSuccess(data)
                        // The numbers are stored before submitResult is set, because its observer
                        // forwards keycardRequest to the next screen.
                        keycardRequest?.leftNumber = leftNumber.value
                        keycardRequest?.rightNumber = rightNumber.value
                        submitResult.value = data
                    }
                })
        )
    }

    private fun onLeftFocusChanged(v: View?, hasFocus: Boolean) {
        leftFocused.value = hasFocus
        // Only gaining focus is logged; losing focus just updates leftFocused.
        if (hasFocus) {
            val params = HashMap<String, String>()
            params["feature"] = "keycard_activation"
            params["object"] = "left_number"
            params["screen_name"] = "enter_keycard_number"
            AnalyticsUtil.logTrackEvent("click", params)
        }
    }

    private fun onRightFocusChanged(v: View?, hasFocus: Boolean) {
        rightFocused.value = hasFocus

        if (hasFocus) {
            val params = HashMap<String, String>()
            params["feature"] = "keycard_activation"
            params["object"] = "right_number"
            params["screen_name"] = "enter_keycard_number"
            AnalyticsUtil.logTrackEvent("click", params)
        }
    }

    /**
     * Exposed as a property so a view can register it; each focus change updates rightFocused and
     * logs a click when focus arrives.
     */
    val rightFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        onRightFocusChanged(v, hasFocus)
    }

    val leftFocusListener = View.OnFocusChangeListener { v, hasFocus ->
        onLeftFocusChanged(v, hasFocus)
    }

    fun isFullScreen(): Boolean = fullScreen

    override fun hasToolbar(): Boolean = showToolbar

    override fun hasLoading(): Boolean = true
}
