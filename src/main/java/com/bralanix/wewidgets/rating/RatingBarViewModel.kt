/*
 * Holds the LiveData state behind a rating bar and changes it through updateRating. Subclasses
 * decide how a rating is turned into score and label text.
 */
package com.bralanix.wewidgets.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class RatingBarViewModel : ViewModel() {
    val rating = MutableLiveData<Float>()
    val subtitle = MutableLiveData<String>()
    val scoreText = MutableLiveData<String>()
    val labelText = MutableLiveData<String>()
    /**
     * Names the Java getter getIsHideDesc so binding expressions can reach it by that name.
     */
    @get:JvmName("getIsHideDesc")
    val isHideDesc = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()

    init {
        submitEnabled.value = true
    }

    /**
     * Submit is enabled only for a positive rating: 3.5 enables it and 0 disables it. The initial
     * true from init holds until the first update.
     */
    fun updateRating(newRating: Float) {
        rating.value = newRating
        submitEnabled.value = false
        if (newRating > 0) {
            submitEnabled.value = true
        }
        labelText.value = formatLabel(newRating)
        scoreText.value = formatScore(newRating)
    }

    abstract fun formatScore(value: Float): String?
    abstract fun formatLabel(value: Float): String
}
