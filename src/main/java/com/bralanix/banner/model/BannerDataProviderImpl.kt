/*
 * Fetches the banners for one location from the event service and turns them into BannerItem lists
 * for a DataProviderCallback. getBanners subscribes to the service request, drops entries without
 * an image and builds each item's link through resolveBannerLink, which tags the link with the
 * active user's uuid. Failures reach the callback only as a message through showError.
 */
package com.bralanix.banner.model

import android.text.TextUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.ext.addQueryParam
import com.bralanix.appkit.model.BannerItem
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.BannerBean
import com.bralanix.serviceapi.service.IEventService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class BannerDataProviderImpl : IBannerDataProvider {
    /**
     * Looked up once, when the provider is built, under the "event" key and cast to IEventService.
     */
    private val eventService: IEventService = Services.getService("event") as IEventService
    override fun getBanners(locationId: String, callback: DataProviderCallback<ArrayList<BannerItem>>): Disposable {
        // The returned Disposable lets the caller cancel the request before either callback runs.
        return eventService.getBanners(locationId).subscribeWith(ServiceObserver(object : ServiceCallback<ArrayList<BannerBean>?> {
            override fun onSuccess(data: ArrayList<BannerBean>?) {
                val models = arrayListOf<BannerItem>()
                // A null list gives an empty result rather than an error.
                data?.forEach {
                    // Entries with a null or empty image are skipped, so the result can be shorter
                    // than the data list.
                    if (!TextUtils.isEmpty(it.banner)) {
                        // A null id becomes "". The link may also be "" when resolveBannerLink
                        // finds no usable link.
                        val model = BannerItem(it.id ?: "", resolveBannerLink(it), it.banner ?: "")
                        models.add(model)
                    }
                }
                callback.onSuccess(models)
            }

            override fun onError(code: Int, message: String?, ext: Any?) {
               // The error code and ext are dropped, and only the message is passed on, which can
               // be null.
               callback.showError(message)
            }
        })).disposable!!
    }

    // A link is only used when both platform links are set, or when neither is set (then the plain url is used).
    private fun resolveBannerLink(bannerBean: BannerBean): String {
        val androidLink = bannerBean.androidLink ?: ""
        val iosLink = bannerBean.iosLink ?: ""
        val defaultLink = bannerBean.url ?: ""
        // Example: androidLink "a" and iosLink "" gives "". Both set gives androidLink with
        // userUuid added, and both empty falls back to the url.
        return when {
            androidLink.isNotEmpty() && iosLink.isNotEmpty() -> {
                // With no active user, the userUuid value passed is "".
                androidLink.addQueryParam("userUuid", ActiveUserManager.getUser()?.uuid ?: "")
            }
            androidLink.isEmpty() && iosLink.isEmpty() -> {
                if (defaultLink.isNotEmpty()) {
                    defaultLink.addQueryParam("userUuid", ActiveUserManager.getUser()?.uuid ?: "")
                } else {
                    // Both platform links and the url are empty, so the result is "".
                    defaultLink
                }
            }
            (androidLink.isNotEmpty() && iosLink.isEmpty()) || (androidLink.isEmpty() && iosLink.isNotEmpty()) -> {
                ""
            }
            else -> {
                ""
            }
        }
    }
}
