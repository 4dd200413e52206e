package com.app.book

import backend.BackendStandIn
import backend.BookRoutes
import com.app.book.BookTestSupport.tap
import com.app.book.BookTestSupport.type
import com.app.book.BookTestSupport.waitFor
import com.app.book.ui.support.SupportFAQActivity
import com.app.book.ui.support.SupportSubmitRequestActivity
import com.app.wwc.host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    private val d by lazy { AppDriver() }

    @Before
    fun setUp() {
        BackendStandIn.reset()
        d.signIn(true)
    }

    @After
    fun tearDown() = d.close()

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
        assertTrue("My key card does not open the door" !in d.texts())
    }

    @Test
    fun anEmptyRequestIsRefusedAndASentOneIsListedUnderItsCategory() {
        openCategory("Building access", "My key card does not open the door")
        tap(d, "Submit a request")
        waitFor(d, "the form") { d.current() is SupportSubmitRequestActivity && "Building access" in d.texts() }
        val form = d.current()
        tap(d, "Submit")
        assertTrue(BackendStandIn.store(BookRoutes.REQUESTS).all().isEmpty())
        assertTrue(!form.isFinishing)

        type(d, "Describe your question", "The lift badge reader is broken")
        tap(d, "Submit")
        waitFor(d, "the request sent") { form.isFinishing }
        assertEquals("access", BackendStandIn.store(BookRoutes.REQUESTS).all().single().get("category").asString)
        openCategory("Building access", "The lift badge reader is broken")
    }

    @Test
    fun helperGreetsTheMemberAndSentScreenNamesTheirEmail() {
        d.open("/support/go")
        assertTrue(d.texts().toString(), "Hi Alex Chen, how can we help you today?" in d.texts())
        d.open("/support/submit_success")
        val sent = d.current()
        assertTrue(d.texts().toString(), "We will contact you at alex@example.com as soon as possible." in d.texts())
        tap(d, "Done")
        assertTrue(sent.isFinishing)
    }
}
