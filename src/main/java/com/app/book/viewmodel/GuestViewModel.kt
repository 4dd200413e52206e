/*
 * Validates a guest's first name, last name and email held in a string map. Once all three pass,
 * it builds a GuestItemModel from them. The constructor seeds guestFieldsLiveData with empty
 * "first", "last" and "email" entries. onInputChanged reads that map on every edit, so those
 * entries must hold the current text for the checks to pass.
 */
package com.app.book.viewmodel

import android.app.Application
import android.text.Editable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.serviceapi.bean.GuestItemModel
import java.util.HashMap

class GuestViewModel(application: Application) : AndroidViewModel(application) {
    private val submitEnabledLiveData = MutableLiveData<Boolean>()
    private val guestFieldsLiveData = MutableLiveData<HashMap<String, String>>()

    private var guestItemField = ObservableField<GuestItemModel>()

    init {
        val guestEditLiveData = MutableLiveData<HashMap<String, String>>()

        val guestFieldList = arrayListOf<MandatoryRealNameModel.FieldMappingDto>()


        val fieldsData = HashMap<String, String>()

        fieldsData["first"] = ""
        fieldsData["last"] = ""
        fieldsData["email"] = ""

        // The three keys match those read in onInputChanged; while they are empty, the first check
        // returns at once.
        guestFieldsLiveData.o(fieldsData)
    }

    fun onInputChanged(editable: Editable) {
        submitEnabledLiveData.o(false)

        val guestFieldsData = guestFieldsLiveData.f()

        val emailValue = guestFieldsData?.get("email")
        val lastNameValue = guestFieldsData?.get("last")
        val firstNameValue = guestFieldsData?.get("first")

        // Checks run in the order first, last, email. The first failure returns before
        // guestItemField is set, so guestItemField keeps the last valid model and
        // submitEnabledLiveData is left with the false passed above.
        if (firstNameValue.isNullOrEmpty()) {
            return
        }

        if (lastNameValue.isNullOrEmpty()) {
            return
        }

        if (!AppUtil.isEmailValid(emailValue)) {
            return
        }

        // The last name goes first in the argument list, then the first name, then the email;
        // every other argument is null.
        guestItemField.set(
            GuestItemModel(
                lastNameValue, firstNameValue, emailValue, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null
            )
        )

        submitEnabledLiveData.o(true)
    }

}
