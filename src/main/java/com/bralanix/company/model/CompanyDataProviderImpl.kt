/*
 * Fetches, lists, follows and updates companies through the user service, turning each CompanyBean
 * response into a Company for a DataProviderCallback. Each request is an Observable subscribed
 * with a ServiceObserver, and every service error branch goes to ServiceErrorHandler.handleError.
 * Saving a profile takes one of two paths: a direct update request, or an image upload through
 * PictureUpload followed by an update that carries the uploaded URL. Every method except
 * saveCompanyProfile returns the observer's Disposable so the caller can cancel the request.
 */
package com.bralanix.company.model

import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.dataprovider.convertor.CompanyConvertor
import com.bralanix.appkit.model.Company
import com.bralanix.appkit.oss.PictureUpload
import com.bralanix.appkit.oss.UploadListener
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.CompanyBean
import com.bralanix.serviceapi.bean.CompanyUpdateRequestBean
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.TreeMap

class CompanyDataProviderImpl : ICompanyDataProvider {


  /**
   * Looked up once per instance under the key "user"; the cast throws ClassCastException if that
   * registration is not an IUserService.
   */
  private val userService: IUserService =
      Services.getService("user") as IUserService

  override fun getCompanyDetail(
      id: String,
      callback: DataProviderCallback<Company>
  ):Disposable {
    val observable = userService.getCompanyById(id)
    return observable.subscribeWith(ServiceObserver(object :
        ServiceCallback<CompanyBean> {
      override fun onError(code: Int, msg: String?, data: Any?) {
        ServiceErrorHandler.handleError(callback, code, msg, data)
      }

      override fun onSuccess(data: CompanyBean?) {
        // Starting from an empty company means the callback gets a non-null Company even when the
        // response body is null.
        var company: Company = CompanyConvertor.createEmptyCompany()
        data?.let {
          company = CompanyConvertor.toCompany(data)
        }
        callback.onSuccess(company)
      }
    })).disposable!!
  }

  /**
   * Used by both branches of saveCompanyProfile, so the direct save and the save after upload send
   * the same request.
   */
  private fun requestUpdateCompany(
      companyId: String,
      requestBean: CompanyUpdateRequestBean
  ): Observable<ResCode<CompanyBean>> {
    return userService.updateCompany(companyId, requestBean)
  }

  override fun followCompany(
      id: String,
      callback: DataProviderCallback<Boolean>
  ):Disposable {
    // TreeMap keeps the body keys sorted, so "follower" comes before "type"; the given id is sent
    // as the follower value.
    val body = TreeMap<String, Any>()
    body["follower"] = id
    body["type"] = "M2C"

    return userService.followUser(body)
        .subscribeWith(ServiceObserver(object : ServiceCallback<Boolean> {
          override fun onError(code: Int, msg: String?, data: Any?) {
            ServiceErrorHandler.handleError(callback, code, msg, data)
          }

          override fun onSuccess(data: Boolean?) {
            // A null result is reported as false.
            callback.onSuccess(data ?: false)
          }
        })).disposable!!
  }

  override fun saveCompanyProfile(
      companyId: String,
      isPublic: Boolean,
      imagePath: String?,
      isImageSet: Boolean,
      announcement: String?,
      name: String?,
      industry: String?,
      website: String?,
      callback: DataProviderCallback<Company>
  ) {

    // The direct branch runs when no new image was picked or the path is null or empty; imagePath
    // is then sent unchanged. For example, isImageSet=true with imagePath="" takes this branch.
    if (!isImageSet || imagePath.isNullOrEmpty()) {
      val updateCompany = requestUpdateCompany(
          companyId, CompanyUpdateRequestBean(
          isPublic,
          imagePath,
          announcement,
          name,
          industry,
          website
      )
      )

      updateCompany.subscribeWith(
          ServiceObserver(object : ServiceCallback<CompanyBean> {
            override fun onSuccess(data: CompanyBean?) {
              // Unlike getCompanyDetail, a null body here reaches the callback as a null Company.
              var company: Company? = null
              data?.let {
                company = CompanyConvertor.toCompany(data)
              }

              callback.onSuccess(company)
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
              ServiceErrorHandler.handleError(callback, code, msg, data)
            }
          })
      )
    } else {

      // The upload region string depends only on ActiveUserManager.isTwOrHkRegion().
      val region = if (ActiveUserManager.isTwOrHkRegion()) {
        "HK_ANDROID_MEMBER_IMAGE"
      } else {
        "CN_ANDROID_MEMBER_IMAGE"
      }

      // In this branch imagePath is known to be non-empty, so a one-element list is uploaded; if
      // getInstance() returns null, the safe call skips the upload and no callback fires.
      PictureUpload.getInstance()?.uploadImages(listOf(imagePath), region,
          object : UploadListener {
            override fun onUploadSuccess(urls: Map<String, String>, failedPaths: List<String>) {
              // One path was uploaded, so exactly one URL is expected and its single value becomes
              // the image; zero URLs, or more than one, fall through to reportFailure.
              if (urls.values.size == 1) {
                val createCall = requestUpdateCompany(
                    companyId, CompanyUpdateRequestBean(
                    isPublic,
                    urls.values.iterator().next(),
                    announcement,
                    name,
                    industry,
                    website
                )
                )


                createCall.subscribeWith(
                    ServiceObserver(object : ServiceCallback<CompanyBean> {
                      override fun onSuccess(data: CompanyBean?) {
                        var company: Company? = null
                        data?.let {
                          company = CompanyConvertor.toCompany(data)
                        }

                        callback.onSuccess(company)

                      }

                      override fun onError(code: Int, msg: String?, data: Any?) {
                        ServiceErrorHandler.handleError(callback, code, msg, data)

                      }
                    })
                )
              } else {
                reportFailure(null, null)
              }
            }

            override fun onUploadError(code: Int?, msg: String?) {
              reportFailure(code, msg)
            }

            // Both upload failure paths end here and call showError(null) rather than going
            // through ServiceErrorHandler.
            private fun reportFailure(code: Int?, msg: String?) {
              callback.showError(null)
            }
          })

    }


  }

  override fun getCompanyList(
      locationId: String,
      page: Int,
      pageSize: Int,
      callback: DataProviderCallback<List<Company>>
  ): Disposable {
    // page and pageSize are passed to the service unchanged.
    val request = userService.getLocationCompanies(locationId, page, pageSize)

    return request.subscribeWith(
        ServiceObserver(object : ServiceCallback<ArrayList<CompanyBean>> {

          override fun onError(code: Int, msg: String?, data: Any?) {
            ServiceErrorHandler.handleError(callback, code, msg, data)
          }

          override fun onSuccess(data: ArrayList<CompanyBean>?) {
            // A null body yields an empty list; otherwise the beans are converted in their
            // response order.
            val list = ArrayList<Company>()
            data?.forEach { list.add(CompanyConvertor.toCompany(it)) }
            callback.onSuccess(list)
          }
        })
    ).disposable!!
  }


}
