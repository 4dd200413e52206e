/*
 * Lists the three app languages and switches the app to the one tapped. A tap goes through
 * LanguageSettingViewModel.onLanguageSelected to languageEvents. handleLanguageEvent calls
 * changeLanguage only when the chosen locale differs from DataManager's current one. Once the
 * backend accepts it, the view model emits the locale code on toastEvents. handleToastEvent passes
 * that code to switchLanguage, which stores it and restarts the tab screen.
 */
package com.bralanix.setting.languagesetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.LanContextWrapper
import com.bralanix.foundation.Preference
import com.bralanix.setting.BR
import com.bralanix.setting.R
import com.bralanix.setting.databinding.ActivityLanguageSettingBinding
import com.bralanix.setting.model.LanguageItemModel
import com.bralanix.widgets.recyclerview.AbstractAdapter

@Route(path = "/setting/language")
class LanguageSettingActivity: BaseDataBindingActivity<ActivityLanguageSettingBinding, LanguageSettingViewModel>() {

    /**
     * Backed by the "preferenceLocation" preference with an empty default; this class only writes
     * it, through saveLocation.
     */
    private var preLocation by Preference("preferenceLocation", "")

    override val layoutId = R.layout.activity_language_setting

    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setCenterText(getString(R.string.me_setting_language_settings))
        viewModel.loadLanguages()
        viewModel.languageEvents.observe(this, Observer {
            handleLanguageEvent(this, it)

        })
        viewModel.toastEvents.observe(this, Observer {
            handleToastEvent(this, it)
        })

    }

    fun saveLocation(s: String) {
        preLocation = s
    }

    /**
     * Keeps the locale code the backend accepted (the "language" key that DataManager.getLanguage
     * and LanContextWrapper read), applies it to the app's resources and opens the tabs anew in it
     * (the screens already open keep the texts they were drawn with).
     */
    fun switchLanguage(language: String) {
        // commit() writes synchronously, so the new code is stored before the task is cleared and
        // the tab screen reads it.
        getSharedPreferences("language_name", Context.MODE_PRIVATE).edit().putString("language", language).commit()
        LanContextWrapper.wrap(applicationContext)
        LanContextWrapper.wrap(this)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, this one
        // included, and starts /main/tab as the new root.
        Navigator.navigate(this, "/main/tab", Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rows are copied from languageItems once. The selected mark changes later through each
        // item's selectedObservable rather than by resetting the list.
        val adapter = object : AbstractAdapter<LanguageItemModel>(viewModel.languageItems.value?.toMutableList(), BR.listData, { R.layout.adapter_language_item }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val adapterHolder = viewHolder as DataBindingViewHolder
                val item = getItems()?.get(position)
                adapterHolder.binding.setVariable(getVariableId(), item)
                adapterHolder.binding.executePendingBindings()
                adapterHolder.binding.root.setOnClickListener {
                    viewModel.onLanguageSelected(item?.languageId)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * Each row id maps to one locale code. Tapping English while getLanguage() returns "zh_CN"
         * calls changeLanguage with "en_US", but tapping it under "en_US" does nothing. A null or
         * unknown id changes nothing either.
         */
        private fun handleLanguageEvent(guideActivity: LanguageSettingActivity, it: ViewEvent<Int>?) {
            val language = DataManager.instance.getLanguage()
            val data = it?.getContentIfNotHandled()
            if (data != null && data == R.string.me_setting_language_simplified_chinese) {
                if ("zh_CN" != language) {
                    guideActivity.viewModel.changeLanguage(data, "zh_CN")
                }
            } else if (data != null && data == R.string.me_setting_language_english) {
                if ("en_US" != language) {
                    guideActivity.viewModel.changeLanguage(data, "en_US")
                }
            } else if (data != null && data == R.string.me_setting_language_traditional_chinese) {
                if ("zh_TW" != language) {
                    guideActivity.viewModel.changeLanguage(data, "zh_TW")
                }
            }
            // Runs on every event, including null, unknown or unchanged choices, so the stored
            // location is cleared each time.
            guideActivity.saveLocation("")
        }

        private fun handleToastEvent(guideActivity: LanguageSettingActivity, it: ViewEvent<String>?) {
            it?.getContentIfNotHandled()?.let {
                guideActivity.switchLanguage(it)
            }
        }
    }
}
