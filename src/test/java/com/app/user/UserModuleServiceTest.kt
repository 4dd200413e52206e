/*
 * Tests UserModuleService against BackendStandIn without the app's screens. setUp starts and
 * resets the backend, initialises the utility, preference, network and ARouter setup by hand,
 * clears the three stored session preferences and starts one activity. A test that needs a
 * signed-in member adds a token to the backend's TOKENS store and writes it as the access token,
 * leaving the user itself for the service to fetch and store. Replies are awaited by idling the
 * main looper in a loop until the condition holds or the time runs out.
 */
package com.app.user

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import backend.LoginRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.app.user.service.UserModuleService
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.NetWorkEnvironmentManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.UserBean
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The user service (/user/service) that the login part and the tab screen use: it fetches the
 * signed-in user from the backend stand-in and stores it, and keeps the stored token when a user
 * without one is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UserModuleServiceTest {
    /**
     * Delegated preferences over the session keys the service reads and writes; setUp empties all
     * three.
     */
    private var accessToken: String by Preference("access_token", "")
    private var storedUser: String by Preference("preferenceUser", "")
    private var storedUserId: String by Preference("preferenceUserId", "")

    /**
     * A new service for each test, since JUnit creates a new test object for every test method.
     */
    private val service = UserModuleService()

    @Before
    fun setUp() {
        // Starting the backend on each test is fine here, and the reset clears the previous test's
        // data.
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Preference.init(app)
        // The environment manager is set up first, because Network takes its base URL from it.
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
        ARouter.init(app)
        accessToken = ""
        storedUser = ""
        storedUserId = ""
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    /**
     * Stores the token token-<id> for the user on the backend and as the access token; the user
     * JSON and id are left for the service to store.
     */
    private fun signIn(user: JsonObject): String {
        val token = "token-" + user.get("id").asString
        val item = JsonObject()
        item.addProperty("token", token)
        item.addProperty("userId", user.get("id").asString)
        BackendStandIn.store(LoginRoutes.TOKENS).add(item, "token")
        accessToken = token
        return token
    }

    /**
     * Checks done, idles the main looper and sleeps 10 ms, repeating until done holds or millis
     * have passed; it returns done's final value and leaves it to the caller whether a timeout
     * fails.
     */
    private fun await(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    @Test
    fun requestUserInfoFetchesAndStoresTheSignedInUser() {
        // Another member is added first, so the test shows the service fetches the member whose
        // token is stored, not just the first one.
        LoginRoutes.addUser("Someone Else", "else@example.com", "secret1")
        val ada = LoginRoutes.addUser("Ada Lovelace", "ada@example.com", "secret1")
        signIn(ada)

        var received: UserBean? = null
        service.requestUserInfo { received = it }

        assert(await { received != null }) { "the user info never arrived" }
        assertEquals("Ada Lovelace", received!!.nickName)
        // The stored id and user JSON come from the fetched user; the email is read back out of
        // the stored JSON.
        assertEquals(ada.get("id").asString, storedUserId)
        val saved = GsonUtil.getInstance().fromJson(storedUser, UserBean::class.java)
        assertEquals("ada@example.com", saved.email)
    }

    @Test
    fun requestUserInfoWithoutSignInCallsNothingAndStoresNothing() {
        // There is no token: after 1500 ms the callback has not run and nothing is stored. await's
        // result is ignored because not finishing is the expected outcome.
        LoginRoutes.addUser("Ada Lovelace", "ada@example.com", "secret1")

        var called = false
        service.requestUserInfo { called = true }
        await(1500) { called }

        assertEquals(false, called)
        assertEquals("", storedUser)
    }

    @Test
    fun savingAUserWithoutTokenKeepsTheStoredToken() {
        // A user whose accessToken is null leaves the stored token as it was, while its id is
        // still stored.
        accessToken = "kept-token"
        val json = "{\"id\":\"u1\",\"uuid\":\"uu1\",\"nickName\":\"Ada\",\"accessToken\":null}"
        service.saveUser(GsonUtil.getInstance().fromJson(json, UserBean::class.java))

        assertEquals("kept-token", accessToken)
        assertEquals("u1", storedUserId)
        // A user that carries a token replaces the stored one; this user has no email, so the
        // stored JSON is replaced whole rather than merged.
        val withToken = "{\"id\":\"u2\",\"uuid\":\"uu2\",\"nickName\":\"Bo\",\"accessToken\":\"new-token\"}"
        service.saveUser(GsonUtil.getInstance().fromJson(withToken, UserBean::class.java))
        assertEquals("new-token", accessToken)
        assertNull(GsonUtil.getInstance().fromJson(storedUser, UserBean::class.java).email)
    }
}
