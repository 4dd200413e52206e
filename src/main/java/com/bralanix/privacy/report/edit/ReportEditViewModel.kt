/*
 * Holds the report screen's state: the target type and id set by the activity, the reason text,
 * and events for enabling submit, dismissing the keyboard and showing success. setReportTarget
 * must run before submitReport, since submitReport reads both lateinit fields and would throw
 * UninitializedPropertyAccessException otherwise.
 */
package com.bralanix.privacy.report.edit

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.privacy.model.IPrivacyDataProvider
import com.bralanix.privacy.model.PrivacyDataProviderImpl
import com.bralanix.privacy.model.ReportType

class ReportEditViewModel(app: Application) : BaseActivityViewModel(app) {
    private lateinit var reportType: ReportType
    private lateinit var targetId : String
    val reasonText = MutableLiveData<String>()
    val rightEnabled = MutableLiveData<Boolean>()
    val successEvent = MutableLiveData<ViewEvent<Boolean>>()

    private val privacyDataProvider: IPrivacyDataProvider by lazy {
        PrivacyDataProviderImpl()
    }

    fun updateRightEnabled() {
        // Whitespace-only input counts as empty, so "  " trims to "" and disables submit. The
        // value is written only when it changes, so observers are not notified again for the same
        // state.
        val value = !TextUtils.isEmpty(reasonText.value?.trim())
        if (rightEnabled.value != value) {
            rightEnabled.value = value
        }
    }

    fun submitReport(){
        submitEvent.value = ViewEvent(true)
        // A null reason is sent as an empty string, and the untrimmed text is the one sent.
        privacyDataProvider.report(reportType,targetId,reasonText.value?:"",object : DataProviderCallback<Any>(this){
            override fun onSuccess(data: Any) {
                super.onSuccess(data)
                successEvent.value = ViewEvent(true)
            }
        })
    }

    fun setReportTarget(type: ReportType,targetId: String){
        reportType = type
        this.targetId = targetId
    }


    val submitEvent = MutableLiveData<ViewEvent<Boolean>>()

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }

    override fun showProgress() {
        postFinishEvent()
    }

    fun postFinishEvent() {
        progressEvent.value =
            ViewEvent(true)
    }

}
