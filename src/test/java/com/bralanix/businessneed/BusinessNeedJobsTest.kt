/*
 * Tests the business-need view models and data provider directly, with no screens, against
 * BackendStandIn in the HomeTestApp application. setUp resets the stores to their two seeded needs
 * and writes the user id that posted needs carry. board reads the first page through
 * BusinessNeedDataProviderImpl, and postWith drives PostBusinessNeedViewModel through type
 * loading, type choice, texts and submit. Asynchronous results are awaited with HomeTestApp.await,
 * or by idling the main looper where only main-thread work is pending.
 */
package com.bralanix.businessneed

import backend.BackendStandIn
import backend.CommunityRoutes
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.businessneed.detail.BusinessNeedDetailViewModel
import com.bralanix.businessneed.model.BusinessNeedDataProviderImpl
import com.bralanix.businessneed.model.IBusinessNeedDataProvider
import com.bralanix.businessneed.mine.MyBusinessNeedsViewModel
import com.bralanix.businessneed.post.PostBusinessNeedViewModel
import com.bralanix.businessneed.rating.BusinessNeedRatingViewModel
import com.bralanix.foundation.Preference
import com.bralanix.homepage.HomeTestApp
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class BusinessNeedJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendStandIn.reset()
        // The stored need in aPostedNeedShowsFirstOnTheBoard must carry this id as its userId.
        var userId by Preference("preferenceUserId", "")
        userId = "u-1"
    }

    /**
     * Asks for the first 10 needs. The callback is built on a MyBusinessNeedsViewModel and keeps
     * the page after calling super. The method waits until the page arrives and answers the
     * subjects in board order.
     */
    private fun board(): List<String?> {
        var page: IBusinessNeedDataProvider.BusinessNeedListRsp? = null
        BusinessNeedDataProviderImpl().getBusinessNeedList(null, null, 10, object : DataProviderCallback<IBusinessNeedDataProvider.BusinessNeedListRsp>(MyBusinessNeedsViewModel(app)) {
            override fun onSuccess(data: IBusinessNeedDataProvider.BusinessNeedListRsp?) { super.onSuccess(data); page = data }
        })
        HomeTestApp.await { page != null }
        return page!!.bnList.map { it.subject }
    }

    /**
     * The order matters: typeList must be filled by loadTypes before first() reads it, and
     * refreshSubmitState must see both texts before trySubmit runs.
     */
    private fun postWith(subject: String, description: String): PostBusinessNeedViewModel {
        val vm = PostBusinessNeedViewModel(app)
        vm.loadTypes()
        vm.selectType(vm.typeList.value!!.first())
        vm.subjectText.value = subject
        vm.descriptionText.value = description
        vm.refreshSubmitState()
        vm.trySubmit()
        return vm
    }

    @Test
    fun aPostedNeedShowsFirstOnTheBoard() {
        // The two seeded needs come first, and a new post must then sit ahead of both of them.
        assertEquals(listOf("Hiring an Android developer", "Looking for a design studio"), board())
        val vm = postWith("Need a photographer", "For our launch party next Friday.")
        HomeTestApp.await { vm.sendSuccessEvent.value != null }
        assertEquals(listOf("Need a photographer", "Hiring an Android developer", "Looking for a design studio"), board())
        val stored = BackendStandIn.store(CommunityRoutes.NEEDS).all().first { it.get("title").asString == "Need a photographer" }
        assertEquals("u-1", stored.get("userId").asString)
    }

    @Test
    fun aNeedWithoutDescriptionIsNotPosted() {
        val vm = postWith("Need a photographer", "   ")
        // Idling the main looper runs whatever the submit posted, so the asserts see its settled
        // result.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, vm.hasContent.value)
        assertNull(vm.sendSuccessEvent.value)
        // A blank description leaves hasContent false, sends no success event and keeps the store
        // at its two seeded needs.
        assertEquals(2, BackendStandIn.store(CommunityRoutes.NEEDS).all().size)
    }

    @Test
    fun aPostWithoutTypeClearsTheLoading() {
        val vm = PostBusinessNeedViewModel(app)
        vm.subjectText.value = "Need a photographer"
        vm.descriptionText.value = "For our launch party next Friday."
        vm.refreshSubmitState()
        vm.trySubmit()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Submitting without a type must still end the loading state with false and not leave it
        // pending.
        assertEquals(false, vm.loadingSuccessEvent?.value?.content)
    }

    @Test
    fun aRatingIsStoredForTheNeed() {
        val need = BackendStandIn.store(CommunityRoutes.NEEDS).all().first()
        BusinessNeedRatingViewModel(app, need.get("bizId").asString).submitRating(4f, "solved", "Found a partner")
        HomeTestApp.await { BackendStandIn.store(CommunityRoutes.RATINGS).all().isNotEmpty() }
        val rating = BackendStandIn.store(CommunityRoutes.RATINGS).all().single()
        assertEquals(4f, rating.get("rating").asFloat)
        assertEquals("solved", rating.get("userAction").asString)
        // A rating adds to RATINGS only; the needs store keeps its two records.
        assertTrue(BackendStandIn.store(CommunityRoutes.NEEDS).all().size == 2)
    }

    @Test
    fun aSecondPageOfCommentsFollowsTheFirst() {
        val bizId = BackendStandIn.store(CommunityRoutes.NEEDS).all().first().get("bizId").asString
        // 12 comments for one need, each with the same commentTime.
        repeat(12) { BackendStandIn.store(CommunityRoutes.COMMENTS).add(JsonObject().apply { addProperty("bizId", bizId); addProperty("commentTime", 1) }) }
        val vm = BusinessNeedDetailViewModel(app)
        vm.initialize(bizId, true)
        HomeTestApp.await { vm.comments.value != null && vm.businessNeedItem.value != null }
        // Clearing loading means the next await only passes on the value set by the second page's
        // load.
        vm.loading.value = null
        vm.loadComments(2)
        HomeTestApp.await { vm.loading.value != null }
        val stored = BackendStandIn.store(CommunityRoutes.COMMENTS).all().filter { it.get("bizId").asString == bizId }
        // After page 2, the view model's comments must match every stored comment for the need, in
        // the store's order.
        assertEquals(stored.map { it.get("id").asString }, vm.comments.value!!.map { it.id })
    }
}
