/*
 * Drives PhotoPickerActivity in three ways: with no storage permission, with the permission
 * granted and a selection made by hand, and end to end over a fake media store. open starts the
 * activity with MAX_COUNT 3 and drains the main looper, so work posted during setup has run before
 * any view is looked up. The folder test instead starts through AppDriver. It registers a
 * ContentProvider under the MediaStore authority whose query returns two rows, and it waits on the
 * grid's child count before each step. The driver is closed in finally.
 */
package com.bralanix.widgets

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wwc.host.AppDriver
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
import org.robolectric.shadows.ShadowContentResolver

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
        // Draining the main looper after setup runs work posted during creation, so the lookups
        // below see its result.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun withoutStoragePermissionNoGridOpens() {
        val activity = open()
        // A null container means the grid's host view was never added to the view tree.
        assertNull(activity.findViewById(R.id.container))
    }

    @Test
    fun chosenPhotosGoBackToTheCaller() {
        // Both permissions are granted on the application shadow before open, so they are already
        // in place when the activity is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open()
        assertTrue(activity.findViewById<RecyclerView>(R.id.rv_photos) != null)

        val photo = Photo(7, "/sdcard/DCIM/a.jpg")
        activity.removePhoto(photo, 0) // toggles: the photo is now selected
        // confirmSelection sets the result and finishes, and the activity shadow reads both back
        // below.
        activity.confirmSelection()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The list under SELECTED_PHOTOS is compared with equals against a one-element list
        // holding the same Photo.
        val photos = result.resultIntent.getParcelableArrayListExtra<Photo>("SELECTED_PHOTOS")!!
        assertEquals(listOf(photo), photos)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPhotoPickedInAFolderTurnsOkOn() {
        // the device's two photos, in its Camera folder, as its media store lists them
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            // Each row fills the requested columns in order: an id, a file path, a constant, the
            // folder name and 100 minus the id (99, then 98). The columns array is used as given,
            // so each row must match its length.
            override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                MatrixCursor(columns).apply { (1..2).forEach { addRow(arrayOf(it, "/sdcard/DCIM/p$it.jpg", "1", "Camera", 100 - it)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        })
        // AppDriver starts the activity with the same MAX_COUNT extra that open uses.
        val d = AppDriver().start(Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity::class.java).putExtra("MAX_COUNT", 3))
        try {
            val picker = d.current() as PhotoPickerActivity
            val grid = picker.findViewById<RecyclerView>(R.id.rv_photos)
            // all pictures: the camera cell and the two photos
            d.runUntil(10_000) { grid.childCount == 3 }
            // the folder list, then its second entry, Camera: the two photos without the camera cell
            picker.findViewById<View>(R.id.button).performClick()
            // performItemClick with a null view still calls the list's item click listener, here
            // for position 1.
            picker.findViewById<ListView>(R.id.right_lv).performItemClick(null, 1, 1L)
            d.runUntil(10_000) { grid.childCount == 2 }
            val ok = picker.findViewById<TextView>(R.id.next)
            // Before anything is picked, the confirm text uses the disabled colour.
            assertEquals(picker.getColor(R.color.confirm_disabled), ok.currentTextColor)

            // The click goes to the selection overlay inside the first cell, not to the cell
            // itself.
            grid.getChildAt(0).findViewById<View>(R.id.v_selected_layout).performClick()
            // The driver runs briefly, so the click's effects land before selectedPhotos and the
            // colour are read.
            d.run(200)
            assertEquals(1, picker.selectedPhotos.size)
            assertEquals(picker.getColor(R.color.confirm_enabled), ok.currentTextColor)
        } finally {
            // Closing in finally releases the driver even when an assertion above fails.
            d.close()
        }
    }
}
