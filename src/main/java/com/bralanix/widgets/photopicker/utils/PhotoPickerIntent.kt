package com.bralanix.widgets.photopicker.utils

import android.content.Context
import android.content.Intent
import com.bralanix.widgets.photopicker.PhotoPickerActivity

/** Starts PhotoPickerActivity; its extras are the ones the activity reads (MAX_COUNT, ...). */
class PhotoPickerIntent(packageContext: Context) : Intent(packageContext, PhotoPickerActivity::class.java) {

    /** How many photos may be picked (PhotoPickerActivity's "MAX_COUNT", 9 when unset). */
    fun setPhotoCount(photoCount: Int) {
        putExtra("MAX_COUNT", photoCount)
    }
}
