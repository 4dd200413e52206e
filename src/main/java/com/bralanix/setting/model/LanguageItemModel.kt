/*
 * Holds a language id whose selection state starts from the constructor and is exposed as an
 * ObservableBoolean for data binding.
 */
package com.bralanix.setting.model

import androidx.databinding.ObservableBoolean

class LanguageItemModel(val languageId: Int, selected: Boolean) {
    private val selected = selected
    val selectedObservable = ObservableBoolean()

    init {
        selectedObservable.set(selected)
    }
}
