package com.bralanix.setting

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.SettingRoutes
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.foundation.DataManager
import com.bralanix.setting.SettingTestSupport.idle
import com.bralanix.setting.SettingTestSupport.open
import com.bralanix.setting.SettingTestSupport.texts
import com.bralanix.setting.SettingTestSupport.waitUntil
import com.bralanix.setting.account.AccountManagementActivity
import com.bralanix.setting.account.AccountManagementViewModel
import com.bralanix.setting.compaylist.CompanyListSettingActivity
import com.bralanix.setting.compaylist.dialog.SwitchCompanyConfirmDialogFragment
import com.bralanix.setting.compaylist.dialog.UserRemovedCompanyDialogFragment
import com.bralanix.setting.compaylist.dialog.UserSwitchCompanyDialogFragment
import com.bralanix.setting.service.SettingModuleService
import com.bralanix.setting.guide.UserGuideActivity
import com.bralanix.setting.languagesetting.LanguageSettingActivity
import com.bralanix.setting.model.LanguageItemModel
import com.bralanix.setting.password.PasswordSettingActivity
import com.bralanix.setting.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingScreensTest {

    @Before
    fun setUp() = SettingTestSupport.start()

    private fun rows(recyclerView: RecyclerView): List<String> {
        idle()
        return (0 until recyclerView.childCount).map { texts(recyclerView.getChildAt(it)).first() }
    }

    @Test
    fun settingsListAddsSwitchCompanyOnceTheCompaniesLoad() {
        val activity = open<SettingActivity>()
        val list = findRecycler(activity.window.decorView)!!
        waitUntil("company row") { list.adapter!!.itemCount == 6 }
        assertEquals(listOf("Account management", "Identity verification", "User guide", "Privacy", "Switch company", "Language"), rows(list))
        assertTrue(texts(activity.window.decorView).contains("Not verified"))
    }

    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun choosingAnotherLanguageSavesItAndSwitchesTheTexts() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("language_name", 0)
        prefs.edit().putString("language", "zh_CN").commit()
        com.bralanix.foundation.LanContextWrapper.wrap(RuntimeEnvironment.getApplication())
        assertEquals("zh", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        val activity = open<LanguageSettingActivity>()
        val list = findRecycler(activity.window.decorView)!!
        assertEquals(listOf("English", "简体中文", "繁體中文"), rows(list))

        list.getChildAt(0).performClick()
        waitUntil("language saved") { DataManager.instance.getLanguage() == "en_US" }
        assertEquals("en_US", SettingRoutes.me()!!.get("locale").asString)
        // LanContextWrapper applied the new language to the app's resources.
        assertEquals("en", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
    }

    @Test
    fun choosingTheCurrentLanguageSendsNothing() {
        RuntimeEnvironment.getApplication().getSharedPreferences("language_name", 0).edit().putString("language", "en_US").commit()
        val activity = open<LanguageSettingActivity>()
        val list = findRecycler(activity.window.decorView)!!
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as com.bralanix.widgets.recyclerview.AbstractAdapter<LanguageItemModel>).getItems()!!
        assertEquals(listOf(true, false, false), items.map { it.selectedObservable.get() })
        list.getChildAt(0).performClick()
        idle()
        assertNull(SettingRoutes.me()!!.get("locale"))
    }

    @Test
    fun passwordOffersOneWayPerBoundLoginMethod() {
        var list = findRecycler(open<PasswordSettingActivity>().window.decorView)!!
        assertEquals(listOf("Verify by mobile", "Verify by email"), rows(list))

        val me = SettingRoutes.me()!!
        me.remove("mobile")
        BackendStandIn.store(SettingRoutes.ME).update(me)
        SettingTestSupport.signIn()
        list = findRecycler(open<PasswordSettingActivity>().window.decorView)!!
        assertEquals(listOf("Verify by email"), rows(list))
    }

    @Test
    fun accountListsLoginMethodsAndDeletesTheAccount() {
        val activity = open<AccountManagementActivity>()
        val all = texts(activity.window.decorView)
        assertTrue(all.containsAll(listOf("Password setting", "Change", "Mobile", "Email", "WeChat", "Bind")))

        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[AccountManagementViewModel::class.java]
        // An account that still manages a company is refused with the server's reason.
        val me = SettingRoutes.me()!!
        me.addProperty("deleteDenied", true)
        BackendStandIn.store(SettingRoutes.ME).update(me)
        viewModel.deleteAccount()
        waitUntil("denial") { viewModel.getDeleteDeny().value != null }
        assertTrue(viewModel.getDeleteDeny().value!!.isDeleteDenied)
        assertTrue(viewModel.getDeleteDeny().value!!.message.contains("manages a company"))
        assertFalse(BackendStandIn.store(SettingRoutes.ME).all().isEmpty())

        me.addProperty("deleteDenied", false)
        BackendStandIn.store(SettingRoutes.ME).update(me)
        viewModel.deleteAccount()
        waitUntil("deletion") { viewModel.getDeleteSuccess().value == true }
        assertTrue(BackendStandIn.store(SettingRoutes.ME).all().isEmpty())
    }

    @Test
    fun companyListSwitchesTheDefaultCompanyAfterConfirming() {
        val activity = open<CompanyListSettingActivity>()
        val list = findRecycler(activity.window.decorView)!!
        waitUntil("companies") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Harbour Labs", "Northwind Studio"), rows(list))

        // The current company opens nothing; another one asks first.
        list.getChildAt(0).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("switchCompanyConfirm"))
        // Taps are debounced app-wide for half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        list.getChildAt(1).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("switchCompanyConfirm") as SwitchCompanyConfirmDialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("switch") { BackendStandIn.store(SettingRoutes.COMPANIES).find("uuid", "c-2")!!.get("appDefaultCompany").asBoolean }
        assertFalse(BackendStandIn.store(SettingRoutes.COMPANIES).find("uuid", "c-1")!!.get("appDefaultCompany").asBoolean)
    }

    @Test
    fun theLastLoginMethodCannotBeUnbound() {
        val me = SettingRoutes.me()!!
        me.remove("mobile")
        BackendStandIn.store(SettingRoutes.ME).update(me)
        SettingTestSupport.signIn()
        val activity = open<AccountManagementActivity>()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[AccountManagementViewModel::class.java]
        viewModel.unbindEmail()
        waitUntil("refusal") { ShadowToast.shownToastCount() > 0 }
        assertEquals("alex@example.com", SettingRoutes.me()!!.get("email").asString)
    }

    @Test
    fun removedCompanyDialogNamesTheCompanyAndOffersTheSwitch() {
        val activity = open<PasswordSettingActivity>()
        val picked = mutableListOf<String>()
        val dialog = UserRemovedCompanyDialogFragment.newInstance(UserCompany("c-2", "NWS", "NWS", "Northwind Studio", false))
        dialog.setListener(object : OnSwitchCompanyDialogConfirmListener {
            override fun onConfirm(remark: String) { picked.add(remark) }
        })
        dialog.show(activity.supportFragmentManager, "UserRemovedCompany")
        idle()
        val view = dialog.requireView()
        assertTrue(texts(view).any { it.contains("Northwind Studio(NWS)") })
        view.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertEquals(listOf("c-2"), picked)
        assertFalse(dialog.isDialogShowing())
    }

    @Test
    fun switchCompanyDialogOfTheServiceHandsBackThePickedCompany() {
        val activity = open<PasswordSettingActivity>()
        val picked = mutableListOf<String>()
        val companies = arrayListOf(UserCompany("c-1", "HBL", "HBL", "Harbour Labs", true), UserCompany("c-2", "NWS", "NWS", "Northwind Studio", false))
        SettingModuleService().showSwitchCompanyDialog(activity, companies, "", object : OnSwitchCompanyDialogConfirmListener {
            override fun onConfirm(remark: String) { picked.add(remark) }
        })
        idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("UserSwitchCompany") as UserSwitchCompanyDialogFragment).requireView()
        val list = findRecycler(view)!!
        assertEquals(listOf("Harbour Labs", "Northwind Studio"), rows(list))
        list.getChildAt(1).findViewById<View>(R.id.tv_company_name).let { (it.parent as View).performClick() }
        idle()
        view.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertEquals(listOf("c-2"), picked)
    }

    @Test
    fun userGuideListsTheThreeDocuments() {
        val list = findRecycler(open<UserGuideActivity>().window.decorView)!!
        assertEquals(listOf("Terms of service", "Privacy policy", "Cookie policy"), rows(list))
    }
}
