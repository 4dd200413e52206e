/*
 * Drives the feed screens end to end under Robolectric against BackendStandIn. Each test resets
 * the stores, seeds a signed-in member and a second user in setUp, then reaches a screen.
 * Activities are opened by ARouter route through open. The list is a fragment that openList swaps
 * into the activity on top. Tests then wait until the stored records or the visible texts reach
 * the expected state. The helpers views and find walk only the decor view of the screen on top,
 * and find keeps only shown views. Order matters in setUp: signIn writes the session before
 * d.start launches the first activity.
 */
package com.app.feed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.FeedRoutes
import backend.LoginRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.feed.edit.PostFeedActivity
import com.app.feed.edit.PostFeedViewModel
import com.app.feed.mention.SearchAtActivity
import com.app.feed.mention.SearchAtUserViewModel
import com.app.feed.picture.PhotoViewPagerActivity
import com.app.user.ui.UserListActivity
import com.app.wwc.host.AppDriver
import com.bralanix.appkit.service.IFeedModuleService
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.widgets.likebutton.LikeButton
import com.bralanix.widgets.photo.UserPhotosLayout
import com.bralanix.widgets.photopicker.entity.Photo
import com.bralanix.widgets.recyclerview.grid.GridPictureItem
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The feed jobs, each screen opened by its route from the running app against the backend
 * stand-in: the list and its filter, the detail with comments and likes, posting with a picture,
 * the photo pager, mentioning and the feed service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FeedJobsTest {
    /**
     * The signed-in member's record, set anew in every setUp. Tests compare the userId of stored
     * comments, likes and posts against its id.
     */
    private lateinit var me: JsonObject
    /**
     * Built on first use, which is d.start in setUp, after the backend has been started and reset.
     */
    private val d by lazy { AppDriver() }
    /**
     * A getter, so the application is read again on each access rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs once for the class; each test only resets the stores in setUp.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendStandIn.start()
        }
    }

    @Before
    fun setUp() {
        // Returns the stores to their seeded data before each test. The post test relies on this
        // when it expects exactly two feeds before publishing and three after.
        BackendStandIn.reset()
        me = LoginRoutes.addUser("Ada Lovelace", "ada@example.com", "secret1", "86", "13800000000")
        // The hub name is set on the local record and then written back through update, so the
        // stored user carries it too. The COMMUNITY list test expects that filter to keep only one
        // of the two seeded authors' feeds.
        me.addProperty("hubName", "Bund Center")
        BackendStandIn.store(LoginRoutes.USERS).update(me)
        // A second user with no phone number. The likers list must leave this user out, and the
        // mention search must list this user.
        LoginRoutes.addUser("Bo Chen", "bo@example.com", "secret1")
        // Must come before d.start so the first screen already finds a session.
        signIn(me)
        // A bare AppCompatActivity gives open a current activity to navigate from and gives
        // openList a fragment host.
        d.start(Intent(app, AppCompatActivity::class.java))
    }

    /** Stores the session as the login flow does: the token, the user and its id. */
    private fun signIn(user: JsonObject) {
        // The token is derived from the user id, so a user with id 7 gets "token-7".
        val token = "token-" + id(user)
        BackendStandIn.store(LoginRoutes.TOKENS).add(JsonObject().apply {
            addProperty("token", token)
            addProperty("userId", id(user))
        }, "token")
        // Assigning these delegated locals writes through Preference under the three keys. The
        // locals themselves are never read.
        var accessToken by Preference("access_token", "")
        var preJson by Preference("preferenceUser", "")
        var signedInUserId by Preference("preferenceUserId", "")
        accessToken = token
        preJson = user.toString()
        signedInUserId = id(user)
    }

    private fun id(user: JsonObject) = user.get("id").asString

    private fun open(route: String, extras: Bundle = Bundle()): Activity {
        // Navigating from d.current() starts the route from the screen on top. Extras passed in
        // the bundle reach the opened screen's intent.
        ARouter.getInstance().build(route).with(extras).navigation(d.current())
        // Gives the new screen time to start and make its first requests before the caller looks
        // at it.
        d.run(1500)
        // Returns whatever is on top after the wait. Callers cast it to the screen they expect,
        // and the cast fails if the route opened something else.
        return d.current()
    }

    /** Hosts the list fragment in the screen on top, as the community tabs do. */
    private fun openList(type: String) {
        // The list route yields a Fragment. The type string selects the list: "all" or "COMMUNITY"
        // in these tests.
        val fragment = ARouter.getInstance().build("/feed/list").withString("type", type).navigation() as Fragment
        (d.current() as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, type).commitNow()
        d.run(1500)
    }

    private fun until(what: String, millis: Long = 15_000, check: () -> Boolean) {
        // Stops as soon as check holds or millis pass.
        d.runUntil(millis) { check() }
        // Checks once more after the wait, so a timeout fails with every visible text in the
        // message.
        assertTrue("timed out waiting for $what: ${d.texts()}", check())
    }

    /**
     * Depth-first with each parent before its children, so the list follows the view tree's order
     * on screen.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Views that are not shown are dropped, so first() means the earliest shown view in tree
     * order.
     */
    private inline fun <reified T : View> find(): List<T> = views(d.current().window.decorView).filterIsInstance<T>().filter { it.isShown }

    private fun feeds() = BackendStandIn.store(FeedRoutes.FEEDS).all()

    /**
     * Joins the content of every contentDetails entry, with a missing or JSON-null content counted
     * as empty. Entries "Sunset " and null give "Sunset ".
     */
    private fun text(feed: JsonObject) = feed.getAsJsonArray("contentDetails").joinToString("") { it.asJsonObject.get("content")?.takeIf { c -> !c.isJsonNull }?.asString ?: "" }

    @Test
    fun listShowsEveryFeedNewestFirst() {
        openList("all")
        until("the feeds") { d.texts().contains("Leo Wang") && d.texts().contains("Mia Park") }
        val texts = d.texts()
        // The texts come in tree order, so the lower index is the author shown higher in the list.
        assertTrue(texts.toString(), texts.indexOf("Leo Wang") < texts.indexOf("Mia Park"))
    }

    @Test
    fun theBuildingFilterKeepsOnlyTheMembersHub() {
        openList("COMMUNITY")
        until("the building's feeds") { d.texts().contains("Mia Park") }
        // Checked only after the expected author has appeared, so the absence is not just an
        // unfinished load.
        assertFalse(d.texts().contains("Leo Wang"))
    }

    @Test
    fun detailShowsCommentsAndPostsACommentAndALikeThatTheLikersListNames() {
        val feed = feeds().first { it.get("nickName").asString == "Mia Park" }
        open("/feed/detail", Bundle().apply { putString("feed_id", feed.get("feedId").asString) })
        until("the detail") { d.texts().any { it.contains("run along the river") } }

        // The first shown EditText on the detail screen is the comment field.
        val field = find<EditText>().first()
        // a comment of blanks is not sent
        field.setText("   ")
        find<View>().first { it.id == R.id.buttonSend }.performClick()
        // A fixed wait, since nothing appears when a blank comment is dropped.
        d.run(1000)
        assertTrue(BackendStandIn.store(FeedRoutes.COMMENTS).all().isEmpty())

        field.setText("Count me in!")
        find<View>().first { it.id == R.id.buttonSend }.performClick()
        until("the comment") { BackendStandIn.store(FeedRoutes.COMMENTS).all().isNotEmpty() }
        // Once sent, the field is cleared and the new comment shows in the list.
        until("the comment listed") { field.text.isEmpty() && d.texts().contains("Count me in!") }
        val comment = BackendStandIn.store(FeedRoutes.COMMENTS).all().single()
        assertEquals(id(me), comment.get("userId").asString)

        // Uses views rather than find, so the LikeButton is taken even when it is not shown.
        views(d.current().window.decorView).filterIsInstance<LikeButton>().first().performClick()
        until("the like") { BackendStandIn.store(FeedRoutes.LIKES).all().size == 1 }
        assertEquals(id(me), BackendStandIn.store(FeedRoutes.LIKES).all().single().get("userId").asString)

        // the reloaded detail shows the liker's avatar, which opens the likers list naming them
        until("the likers' avatars") { find<UserPhotosLayout>().isNotEmpty() }
        find<UserPhotosLayout>().first().performClick()
        until("the likers list") { d.current() is UserListActivity && d.texts().contains("Ada Lovelace") }
        // Only the member who liked is listed, not the second user.
        assertFalse(d.texts().contains("Bo Chen"))
    }

    @Test
    fun aPostWithAPictureIsUploadedAndListed() {
        val screen = open("/feed/post") as PostFeedActivity
        // ViewModelProviders scoped to the activity returns the same PostFeedViewModel instance
        // the screen uses.
        val model = postModel(screen)
        // nothing written and no picture: publishing stays off and nothing is sent
        model.publish("")
        d.run(500)
        // Still the two seeded feeds, so the empty publish reached nothing.
        assertEquals(2, feeds().size)

        val picture = File(app.cacheDir, "sunset.jpg")
        // Writes a real 40 by 30 JPEG into the cache dir, so the picked photo points at a readable
        // file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture.outputStream())
        model.addPhotos(listOf(Photo(1, picture.path)))
        until("the picture") { model.getPictures().value?.size == 1 }
        find<EditText>().first().setText("Sunset from the roof terrace")
        // Publishing turns on only after both the picture and the text are in place.
        until("publishing") { model.getPublishEnabled().value == true }
        model.publish("Sunset from the roof terrace")
        until("the post") { feeds().size == 3 }
        val posted = feeds().first { text(it) == "Sunset from the roof terrace" }
        assertEquals(id(me), posted.get("userId").asString)
        val path = posted.getAsJsonArray("pictures")[0].asJsonObject.get("path").asString
        // The stored picture path points into the upload location rather than at the local cache
        // file, and exactly one UPLOADS record exists.
        assertTrue(path, path.contains("/feed-uploads/"))
        assertEquals(1, BackendStandIn.store(FeedRoutes.UPLOADS).all().size)
    }

    @Test
    fun aPickThatBringsNoPhotoOrAnUnreadableOneLeavesPublishingOpen() {
        val model = postModel(open("/feed/post") as PostFeedActivity)
        // A null pick, then a photo with a null path. Neither may block publishing with text
        // alone.
        model.addPhotos(null)
        d.run(1500)
        model.addPhotos(listOf(Photo(1, null)))
        d.run(1500)
        find<EditText>().first().setText("Hello")
        until("publishing") { model.getPublishEnabled().value == true }
        model.publish("Hello")
        until("the post") { feeds().size == 3 }
    }

    @Test
    fun thePostScreensMentionButtonOpensTheMemberSearch() {
        open("/feed/post")
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Photo", "@ Mention")))
        find<TextView>().first { it.text.toString() == "@ Mention" }.performClick()
        d.run(500)
        assertTrue(d.current() is SearchAtActivity)
    }

    @Test
    fun theMentionSearchKeyOnAnEmptyBoxAnswersWithoutAnError() {
        open("/feed/post")
        find<TextView>().first { it.text.toString() == "@ Mention" }.performClick()
        d.run(500)
        val screen = d.current() as SearchAtActivity
        val search = screen.findViewById<EditText>(R.id.editText)
        search.setText("")
        // Counts toasts shown before the search, so only toasts raised by the search key are
        // noticed.
        val toasts = ShadowToast.shownToastCount()
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = ViewModelProvider(screen)[SearchAtUserViewModel::class.java].getSearchResultsLiveData()
        // Stops on either outcome, so an error toast ends the wait early.
        d.runUntil(10_000) { results.value != null || ShadowToast.shownToastCount() > toasts }
        // The latest toast's text is the failure message, naming the error if one appeared.
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount())
        assertTrue(results.value!!.isNotEmpty())
    }

    private fun postModel(screen: PostFeedActivity): PostFeedViewModel =
        androidx.lifecycle.ViewModelProviders.of(screen).get(PostFeedViewModel::class.java)

    @Test
    fun photoPagerShowsOneDotPerPicture() {
        // Three items with the pager opened at index 1, the middle picture.
        val pictures = ArrayList((1..3).map { GridPictureItem().apply { path = "pic-$it.jpg" } })
        val screen = open("/feed/photo", Bundle().apply {
            putSerializable("pictures", pictures)
            putInt("position", 1)
        })
        assertTrue(screen is PhotoViewPagerActivity)
        val dots = screen.findViewById<ViewGroup>(R.id.llPoint)
        assertEquals(3, dots.childCount)
        assertEquals(1, (screen as PhotoViewPagerActivity).findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
    }

    @Test
    fun mentionSearchListsMembersAndReturnsThePickedOne() {
        val screen = open("/feed/search") as SearchAtActivity
        until("the members") { d.texts().contains("Bo Chen") }
        // The signed-in member is left out of the mention candidates.
        assertFalse(d.texts().contains("Ada Lovelace"))

        val search = screen.findViewById<EditText>(R.id.editText)
        search.setText("bo")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until("the search") { find<TextView>().any { it.text.toString() == "Bo Chen" } }
        var row: View = find<TextView>().last { it.text.toString() == "Bo Chen" }
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        d.run(500)
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The picked member comes back as a UserBean parcelable under FEED_SEARCH_AT_MODEL.
        assertEquals("Bo Chen", result.getParcelableExtra<UserBean>("FEED_SEARCH_AT_MODEL")!!.nickName)
    }

    @Test
    fun feedServiceFetchesOneMembersFeeds() {
        // Looks the feed service up through ARouter by its interface.
        val service = ARouter.getInstance().navigation(IFeedModuleService::class.java)
        FeedRoutes.addFeed(id(me), "Ada Lovelace", "First day at the hub")
        var got: List<Any>? = null
        // Page 1 with an empty cursor. The callback receives the list and the next cursor.
        service.requestFeeds(id(me), 1, false, "", { list, _ -> got = list }, null)
        until("the member's feeds") { got != null }
        // Exactly one, so the seeded data holds no other feed by the signed-in member.
        assertEquals(1, got!!.size)
        assertEquals(R.layout.adapter_feed_item, service.getFeedItemLayoutId())
        assertEquals("/feed/detail", service.getFeedDetailPath())
    }

    @Test
    fun feedServiceNextPageContinuesAfterTheFirst() {
        val service = ARouter.getInstance().navigation(IFeedModuleService::class.java)
        // Eleven posts, so a first page of ten leaves one for page 2.
        repeat(11) { FeedRoutes.addFeed(id(me), "Ada Lovelace", "Post $it") }
        var first: List<Any>? = null
        var cursor = ""
        // The cursor from the first page's callback is what page 2 is requested with.
        service.requestFeeds(id(me), 1, false, "", { list, c -> first = list; cursor = c }, null)
        until("the first page") { first != null }
        var second: List<Any>? = null
        service.requestFeeds(id(me), 2, false, cursor, { list, _ -> second = list }, null)
        until("the second page") { second != null }
        assertEquals(10, first!!.size)
        assertEquals(1, second!!.size)
    }

    @Test
    fun aMentionShowsAsTheMembersNameInTheList() {
        val bo = BackendStandIn.store(LoginRoutes.USERS).all().first { it.get("nickName").asString == "Bo Chen" }
        // The mention markup carries the second user's id. The list is expected to render it as
        // "@" followed by that user's nickname.
        FeedRoutes.addFeed(id(me), "Ada Lovelace", "Thanks (^toUserId:${id(bo)},key:k$) for the tour")
        openList("all")
        until("the mention") { d.texts().contains("Thanks @Bo Chen for the tour") }
    }

    @Test
    fun aDeletedPostHidesItsDetail() {
        // No feed has the id "gone", so the detail load fails.
        val screen = open("/feed/detail", Bundle().apply { putString("feed_id", "gone") })
        val model = androidx.lifecycle.ViewModelProviders.of(screen as AppCompatActivity).get(com.app.feed.detail.FeedDetailViewModel::class.java)
        until("the failed load") { model.hideEvent.value == true }
        // The hide event is set and no feed state was kept.
        assertEquals(null, model.feedState.get())
    }
}
