/*
 * Supplies the language rows and carries a choice from the tap to the backend and back to
 * LanguageSettingActivity as two LiveData events.
 */
package com.bralanix.setting.languagesetting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.foundation.DataManager
import com.bralanix.setting.R
import com.bralanix.setting.model.ISettingDataProvider
import com.bralanix.setting.model.LanguageItemModel
import com.bralanix.setting.model.SettingDataProviderImpl

class LanguageSettingViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Held as a Lazy, so the provider is built on the first getDataProvider call.
     */
    private val dataProvider = lazy { SettingDataProviderImpl() }
    private val enabledFlag = true
    private val cancelableFlag = true
    val languageItems = MutableLiveData<List<LanguageItemModel>>()
    val languageEvents = MutableLiveData<ViewEvent<Int>>()
    val toastEvents = MutableLiveData<ViewEvent<String>>()

    fun onLanguageSelected(languageId: Int?) {
        languageId?.let {
            languageEvents.setValue(ViewEvent(it))
        }
    }

    fun loadLanguages() {
        // Each row is marked selected when its locale code equals DataManager's current language;
        // if none match, no row is marked.
        languageItems.setValue(arrayListOf(
            LanguageItemModel(R.string.me_setting_language_english, "en_US" == DataManager.instance.getLanguage()),
            LanguageItemModel(R.string.me_setting_language_simplified_chinese, "zh_CN" == DataManager.instance.getLanguage()),
            LanguageItemModel(R.string.me_setting_language_traditional_chinese, "zh_TW" == DataManager.instance.getLanguage())))
    }

    fun changeLanguage(data: Int?, languageType: String) {
        getDataProvider().selectLanguage(languageType, object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(success: Boolean?) {
                super.onSuccess(success)
                // Only an explicit false stops here; a null result goes on as a success.
                if (success == false) return
                // Marks the row whose languageId equals data and clears the others; when data is
                // null, every row is cleared.
                languageItems.value?.forEach {
                    it.selectedObservable.set(data != null && data == it.languageId)
                }
                // The event carries the locale code, such as "en_US", not message text; the
                // activity hands it to switchLanguage.
                postToastMessage(languageType)
            }
        }).run {
            addDisposable(this)
        }
    }


    private fun getDataProvider(): ISettingDataProvider {
        return dataProvider.value
    }

    override fun hasToolbar(): Boolean {
        return enabledFlag
    }

    /**
     * Returns true, unlike the guide screen, which returns false.
     */
    override fun hasLoading(): Boolean {
        return cancelableFlag
    }

    private fun postToastMessage(msg: String) {
        toastEvents.setValue(ViewEvent(msg))
    }
}
