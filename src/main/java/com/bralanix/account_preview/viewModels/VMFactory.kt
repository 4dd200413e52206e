package com.bralanix.account_preview.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bralanix.accountBase.util.Preferences

/**
 * Builds the account view models that take the module's [Preferences] in their constructor.
 */
class VMFactory(private val preferences: Preferences) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Preferences::class.java).newInstance(preferences)
}
