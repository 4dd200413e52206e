/*
 * Runs the company screens in the signed-in app: a building's company list, a company profile and
 * the profile editor. Each test instance makes one AppDriver lazily, signs it in after the backend
 * is reset and closes it after the test. Screens are opened by route through BookTestSupport
 * helpers, and what the editor saves is read back from the BackendStandIn companies store with
 * stored.
 */
package com.bralanix.company

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import backend.BuildingRoutes
import com.app.book.BookTestSupport.open
import com.app.book.BookTestSupport.tap
import com.app.book.BookTestSupport.type
import com.app.book.BookTestSupport.waitFor
import com.app.wwc.host.AppDriver
import com.bralanix.company.edit.EditCompanyProfileActivity
import com.bralanix.company.profile.CompanyProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Companies in the running app: a building's list, a profile, editing one's own profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CompanyJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendStandIn.start()
        }
    }

    /**
     * Lazy, so the driver is made on first use in setUp, after the backend has been reset.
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
     * Reads one field of the Acme Robotics record as a string; first throws if no company has that
     * short name.
     */
    private fun stored(field: String) =
        BackendStandIn.store(BuildingRoutes.COMPANIES).all().first { it.get("shortName").asString == "Acme Robotics" }.get(field).asString

    private fun openProfile() {
        // Opens by the company's stored id, so the profile shown is the record that stored reads.
        open(d, "/company/profile", "company_id" to stored("id"))
        // Waits for the name and the Technology text, which show the profile's data has loaded.
        waitFor(d, "the profile") { d.current() is CompanyProfileActivity && d.texts().containsAll(listOf("Acme Robotics", "Technology")) }
    }

    @Test
    fun listShowsTheBuildingsCompaniesAndOpensTheTappedOne() {
        // Only the companies of loc-1 are listed; Delta Foods, checked next, is not among them.
        open(d, "/company/list", "locationUuid" to "loc-1")
        waitFor(d, "the companies") { d.texts().containsAll(listOf("Acme Robotics", "Blue Lantern Design", "Cedar Legal")) }
        assertFalse("Delta Foods" in d.texts())
        tap(d, "Cedar Legal")
        waitFor(d, "the profile") { d.current() is CompanyProfileActivity && "Legal" in d.texts() }
    }

    @Test
    fun savedProfileShowsOnTheProfile() {
        openProfile()
        val profile = d.current()
        tap(d, "Edit")
        waitFor(d, "the editor") { d.current() is EditCompanyProfileActivity }
        val edit = d.current()
        // A mistyped email is refused: nothing is saved and the editor stays.
        type(d, "hello@acmerobotics.example", "sales-at-acme")
        tap(d, "Save")
        d.run(1000)
        assertFalse(edit.isFinishing)
        // The store still holds the original email.
        assertEquals("hello@acmerobotics.example", stored("email"))

        // Spaces are taken out of the contacts.
        type(d, "sales-at-acme", "sales @acme.example")
        type(d, "Acme Robotics works from Bralanix Tower.", "We build friendly robots.")
        tap(d, "Save")
        // Saving finishes the editor once the input is accepted.
        waitFor(d, "the save") { edit.isFinishing }
        // The space is gone from the stored email.
        assertEquals("sales@acme.example", stored("email"))
        // Hands the editor's result intent to the profile as RESULT_OK, so the profile's result
        // handling runs and shows the new description.
        shadowOf(profile).receiveResult(Intent(profile, EditCompanyProfileActivity::class.java), Activity.RESULT_OK, shadowOf(edit).resultIntent)
        d.runUntil(10_000) { "We build friendly robots." in d.texts() }
        assertTrue(d.texts().toString(), "We build friendly robots." in d.texts())
        // Opening the profile again shows that the description also comes back from the backend,
        // not only from the returned result.
        openProfile()
        assertTrue("We build friendly robots." in d.texts())
    }
}
