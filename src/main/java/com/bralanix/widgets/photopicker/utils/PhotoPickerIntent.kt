package com.bralanix.widgets.photopicker.utils

import android.content.Context
import android.content.Intent
import com.bralanix.widgets.photopicker.PhotoPickerActivity

/** Opens the photo picker; the extras are the ones PhotoPickerActivity reads. */
class PhotoPickerIntent(context: Context) : Intent(context, PhotoPickerActivity::class.java) {

    /** At most this many photos can be picked (PhotoPickerActivity's "MAX_COUNT", default 9). */
    fun setPhotoCount(photoCount: Int) {
        putExtra("MAX_COUNT", photoCount)
    }

    /** The feature that opened the picker, e.g. "FEED". */
    fun setSource(source: String) {
        putExtra("SOURCE", source)
    }
}
