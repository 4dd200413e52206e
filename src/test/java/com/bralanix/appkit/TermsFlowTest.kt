/*
 * Runs the privacy-policy flow against BackendStandIn under Robolectric. A
 * TermsAndConditionsViewModel checks whether the agreement needs signing and fetches the latest
 * terms. The activity then shows the accept dialog with those terms, and an accepted answer signs
 * the terms' uuid. The view model's callback calls are turned into plain return values by await,
 * which idles the main looper until the callback has fired. Tests read the dialog's views directly
 * and check the backend's SIGNS store for what was signed.
 */
package com.bralanix.appkit

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import backend.AppkitRoutes
import backend.BackendStandIn
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.terms.TermsAndConditionsViewModel
import com.bralanix.appkit.terms.showAcceptPrivacyPolicyDialog
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse
import com.bralanix.widgets.dialog.WWCustomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The privacy-policy flow MainActivity runs: check, fetch, show the dialog, sign on accept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TermsFlowTest {
    private val type = "PRIVACY_AGREEMENT"
    private lateinit var activity: AppCompatActivity
    private lateinit var viewModel: TermsAndConditionsViewModel

    @Before
    fun setUp() {
        BackendStandIn.start()
        // Starting and then resetting gives each test the backend's default data, with nothing
        // signed yet.
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        // The network layer is initialised with the environment manager's base URL before the view
        // model makes any request.
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        viewModel = TermsAndConditionsViewModel(app)
    }

    /**
     * Calls read with a callback that stores the result, then idles the main looper every 10 ms
     * for up to 15 seconds until that callback has fired. Unset marks that no answer has arrived
     * yet, so a callback that delivers null still ends the wait.
     */
    private fun <T> await(read: (done: (T) -> Unit) -> Unit): T {
        var result: Any? = Unset
        read { result = it }
        val end = System.currentTimeMillis() + 15_000
        while (result === Unset && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * A private marker object, different from any value a callback can deliver, including null.
     */
    private object Unset

    private fun needsSigning(): Boolean = await { done -> viewModel.checkAgreementStatus(type) { done(it) } }

    /** Shows the dialog for the latest terms and returns its view and the answer holder. */
    private fun showDialog(answers: MutableList<Boolean>): View {
        val terms: TermsAndConditionsResponse? = await { done -> viewModel.fetchTerms(type) { done(it) } }
        // The answer lambda records every answer and signs the fetched uuid only when the member
        // accepts.
        activity.showAcceptPrivacyPolicyDialog(terms!!.content!!, terms.title!!) { accepted ->
            answers.add(accepted)
            if (accepted) viewModel.signAgreement(terms.uuid!!)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(WWCustomDialogFragment.getLogTag()) as DialogFragment
        val view = dialog.requireView()
        assertEquals("Privacy Policy", view.findViewById<android.widget.TextView>(R.id.tv_privacy_title).text.toString())
        return view
    }

    @Test
    fun acceptingAfterTickingTheBoxSignsTheLatestTerms() {
        assertTrue(needsSigning())
        val answers = mutableListOf<Boolean>()
        val view = showDialog(answers)
        val confirm = view.findViewById<View>(R.id.btn_privacy_confirm)
        // Confirm starts disabled and is enabled only by ticking the agree box.
        assertFalse("confirm waits for the agree box", confirm.isEnabled)
        view.findViewById<View>(R.id.ctv_privacy_agree).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        assertEquals(listOf(true), answers)
        // Signing runs asynchronously, so the test waits for the first non-null sign result before
        // reading the store.
        await<Boolean> { done -> viewModel.signResultLiveData.observeForever { if (it != null) done(it) } }
        assertEquals(1, BackendStandIn.store(AppkitRoutes.SIGNS).all().size)
        // Once signed, the check answers false for the same version of the terms.
        assertFalse(needsSigning())
        // A newer version of the terms has to be signed again.
        AppkitRoutes.publish(type, "Privacy Policy", "Updated policy.")
        assertTrue(needsSigning())
    }

    @Test
    fun decliningClosesTheDialogWithoutSigning() {
        val answers = mutableListOf<Boolean>()
        val view = showDialog(answers)
        view.findViewById<View>(R.id.btn_privacy_disagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
        // Declining dismisses the dialog, so no fragment is left under its tag.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(WWCustomDialogFragment.getLogTag()))
        assertTrue(BackendStandIn.store(AppkitRoutes.SIGNS).all().isEmpty())
        assertTrue(needsSigning())
    }

    @Test
    fun fetchingTermsOfATypeWithNoAgreementAnswersWithNothing() {
        // An unknown agreement type delivers null through the callback; await still returns,
        // because null is not Unset.
        val terms: Any? = await { done -> viewModel.fetchTerms("NO_SUCH_AGREEMENT") { done(it) } }
        assertNull(terms)
    }
}
