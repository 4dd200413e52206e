// Stands in for the backend endpoints of the community part: business needs (IBusinessNeedService:
// board counts, list, detail, comments, posting, closing, rating, my needs) and events
// (IEventService: list, detail, sign-up and cancel, filter cities). Data lives in the stores below;
// what is posted is stored and listed back. The need types come from BuildRoutes' templates.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object CommunityRoutes : BackendStandIn.Routes {
    const val NEEDS = "bizNeeds"
    const val COMMENTS = "bizComments"
    const val RATINGS = "bizRatings"
    const val EVENTS = "events"
    const val SIGN_UPS = "eventSignUps"
    const val CITIES = "eventCities"

    const val STATUS_OPEN = "DEMAND"
    const val STATUS_CLOSED = "SOLVED"
    const val CODE_NOT_FOUND = 404
    const val CODE_FULL = 4001

    /** Whose sign-ups and needs these are when the request carries no known token. */
    const val GUEST = "guest"

    private const val BIZ = "chinaos/feedService/api/v1/fe/biz/"
    private const val FEED = "chinaos/feedService/api/v1/fe/feed/"
    private const val EVENT = "chinaos/eventService/api/v1/fe/event/"

    override fun install() {
        BackendStandIn.route("GET", BIZ + "board") {
            val all = BackendStandIn.store(NEEDS).all()
            Replies.ok(JsonObject().apply {
                addProperty("bizNeedSolvedCounts", all.count { str(it, "status") == STATUS_CLOSED })
                addProperty("bizNeedUnSolvedCounts", all.count { str(it, "status") != STATUS_CLOSED })
            })
        }
        BackendStandIn.route("GET", BIZ + "list") { call -> Replies.ok(needPage(call)) }
        BackendStandIn.route("GET", BIZ + "detail") { call ->
            val need = BackendStandIn.store(NEEDS).find("bizId", call.query("bizId") ?: "")
                ?: return@route Replies.error(404, CODE_NOT_FOUND, "No such business need")
            need.addProperty("viewCounts", (need.get("viewCounts")?.asInt ?: 0) + 1)
            BackendStandIn.store(NEEDS).update(need, "bizId")
            Replies.ok(answered(need, userId(call)))
        }
        BackendStandIn.route("GET", BIZ + "comments") { call ->
            val bizId = call.query("bizId") ?: ""
            val size = call.query("size")?.toIntOrNull() ?: 10
            val all = BackendStandIn.store(COMMENTS).all().filter { str(it, "bizId") == bizId }
            Replies.ok(JsonObject().apply {
                add("meta", JsonObject().apply { addProperty("total", all.size) })
                add("list", JsonArray().apply { after(all, "id", call.query("lastId")).take(size).forEach { add(it) } })
            })
        }
        BackendStandIn.route("POST", FEED + "save") { call -> Replies.ok(saveNeed(call)) }
        BackendStandIn.route("POST", FEED + "updatestatus") { call ->
            val body = call.json()
            val need = BackendStandIn.store(NEEDS).find("bizId", str(body, "feedId") ?: "")
                ?: return@route Replies.error(404, CODE_NOT_FOUND, "No such business need")
            val status = str(body, "feedStatus")
            require(!status.isNullOrEmpty()) { "feedStatus is needed" }
            need.addProperty("status", status)
            need.addProperty("feedStatus", status)
            Replies.ok(BackendStandIn.store(NEEDS).update(need, "bizId"))
        }
        BackendStandIn.route("POST", FEED + "rating") { call ->
            val body = call.json()
            val feedId = str(body, "feedId") ?: ""
            BackendStandIn.store(NEEDS).find("bizId", feedId)
                ?: return@route Replies.error(404, CODE_NOT_FOUND, "No such business need")
            val rating = body.get("rating")?.takeIf { !it.isJsonNull }?.asFloat
            require(rating == null || rating in 0f..5f) { "rating must be between 0 and 5" }
            BackendStandIn.store(RATINGS).add(body.deepCopy().apply { addProperty("userId", userId(call)) })
            Replies.ok(true)
        }
        BackendStandIn.route("GET", FEED + "businessneed") { call ->
            val nick = call.query("nickName").orEmpty()
            val me = userId(call)
            Replies.ok(BackendStandIn.store(NEEDS).all()
                .filter { if (nick.isEmpty()) str(it, "userId") == me else str(it, "nickName") == nick }
                .asReversed().sortedByDescending { it.get("createTime").asLong }.map { answered(it, me) })
        }
        BackendStandIn.route("GET", FEED + "delete") { call ->
            Replies.ok(BackendStandIn.store(NEEDS).remove("bizId", call.query("feedId") ?: ""))
        }

        BackendStandIn.route("GET", EVENT + "list") { call ->
            val page = (call.query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            val size = call.query("size")?.toIntOrNull() ?: 10
            val city = call.query("categoryId")?.takeIf { it.isNotEmpty() }
            val locations = call.request.requestUrl?.queryParameterValues("locationUUIds")
                ?.filterNotNull()?.flatMap { it.split(',') }?.filter { it.isNotEmpty() }?.toSet().orEmpty()
            val me = userId(call)
            Replies.ok(BackendStandIn.store(EVENTS).all()
                .filter { (city == null || str(it, "cityId") == city) && (locations.isEmpty() || str(it, "locationUUId") in locations) }
                .sortedBy { it.get("startTimestamp").asLong }
                .drop((page - 1) * size).take(size)
                .map { withSignUps(it, me) })
        }
        BackendStandIn.route("GET", EVENT + "detail") { call ->
            val event = BackendStandIn.store(EVENTS).find("eventUUId", call.query("eventUUId") ?: "")
                ?: return@route Replies.error(404, CODE_NOT_FOUND, "No such event")
            Replies.ok(withSignUps(event, userId(call)))
        }
        BackendStandIn.route("GET", EVENT + "attend") { call ->
            val uuid = call.query("eventUUId") ?: ""
            val event = BackendStandIn.store(EVENTS).find("eventUUId", uuid)
                ?: return@route Replies.error(404, CODE_NOT_FOUND, "No such event")
            val me = userId(call)
            val signUps = signUps(uuid)
            if (signUps.none { str(it, "userId") == me }) {
                val limit = event.get("attendLimit")?.takeIf { !it.isJsonNull }?.asInt ?: 0
                if (limit in 1..signUps.size) return@route Replies.error(400, CODE_FULL, "The event is full")
                BackendStandIn.store(SIGN_UPS).add(JsonObject().apply {
                    addProperty("eventUUId", uuid)
                    addProperty("userId", me)
                })
            }
            Replies.ok(true)
        }
        BackendStandIn.route("GET", EVENT + "quit") { call ->
            val uuid = call.query("eventUUId") ?: ""
            BackendStandIn.store(EVENTS).find("eventUUId", uuid)
                ?: return@route Replies.error(404, CODE_NOT_FOUND, "No such event")
            val me = userId(call)
            signUps(uuid).filter { str(it, "userId") == me }.forEach { BackendStandIn.store(SIGN_UPS).remove("id", str(it, "id")!!) }
            Replies.ok(true)
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/location/filter/locations") {
            Replies.ok(BackendStandIn.store(CITIES).all())
        }
    }

    /** The signed-in user's id (LoginRoutes' tokens), or GUEST. */
    fun userId(call: Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        return token?.let { BackendStandIn.store(LoginRoutes.TOKENS).find("token", it) }?.let { str(it, "userId") } ?: GUEST
    }

    private fun str(o: JsonObject, field: String): String? = o.get(field)?.takeIf { !it.isJsonNull }?.asString

    /** The items after the one whose idField is lastId (all of them when lastId is empty or unknown). */
    private fun after(items: List<JsonObject>, idField: String, lastId: String?): List<JsonObject> {
        val i = if (lastId.isNullOrEmpty()) -1 else items.indexOfFirst { str(it, idField) == lastId }
        return items.drop(i + 1)
    }

    /** The need as BusinessNeedItemBean reads it for [me]: its author as the feed answers a member (id, isMe), and isHide when hidden (SettingRoutes). */
    private fun answered(need: JsonObject, me: String): JsonObject = need.deepCopy().apply {
        BackendStandIn.store(LoginRoutes.USERS).find("id", str(need, "userId") ?: "")?.let { add("issueUser", FeedRoutes.profile(it, me).apply {
            addProperty("isHide", BackendStandIn.store(SettingRoutes.HIDES).find("userId", str(need, "userId")!!) != null)
        }) }
    }

    /** Open needs first, newest (the later posted of one second) first; locationId "0" or empty means every location. */
    private fun needPage(call: Call): JsonObject {
        val size = call.query("size")?.toIntOrNull() ?: 10
        val location = call.query("locationId").orEmpty()
        val sorted = BackendStandIn.store(NEEDS).all().asReversed()
            .filter { location.isEmpty() || location == "0" || str(it, "locationId") == location || str(it, "locationId").isNullOrEmpty() }
            .sortedWith(compareBy<JsonObject> { str(it, "status") != STATUS_OPEN }.thenByDescending { it.get("createTime").asLong })
        val rest = after(sorted, "bizId", call.query("lastId"))
        return JsonObject().apply {
            addProperty("hasNext", rest.size > size)
            add("list", JsonArray().apply { rest.take(size).forEach { add(answered(it, userId(call))) } })
        }
    }

    /** Stores a posted need (feedType COMMERCIAL) under its type; title, content and a type are required. */
    fun saveNeed(call: Call): JsonObject {
        val body = call.json()
        val title = str(body, "title")?.trim().orEmpty()
        val content = str(body, "content")?.trim().orEmpty()
        require(title.isNotEmpty() && content.isNotEmpty()) { "title and content are needed" }
        val tagId = str(body, "tagId")
        require(!tagId.isNullOrEmpty()) { "A business need type is needed" }
        // A template's type, or one of the app's built-in types named by tagComplement.
        val tag = BackendStandIn.store(BuildRoutes.BN_TEMPLATES).all().firstOrNull { str(it, "id") == tagId }
            ?: JsonObject().apply {
                addProperty("id", tagId.toLong())
                addProperty("tagName", str(body, "tagComplement"))
            }
        val userId = str(body, "userId")?.takeIf { it.isNotEmpty() } ?: userId(call)
        val user = BackendStandIn.store(LoginRoutes.USERS).find("id", userId)
        // without a place sent (the app sends none) the need is at the member's building (user/location, ShellRoutes)
        val at = str(body, "location")?.let { it to placeName(it) }
            ?: BackendStandIn.store(ShellRoutes.LOCATION).all().firstOrNull()?.let { str(it, "id") to str(it, "name") }
        return addNeed(title, content, tag, userId, user?.let { str(it, "nickName") } ?: userId,
            at?.first, body.getAsJsonArray("pictures"), at?.second)
    }

    fun addNeed(
        title: String, content: String, tag: JsonObject, userId: String, nickName: String, location: String?,
        pictures: JsonArray? = null, place: String? = placeName(location), issued: Long = System.currentTimeMillis() / 1000
    ): JsonObject {
        val contents = JsonArray().apply {
            add(JsonObject().apply {
                addProperty("contentType", "TEXT")
                addProperty("content", content)
            })
        }
        val now = System.currentTimeMillis() + BackendStandIn.store(NEEDS).all().size
        return BackendStandIn.store(NEEDS).add(JsonObject().apply {
            addProperty("bizId", "bn-" + (BackendStandIn.store(NEEDS).all().size + 1) + "-" + now)
            addProperty("feedType", "COMMERCIAL")
            addProperty("userId", userId)
            addProperty("nickName", nickName)
            add("issueUser", JsonObject().apply {
                addProperty("userId", userId)
                addProperty("nickName", nickName)
            })
            add("tags", JsonArray().apply { add(tag) })
            addProperty("status", STATUS_OPEN)
            addProperty("feedStatus", STATUS_OPEN)
            addProperty("title", title)
            add("contentDetails", contents)
            add("pictures", pictures ?: JsonArray())
            // the board's filter takes the location's id; the app shows the place, by name
            addProperty("locationId", location)
            addProperty("location", place)
            // in seconds, as the app reads them
            addProperty("issueTime", issued)
            addProperty("createTime", issued)
            addProperty("callCounts", 0)
            addProperty("viewCounts", 0)
            addProperty("commentCounts", 0)
            addProperty("isComment", false)
        }, "bizId").also { it.addProperty("id", str(it, "bizId")); it.addProperty("feedId", str(it, "bizId")); BackendStandIn.store(NEEDS).update(it, "bizId") }
    }

    /** The name of a location of the cities in store "eventCities", or null. */
    private fun placeName(locationId: String?): String? = BackendStandIn.store(CITIES).all()
        .flatMap { it.getAsJsonArray("locations").map { l -> l.asJsonObject } }
        .firstOrNull { str(it, "id") == locationId }?.let { str(it, "name") }

    private fun signUps(eventUUId: String): List<JsonObject> =
        BackendStandIn.store(SIGN_UPS).all().filter { str(it, "eventUUId") == eventUUId }

    /** The event as EventBean reads it: who attends, and whether the caller does. */
    fun withSignUps(event: JsonObject, me: String): JsonObject {
        val users = signUps(str(event, "eventUUId")!!).mapNotNull { str(it, "userId") }
        return event.deepCopy().apply {
            add("attendingUserUUIds", JsonArray().apply { users.forEach { add(it) } })
            add("attendingUserAvatars", JsonArray())
            addProperty("isAttended", me in users)
        }
    }

    /** start is in seconds, as the app reads event times; space is the room of the building it takes. */
    fun addEvent(
        uuid: String, name: String, cityId: String, locationUUId: String, locationName: String, start: Long, attendLimit: Int,
        space: String = "Event space"
    ): JsonObject =
        BackendStandIn.store(EVENTS).add(JsonObject().apply {
            addProperty("eventUUId", uuid)
            addProperty("eventName", name)
            addProperty("eventSlug", uuid)
            addProperty("imageUrl", "")
            addProperty("cityId", cityId)
            addProperty("locationUUId", locationUUId)
            addProperty("locationName", locationName)
            addProperty("reserveSpaceName", space)
            addProperty("description", "$name at $locationName")
            addProperty("startTimestamp", start)
            addProperty("endTimestamp", start + 7_200L)
            addProperty("timeRange", listOf(start, start + 7_200L).joinToString("-") {
                java.time.Instant.ofEpochSecond(it).atZone(java.time.ZoneId.systemDefault()).toLocalTime().toString()
            })
            addProperty("attendLimit", attendLimit)
            addProperty("isRestricted", false)
        }, "eventUUId")

    override fun seed() {
        addCity("city-sh", "Shanghai", listOf("loc-bund" to "Bund Center", "loc-jingan" to "Jing'an Place"))
        addCity("city-bj", "Beijing", listOf("loc-guomao" to "Guomao One"))
        addEvent("ev-1", "Coffee morning", "city-sh", "loc-bund", "Bund Center", 1_797_000_000L, 20, "Level 3 lounge")
        addEvent("ev-2", "Founders talk", "city-sh", "loc-jingan", "Jing'an Place", 1_797_501_600L, 2)
        addEvent("ev-3", "Yoga at lunch", "city-bj", "loc-guomao", "Guomao One", 1_798_002_000L, 0)
        val templates = BackendStandIn.store(BuildRoutes.BN_TEMPLATES).all()
        if (templates.isNotEmpty()) {
            // by members of LoginRoutes
            addNeed("Looking for a design studio", "We need a brand refresh this spring.", templates.first(), "member-1", "Mia Park", "loc-bund",
                issued = System.currentTimeMillis() / 1000 - 3 * 86_400)
            addNeed("Hiring an Android developer", "Kotlin, two years or more.", templates.last(), "member-2", "Leo Wang", "loc-jingan",
                issued = System.currentTimeMillis() / 1000 - 2 * 3_600)
        }
    }

    fun addCity(id: String, name: String, locations: List<Pair<String, String>>): JsonObject =
        BackendStandIn.store(CITIES).add(JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            add("locations", JsonArray().apply {
                locations.forEach { (uuid, locationName) ->
                    add(JsonObject().apply {
                        addProperty("id", uuid)
                        addProperty("uuid", uuid)
                        addProperty("name", locationName)
                        addProperty("cityId", id)
                        addProperty("cityName", name)
                    })
                }
            })
        })
}
