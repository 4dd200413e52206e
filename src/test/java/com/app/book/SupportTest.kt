package com.app.book

import android.content.Intent
import android.widget.EditText
import backend.BackendStandIn
import backend.BookRoutes
import com.app.book.BookTestSupport.waitFor
import com.app.book.model.SupportCategoryIntentBean
import com.app.book.ui.support.SupportFAQActivity
import com.app.book.ui.support.SupportGoActivity
import com.app.book.ui.support.SupportListActivity
import com.app.book.ui.support.SupportSubmitRequestActivity
import com.app.book.ui.support.SupportSubmitSuccessActivity
import com.app.book.viewmodel.SupportFAQListViewModel
import com.app.book.viewmodel.SupportListViewModel
import com.app.book.viewmodel.SupportSubmitRequestViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.serviceapi.bean.SupportCategoryBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Support centre: categories, a category's FAQs, asking a question, the helper and the sent screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SupportTest {
    @Before
    fun setUp() {
        BookTestSupport.startBackend()
        BookTestSupport.signIn("{\"nickName\":\"Ada\",\"email\":\"ada@example.com\"}")
    }

    private fun listViewModel(): SupportListViewModel {
        val activity = Robolectric.buildActivity(SupportListActivity::class.java).setup().get()
        val model = activity.obtainViewModel(SupportListViewModel::class.java)
        waitFor { model.categoryItemsLiveData.value != null }
        return model
    }

    private fun intentFor(category: SupportCategoryBean, all: ArrayList<SupportCategoryBean>) =
        Intent(RuntimeEnvironment.getApplication(), SupportFAQActivity::class.java)
            .putExtra("supportCategory", SupportCategoryIntentBean().apply { id = category.id; name = category.name; value = category.value })
            .putParcelableArrayListExtra("categoryList", all)

    @Test
    fun listShowsEveryCategoryAndItsFaqs() {
        val list = listViewModel()
        assertEquals(listOf("General questions", "Building access", "Billing"), list.categoryItemsLiveData.value!!.map { it.name })

        val activity = Robolectric.buildActivity(SupportFAQActivity::class.java, intentFor(list.categories[0], list.categories)).setup().get()
        val faq = activity.obtainViewModel(SupportFAQListViewModel::class.java)
        waitFor { faq.faqItemsLiveData.value != null }
        assertEquals(listOf("How do I book a meeting room?", "How do I register a guest?"), faq.faqItemsLiveData.value!!.map { it.question })
        assertEquals("General questions", faq.selectedCategoryName.value)
        assertEquals(listOf("General questions", "Building access", "Billing"), faq.categoryNames)
    }

    @Test
    fun submittedQuestionIsStoredAndListedUnderItsCategory() {
        val app = RuntimeEnvironment.getApplication()
        val categories = listViewModel().categories
        val access = categories[1]
        val intent = Intent(app, SupportSubmitRequestActivity::class.java)
            .putExtra("supportCategory", SupportCategoryIntentBean().apply { id = access.id; name = access.name; value = access.value })
            .putParcelableArrayListExtra("categoryList", categories)
        val screen = Robolectric.buildActivity(SupportSubmitRequestActivity::class.java, intent).setup().get()
        val form = screen.obtainViewModel(SupportSubmitRequestViewModel::class.java)
        screen.findViewById<EditText>(R.id.edittext).setText("The lift badge reader is broken")
        waitFor { form.submitEnabled.value == true }
        assertTrue(form.submitEnabled.value!!)

        screen.findViewById<android.view.View>(R.id.submit).performClick()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val stored = BackendStandIn.store(BookRoutes.REQUESTS).all().single()
        assertEquals("access", stored.get("category").asString)

        val faq = SupportFAQListViewModel(app)
        faq.loadFaqs(access.id!!)
        waitFor { faq.faqItemsLiveData.value != null }
        assertEquals(listOf("My key card does not open the door", "The lift badge reader is broken"), faq.faqItemsLiveData.value!!.map { it.question })
    }

    @Test
    fun formRefusesAnEmptyDescriptionOrNoCategory() {
        val app = RuntimeEnvironment.getApplication()
        val form = SupportSubmitRequestViewModel(app)
        assertEquals(app.getString(R.string.support_select_category), form.selectedCategoryName.value)
        val description = EditText(app)
        form.bindEditText(description)
        description.setText("Question without a category")
        form.onDescriptionChanged(description.text)
        assertFalse("placeholder category", form.submitEnabled.value!!)

        form.applyCategoryIntent(SupportCategoryIntentBean().apply { id = "1"; name = "General questions"; value = "general" })
        description.setText("")
        form.onDescriptionChanged(description.text)
        assertFalse("empty description", form.submitEnabled.value!!)
        form.onSubmitClick(description)
        waitFor { false }
        assertTrue(BackendStandIn.store(BookRoutes.REQUESTS).all().isEmpty())
    }

    @Test
    fun goScreenGreetsTheUserAndSuccessScreenNamesTheirEmail() {
        val go = Robolectric.buildActivity(SupportGoActivity::class.java).setup().get()
        assertEquals("Hi Ada, how can we help you today?", go.findViewById<android.widget.TextView>(R.id.des).text.toString())

        val controller = Robolectric.buildActivity(SupportSubmitSuccessActivity::class.java).setup()
        val success = controller.get()
        assertEquals("We will contact you at ada@example.com as soon as possible.", success.findViewById<android.widget.TextView>(R.id.des).text.toString())
        success.findViewById<android.view.View>(R.id.done).performClick()
        waitFor { success.isFinishing }
        assertTrue(success.isFinishing)
    }
}
