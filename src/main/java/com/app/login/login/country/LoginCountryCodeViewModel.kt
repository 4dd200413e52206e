/*
 * Loads a selectable list of country codes or login cities and filters it as the user types, while
 * also tracking search mode and the cancel button's visibility. submit reads cityMode to choose
 * between the city request and the country-group request. Each request fills countryList with
 * CountryModel items and then marks loadFinished, on success or on failure. filterCountries reads
 * countryList and posts its matches to filteredCountryList, so it has no effect until a load has
 * filled countryList. setSearchMode and updateCancelVisible keep searchText, searchMode and
 * cancelVisible consistent with each other.
 */
package com.app.login.login.country

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.widget.CharacterParser
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.CountryGroupItemBean
import com.bralanix.serviceapi.bean.CountryItemBean
import com.bralanix.serviceapi.bean.location.CityBean
import com.bralanix.serviceapi.service.ILoginService

class LoginCountryCodeViewModel(application: Application) : BaseActivityViewModel(application) {

  val searchText = MutableLiveData<String>()

  val searchMode = MutableLiveData<Boolean>()

  val cancelVisible = MutableLiveData<Boolean>()

  val countryList = MutableLiveData<List<CountryModel>>()

  val filteredCountryList = MutableLiveData<List<CountryModel>>()

  val cityMode = MutableLiveData<Boolean>()

  val loadFinished = MutableLiveData<Boolean>()

  val characterParser: CharacterParser? = CharacterParser.getInstance()

  init {
    // cityMode starts false, so submit fetches country groups unless a caller sets it to true
    // first.
    cityMode.setValue(false)
  }

  private fun fetchCountryGroups() {
    Network.create(ILoginService::class.java)
        .listMobileCodes(1)
        .subscribe(SubObserver(object : CallBack<ArrayList<CountryGroupItemBean>?> {
            override fun onFailure(code: Int?, msg: String?) {
                loadFinished.setValue(true)
            }

            override fun onSuccess(bean: ArrayList<CountryGroupItemBean>?) {
                // Flattens every group's items into one list, tagging each with its group title
                // and the current cityMode value; a null response or null item list adds nothing.
                val groups = ArrayList<CountryModel>()
                bean?.forEach { group ->
                    group.list?.forEach { item ->
                        groups.add(CountryModel(group.title, item, cityMode.getValue()))
                    }
                }
                // countryList is posted while loadFinished is set directly; a failed request sets
                // only loadFinished and leaves the previous list in place.
                countryList.postValue(groups)
                loadFinished.setValue(true)
            }
        }, true))
  }

  fun fetchCityList() {
    Network.create(ILoginService::class.java)
        .listLoginCities(1)
        .subscribe(SubObserver(object : CallBack<ArrayList<CityBean>?> {
          override fun onFailure(code: Int?, msg: String?) {
            loadFinished.setValue(true)
          }

          override fun onSuccess(data: ArrayList<CityBean>?) {
            // Each city becomes a CountryItemBean built from its name and id with an empty third
            // field, placed under an empty group title.
            var list = ArrayList<CountryModel>()
            data?.forEach {
              var item = CountryItemBean(it.name, it.id, "")
              list.add(CountryModel("", item, cityMode.getValue()))
            }
            countryList.postValue(list)
            loadFinished.setValue(true)
          }
        }, true))

  }

  /**
   * A null cityMode sends no request, so loadFinished stays unchanged.
   */
  fun submit() {
    val cityEnabled = cityMode.getValue()
    when (cityEnabled) {
      true -> fetchCityList()
      false -> fetchCountryGroups()
      null -> Unit
    }
  }

  // Visible only while the search text is empty and search mode is not explicitly off
  private fun updateCancelVisible() {
    val current = searchText.getValue()
    val cancelAction = cancelVisible
    if (TextUtils.isEmpty(current)) {
      val searchEnabled = searchMode.getValue()
      // A null searchMode counts as on, so empty text before any search mode is set gives
      // cancelVisible true.
      cancelAction.setValue(searchEnabled ?: true)
    } else {
      cancelAction.setValue(false)
    }
  }

  fun onClearClick(view: View) {
    setSearchMode(false)
  }

  fun filterCountries(s: Editable) {
    updateCancelVisible()
    // updateCancelVisible runs before this check, so the cancel state updates even when no list
    // has loaded.
    val currentList: List<CountryModel> = countryList.getValue() ?: return
    val keyword = s.toString()
    val filteredList = ArrayList<CountryModel>()

    if (!TextUtils.isEmpty(keyword)) {
      filteredList.clear()
      currentList.forEach { country ->
        val countryName = country.countryName
        val phoneCode = country.phoneCode
        var matched = false

        // A country matches when its name contains the keyword or its spelling from
        // characterParser starts with the keyword; for example, keyword "86" matches phone code
        // "+86" as a substring.
        if (countryName != null) {
          if (countryName.indexOf(keyword) != -1) {
            matched = true
          } else if (characterParser?.getSpelling(countryName)!!.startsWith(keyword)) {
            matched = true
          }
        }

        // The phone code is checked only when the name did not match, so each country is added at
        // most once.
        if (!matched && phoneCode != null) {
          if (phoneCode.indexOf(keyword) != -1 || characterParser?.getSpelling(phoneCode)!!.startsWith(keyword)) {
            matched = true
          }
        }

        if (matched) {
          filteredList.add(country)
        }
      }
    }

    // An empty keyword shows the full list as it is
    filteredCountryList.postValue(if (TextUtils.isEmpty(keyword)) currentList else filteredList)
  }

  override fun hasToolbar(): Boolean {
    return false
  }

  override fun hasLoading(): Boolean {
    return true
  }

  fun onBackClick(view: View) {
    setSearchMode(false)
  }

  fun onSearchFocus(view: View) {
    setSearchMode(true)
  }

  /**
   * Turning search off clears the text before searchMode changes, so updateCancelVisible then sees
   * empty text with searchMode false and hides cancel; turning search on with empty text shows
   * cancel.
   */
  fun setSearchMode(enabled: Boolean) {
    if (!enabled) {
      searchText.setValue("")
    }
    searchMode.setValue(enabled)
    updateCancelVisible()
  }
}
