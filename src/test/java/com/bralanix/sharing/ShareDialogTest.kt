package com.bralanix.sharing

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralanix.homepage.HomeTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class ShareDialogTest {

    private fun show(types: ArrayList<Int>): Pair<FragmentActivity, ShareDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val dialog = ShareDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("sharing_dialog_title", "Invite a colleague")
            putString("sharing_dialog_subtitle", "Room 5A, Friday")
            putString("sharing_webpage_url", "https://share.example.invalid/room/5a")
            putIntegerArrayList("sharing_channel_types", types)
        }
        dialog.show(activity.supportFragmentManager, "share")
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    @Test
    fun shareBuildsTheChannelsThatCanBeUsedAndSendsTheLinkBySms() {
        // WeChat (1, 5) is not installed on the test device, so only SMS (3) and email (4) show.
        val (activity, dialog) = show(arrayListOf(1, 3, 4, 5))
        val view = dialog.dialog!!.window!!.decorView
        assertEquals("Invite a colleague", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Room 5A, Friday", view.findViewById<TextView>(R.id.tv_sub_title).text.toString())
        val channels = view.findViewById<LinearLayout>(R.id.content_sharing)
        assertEquals(2, channels.childCount)

        channels.getChildAt(0).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertTrue(sent.getStringExtra("sms_body")!!.contains("https://share.example.invalid/room/5a"))
    }

    @Test
    fun aShareWithoutChannelsClosesAtOnce() {
        val (_, dialog) = show(arrayListOf())
        assertTrue(dialog.dialog == null || !dialog.dialog!!.isShowing)
    }
}
