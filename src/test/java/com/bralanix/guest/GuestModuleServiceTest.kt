package com.bralanix.guest

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.service.DataPickFormat
import com.bralanix.guest.service.GuestModuleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The date picker other parts open through RouterPath.guestService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuestModuleServiceTest {
    @Test
    fun pickerReturnsTheDefaultDateAsIsoTimeOnDone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        GuestModuleService().showDatePicker(activity, DataPickFormat.YMD, "2030-03-04", { picked.add(it) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("2030-03-04T00:00:00Z"), picked)
        assertTrue(!dialog.isShowing)
    }
}
