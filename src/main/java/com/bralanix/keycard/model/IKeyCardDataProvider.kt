/*
 * Declares the key card data operations a screen can call, from verifying and creating cards to
 * fetching doors, user status and images. Each call takes a result callback and returns an RxJava
 * Disposable the caller holds so it can drop the request.
 */
package com.bralanix.keycard.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.dataprovider.IProviderCallback
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardBean
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean
import io.reactivex.disposables.Disposable

interface IKeyCardDataProvider {

    /**
     * imageSource is required while imageUrl may be null.
     */
    fun verifyKeyCard(imageUrl: String?, imageSource: String, callback: DataProviderCallback<Boolean>): Disposable

    fun fetchDoorNames(callback: DataProviderCallbackImpl<List<String>>): Disposable

    fun fetchLocationDoors(callback: DataProviderCallback<List<LocationDoorInfoBean>>): Disposable

    fun fetchVerifyUserStatus(callback: DataProviderCallbackImpl<KeyCardVerifyUserStatusBean>): Disposable

    fun checkFaceStatus(callback: IProviderCallback<Boolean>): Disposable

    fun fetchUserImage(callback: IProviderCallback<KeyCardUserImageBean>): Disposable

    /** Whether the user's key card status names a card (HASCARD, HASCARD_FACE; not NOCARD). */
    fun checkHasCard(callback: DataProviderCallback<Boolean?>): Disposable

    fun fetchIdCard(callback: NewKeyCardDataProviderCallback<KeyCardIdCardBean>): Disposable

    /**
     * Both id and faceUri accept null; the detail arrives as a String.
     */
    fun fetchCardDetail(id: String?, faceUri: String?, callback: DataProviderCallbackImpl<String>): Disposable

    fun fetchKeyCardToken(
        imageUri: String?,
        floorName: String?,
        callback: KeycardDataProviderCallback<String>
    ): Disposable

    /**
     * token is non-null here while fileKey may be null.
     */
    fun createKeyCard(fileKey: String?, token: String, callback: NewKeyCardDataProviderCallback<String>): Disposable

    fun fetchAllDoors(callback: DataProviderCallback<List<LocationDoorInfoBean>>): Disposable

    /**
     * The view model passes null for openFace when it holds no request; the Boolean delivered to
     * the callback becomes submitResult.
     */
    fun submitKeyCard(
        left: String?,
        right: String?,
        openFace: Boolean?,
        callback: DataProviderCallback<Boolean>
    ): Disposable

    fun fetchUserInfo(id: String?, callback: DataProviderCallback<KeyCardIdCardUserInfoModel>): Disposable
}
