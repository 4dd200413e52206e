/*
 * Loads users from the feed service and turns them into item view models for a mention picker.
 * loadAllUsers builds a single titled group of user items, and searchUsers builds one page of
 * search results. Both leave out the signed-in user, who is parsed once from stored preference
 * JSON. Results reach observers through LiveData, and loadingState is posted true on both success
 * and failure, so it signals that a request has ended. After a first successful load,
 * groupItemsLiveData holds the groupItems list itself, so the two share one list instance.
 */
package com.app.feed.mention

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.app.feed.R
import com.app.feed.model.FeedServiceHelper
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.BaseViewModel
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean

class SearchAtUserViewModel : BaseViewModel() {

  private var groupItemsLiveData = MutableLiveData<List<NearAtGroupItemViewModel>>()
  private var groupItems: MutableList<NearAtGroupItemViewModel> = mutableListOf()
  private var nearItems: MutableList<NearAtItemViewModel> = arrayListOf()
  private var searchResultsLiveData = MutableLiveData<List<SearchAtItemViewModel>>()
  private val loadingState = MutableLiveData<Boolean>()

  private val preference = Preference("preferenceUser", "")
  val userJson: String by preference
  /**
   * This is read once, when the view model is created, so a later change to the stored user is not
   * seen. Both callbacks compare each user's id against it.
   */
  private val currentUser = GsonUtil.getGson().fromJson(userJson, UserBean::class.java)

  fun loadAllUsers() {
    FeedServiceHelper.getFeedService()
        .getCurrentUsers("")
        .subscribe(
            SubObserver(
                object : CallBack<ArrayList<UserBean>> {
                  override fun onFailure(code: Int?, message: String?) {
                    loadingState.postValue(true)
                  }

                  override fun onSuccess(result: java.util.ArrayList<UserBean>?) {
                    // clears the list currently held by the LiveData itself
                    (groupItemsLiveData.value as? MutableList<*>)?.clear()
                    // After the first success the LiveData already holds this same list, so the
                    // clear above and this one act on one object. nearItems is emptied too,
                    // because the group built below takes that list as its items.
                    groupItems.clear()
                    nearItems.clear()
                    // This is posted before the result is checked, so an empty or null result
                    // still ends loading. In that case nothing is set on the LiveData, and
                    // observers get no new emission even though the list it holds was emptied in
                    // place.
                    loadingState.postValue(true)
                    if (result != null && result.size != 0) {
                      val nears = arrayListOf<NearAtItemViewModel>()
                      for (bean: UserBean in result) {
                        if (bean.id != currentUser?.id) {
                          // Every kept user gets the same fixed arguments, "A" and false. For
                          // example, 5 users including the signed-in one give 4 items.
                          nears.add(NearAtItemViewModel(bean, "A", false))
                        }
                      }
                      nearItems.addAll(nears)
                      val groups = arrayListOf<NearAtGroupItemViewModel>()
                      groups.add(
                          NearAtGroupItemViewModel(
                              BaseApplication.getInstance()?.getString(R.string.near_at_group_title), nearItems))
                      groupItems.addAll(groups)
                      // This uses setValue, so it takes effect at once on the calling thread. The
                      // postValue on loadingState above is queued and may reach observers after
                      // this.
                      groupItemsLiveData.value = groupItems
                    }
                  }
                },
                false))
  }

  /**
   * Requests a page of 10 users starting at start. A null keyword is sent as an empty string, and
   * the loading flag is passed to SubObserver.
   */
  fun searchUsers(keyWord: String?, start: Int, loading: Boolean) {
    FeedServiceHelper.getFeedService()
        .searchUsers(keyWord ?: "", start, 10)
        .subscribe(
            SubObserver(
                object : CallBack<ArrayList<UserBean>> {
                  override fun onFailure(code: Int?, message: String?) {
                    loadingState.postValue(true)
                  }

                  override fun onSuccess(result: ArrayList<UserBean>?) {
                    // clears the list currently held by the LiveData itself
                    (searchResultsLiveData.value as? MutableList<*>)?.clear()
                    var data = arrayListOf<SearchAtItemViewModel>()
                    result?.let {
                      for (bean: UserBean in result) {
                        if (bean.id != currentUser?.id) {
                          data.add(SearchAtItemViewModel(bean))
                        }
                      }
                    }
                    // Unlike loadAllUsers, a null or empty result still sets a fresh list, so
                    // observers see an empty result. For example, 10 results that include the
                    // signed-in user publish 9 items.
                    searchResultsLiveData.value = data
                    loadingState.postValue(true)
                  }
                },
                loading))
  }

  /**
   * This assumes the view's context is a BaseActivity. Any other context makes the cast throw
   * ClassCastException.
   */
  fun onBackClick(view: View) {
    (view.context as BaseActivity<*>).closeActivity()
  }

  fun getGroupItemsLiveData(): MutableLiveData<List<NearAtGroupItemViewModel>> {
    return groupItemsLiveData
  }

  fun getGroupItems(): MutableList<NearAtGroupItemViewModel> {
    return groupItems
  }

  fun setGroupItems(items: MutableList<NearAtGroupItemViewModel>) {
    // Only the field is replaced; the LiveData and nearItems keep their old lists. The next
    // loadAllUsers then clears and refills this new list.
    groupItems = items
  }

  fun getNearItems(): MutableList<NearAtItemViewModel> {
    return nearItems
  }

  fun getCurrentUser(): UserBean {
    return currentUser
  }

  fun getSearchResultsLiveData(): MutableLiveData<List<SearchAtItemViewModel>> {
    return searchResultsLiveData
  }

  fun getLoadingState(): MutableLiveData<Boolean> {
    return loadingState
  }
}
