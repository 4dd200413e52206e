package com.bralanix.widgets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.photopicker.PhotoPickerActivity
import com.bralanix.widgets.photopicker.entity.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The photo picker: without storage permission it shows nothing; with it, the grid opens and the
 * chosen photos go back to the caller in the result.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerTest {

    private fun open(): PhotoPickerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity::class.java)
            .putExtra("MAX_COUNT", 3)
        val activity = Robolectric.buildActivity(PhotoPickerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withoutStoragePermissionNoGridOpens() {
        val activity = open()
        assertNull(activity.findViewById(R.id.container))
    }

    @Test
    fun chosenPhotosGoBackToTheCaller() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open()
        assertTrue(activity.findViewById<RecyclerView>(R.id.rv_photos) != null)

        val photo = Photo(7, "/sdcard/DCIM/a.jpg")
        activity.removePhoto(photo, 0) // toggles: the photo is now selected
        activity.confirmSelection()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val photos = result.resultIntent.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")!!
        assertEquals(listOf(photo), photos)
        assertTrue(activity.isFinishing)
    }
}
