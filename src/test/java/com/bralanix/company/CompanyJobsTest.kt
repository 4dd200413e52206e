package com.bralanix.company

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.BuildingRoutes
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.model.Company
import com.bralanix.company.edit.EditCompanyProfileActivity
import com.bralanix.company.list.CompanyListActivity
import com.bralanix.company.profile.CompanyProfileActivity
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The company jobs against the backend stand-in: list, profile, editing the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h2000dp")
class CompanyJobsTest {
    private var lastTexts: List<String> = emptyList()

    @Before
    fun setUp() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
    }

    @org.junit.After
    fun tearDown() {
        BuildingRoutes.companyListLatencyMillis = 0
    }

    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what: $lastTexts", check())
    }

    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        activity.window.decorView.let { it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1080, 6000); walk(it) }
        lastTexts = out
        return out
    }

    private fun companyId(name: String) =
        BackendStandIn.store(BuildingRoutes.COMPANIES).all().first { it.get("shortName").asString == name }.get("id").asString

    @Test
    fun companyListShowsTheCompaniesOfTheLocationOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompanyListActivity::class.java).putExtra("locationUuid", "loc-1")
        // The list takes pages only after its first 20 ms (PageRecyclerView.LOCK_TIME) of the paused
        // test clock: let the page come after that, as it does over a network.
        BuildingRoutes.companyListLatencyMillis = 1500
        val activity = Robolectric.buildActivity(CompanyListActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        idleUntil("the list") { texts(activity).contains("Cedar Legal") }
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("Acme Robotics", "Blue Lantern Design", "Cedar Legal")))
        assertFalse("a company of another location is listed", shown.contains("Delta Foods"))
    }

    @Test
    fun profileShowsTheCompanyFromTheBackend() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompanyProfileActivity::class.java)
            .putExtra("company_id", companyId("Acme Robotics"))
        val activity = Robolectric.buildActivity(CompanyProfileActivity::class.java, intent).setup().visible().get()
        idleUntil("the profile") { texts(activity).contains("Acme Robotics") }
        assertTrue(texts(activity).contains("Technology"))
    }

    @Test
    fun savedProfileShowsWhenTheProfileLoadsAgain() {
        val id = companyId("Acme Robotics")
        val profile = Robolectric.buildActivity(CompanyProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompanyProfileActivity::class.java).putExtra("company_id", id)).setup().get()
        idleUntil("the profile") { texts(profile).contains("Acme Robotics") }
        // Edit is offered for one's own company: it hands the loaded company to the edit screen.
        val company = companyOf(profile)
        val edit = Robolectric.buildActivity(EditCompanyProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditCompanyProfileActivity::class.java).putExtra("company_detail", company)).setup().visible().get()
        val description = edit.findViewById<android.widget.EditText>(
            edit.resources.getIdentifier("et_description", "id", edit.packageName).takeIf { it != 0 } ?: View.NO_ID)
            ?: findEditTextWithText(edit, company.description)
        description.setText("We build friendly robots.")
        shadowOf(Looper.getMainLooper()).idle()
        clickSave(edit)
        idleUntil("the save") { edit.isFinishing }
        val stored = BackendStandIn.store(BuildingRoutes.COMPANIES).find("id", id)!!
        assertEquals("We build friendly robots.", stored.get("description").asString)

        val again = Robolectric.buildActivity(CompanyProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompanyProfileActivity::class.java).putExtra("company_id", id)).setup().visible().get()
        idleUntil("the reloaded profile") { texts(again).any { it.contains("We build friendly robots.") } }
    }

    @Test
    fun aMistypedEmailIsRefusedAndSpacesAreStrippedFromContacts() {
        val id = companyId("Acme Robotics")
        val profile = Robolectric.buildActivity(CompanyProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CompanyProfileActivity::class.java).putExtra("company_id", id)).setup().get()
        idleUntil("the profile") { texts(profile).contains("Acme Robotics") }
        val company = companyOf(profile)
        val edit = Robolectric.buildActivity(EditCompanyProfileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditCompanyProfileActivity::class.java).putExtra("company_detail", company)).setup().visible().get()
        val email = findEditTextWithText(edit, company.email!!)

        email.setText("sales-at-acme")
        shadowOf(Looper.getMainLooper()).idle()
        clickSave(edit)
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse("the screen closed on a refused save", edit.isFinishing)
        assertEquals(company.email, BackendStandIn.store(BuildingRoutes.COMPANIES).find("id", id)!!.get("email").asString)

        email.setText("sales @acme.example")
        shadowOf(Looper.getMainLooper()).idle()
        clickSave(edit)
        idleUntil("the save") { edit.isFinishing }
        assertEquals("sales@acme.example", BackendStandIn.store(BuildingRoutes.COMPANIES).find("id", id)!!.get("email").asString)
    }

    private fun companyOf(profile: CompanyProfileActivity): Company {
        val field = profile.javaClass.superclass.getDeclaredField("viewModel").apply { isAccessible = true }
        val vm = field.get(profile)
        val c = vm.javaClass.getDeclaredField("company").apply { isAccessible = true }
        return c.get(vm) as Company
    }

    private fun findEditTextWithText(activity: Activity, text: String): android.widget.EditText {
        var found: android.widget.EditText? = null
        fun walk(v: View) {
            if (found == null && v is android.widget.EditText && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found!!
    }

    private fun clickSave(activity: Activity) {
        var save: View? = null
        fun walk(v: View) {
            if (save == null && v is TextView && v.text.toString() == "Save") save = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        save!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
