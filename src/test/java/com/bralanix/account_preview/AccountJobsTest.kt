package com.bralanix.account_preview

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountRoutes
import backend.BackendStandIn
import com.app.wwc.host.AppDriver
import com.bralanix.accountPayments.activity.DetailActivity
import com.bralanix.accountPayments.activity.InvoicesFilterActivity
import com.bralanix.accountPayments.activity.PaymentActivity
import com.bralanix.account_preview.activity.AccountLocationSelectActivity
import com.bralanix.account_preview.activity.AccountOverviewActivity
import com.bralanix.accountBase.anim.ToTopBehavior
import com.bralanix.accountBase.provider.ContextProvider
import com.bralanix.accountBase.util.Preferences
import com.bralanix.foundation.Preference
import com.bralanix.invoice.InvoiceListActivity
import com.bralanix.invoice.detail.InvoiceDetailActivity
import com.bralanix.accountPayments.invoiceList.InvoiceHelper
import com.bralanix.accountPayments.model.Invoice
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The account jobs through the running app: overview, invoices, fapiao, payment, monthly invoices. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class AccountJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.start()
        }
    }

    /**
     * Assigned in setUp before every test, so each test drives a driver of its own.
     */
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        // Runs first so no record from an earlier test survives; the single fapiao request counted
        // in aPaidInvoiceGetsAFapiaoRequestOnce depends on this.
        BackendStandIn.reset()
        // A device creates the manifest's content providers as the app starts; Robolectric doesn't.
        Robolectric.setupContentProvider(ContextProvider::class.java, "com.peldevio.hubapp.account.context")
        // A fresh process has no account Preferences yet: an earlier test's would keep its chosen location.
        Preferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        d = AppDriver()
    }

    /** Signs a member in the way the login flow stores it: the user and the access token. */
    private fun signIn(uuid: String, token: String) {
        // Assigning to these delegated locals writes through Preference under the given key, with
        // "" as the default; the locals themselves are never read.
        var user by Preference("preferenceUser", "")
        user = """{"uuid":"$uuid","name":"Ada"}"""
        var accessToken by Preference("access_token", "")
        // withoutAccessTheInvoicesScreenAsksToLeave passes an empty token here.
        accessToken = token
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // runUntil's own result is ignored. The condition is checked again afterwards, so a
        // timeout fails with the screen's texts instead of letting the test go on.
        d.runUntil(15_000) { condition() }
        if (condition()) return
        throw AssertionError("timed out waiting for $what; screen shows ${d.texts()}")
    }

    /**
     * Depth-first and in child order, so the list follows the layout order that theFapiaoDialog
     * test compares exactly. Buttons are TextViews, so their labels count too. A hidden group
     * drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        // Matches the whole text exactly, and isShown also requires every ancestor to be visible.
        // The first match depth-first wins.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the text, that is the nearest clickable view that holds it. */
    private fun click(text: String, root: View = d.current().window.decorView) {
        // The error lists the whole screen's texts even when root is a dialog's view.
        var view = find(root, text) ?: throw AssertionError("no \"$text\" in ${d.texts()}")
        // Climbs to the nearest clickable ancestor. It stops when the parent is no longer a View,
        // at the top of the window, and clicks that view.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        // Gives the click's work 500 ms to run before the next step.
        d.run(500)
    }

    private fun openOverview(): AccountOverviewActivity {
        signIn("member-ada", "token-ada")
        d.open("/account/overview/main")
        // The 560.00 balance marks that member-ada's account has loaded.
        waitFor("the balance") { d.texts().contains("560.00") }
        return d.current() as AccountOverviewActivity
    }

    private fun openInvoices(): InvoicesFilterActivity {
        openOverview()
        click("Details")
        // Taken right after click's 500 ms run, so "Details" must already have brought the
        // invoices screen to the front.
        val screen = d.current() as InvoicesFilterActivity
        waitFor("the invoices") { d.texts().contains("No. INV-1001") }
        return screen
    }

    @Test
    fun overviewShowsTheAccountAndSwitchesLocation() {
        val overview = openOverview()
        val shown = d.texts()
        // The first location of the member's first company, its balance, credits and features.
        assertTrue(shown.toString(), shown.containsAll(listOf("Tower One", "30.00", "Invoices", "Fapiao", "Credit usage")))

        click("Tower One")
        val select = d.current() as AccountLocationSelectActivity
        // the member's own companies (those Settings switches between), each with its locations
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Harbour Labs", "Northwind Studio", "Riverside")))
        val rows = select.findViewById<RecyclerView>(R.id.rv_locations)
        // The location list holds five rows for this member.
        assertEquals(5, rows.adapter!!.itemCount)
        click("Harbour Hub")
        click("Confirm")
        // The select screen's result code and intent are read from its shadow and handed to the
        // overview by hand with receiveResult.
        val result = shadowOf(select)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(overview).receiveResult(Intent(overview, AccountLocationSelectActivity::class.java), result.resultCode, result.resultIntent)
        // Waits first and asserts afterwards, so a failure message lists the texts. Harbour Hub
        // shows "Credit card" and no "Fapiao".
        d.runUntil(10_000) { d.texts().containsAll(listOf("Harbour Hub", "Credit card", "Credit usage")) && !d.texts().contains("Fapiao") }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Harbour Hub", "Credit card", "Credit usage")))
        assertTrue(!d.texts().contains("Fapiao"))
    }

    @Test
    fun withoutAccessTheInvoicesScreenAsksToLeave() {
        signIn("member-bob", "")
        d.open("/account/overview/main")
        // A fixed 2 s run, because without a token no balance text can be awaited.
        d.run(2000)
        click("Details")
        d.runUntil(10_000) { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The dialog only asks to leave; the invoices screen is still the current one.
        assertTrue(d.current() is InvoicesFilterActivity)
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("You cannot open this page right now", shadowOf(dialog).message.toString())
    }

    @Test
    fun invoicesListTheLocationsInvoicesAndFilterByStatus() {
        val screen = openInvoices()
        val list = screen.findViewById<RecyclerView>(R.id.rv_invoices)
        // childCount counts only laid-out rows, so every expected invoice must fit on the screen.
        // The order INV-1003, INV-1001, INV-1002 is the order the rows are drawn.
        val numbers = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.startsWith("No. ") }
        assertEquals(listOf("No. INV-1003", "No. INV-1001", "No. INV-1002"), numbers)

        // The filter's label starts with "All months" and may go on with more text, so it is
        // picked by prefix.
        click(d.texts().first { it.startsWith("All months") })
        d.run(1000)
        // The filter dialog is the activity's newest fragment. Clicking within its view keeps
        // "Paid" and "Confirm" from matching texts elsewhere.
        val dialogView = d.current().let { it as androidx.fragment.app.FragmentActivity }
            .supportFragmentManager.fragments.last().requireView()
        click("Paid", dialogView)
        click("Confirm", dialogView)
        d.run(1000)
        // After filtering on Paid, INV-1001 disappears while INV-1002 stays.
        waitFor("the paid invoices") { !d.texts().contains("No. INV-1001") }
        assertTrue(d.texts().contains("No. INV-1002"))
    }

    @Test
    fun invoiceRowsShowTheirStartDates() {
        val list = openInvoices().findViewById<RecyclerView>(R.id.rv_invoices)
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
        val dates = listOf("INV-1003", "INV-1001", "INV-1002").map {
            day.format(java.util.Date(BackendStandIn.store(AccountRoutes.INVOICES).find("uuid", "invoice-$it")!!.get("startedOnNumber").asLong))
        }
        // mapNotNull skips children without a tv_date view.
        assertEquals(dates, (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_date)?.text?.toString() })
    }

    @Test
    fun anInvoiceOpensOnItsPdf() {
        openInvoices()
        click("No. INV-1001")
        val pdf = (d.current() as DetailActivity).findViewById<PDFView>(R.id.pdf_view)
        // A page count of 1 means the downloaded PDF has loaded.
        waitFor("the invoice's PDF") { pdf.pageCount == 1 }
    }

    /** When the invoice's file can't be saved, Retry downloads it again, and the PDF shows once it can. */
    @Test
    fun retryDownloadsTheInvoiceAgain() {
        val downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // mkdirs puts a directory at the download's file path, so saving the PDF fails and the
        // retry dialog appears.
        val blocker = File(downloads, "ww_payments_INV-1001.pdf").apply { mkdirs() }
        openInvoices()
        click("No. INV-1001")
        val pdf = (d.current() as DetailActivity).findViewById<PDFView>(R.id.pdf_view)
        waitFor("the retry dialog") { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        // The blocker is removed only once the dialog shows, so the retry through the positive
        // button can write the file.
        blocker.delete()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the invoice's PDF") { pdf.pageCount == 1 }
    }

    @Test
    fun aPaidInvoiceGetsAFapiaoRequestOnce() {
        openInvoices()
        click("Request fapiao")
        val dialogView = (d.current() as androidx.fragment.app.FragmentActivity)
            .supportFragmentManager.fragments.last().requireView()
        // The fapiao title is the company name.
        assertTrue(texts(dialogView).contains("Harbour Labs"))
        click("Submit", dialogView)
        waitFor("the request") { d.texts().contains("Fapiao requested") }
        assertEquals("Fapiao request sent", ShadowToast.getTextOfLatestToast())
        assertEquals(1, BackendStandIn.store(AccountRoutes.FAPIAO_REQUESTS).all().size)
        assertEquals("WAITING", BackendStandIn.store(AccountRoutes.INVOICES).find("uuid", "invoice-INV-1002")!!.get("fapiaoStatus").asString)
    }

    @Test
    fun theFapiaoDialogShowsTheInvoicesDateAmountAndTitleUnderItsHeading() {
        openInvoices()
        click("Request fapiao")
        val dialogView = (d.current() as androidx.fragment.app.FragmentActivity)
            .supportFragmentManager.fragments.last().requireView()
        val startedOn = BackendStandIn.store(AccountRoutes.INVOICES).find("uuid", "invoice-INV-1002")!!.get("startedOnNumber").asLong
        val date = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(java.util.Date(startedOn))
        // CNY 800.00 and the date are INV-1002's. Cancel and Submit close the list because the
        // button labels are collected too.
        assertEquals(listOf("Request a fapiao", "Invoice date", date, "Amount", "CNY 800.00", "Fapiao title", "Harbour Labs", "Cancel", "Submit"),
            texts(dialogView))
    }

    /** The invoice's Share stands at the bar's end while More is hidden. */
    @Test
    fun theInvoicesShareStandsAtTheBarsEnd() {
        openInvoices()
        click("No. INV-1001")
        val share = (d.current() as DetailActivity).findViewById<View>(R.id.action_bar_share)
        d.runUntil(10_000) { share.isShown }
        val bar = share.parent as View
        assertTrue(share.isShown)
        // share.right is in the bar's coordinates, so equal to width minus right padding means
        // flush with the bar's end.
        assertEquals(bar.width - bar.paddingRight, share.right)
    }

    /** sRGB relative luminance, as contrast ratios are worked out. */
    private fun luminance(color: Int) = listOf(android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color))
        .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }

    /** "Request fapiao" shows its own background, untinted by the theme, with text that stands out from it (contrast 4.5:1 or more). */
    @Test
    fun theFapiaoRequestButtonIsReadable() {
        openInvoices()
        val button = find(d.current().window.decorView, "Request fapiao") as TextView
        // Uses the tint list if one is set, and otherwise the GradientDrawable's own color list.
        val drawn = button.backgroundTintList ?: (button.background.current as android.graphics.drawable.GradientDrawable).color!!
        // The color for the button's current state, with 0 when the list has none.
        val background = luminance(drawn.getColorForState(button.drawableState, 0))
        val text = luminance(button.currentTextColor)
        // For white text on black this is (1.0 + 0.05) / (0.0 + 0.05) = 21, well above 4.5.
        val contrast = (maxOf(background, text) + 0.05) / (minOf(background, text) + 0.05)
        assertTrue("contrast $contrast", contrast >= 4.5)
    }

    @Test
    fun payingNeedsTheTermsAndNeverCompletesWithoutAPaymentService() {
        openInvoices()
        val payButtons = d.texts().count { it == "Pay" }
        // Exactly one invoice on the list offers Pay: INV-1001, whose 500.00 the payment screen
        // shows.
        assertEquals(1, payButtons)
        click("Pay")
        val payment = d.current() as PaymentActivity
        assertTrue(d.texts().contains("500.00"))

        // The user unticks the terms and pays: the app asks to agree first.
        payment.findViewById<View>(com.bralanix.account_preview.R.id.ll_agree).performClick()
        click("Pay with Alipay")
        assertEquals("Please agree to the payment terms first", ShadowToast.getTextOfLatestToast())

        payment.findViewById<View>(com.bralanix.account_preview.R.id.ll_agree).performClick()
        click("Pay with Alipay")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Online payment is not available" }
        // The extra 500 ms lets any navigation after the refusal happen before the screen is
        // checked.
        d.run(500)
        assertTrue(d.current() is PaymentActivity)
        // The refused payment leaves the stored invoice unpaid.
        assertEquals("unpaid", BackendStandIn.store(AccountRoutes.INVOICES).find("uuid", "invoice-INV-1001")!!.get("paymentStatus").asString)
    }

    @Test
    fun viewInvoicesFromAFailedPaymentLeavesOneInvoiceList() {
        openInvoices()
        click("Pay")
        // the fail page as the payment's result opens it
        d.start(Intent(d.current(), com.bralanix.accountPayments.activity.FailActivity::class.java).putExtra("reason", "declined"))
        click("View invoices")
        d.run(500)
        assertEquals(1, d.screens().count { it is InvoicesFilterActivity && !it.isFinishing })
        // Only the overview and the invoices screen are left unfinished; the payment and fail
        // screens are finishing, and no second invoices list was opened.
        assertEquals(listOf("AccountOverviewActivity", "InvoicesFilterActivity"), d.screens().filter { !it.isFinishing }.map { it.javaClass.simpleName })
    }

    @Test
    fun monthlyInvoicesListByRoute() {
        signIn("member-ada", "token-ada")
        d.open("/invoice/main")
        assertTrue(d.current() is InvoiceListActivity)
        // Three monthly rows start with a location name, under the two month headers checked next.
        waitFor("the monthly invoices") { d.texts().count { it.startsWith("Tower One") || it.startsWith("Harbour Hub") } == 3 }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("November 2026", "October 2026")))

        click("Harbour Hub, 8 Pier Road")
        val pdf = (d.current() as InvoiceDetailActivity).findViewById<PDFView>(R.id.pdf_invoice)
        waitFor("the monthly invoice's PDF") { pdf.pageCount == 1 }
    }

    @Test
    fun onlyOpenAmountsOfNonDraftInvoicesArePayable() {
        // Builds an invoice from a status, an amount and an amount due; the status string is set
        // on billingAddress.
        fun invoice(status: String, amount: Double, due: Double?) = Invoice().apply {
            billingAddress = status
            this.amount = amount
            totalAmount = due
        }
        assertTrue(InvoiceHelper.isPayable(invoice("unpaid", 500.0, 500.0)))
        // A partial payment still leaves 200 due, so the invoice stays payable.
        assertTrue(InvoiceHelper.isPayable(invoice("partially_paid", 500.0, 200.0)))
        assertTrue(!InvoiceHelper.isPayable(invoice("draft", 500.0, 500.0)))
        assertTrue(!InvoiceHelper.isPayable(invoice("paid", 500.0, 500.0)))
        // A zero amount isn't payable, even for an unpaid invoice.
        assertTrue(!InvoiceHelper.isPayable(invoice("unpaid", 0.0, 0.0)))
    }

    /** Scrolling on while the to-top button fades out starts no second fade: the button fades to its end. */
    @Test
    fun theToTopButtonHidesOnceWhileScrollingUp() {
        // A themed context, since the Material button needs theme attributes to build.
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val fab = com.google.android.material.floatingactionbutton.FloatingActionButton(context)
        val parent = androidx.coordinatorlayout.widget.CoordinatorLayout(context)
        val behavior = ToTopBehavior(context, Robolectric.buildAttributeSet().build())
        // two scroll events within one frame: the fade started by the first is still running
        repeat(2) { behavior.onNestedScroll(parent, fab, parent, 0, -10, 0, 0, 0) }
        // Still VISIBLE right after, because the hide is an animated fade.
        assertEquals(View.VISIBLE, fab.visibility)
        d.run(1500)
        // After 1.5 s the fade has finished at INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, fab.visibility)
    }
}
