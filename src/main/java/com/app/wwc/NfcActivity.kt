/*
 * Takes a link carrying an NFC tag id in its "id" query parameter and uses the app's open activity
 * list and login state to decide where the id goes. It may restart the main route, post the id on
 * RxBus, or check the config and door status before opening the confirm-button page. Each branch
 * either finishes this activity or navigates away.
 */
package com.app.wwc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.navigateActivityWithFlags
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.ConfigBean
import com.bralanix.serviceapi.bean.OpenDoorRequestBean
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.bean.door.DoorStatusTypeBean
import com.bralanix.serviceapi.service.IBaseService
import com.bralanix.serviceapi.service.IDoorService
import com.bralanix.serviceapi.service.Services
import com.bralanix.serviceapi.service.UnlockType

/**
 *  负责处理NFC数据
 */
class NfcActivity : AppCompatActivity() {
    private var nfcId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no link data there is nothing to handle, so the activity closes before the stack is
        // read.
        if (intent.data == null) {
            finish()
        } else {
            nfcId = intent.data?.getQueryParameter("id") ?: ""
            handleNfcData()
        }
    }

    //处理NFC数据
    private fun handleNfcData() {
        if (TextUtils.isEmpty(nfcId)) {
            finish()
            return
        }

        val activityList = (applicationContext as BaseApplication).getActivities()
        val nfcCount = getNfcInstanceCount(activityList)
        // More than one NfcActivity in the list means another instance is already handling a scan,
        // so this one closes.
        if (nfcCount > 1) {
            finish()
        } else if (activityList.size == 1) {
            // This runs when this activity is the only one in the list. The main route starts with
            // flags that clear the current task, and the id goes in the bundle under
            // nfc_data_bundle.
            recordNfcScanned(true)
            val bundle = Bundle()
            bundle.putString("nfc_data_bundle", nfcId)
            navigateActivityWithFlags(
                "/main/main",
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                bundle
            )
        } else if (ActiveUserManager.isLoggedIn() && isMainOnTheDown(activityList)) {
            // Order matters: with a list such as [MainActivity, NfcActivity], a logged-in user
            // stops here, before the unlock-screen and door checks run.
            finish()
        } else if (ActiveUserManager.isLoggedIn() && isUnlockOpening(activityList)) {
            // An unlock or confirm screen already in the list means a door opening is in progress,
            // so no second request is made.
            finish()
        } else if (ActiveUserManager.isLoggedIn()) {
            recordNfcScanned(true)
            // The activity stays open until the asynchronous door calls answer, and their
            // callbacks finish it or navigate.
            getDoorStatus()
        } else {
            recordNfcScanned(true)
            // When logged out, the id is posted on RxBus under nfc_data and this activity closes.
            RxBus.getInstance().post("nfc_data", nfcId)
            finish()
        }
    }

    //检查当前是不是开门界面。如果当前是开门界面，就不重复开门了
    private fun isUnlockOpening(activityList: List<Activity>): Boolean {
        // The check matches by simple class name, so renaming either screen silently disables it.
        var result = false
        for (i in 0 until activityList.size) {
            if (activityList[i].javaClass.simpleName == "UnlockDoorActivity" ||
                activityList[i].javaClass.simpleName == "SingleConfirmButtonActivity"
            ) {
                result = true
            }
        }
        return result
    }

    // 检查倒数第二个页面是否为主页面
    private fun isMainOnTheDown(activityList: List<Activity>?): Boolean {
        // At least two entries are needed. Index size - 2 is the entry just below the last, for
        // example index 1 in a list of three.
        if (activityList != null && activityList.size >= 2) {
            val downActivity = activityList[activityList.size - 2]
            if (downActivity.javaClass.simpleName == "MainActivity") {
                return true
            }
        }
        return false
    }

    // 获取有多少个NFC数据处理页面
    private fun getNfcInstanceCount(activityList: List<Activity>): Int {
        var nfcCount = 0
        for (i in 0 until activityList.size) {
            if (activityList[i].javaClass.simpleName == "NfcActivity") {
                nfcCount++
            }
        }
        return nfcCount
    }

    //   得到门禁状态，开始开门了
    private fun getDoorStatus() {
        val configObservable = Services.getService<IBaseService>("base_services").getConfig(
            1
        )

        configObservable.subscribe(SubObserver(object : CallBack<ConfigBean?> {
            override fun onSuccess(bean: ConfigBean?) {
                // A null config, or a doorOpen that is false or null, ends handling here.
                if (bean?.doorOpen == true) {

                    val doorStatusObservable =
                        Services.getService<IDoorService>("door_service").openDoorButton(OpenDoorRequestBean(null, null))
                    doorStatusObservable.subscribe(
                        ServiceObserver(
                            object : ServiceCallback<DoorStatusBean?> {
                                override fun onSuccess(data: DoorStatusBean?) {
                                    // All three conditions must hold: display is true, the id is
                                    // non-empty and NFC is among the open types. Anything else,
                                    // including null data, finishes.
                                    if (data?.display == true && !TextUtils.isEmpty(nfcId) && hasNfcOpenType(data?.openTypes)
                                    ) {
                                        navToConfirmButtonPage()
                                    } else {
                                        finish()
                                    }
                                }

                                override fun onError(code: Int, msg: String?, data: Any?) {
                                    finish()
                                }
                            })
                    )


                } else {
                    finish()
                }
            }

            override fun onFailure(code: Int?, msg: String?) {
                finish()
            }
        }))




    }

    private fun hasNfcOpenType(openTypes: ArrayList<DoorStatusTypeBean>?): Boolean {
        var hasNfcOpenType = false
        if (openTypes != null && openTypes.size > 0) {
            for (i in openTypes.indices) {
                // The match is against the enum constant's name string, so an openType spelled
                // differently never matches.
                if (openTypes[i].openType == UnlockType.NFC.name) {
                    hasNfcOpenType = true
                    break
                }
            }
        }
        return hasNfcOpenType
    }

    //跳转到SingleConfirmButtonActivity开门页面
    private fun navToConfirmButtonPage() {
        val bundle = Bundle()
        bundle.putString("nfc_data_bundle", nfcId)
        Navigator.navigate(
            this,
            "/door/singleConfirmButton",
            bundle
        )
        finish()
    }

    private fun trackDoorOpen() {
        val attributes = HashMap<String, String>()
        attributes["feature"] = "door_unlock"
        attributes["method"] = "quick_access"
        AnalyticsUtil.logTrackEvent("door_open", attributes)
    }

    /**
     * Every caller passes true, so each forwarding branch logs a door_open event with feature
     * door_unlock and method quick_access.
     */
    private fun recordNfcScanned(shouldTrackTap: Boolean) {
        if (shouldTrackTap) {
            trackDoorOpen()
        }
    }
}
