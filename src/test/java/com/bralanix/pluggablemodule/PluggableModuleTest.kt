/*
 * Exercises two registries. ServiceManager maps a URL to a handler class and answers each request
 * through a callback. PluggableModuleManager reads a JSON list of url and module-class pairs and
 * builds modules from it. The first test registers handlers, fires requests and then polls the
 * main looper until an answer arrives, because callbacks are delivered there. The second test
 * loads a config, creates a module by URL, finds it again from its root view, and checks that
 * unreadable config and unknown URLs are handled.
 */
package com.bralanix.pluggablemodule

import android.os.Looper
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluggableModuleTest {
    /**
     * Registered by class, so ServiceManager builds the instance itself. The returned response's
     * data, the JsonPrimitive "pong", is what the echo callback reads with asString.
     */
    class EchoHandler : ServiceHandler() {
        override fun handle() = ServiceResponse(ServiceResponseStatus.SERVICE_RSP_OK, JsonPrimitive("pong"))
    }

    class FailingHandler : ServiceHandler() {
        /**
         * Throws from handle. The assertion below expects only "pong", so this request must end
         * without reaching its callback.
         */
        override fun handle(): ServiceResponse = throw IllegalStateException("down")
    }

    /**
     * The config's module-class names this class, and the map passed to createModule reaches it as
     * params, which module.states then reports.
     */
    class DemoModule(params: Map<String, String>) : PluggableModule(params)

    @Test
    fun requestRunsTheRegisteredHandlerAndAnswersOnTheMainThread() {
        ServiceManager.registerHandler("app-service:/echo", EchoHandler::class.java)
        ServiceManager.registerHandler("app-service:/fail", FailingHandler::class.java)
        val answers = mutableListOf<String>()
        ServiceManager.request("app-service:/fail") { answers.add("fail") }
        ServiceManager.request("app-service:/echo") {
            assertSame(Looper.getMainLooper(), Looper.myLooper())
            answers.add(it.data!!.asString)
        }
        /**
         * Polls for up to 15 seconds, idling the main looper on each pass so queued callbacks run,
         * and stops at the first answer.
         */
        val end = System.currentTimeMillis() + 15_000
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A failing handler never calls back.
        assertEquals(listOf("pong"), answers)
        try {
            // A URL with no registered handler throws IllegalArgumentException at request time, so
            // the AssertionError after it is reached only if request returns normally.
            ServiceManager.request("app-service:/unknown") {}
            throw AssertionError("expected IllegalArgumentException")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun modulesAreCreatedFromTheConfigByUrl() {
        // Both entries name the same class under different urls; configs are keyed by url, so both
        // keys are expected later.
        PluggableModuleManager.loadConfig("""[{"url":"m://demo","module-class":"${DemoModule::class.java.name}"},
            {"url":"m://demo2","module-class":"${DemoModule::class.java.name}"}]""".byteInputStream())
        val module = PluggableModuleManager.createModule("m://demo", mapOf("a" to "1"))
        assertEquals(mapOf("a" to "1"), module.states)
        assertSame(module, PluggableModule.of<DemoModule>(module.rootView))
        // Unreadable config is ignored and keeps what was loaded.
        PluggableModuleManager.loadConfig("not json".byteInputStream())
        assertEquals(setOf("m://demo", "m://demo2"), PluggableModuleManager.moduleConfigs.keys)
        try {
            // An unconfigured url throws even when params is null.
            PluggableModuleManager.createModule("m://none", null)
            throw AssertionError("expected IllegalArgumentException")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
