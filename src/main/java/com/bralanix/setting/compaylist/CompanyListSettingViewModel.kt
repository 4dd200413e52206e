/*
 * Keeps the user's companies in LiveData and fetches them through the settings data provider.
 * Loading and switching both replace the list with the provider's result on success. Each
 * request's disposable is registered with addDisposable.
 */
package com.bralanix.setting.compaylist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.UserCompany
import com.bralanix.setting.model.ISettingDataProvider
import com.bralanix.setting.model.SettingDataProviderImpl

class CompanyListSettingViewModel(app: Application) : BaseUpdatableActivityViewModel(app) {

    override fun hasToolbar() = true

    // 懒初始化数据提供者
    private val dataProvider: ISettingDataProvider by lazy {
        SettingDataProviderImpl()
    }

    /**
     * The mutable backing field stays private, and only the read-only LiveData is exposed to the
     * activity.
     */
    private val mutableCompanies = MutableLiveData<List<UserCompany>>()
    private val companies: LiveData<List<UserCompany>> = mutableCompanies

    fun getCompanies(): LiveData<List<UserCompany>> = companies

    fun loadCompanies() {
        val callback = object : DataProviderCallback<List<UserCompany>>(this, true) {
            override fun onSuccess(t: List<UserCompany>?) {
                super.onSuccess(t)
                // A null result keeps the previous list unchanged.
                t?.let {
                    mutableCompanies.value = it
                }
            }
        }

        val disposable = dataProvider.getUserCompanies(callback)
        addDisposable(disposable)
    }

    fun switchCompany(companyUuid: String) {
        val callback = object : DataProviderCallback<List<UserCompany>>(this, true) {
            override fun onSuccess(t: List<UserCompany>?) {
                super.onSuccess(t)
                t?.let {
                    mutableCompanies.value = it
                }
                // AppKitConst.setEnabled(false) runs only after a successful switch. It runs even
                // when the returned list is null.
                AppKitConst.setEnabled(false)
            }
        }

        // The switch goes through getCompanyList with the target uuid, and the list it returns
        // becomes the displayed list.
        val disposable = dataProvider.getCompanyList(companyUuid, callback)
        addDisposable(disposable)
    }
}
