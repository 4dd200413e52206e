/*
 * Drives the support screens through AppDriver with a signed-in member and BackendStandIn. The
 * path runs from the category list to the FAQ screen, then to the submit form with its validation
 * and wheel picker, and covers the helper and sent screens. Each test opens routes by name, waits
 * on the visible texts and checks the requests stored under BookRoutes.REQUESTS. The backend is
 * started once per class and reset before each test.
 */
package com.app.book

import android.widget.TextView
import backend.BackendStandIn
import backend.BookRoutes
import com.app.book.BookTestSupport.tap
import com.app.book.BookTestSupport.type
import com.app.book.BookTestSupport.waitFor
import com.app.book.ui.support.SupportFAQActivity
import com.app.book.ui.support.SupportSubmitRequestActivity
import com.app.wwc.host.AppDriver
import com.contrarywind.view.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The support centre, opened by route from the running app with a signed-in member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SupportTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    /**
     * Built lazily on its first use, which is signIn in setUp, and closed after each test.
     */
    private val d by lazy { AppDriver() }

    @Before
    fun setUp() {
        BackendStandIn.reset()
        d.signIn(true)
    }

    @After
    fun tearDown() = d.close()

    /**
     * Opens the support main route, waits for all three categories, taps one and waits until the
     * FAQ screen shows the given question. The submit tests also call it at the end, to see that a
     * sent request now appears among its category's questions.
     */
    private fun openCategory(name: String, question: String) {
        d.open("/support/main")
        waitFor(d, "the categories") { d.texts().containsAll(listOf("General questions", "Building access", "Billing")) }
        tap(d, name)
        waitFor(d, "the questions of $name") { d.current() is SupportFAQActivity && question in d.texts() }
    }

    @Test
    fun categoriesOpenTheirQuestions() {
        openCategory("General questions", "How do I book a meeting room?")
        assertTrue(d.texts().containsAll(listOf("General questions", "How do I register a guest?")))
        // A question from another category must not appear in this one.
        assertTrue("My key card does not open the door" !in d.texts())
    }

    @Test
    fun anEmptyRequestIsRefusedAndASentOneIsListedUnderItsCategory() {
        openCategory("Building access", "My key card does not open the door")
        tap(d, "Submit a request")
        waitFor(d, "the form") { d.current() is SupportSubmitRequestActivity && "Building access" in d.texts() }
        val form = d.current()
        tap(d, "Submit")
        // Submit with no description stores nothing and leaves the form open.
        assertTrue(BackendStandIn.store(BookRoutes.REQUESTS).all().isEmpty())
        assertTrue(!form.isFinishing)

        type(d, "Describe your question", "The lift badge reader is broken")
        tap(d, "Submit")
        waitFor(d, "the request sent") { form.isFinishing }
        // The request carries the category key "access", not the shown name.
        assertEquals("access", BackendStandIn.store(BookRoutes.REQUESTS).all().single().get("category").asString)
        openCategory("Building access", "The lift badge reader is broken")
    }

    @Test
    fun aCategoryPickedOnTheWheelGoesWithTheRequest() {
        openCategory("General questions", "How do I book a meeting room?")
        tap(d, "Submit a request")
        waitFor(d, "the form") { d.current() is SupportSubmitRequestActivity && "General questions" in d.texts() }
        val form = d.current()
        tap(d, "General questions")
        // The latest dialog that is showing and holds the options1 wheel, or null while there is
        // none.
        fun picker() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<WheelView>(R.id.options1) != null }
        waitFor(d, "the category picker") { picker() != null }
        // two taps turn the wheel, as a scroll would, from General questions past Building access to Billing
        repeat(2) { picker()!!.findViewById<WheelView>(R.id.options1).performClick() }
        // tv_finish confirms the wheel's current choice, which the form then shows as Billing.
        picker()!!.findViewById<TextView>(R.id.tv_finish).performClick()
        waitFor(d, "Billing on the form") { "Billing" in d.texts() }
        type(d, "Describe your question", "Where is my invoice for March?")
        tap(d, "Submit")
        waitFor(d, "the request sent") { form.isFinishing }
        assertEquals("billing", BackendStandIn.store(BookRoutes.REQUESTS).all().single().get("category").asString)
        openCategory("Billing", "Where is my invoice for March?")
    }

    @Test
    fun helperGreetsTheMemberAndSentScreenNamesTheirEmail() {
        // Both screens are opened directly by route with no request sent, so the name and email
        // they show depend only on the member signed in at setUp.
        d.open("/support/go")
        assertTrue(d.texts().toString(), "Hi Alex Chen, how can we help you today?" in d.texts())
        d.open("/support/submit_success")
        val sent = d.current()
        assertTrue(d.texts().toString(), "We will contact you at alex@example.com as soon as possible." in d.texts())
        tap(d, "Done")
        assertTrue(sent.isFinishing)
    }
}
