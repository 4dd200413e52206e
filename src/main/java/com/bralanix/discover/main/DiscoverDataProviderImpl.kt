/*
 * Fetches the discover permission from the feed service and routes the result into a
 * DataProviderCallbackImpl. Successes pass the permission (possibly null) straight to the
 * callback, and errors go through ServiceErrorHandler.
 */
package com.bralanix.discover.main

import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.DiscoverPermission
import com.bralanix.serviceapi.service.IFeedService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class DiscoverDataProviderImpl : IDiscoverDataProvider {

  /**
   * Looked up on the first getPermissions call and reused after that.
   */
  private val feedService: IFeedService by lazy {
    Services.getService("feed") as IFeedService
  }

  override fun getPermissions(
    callBack: DataProviderCallbackImpl<DiscoverPermission>): Disposable? {
    // Returns the subscription's disposable so the caller can cancel the request.
    return feedService.getDiscoverPermission().subscribeWith(ServiceObserver(
      object : ServiceCallback<DiscoverPermission> {
        override fun onError(code: Int, message: String?,
                             data: Any?) {
          ServiceErrorHandler.handleError(callBack, code, message, data)
        }

        override fun onSuccess(permission: DiscoverPermission?) {
          callBack.onSuccess(permission)
        }
      })
    ).disposable
  }

}
