/*
 * Lets the view model request the discover permission without depending on the service layer.
 */
package com.bralanix.discover.main

import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.serviceapi.bean.DiscoverPermission
import io.reactivex.disposables.Disposable

interface IDiscoverDataProvider {
  fun getPermissions(callBack: DataProviderCallbackImpl<DiscoverPermission>): Disposable?
}
