/*
 * Holds the state of a guest registration form: name and phone fields, a country code, the chosen
 * location and a list of past guests. Each text-change handler recomputes submitEnabled from the
 * field just edited plus the other two fields' current LiveData values, so the button follows
 * whichever field changed last. loadGuests must run before guests or countryCode hold anything.
 * The post methods push one-off signals wrapped in ViewEvent for the view to observe.
 */
package com.bralanix.guest.registration

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.router.navigateViewForResult
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.foundation.DateUtil
import com.bralanix.guest.model.Guest
import com.bralanix.guest.model.GuestDataProviderImpl
import com.bralanix.guest.model.IGuestDataProvider
import com.bralanix.serviceapi.bean.LocationInfoBean

class GuestRegistrationViewModel(application: Application) :
    BaseActivityViewModel(application) {
    /**
     * Stays unset until a history call succeeds with a non-null list; a later null result keeps
     * the previous list.
     */
    val guests = MutableLiveData<List<Guest>>()

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val submitEnabled = MutableLiveData<Boolean>()
    val countryName = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    val submitEvent = MutableLiveData<ViewEvent<Boolean>>()
    val finishEvent = MutableLiveData<ViewEvent<Boolean>>()
    val selectedIndexEvent = MutableLiveData<ViewEvent<Int>>()

    /**
     * Written only by loadGuests, so it is null before that call or when the caller passes null.
     */
    var location: LocationInfoBean? = null
        private set

    /**
     * Built on first access, which in this class is the first loadGuests call.
     */
    private val dataProvider: IGuestDataProvider by lazy { GuestDataProviderImpl() }

    fun openCountrySelector(view: View) {
        view.navigateViewForResult("/login/country", 2)
    }

    /**
     * The phone text comes from the incoming Editable while both names come from LiveData, so the
     * result depends on firstName and lastName already holding the latest input.
     */
    fun onPhoneChanged(inputText: Editable?) {
        submitEnabled.value =
            AppUtil.isEmailValid(inputText.toString())
                    && !lastName.value.isNullOrEmpty()
                    && !firstName.value.isNullOrEmpty()
    }

    fun onLastNameChanged(inputText: Editable?) {
        submitEnabled.value =
            !inputText.isNullOrEmpty()
                    && !firstName.value.isNullOrEmpty()
                    && AppUtil.isEmailValid(phone.value)
    }

    fun onFirstNameChanged(inputText: Editable?) {
        submitEnabled.value =
            !inputText.isNullOrEmpty()
                    && !lastName.value.isNullOrEmpty()
                    && AppUtil.isEmailValid(phone.value)
    }


    fun loadGuests(locationInfo: LocationInfoBean?) {
        val user = ActiveUserManager.getUser()

        // The active user's country code wins; with no user or a null code the fixed default is
        // used.
        countryCode.value = user?.countryCode ?: "86"
        this.location = locationInfo

        val guestHistoryCallback = object : DataProviderCallback<List<Guest>?>(this) {
            override fun onSuccess(data: List<Guest>?) {
                super.onSuccess(data)
                // super.onSuccess runs first; a null list then returns early, so guests is left
                // untouched.
                guests.value = data ?: return
            }
        }
        // Queries the window from one month ago until now and hands the returned subscription to
        // the base class's addDisposable.
        addDisposable(
            dataProvider.getGuestHistory(
                DateUtil.getLastMonthIsoDateTime(),
                DateUtil.nowIsoDateTime(),
                guestHistoryCallback
            )
        )
    }

    fun postSubmitEvent(success: Boolean) {
        submitEvent.value = ViewEvent(success)
    }

    fun postSelectedIndexEvent(index: Int) {
        selectedIndexEvent.value = ViewEvent(index)
    }

    fun postFinishEvent(success: Boolean) {
        finishEvent.value = ViewEvent(success)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return false
    }
}
