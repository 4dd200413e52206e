/*
 * Robolectric checks, run inside BaseApplication, for single rules of appkit: the route
 * interceptor and the interrupt callback, the activity list the application keeps, the bean
 * convertors, the query-string extensions, and a few widgets and models. Each test builds its own
 * input, mostly JSON parsed by the one shared Gson or a freshly set-up activity. It then calls one
 * piece of the program and asserts on the result. Asynchronous work is awaited before asserting,
 * either with a latch or by idling the main looper.
 */
package com.bralanix.appkit

import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.databinding.LayoutCommentItemBinding
import com.bralanix.appkit.dataprovider.convertor.BusinessNeedConvertor
import com.bralanix.appkit.dataprovider.convertor.CompanyConvertor
import com.bralanix.appkit.dataprovider.convertor.UserConvertor
import com.bralanix.appkit.ext.addQueryParam
import com.bralanix.appkit.ext.parseQueryParams
import com.bralanix.appkit.router.AppInterceptorImpl
import com.bralanix.appkit.router.AppNavigationCallbackImpl
import com.bralanix.appkit.widget.comment.CommentItem
import com.bralanix.serviceapi.bean.BusinessNeedItemBean
import com.bralanix.serviceapi.bean.CompanyBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.widgets.dialog.WWCustomDialogFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppkitRulesTest {
    private val gson = Gson()

    /**
     * Records which of the interceptor callback's two outcomes was called, so a test can assert on
     * it once process returns.
     */
    private class Outcome : InterceptorCallback {
        var continued = false
        var interrupted = false
        override fun onContinue(postcard: Postcard?) { continued = true }
        override fun onInterrupt(exception: Throwable?) { interrupted = true }
    }

    /**
     * Runs AppInterceptorImpl on a bookroom route carrying the given extras, or no extras when
     * null is passed. The recorded outcome is returned as soon as process returns.
     */
    private fun intercept(extras: Bundle?): Outcome {
        val postcard = Postcard("/bookroom/main", "bookroom")
        if (extras != null) postcard.with(extras)
        return Outcome().also { AppInterceptorImpl().process(postcard, it) }
    }

    @Test
    fun aFailedDownloadReportsTheErrorInsteadOfAFile() {
        val server = okhttp3.mockwebserver.MockWebServer()
        // The server answers its single enqueued request with 404, so the download has to end in
        // the error callback.
        server.enqueue(okhttp3.mockwebserver.MockResponse().setResponseCode(404).setBody("not found"))
        server.start()
        try {
            val done = java.util.concurrent.CountDownLatch(1)
            var code = 0
            // Both callbacks count the latch down, so the wait ends on either outcome. Only the
            // error callback stores the code, so code stays 0 if the success callback fires.
            com.bralanix.appkit.utils.DownloadUtils.downloadFile(
                org.robolectric.RuntimeEnvironment.getApplication(), server.url("/photo.png").toString(),
                { _, _ -> done.countDown() }, { c, _ -> code = c; done.countDown() })
            // await returns false when neither callback fires within 10 seconds.
            assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS))
            assertEquals(404, code)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun interceptorStopsOnlyRoutesMarkedWithBundleInterceptor() {
        // A true bundle_interceptor extra interrupts the route; a false one, or no extras at all,
        // lets it continue.
        val marked = intercept(Bundle().apply { putBoolean("bundle_interceptor", true) })
        assertTrue(marked.interrupted)
        val unmarked = intercept(Bundle().apply { putBoolean("bundle_interceptor", false) })
        assertTrue(unmarked.continued)
        assertTrue(intercept(null).continued)
    }

    @Test
    fun interruptedDoorListRouteAsksUnverifiedUsersToAuthenticate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val postcard = Postcard("/keyCardV2/doorSupportList", "keyCardV2")
        postcard.with(Bundle().apply {
            // A FAILED verificationStatus in the cardStatus extra marks the member as not yet
            // verified.
            putParcelable("cardStatus", gson.fromJson("{\"verificationStatus\":\"FAILED\"}", KeyCardVerifyUserStatusBean::class.java))
        })
        AppNavigationCallbackImpl(activity).onInterrupt(postcard)
        // Idling the main looper lets the pending fragment transaction show the dialog before it
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(WWCustomDialogFragment.getLogTag()) as DialogFragment?
        assertNotNull("the authentication dialog is shown instead of the door list", dialog)
        assertEquals(
            activity.getString(R.string.keycard_please_complete_the_authentication),
            dialog!!.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString()
        )
    }

    @Test
    fun applicationKeepsItsActivitiesInCreationOrder() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val app = BaseApplication.getInstance()!!
        // Activities are listed in creation order, and the one created last is the top activity.
        assertEquals(listOf(first.get(), second.get()), app.getActivities())
        assertSame(second.get(), BaseApplication.getTopActivity())
        // Destroying the top activity makes the earlier one current; once both are destroyed there
        // is no top activity.
        second.destroy()
        assertSame(first.get(), BaseApplication.getCurrentActivity())
        first.destroy()
        assertNull(BaseApplication.getTopActivity())
    }

    @Test
    fun userConvertorPrefersSubtitleAndDefaultsMissingFields() {
        // Both subTitle and title are set here and subTitle wins. The second bean shows that title
        // is used when subTitle is missing.
        val both = gson.fromJson("{\"nickName\":\"Ann\",\"id\":\"7\",\"subTitle\":\"Designer\",\"title\":\"Ignored\",\"isMe\":true}", UserBean::class.java)
        val user = UserConvertor.toUser(both)
        assertEquals("Ann", user.name)
        assertEquals("Designer", user.subTitle)
        assertTrue(user.me)
        val titleOnly = UserConvertor.toUser(gson.fromJson("{\"title\":\"Founder\"}", UserBean::class.java))
        assertEquals("Founder", titleOnly.subTitle)
        // Missing fields come out as an empty string and false rather than null.
        assertEquals("", titleOnly.name)
        assertEquals(false, titleOnly.blocked)
    }

    @Test
    fun businessNeedConvertorScalesTimeAndFillsStatusTypeAndAuthor() {
        // issueTime 1700000000 is scaled by 1000 to the asserted 1700000000000 milliseconds. The
        // type's display text is Hiring, the name of the tag with id 3, not Other.
        val bean = gson.fromJson(
            "{\"id\":\"b1\",\"issueTime\":1700000000,\"tags\":[{\"id\":3,\"tagName\":\"Hiring\"},{\"id\":4,\"tagName\":\"Other\"}]}",
            BusinessNeedItemBean::class.java
        )
        val item = BusinessNeedConvertor.toBusinessNeedItem(bean)
        assertEquals(1700000000000L, item.timestamp)
        assertEquals("DEMAND", item.status)
        assertEquals("Hiring", item.type!!.displayText)
        assertEquals("", item.author.id)
        // A tag with no name gives no type, and a missing issueTime gives timestamp 0.
        val untagged = BusinessNeedConvertor.toBusinessNeedItem(gson.fromJson("{\"tags\":[{\"id\":3}]}", BusinessNeedItemBean::class.java))
        assertNull(untagged.type)
        assertEquals(0L, untagged.timestamp)
    }

    @Test
    fun companyConvertorConvertsMembersAndFallsBackToABlankContacter() {
        // The JSON has no contacter, so the convertor has to supply a blank one instead of
        // failing. Members are converted in their list order.
        val bean = gson.fromJson("{\"uuid\":\"c1\",\"members\":[{\"nickName\":\"Bo\"},{\"nickName\":\"Cy\"}],\"memberNum\":2}", CompanyBean::class.java)
        val company = CompanyConvertor.toCompany(bean)
        assertEquals(listOf("Bo", "Cy"), company.members.map { it.name })
        assertEquals("", company.contacter.name)
        assertEquals(2, company.memberCount)
        assertEquals(false, company.followed)
    }

    @Test
    fun queryParamsWithoutAValueParseAsEmpty() {
        // A key without = maps to an empty string. The comparison is against a HashMap, so key
        // order does not matter.
        assertEquals(hashMapOf("flag" to "", "id" to "7"), "app://message/detail?flag&id=7".parseQueryParams())
    }

    @Test
    fun addedQueryParamKeepsAnEncodedAmpersandInsideTheExistingValue() {
        // The existing %26 must stay encoded: the new parameter is appended after it with a real
        // &, and next keeps the value a%26b.
        assertEquals("https://h.example/p?next=a%26b&userUuid=u1",
            "https://h.example/p?next=a%26b".addQueryParam("userUuid", "u1"))
    }

    @Test
    fun clearEditTextShowsItsClearIconWhileFocusedWithText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The right compound drawable is the clear icon. It is hidden at first and appears only
        // once the field has focus and holds text.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.drawableRight, "@android:drawable/ic_delete").build()
        val field = com.bralanix.appkit.widget.edittext.ClearEditText(activity, attrs)
        activity.setContentView(field)
        // Index 2 of compoundDrawables is the right-hand drawable.
        assertNull(field.compoundDrawables[2])
        field.requestFocus()
        field.setText("abc")
        assertNotNull(field.compoundDrawables[2])
    }

    @Test
    fun aCommentIsFoundInAHashSetWhateverItsLikeState() {
        // The comments differ only in like flag and count, so the lookup passes only if equals and
        // hashCode ignore those two fields.
        fun comment(liked: Boolean, count: Int) =
            CommentItem("1", "c-1", "", "Ann", android.text.SpannableStringBuilder("Hi"), "u-1", liked, count, false, "", false)
        val item = comment(false, 2)
        val set = hashSetOf(item)
        assertTrue(set.contains(comment(true, 3)))
        // Toggling the like after insertion must leave the hash unchanged, or the set would search
        // the wrong bucket.
        item.toggleLike()
        assertTrue(set.contains(item))
    }

    @Test
    fun aTimeStreamItemInABundleReadsBackWhole() {
        val sent = com.bralanix.appkit.model.TimeStreamItem(1700000000000L, 1700003600000L, "Room 5A", "Bund Center", "r-1", "https://i.example/a.png")
            .apply { timeTip = "In 10 min" }
        // Writing the bundle into a Parcel and reading it back from position 0 forces the item
        // through its Parcelable write and read code.
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putParcelable("item", sent) })
        parcel.setDataPosition(0)
        // Passing the item's class loader lets the bundle find TimeStreamItem's creator when it
        // unparcels.
        val got = parcel.readBundle(sent.javaClass.classLoader)!!.getParcelable<com.bralanix.appkit.model.TimeStreamItem>("item")!!
        // timeTip is set after construction, so this also checks that it is written to and read
        // from the parcel.
        assertEquals(listOf(1700000000000L, 1700003600000L, "Room 5A", "Bund Center", "r-1", "https://i.example/a.png", "In 10 min"),
            listOf(got.startTimeMillis, got.endTimeMillis, got.room, got.location, got.refId, got.iconUrl, got.timeTip))
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    fun anExpandableTextShownUnfoldedKeepsItsLabelWhenFolded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(column)
        // Each call builds a new builder, so the two views never share one text object.
        val text = { SpannableStringBuilder((1..20).joinToString("\n") { "line $it" }) }
        // Two comment rows are inflated into the same column, and only their tvContent views are
        // kept.
        val (first, second) = List(2) { LayoutCommentItemBinding.inflate(activity.layoutInflater, column, true).apply { executePendingBindings() }.tvContent }
        // The first showing measures the height that the second view later takes as its folded
        // height.
        first.setTextWithState(text(), true)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // shown again unfolded, with the folded height that the first showing measured (as the feed's rows do)
        second.setmCollapsedHeight(first.height)
        second.setTextWithState(text(), false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Clicking the state label folds the unfolded view; one second of looper time lets the
        // fold finish.
        second.getmStateTv().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Once folded, the second view must be as tall as the first and still lay out its state
        // label with a non-zero height.
        assertEquals(first.height, second.height)
        assertTrue(second.getmStateTv().height > 0)
    }
}
