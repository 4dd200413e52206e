/*
 * Declares the company data operations; the detail, follow and list calls return a Disposable for
 * cancelling the request, while saveCompanyProfile returns nothing and reports only through its
 * callback.
 */
package com.bralanix.company.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Company
import io.reactivex.disposables.Disposable

interface ICompanyDataProvider {

  fun getCompanyDetail(id: String, callback: DataProviderCallback<Company>):Disposable
  fun followCompany(companyId: String, callback: DataProviderCallback<Boolean>):Disposable
  fun saveCompanyProfile(
      companyId: String, isPublic: Boolean, imagePath: String?,
      isImageSet: Boolean, announcement: String?, name: String?, industry: String?, website: String?,
      callback: DataProviderCallback<Company>
  )
  fun getCompanyList(
    locationId:String,
    page: Int,
    pageSize: Int, callback: DataProviderCallback<List<Company>>):Disposable

}
