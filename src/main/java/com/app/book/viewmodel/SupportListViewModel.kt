/*
 * Loads support categories and exposes them both as row models and as a raw list for the
 * submit-request route.
 */
package com.app.book.viewmodel

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.book.api.SpaceService
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigateView
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.SupportCategoryBean
import java.util.ArrayList

class SupportListViewModel(application: Application) : AndroidViewModel(application) {

    val categoryItemsLiveData = MutableLiveData<List<SupportListItemModel>>()

    val categories = arrayListOf<SupportCategoryBean>()

    fun loadCategories(lang: Int) {

        Network.create(SpaceService::class.java)
            .getSupportCategories("", "")
            .subscribe(SubObserver(object :
                CallBack<ArrayList<SupportCategoryBean>> {
                override fun onSuccess(supportCategoryBeans: java.util.ArrayList<SupportCategoryBean>?) {
                    // The same categories list is cleared, refilled in response order and handed
                    // to every row. At tap time, a row therefore sees the whole latest response,
                    // not just the beans added before it.
                    categories.clear()

                    val itemList = arrayListOf<SupportListItemModel>()

                    if (supportCategoryBeans != null) {
                        for (bean in supportCategoryBeans) {
                            itemList.add(SupportListItemModel(bean, categories))
                            categories.add(bean)
                        }
                    }

                    // postValue replaces the rows whole, and a null response gives no rows. A
                    // failure keeps the previous rows and categories.
                    categoryItemsLiveData.postValue(itemList)
                }

                override fun onFailure(code: Int?, message: String?) {
                }

            }, true))
    }

    /**
     * Sends whatever categories holds at that moment, which is empty until the first successful
     * load.
     */
    fun openSubmitRequest(view: View) {
        val args = Bundle()
        args.putParcelableArrayList("categoryList", categories)
        view.navigateView("/support/submit_request", args)
    }

}
