/*
 * Fetches each result from a service found by a string key and forwards it to the caller's
 * callback. Privileges and survey reminders go through ServiceObserver, which hands failures to
 * ServiceErrorHandler with the code, message and extra payload. Feature gating uses a plain
 * DisposableObserver that passes only the throwable's message to showError. Every method returns
 * its subscription so the caller can stop it.
 */
package com.app.wwc.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.SurveyRemindersBean
import com.bralanix.serviceapi.bean.feature.FeatureRequestRsp
import com.bralanix.serviceapi.service.IBaseService
import com.bralanix.serviceapi.service.IFeatureService
import com.bralanix.serviceapi.service.ISpaceService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver

class MainTabDataProviderImpl : IMainTabDataProvider {
    /**
     * Each service is looked up by its key once per provider instance, when the object is
     * constructed.
     */
    private val userService: IUserService = Services.getService("user")
    private val baseService: IBaseService = Services.getService("base_services")
    private val featureService: IFeatureService = Services.getService("feature")
    private val spaceService: ISpaceService = Services.getService("spaceV2")

    /**
     * ServiceObserver's disposable is unwrapped with !!, so if it is null this call throws
     * NullPointerException instead of returning.
     */
    override fun updatePrivileges(callback: DataProviderCallback<Map<String, Boolean>?>): Disposable {
        return userService.getPrivileges().subscribeWith(ServiceObserver(object :
            ServiceCallback<Map<String, Boolean>?> {

            override fun onError(code: Int, msg: String?, o: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, o)
            }

            override fun onSuccess(permissions: Map<String, Boolean>?) {
                // A null map is passed through unchanged, so the callback has to accept null.
                callback.onSuccess(permissions)
            }
        })).disposable!!
    }

    override fun getSurveyReminders(callback: DataProviderCallback<ArrayList<SurveyRemindersBean>?>): Disposable {
        return spaceService.listSurveyReminders()
            .subscribeWith(ServiceObserver(
                object : ServiceCallback<ArrayList<SurveyRemindersBean>?> {
                    override fun onError(code: Int, msg: String?, t: Any?) {
                        ServiceErrorHandler.handleError(callback, code, msg, t)
                    }

                    override fun onSuccess(rsp: ArrayList<SurveyRemindersBean>?) {
                        // A null list also reaches the callback as null.
                        callback.onSuccess(rsp)
                    }
                }
            )).disposable!!
    }

    override fun getFeatureGatingList(
        queryFeatures: Map<String, String>,
        callback: DataProviderCallback<FeatureRequestRsp>
    ): Disposable =
        featureService.queryFeatures(queryFeatures).subscribeWith(object :
            DisposableObserver<FeatureRequestRsp>() {
            // Every emission is forwarded, so a stream that emits twice calls onSuccess twice.
            override fun onNext(featureRequestRsp: FeatureRequestRsp) {
                callback.onSuccess(featureRequestRsp)
            }

            override fun onError(e: Throwable) {
                // Only the message reaches the callback, and it may be null. No error code is
                // available on this path, unlike the ServiceErrorHandler path.
                callback.showError(e.message)
            }

            // Nothing to do on completion, because results were already delivered in onNext.
            override fun onComplete() {

            }
        })


}
