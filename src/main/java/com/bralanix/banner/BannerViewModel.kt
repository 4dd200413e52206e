/*
 * Holds the banner list as LiveData that the fragment's layout binds to. The list is filled either
 * directly through setBanners or by fetching with the location id saved in preferences. If a fetch
 * fails before any banners exist, a single placeholder item is posted so the view is not left
 * empty.
 */
package com.bralanix.banner

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BannerItem
import com.bralanix.banner.model.BannerDataProviderImpl
import com.bralanix.banner.model.IBannerDataProvider
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationBean

class BannerViewModel(app: Application) : BaseActivityViewModel(app) {
  private var enableLoading = false
  private var enableRefresh = false
  val bannerDataProvider: IBannerDataProvider by lazy {
    BannerDataProviderImpl()
  }
  val banners: MutableLiveData<List<BannerItem>> = MutableLiveData()

  fun setBanners(items: List<BannerItem>) {
    // The items are copied into a new list, so later changes to the caller's list do not alter
    // what is shown.
    banners.value = items.toMutableList()
  }

  fun refreshBanners(selfRefresh: Boolean) {
    // When selfRefresh is false, nothing is fetched and banners must come through setBanners.
    if (selfRefresh) {
      val preLocation by Preference("preferenceLocation", "")
      // The stored location is JSON; if it does not parse into a location or has no id, "0" is
      // sent as the location id.
      val locationId = GsonUtil.getGson().fromJson(
        preLocation,
        LocationBean::class.java
      )?.id ?: "0"
      fetchBanners(locationId)
    }
  }

  private fun fetchBanners(locationId: String) {
    addDisposable(
      bannerDataProvider.getBanners(locationId,
        object : DataProviderCallback<ArrayList<BannerItem>>(this) {
          override fun onSuccess(data: ArrayList<BannerItem>?) {
            // A null result also clears the LiveData value.
            banners.value = data
          }

          override fun showError(message: String?) {
            // The placeholder is added only when nothing has loaded yet, so banners already shown
            // survive a later error.
            if (banners.value == null) {
              val list = mutableListOf<BannerItem>()
              list.add(BannerItem("", "", ""))
              banners.value = list
            }
          }
        })
    )
  }

  override fun hasToolbar(): Boolean {
    return enableLoading
  }

  override fun hasLoading(): Boolean {
    return enableRefresh
  }
}
