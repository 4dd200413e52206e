/*
 * Builds the list of door-opening options for the screen and keeps the user's key card and face
 * status in step with it. Status arrives through getUserKeyCardStatus or cancelUserFaceRecognition
 * and is stored in the cardNumber, faceStatus and cardStatus fields. It then either triggers the
 * first load of supported open types or patches the items already shown. convertToAdapterData
 * reads those fields, so they must be set before the list is built. Each result is held in a
 * private MutableLiveData and exposed only as a read-only LiveData.
 */
package com.bralanix.keycard.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.keycard.model.DoorSupportItemModel
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean

class DoorSupportListViewModel : BaseAppViewModel() {

    private val dataProvider by lazy { KeyCardDataProviderImpl() as IKeyCardDataProvider }

    /**
     * Display text built from the status bean's left and right numbers, passed into the CARD item
     * when the list is first built.
     */
    private var cardNumber: String? = null
    private var faceStatus: String? = null
    private var cardStatus: String? = null
    private val supportItems = MutableLiveData<List<DoorSupportItemModel>>()

    private val supportItemsLive: LiveData<List<DoorSupportItemModel>> = supportItems
    private val userImage = MutableLiveData<KeyCardUserImageBean>()
    private val userImageLive: LiveData<KeyCardUserImageBean> = userImage
    private val userKeyCardStatus = MutableLiveData<KeyCardVerifyUserStatusBean>()
    private val userKeyCardStatusLive: LiveData<KeyCardVerifyUserStatusBean> = userKeyCardStatus

    /**
     * Maps each type string to an item: QR_CODE becomes type 1, CARD becomes type 2 with card
     * number and status, and FACE becomes type 3 with face status. Any other string is dropped,
     * and a null list publishes an empty list.
     */
    private fun convertToAdapterData(list: List<String>?) {
        val listData = arrayListOf<DoorSupportItemModel>()
        list?.forEach {
            when (it) {
                "QR_CODE" -> {
                    listData.add(
                        DoorSupportItemModel(
                            1
                        )
                    )
                }
                "CARD" -> {
                    listData.add(
                        DoorSupportItemModel(
                            2, cardNumber, keyCardStatus = cardStatus
                        )
                    )
                }
                "FACE" -> {
                    listData.add(
                        DoorSupportItemModel(
                            3, faceStatus = faceStatus
                        )
                    )
                }
            }
        }
        if (listData.size > 1) {
            // Orders items by type, so a server order of FACE then QR_CODE is shown as QR_CODE
            // then FACE.
            listData.sortBy { it.itemType }
        }
        supportItems.value = listData
    }

    private fun loadSupportOpenTypes() {
        // Fetches the supported open types and hands them to convertToAdapterData. Only the
        // success path is handled here.
        addDisposable {
            dataProvider.fetchDoorNames(object :
                DataProviderCallbackImpl<List<String>>() {
                override fun onSuccess(data: List<String>?) {
                    super.onSuccess(data)
                    convertToAdapterData(data)
                }
            })
        }
    }

    fun getSupportItems(): LiveData<List<DoorSupportItemModel>> {
        return supportItemsLive
    }

    fun getUserKeyCardStatusLive(): LiveData<KeyCardVerifyUserStatusBean> {
        return userKeyCardStatusLive
    }

    fun getUserKeyCardStatus() {
        addDisposable {
            dataProvider.fetchVerifyUserStatus(object :
                DataProviderCallbackImpl<KeyCardVerifyUserStatusBean>() {
                override fun onSuccess(data: KeyCardVerifyUserStatusBean?) {
                    super.onSuccess(data)
                    updateUserKeyCardStatus(data)
                }
            })
        }
    }

    /**
     * Publishes a status bean without touching cardNumber, faceStatus or cardStatus and without
     * rebuilding or patching the item list.
     */
    fun setUserKeyCardStatus(data: KeyCardVerifyUserStatusBean?) {
        userKeyCardStatus.value = data
    }

    private fun updateUserKeyCardStatus(data: KeyCardVerifyUserStatusBean?) {
        userKeyCardStatus.value = data
        val left = data?.leftNumber ?: ""
        val right = data?.rightNumber ?: ""
        // The right part is only appended when a left part exists
        cardNumber = if (left.isEmpty()) left else "$left  $right"
        faceStatus = data?.faceStatus
        this.cardStatus = data?.cardStatus
        val list = supportItems.value
        // With no items yet, the fields just set feed the first build through
        // loadSupportOpenTypes.
        if (list == null || list.isEmpty()) {
            loadSupportOpenTypes()
        } else {
            list.forEach {
                if (it.itemType == 3) {
                    it.faceStatus = faceStatus
                } else if (it.itemType == 2) {
                    it.keyCardStatus = data?.cardStatus
                }
            }
            // Reassigning the same list is what notifies observers of the in-place status changes.
            supportItems.value = list
        }
    }

    fun getUserImageLive(): LiveData<KeyCardUserImageBean> {
        return userImageLive
    }

    fun getUserPhotoAuthorization() {
        addDisposable {
            dataProvider.fetchUserImage(object :
                DataProviderCallbackImpl<KeyCardUserImageBean>() {
                override fun onSuccess(data: KeyCardUserImageBean?) {
                    super.onSuccess(data)
                    userImage.value = data
                }
            })
        }
    }

    /**
     * Asks the provider to check face status and refreshes the user's status only when the result
     * is exactly true. A false or null result leaves everything as is.
     */
    fun cancelUserFaceRecognition() {
        addDisposable {
            dataProvider.checkFaceStatus(object :
                DataProviderCallbackImpl<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    if (data == true) {
                        getUserKeyCardStatus()
                    }
                }
            })
        }
    }

}
