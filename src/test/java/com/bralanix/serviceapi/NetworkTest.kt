package com.bralanix.serviceapi

import android.os.Looper
import backend.BackendStandIn
import backend.BuildRoutes
import backend.Replies
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LoginErrorBean
import com.bralanix.serviceapi.cache.Cache
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.service.IUserModuleService
import com.bralanix.serviceapi.utils.QuiteLoginUtils
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    interface Probe {
        @GET("test/probe")
        fun probe(): Observable<ResCode<Any>>
    }

    /**
     * Holds what the callback received. Both branches set done, so await stops on success or on
     * error.
     */
    private class Result {
        var data: Any? = null
        var code: Int? = null
        var errorData: Any? = null
        var done = false
    }

    @Before
    fun setUp() {
        BackendStandIn.start()
        BackendStandIn.reset()
        val app = RuntimeEnvironment.getApplication()
        Preference.init(app)
        NetWorkEnvironmentManager.instanceLazy.init(false, "release", app)
        // The setting hub.backend.url (set by start()) decides the base URL.
        Network.init(NetWorkEnvironmentManager.instanceLazy.getBaseUrl(), "test", "key", false, app)
    }

    /**
     * Polls for up to 15 seconds and returns quietly on timeout, leaving the assertions to fail on
     * unset fields.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Registers the route again on each call, so one test can probe several replies in turn, as
     * the error test does with three.
     */
    private fun probe(reply: backend.BackendStandIn.Handler): Result {
        BackendStandIn.route("GET", "test/probe", reply)
        val r = Result()
        Network.create(Probe::class.java).probe().subscribe(ServiceObserver(object : ServiceCallback<Any> {
            override fun onSuccess(data: Any) { r.data = data; r.done = true }
            override fun onError(code: Int, message: String?, data: Any?) { r.code = code; r.errorData = data; r.done = true }
        }))
        await { r.done }
        return r
    }

    @Test
    fun cacheListsTheTemplatesStoredInTheBackend() {
        BuildRoutes.addTemplate(7, "Office", "Office space", "Share or find space", listOf("Size"))
        Cache.refresh()
        await { Cache.getBusinessNeedTypes().size == 3 }
        val names = Cache.getBusinessNeedTypes().map { it.tagName }
        assertEquals(listOf("Partner", "Hiring", "Office"), names)
        assertEquals(listOf("Size"), Cache.getBusinessNeedTypes()[2].template)
    }

    @Test
    fun storedAccessTokenIsSentAsBearer() {
        var auth: String? = null
        // A delegated preference under access_token; writing tok-1 here is what Network sends as
        // "Bearer tok-1".
        var token by Preference("access_token", "")
        token = "tok-1"
        // The handler records the Authorization header and replies with a body whose data decodes
        // to a map equal to {ok=true}.
        val r = probe { call -> auth = call.header("Authorization"); Replies.ok(mapOf("ok" to true)) }
        assertEquals("Bearer tok-1", auth)
        assertEquals("Bearer tok-1", Network.getToken())
        assertEquals(mapOf("ok" to true), r.data)
    }

    @Test
    fun failedRepliesBecomeServiceErrors() {
        // Any other failure: remote server error, with the server's ResCode as data.
        val server = probe { Replies.error(500, 77, "boom") }
        assertEquals(ErrorCode.ERROR_REMOTE_SERVER_ERROR.code, server.code)
        // errorData is the ResCode read from the reply body, which keeps the server's own code 77.
        assertEquals(77, (server.errorData as ResCode<*>).code)
        // A success reply with a non-zero code goes to onError as ERROR_UNKNOWN.
        val nonZero = probe { Replies.error(200, 5, "nope") }
        assertEquals(ErrorCode.ERROR_UNKNOWN.code, nonZero.code)
        // A login error code: the session expired, with the login error from the body.
        val login = probe { Replies.error(400, 1607, "bound", mapOf("email" to "a@b.c")) }
        assertEquals(ErrorCode.ERROR_USER_SESSION_EXPIRED.code, login.code)
        assertEquals("a@b.c", (login.errorData as LoginErrorBean).email)
        assertEquals(1607, (login.errorData as LoginErrorBean).errorCode)
    }

    @Test
    fun unauthorizedRunsQuietLoginInsteadOfTheCallback() {
        val calls = mutableListOf<String>()
        // The proxy records each call as name:[args] and returns null, standing in for the user
        // module so the test sees what quiet login invokes.
        QuiteLoginUtils.setUserModuleService(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(IUserModuleService::class.java)) { _, m, a -> calls.add("${m.name}:${a?.toList()}"); null } as IUserModuleService)
        BackendStandIn.route("GET", "test/probe") { Replies.error(401, 401, "expired", -1) }
        var called = false
        Network.create(Probe::class.java).probe().subscribe(ServiceObserver(object : ServiceCallback<Any> {
            override fun onSuccess(data: Any) { called = true }
            override fun onError(code: Int, message: String?, data: Any?) { called = true }
        }))
        await { calls.isNotEmpty() }
        // Exactly one call is made: updateUserId with RE_LOGIN.
        assertEquals(listOf("updateUserId:[RE_LOGIN]"), calls)
        assertTrue(!called)
        // Clears the proxy so it does not outlive this test.
        QuiteLoginUtils.setUserModuleService(null)
    }
}
