// Stands in for the app's own backend (the REST services behind com.bralanix.serviceapi.Network):
// an okhttp MockWebServer on loopback whose Dispatcher answers from in-memory data.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The backend stand-in. start() serves on loopback and sets the system property hub.backend.url
 * (read by NetWorkEnvironmentManager.getBaseUrl), so the app talks to it.
 *
 * Each part adds its endpoints in its own file under stubs/backend: an `object XxxRoutes : Routes`
 * whose install() calls BackendStandIn.route(method, pathPrefix) { call -> ... }. start() finds and
 * installs every Routes object in package backend. Data lives in named stores (store(name));
 * reset() empties them and runs each Routes' seed() again.
 */
object BackendStandIn {
    const val URL_PROPERTY = "hub.backend.url"

    /** One group of endpoints; install() registers its routes, seed() fills its stores. */
    interface Routes {
        fun install()
        fun seed() {}
    }

    /** Answers one request; return Replies.ok(data) / Replies.error(...) or any MockResponse. */
    fun interface Handler {
        fun handle(call: Call): MockResponse
    }

    private class Route(val method: String, val prefix: String, val handler: Handler)

    private val routes = mutableListOf<Route>()
    private val routeSets = mutableListOf<Routes>()
    private val stores = mutableMapOf<String, Store>()
    private var server: MockWebServer? = null

    /** Starts the server once per JVM and returns its base URL ("http://localhost:port/"). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return it.url("/").toString() }
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = dispatchCall(Call(request))
        }
        s.start(InetAddress.getLoopbackAddress(), 0)
        server = s
        val url = s.url("/").toString()
        System.setProperty(URL_PROPERTY, url)
        // seeded once the address is known: links to files the stand-in serves name it
        installRouteSets()
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        System.clearProperty(URL_PROPERTY)
    }

    /**
     * Registers a handler for method (GET, POST, ...) and every path starting with pathPrefix
     * (no leading slash, e.g. "chinaos/feedService/api/v1/fe/feed/save"). The longest matching
     * prefix wins; the same method and prefix registered again replaces the earlier handler.
     */
    @JvmStatic
    @Synchronized
    fun route(method: String, pathPrefix: String, handler: Handler) {
        val prefix = pathPrefix.trimStart('/')
        routes.removeAll { it.method == method.uppercase() && it.prefix == prefix }
        routes.add(Route(method.uppercase(), prefix, handler))
    }

    /** The named in-memory collection, created on first use. */
    @JvmStatic
    @Synchronized
    fun store(name: String): Store = stores.getOrPut(name) { Store() }

    /** Empties every store and seeds them again, for a clean state between tests. */
    @JvmStatic
    @Synchronized
    fun reset() {
        stores.values.forEach { it.clear() }
        routeSets.forEach { it.seed() }
    }

    @Synchronized
    private fun dispatchCall(call: Call): MockResponse {
        val route = routes.filter { it.method == call.method && call.path.startsWith(it.prefix) }
            .maxByOrNull { it.prefix.length }
            ?: return Replies.error(404, 404, "No stand-in route for ${call.method} /${call.path}")
        return try {
            route.handler.handle(call)
        } catch (e: IllegalArgumentException) {
            Replies.error(400, 400, e.message ?: "Bad request")
        }
    }

    /** Finds the Routes objects compiled into package backend and installs them. */
    private fun installRouteSets() {
        if (routeSets.isNotEmpty()) return
        val dir = BackendStandIn::class.java.getResource("BackendStandIn.class")
            ?.takeIf { it.protocol == "file" }?.let { File(it.toURI()).parentFile } ?: return
        dir.listFiles { f -> f.name.endsWith(".class") && !f.name.contains('$') }.orEmpty()
            .sortedBy { it.name }
            .forEach { f ->
                val cls = Class.forName("backend." + f.name.removeSuffix(".class"))
                if (Routes::class.java.isAssignableFrom(cls) && cls != Routes::class.java) {
                    val instance = cls.declaredFields.firstOrNull { it.name == "INSTANCE" }
                    val set = (instance?.get(null) ?: cls.getDeclaredConstructor().newInstance()) as Routes
                    set.install()
                    set.seed()
                    routeSets.add(set)
                }
            }
    }
}

/** One request as a handler sees it. */
class Call(val request: RecordedRequest) {
    val method: String = request.method ?: "GET"
    /** The path without the leading slash and the query. */
    val path: String = (request.requestUrl?.encodedPath ?: "/").trimStart('/')
    val body: String = request.body.clone().readUtf8()

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun header(name: String): String? = request.getHeader(name)

    /** The body as a JSON object; an empty body gives an empty object. */
    fun json(): JsonObject {
        if (body.isBlank()) return JsonObject()
        val element = try {
            JsonParser.parseString(body)
        } catch (e: Exception) {
            throw IllegalArgumentException("Body is not JSON")
        }
        require(element.isJsonObject) { "Body is not a JSON object" }
        return element.asJsonObject
    }
}

/** Replies in the shape the app parses: ResCode {code, msg, data}, code 0 meaning success. */
object Replies {
    private val gson = Gson()

    @JvmStatic
    fun ok(data: Any?): MockResponse = json(200, 0, "success", data)

    /** A failed reply: HTTP status httpCode with a ResCode body carrying code and msg. */
    @JvmStatic
    fun error(httpCode: Int, code: Int, msg: String, data: Any? = null): MockResponse =
        json(httpCode, code, msg, data)

    private fun json(httpCode: Int, code: Int, msg: String, data: Any?): MockResponse {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("msg", msg)
        body.add("data", if (data is JsonElement) data else if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
        return MockResponse().setResponseCode(httpCode)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString())
    }
}

/** An in-memory collection of JSON objects, each given a unique string id on add. */
class Store {
    private val items = mutableListOf<JsonObject>()
    private val nextId = AtomicLong(1)

    /** Stores a copy of item; idField is set to a new id when the item has none. */
    @Synchronized
    fun add(item: JsonObject, idField: String = "id"): JsonObject {
        val copy = item.deepCopy()
        if (!copy.has(idField) || copy.get(idField).isJsonNull) copy.addProperty(idField, nextId.getAndIncrement().toString())
        items.add(copy)
        return copy
    }

    @Synchronized
    fun all(): List<JsonObject> = items.map { it.deepCopy() }

    @Synchronized
    fun find(idField: String, id: String): JsonObject? =
        items.firstOrNull { it.get(idField)?.takeIf { v -> !v.isJsonNull }?.asString == id }?.deepCopy()

    /** Replaces the stored item with the same id; false when there is none. */
    @Synchronized
    fun update(item: JsonObject, idField: String = "id"): Boolean {
        val id = item.get(idField)?.asString ?: return false
        val i = items.indexOfFirst { it.get(idField)?.takeIf { v -> !v.isJsonNull }?.asString == id }
        if (i < 0) return false
        items[i] = item.deepCopy()
        return true
    }

    @Synchronized
    fun remove(idField: String, id: String): Boolean =
        items.removeAll { it.get(idField)?.takeIf { v -> !v.isJsonNull }?.asString == id }

    @Synchronized
    fun clear() {
        items.clear()
        nextId.set(1)
    }
}
