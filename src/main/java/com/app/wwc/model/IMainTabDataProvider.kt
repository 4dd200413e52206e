/*
 * Declares three asynchronous lookups: privileges, survey reminders and feature-gating results.
 * Each delivers its outcome through a DataProviderCallback and returns a Disposable the caller can
 * dispose to cancel it.
 */
package com.app.wwc.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.SurveyRemindersBean
import com.bralanix.serviceapi.bean.feature.FeatureRequestRsp
import io.reactivex.disposables.Disposable

interface IMainTabDataProvider {
    fun updatePrivileges(callback: DataProviderCallback<Map<String, Boolean>?>): Disposable
    fun getSurveyReminders(callback: DataProviderCallback<ArrayList<SurveyRemindersBean>?>): Disposable

    fun getFeatureGatingList(
        queryFeatures: Map<String, String>,
        callback: DataProviderCallback<FeatureRequestRsp>
    ): Disposable
}
