package com.bralanix.bookhotdesk

import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.app.wwc.host.AppDriver
import com.bralanix.bookhotdesk.desklist.HotDeskListActivity
import com.bralanix.bookhotdesk.model.HotDesk
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hot desks, opened by route from the running app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HotDeskTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.start()
        }
    }

    private val d = AppDriver()

    @Before
    fun signIn() {
        BackendStandIn.reset()
        d.signIn(true)
    }

    @After
    fun end() = d.close()

    private fun shown() = d.texts().joinToString(" | ")

    @Suppress("UNCHECKED_CAST")
    private fun desks(): List<HotDesk?> {
        val list = d.current()!!.findViewById<android.view.View>(R.id.view_pager).let { pager ->
            generateSequence(listOf<android.view.View>(pager)) { level ->
                level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }
                    .takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<RecyclerView>().first { it.isShown }
        }
        return ((list.adapter as LRecyclerViewAdapter).innerAdapter as AbstractAdapter<HotDesk?>).getItems().orEmpty()
    }

    @Test
    fun theDeskListShowsTheStandInsDesks() {
        d.open("/hotdesk/list")
        d.run(1500)
        assertTrue(d.current() is HotDeskListActivity)
        assertEquals(listOf("Harbour Desk", "Summit Desk", "Garden Desk"), desks().map { it?.roomName })
        assertTrue(shown(), shown().contains("Harbour Desk"))
    }
}
