/*
 * Declares the door data operations that the view models call; DoorDataProviderImpl is one
 * implementation. Each operation takes a callback that receives the result. All operations except
 * getProxyDoorHelper return a nullable Disposable for cancelling the request.
 */
package com.bralanix.door.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.serviceapi.bean.DoorBean
import com.bralanix.serviceapi.bean.door.ProxyDoorHelperBean
import com.bralanix.serviceapi.bean.user.MeQrCodeBean
import io.reactivex.disposables.Disposable

interface IDoorDataProvider {
    fun getDoorLists(locationUuid: String?, kind: String?, callback: DataProviderCallbackImpl<List<DoorBean>>): Disposable?
    fun getProxyDoorHelper(locationUuid: String, callBack: DataProviderCallback<ProxyDoorHelperBean>)
    fun openDoor(uuid: String?, friendlyId: String?, callback: DataProviderCallbackImpl<Boolean>): Disposable?
    fun getRecentQrCode(callBack: DataProviderCallbackImpl<MeQrCodeBean>): Disposable?
    fun getQrCodeFormat(callback: DataProviderCallback<DoorQRcodeFormat>): Disposable?
    fun checkNfc(callback: DataProviderCallback<Boolean>): Disposable?
    fun checkNfcWithLocation(latitude: String?, longitude: String?, callback: NfcCheckDataProviderCallback<Boolean>): Disposable?
    fun unlockDoor(doorId: String?, latitude: String?, longitude: String?, callback: UnlockDataProviderCallback<Boolean>): Disposable?
}
