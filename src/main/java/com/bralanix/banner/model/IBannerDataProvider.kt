/*
 * Contract for loading the banner items of a location, returning a cancellable Disposable.
 */
package com.bralanix.banner.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BannerItem
import io.reactivex.disposables.Disposable

interface IBannerDataProvider {

    fun getBanners(locationId: String, callback: DataProviderCallback<ArrayList<BannerItem>>): Disposable

}
