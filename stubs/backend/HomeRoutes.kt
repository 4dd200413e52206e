// Stands in for the backend endpoints of the home part: home page banners and sections (quick
// links, top events, upcoming bookings: the calendar store that room and desk bookings fill),
// announcements, and the VR preview's buildings, cities and price filters. Data lives in the
// stores below and is filtered and sorted per request.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal

object HomeRoutes : BackendStandIn.Routes {
    const val BANNERS = "homeBanners"
    const val ANNOUNCEMENTS = "homeAnnouncements"
    const val QUICK_LINKS = "homeQuickLinks"
    const val TOP_EVENTS = "homeTopEvents"
    const val CALENDAR = "homeCalendar"
    const val BUILDINGS = "vrBuildings"
    const val CITIES = "vrCities"
    const val PRICE_FILTERS = "vrPriceFilters"
    const val DISCOVER_ACCESS = "discoverAccess"

    /** A banner or announcement with this location is shown in every location. */
    const val ALL_LOCATIONS = "0"

    override fun install() {
        BackendStandIn.route("GET", "chinaos/eventService/api/v1/fe/event/banner") { call ->
            val location = call.query("locationId") ?: ALL_LOCATIONS
            Replies.ok(BackendStandIn.store(BANNERS).all().filter { inLocation(it, "locationId", location) })
        }
        BackendStandIn.route("GET", "chinaos/announcementService/api/v1/fe/announcement/newest") { call ->
            val location = call.query("locationId") ?: ALL_LOCATIONS
            Replies.ok(BackendStandIn.store(ANNOUNCEMENTS).all()
                .filter { inLocation(it, "locationUuid", location) }
                .sortedByDescending { it.get("issueAt")?.asString ?: "" })
        }
        // The shortcuts offered to the signed-in user's kind: a member (full time or active, as the
        // app tells them apart) is offered only those marked for members.
        BackendStandIn.route("GET", "chinaos/userService/api/v1/users/me/myQuickLinks") {
            val me = SettingRoutes.me()
            val member = me?.get("isFullTime")?.asBoolean == true || me?.get("status")?.asString == "active"
            Replies.ok(BackendStandIn.store(QUICK_LINKS).all().filter { !member || it.get("members").asBoolean })
        }
        // the recommended ones of the events (CommunityRoutes), as the events list answers them
        BackendStandIn.route("GET", "chinaos/eventService/api/v1/fe/event/top") { call ->
            val top = BackendStandIn.store(TOP_EVENTS).all().map { it.get("eventUUId").asString }
            Replies.ok(BackendStandIn.store(CommunityRoutes.EVENTS).all().filter { it.get("eventUUId").asString in top }
                .sortedBy { it.get("startTimestamp")?.asLong ?: 0L }.map { CommunityRoutes.withSignUps(it, CommunityRoutes.userId(call)) })
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/calendar/recent") {
            Replies.ok(calendarSorted())
        }
        BackendStandIn.route("GET", "chinaos/reservationService/api/v1/app/conference-room-reservation/upcoming") {
            Replies.ok(calendarSorted().filter { it.get("type")?.asString == "reservation" })
        }
        BackendStandIn.route("GET", "chinaos/wwcnBackend/api/v1/app/buildings") { call -> Replies.ok(searchBuildings(call)) }
        BackendStandIn.route("GET", "chinaos/wwcnBackend/api/v1/app/tab-buildings") { call ->
            val lat = call.query("latitude")?.toDoubleOrNull()
            val lng = call.query("longitude")?.toDoubleOrNull()
            val all = BackendStandIn.store(BUILDINGS).all()
            Replies.ok(if (lat != null && lng != null) all.sortedBy { distanceTo(it, lat, lng) } else all)
        }
        // What the member may see in discover, and may post as their privileges say (ShellRoutes).
        BackendStandIn.route("GET", "chinaos/feedService/api/v1/access/app") {
            Replies.ok((BackendStandIn.store(DISCOVER_ACCESS).all().firstOrNull() ?: JsonObject()).apply {
                addProperty("communityPost", ShellRoutes.granted("feed.post"))
                addProperty("demandPost", ShellRoutes.granted("business_need.post"))
            })
        }
        BackendStandIn.route("GET", "chinaos/wwcnBackend/api/v1/app/city/nearest") { call ->
            val lng = call.query("longitude")?.toDoubleOrNull()
            val lat = call.query("latitude")?.toDoubleOrNull()
            require(lng != null && lat != null) { "longitude and latitude are needed" }
            val city = BackendStandIn.store(CITIES).all().minByOrNull {
                val dLng = it.get("longitude").asDouble - lng
                val dLat = it.get("latitude").asDouble - lat
                dLng * dLng + dLat * dLat
            } ?: return@route Replies.error(404, 404, "No city")
            Replies.ok(JsonObject().apply {
                addProperty("city_name", city.get("city_name").asString)
                addProperty("city_uuid", city.get("city_uuid").asString)
            })
        }
        BackendStandIn.route("GET", "chinaos/wwcnBackend/api/v1/app/filters") { call ->
            val city = call.query("cityUuid") ?: ""
            Replies.ok(BackendStandIn.store(PRICE_FILTERS).all().filter { it.get("cityUuid")?.asString == city })
        }
    }

    private fun inLocation(item: JsonObject, field: String, location: String): Boolean {
        val at = item.get(field)?.takeIf { !it.isJsonNull }?.asString ?: ALL_LOCATIONS
        return at == ALL_LOCATIONS || at == location
    }

    private fun calendarSorted(): List<JsonObject> = BackendStandIn.store(CALENDAR).all()
        .filter { it.get("status")?.asString != "CANCELED" }.sortedBy { it.get("startTime")?.asString ?: "" }

    /** Marks a booking's calendar entry CANCELED: my bookings keep it, the home's upcoming lists leave it out. */
    fun cancelEntry(id: String) {
        val entry = BackendStandIn.store(CALENDAR).find("id", id) ?: return
        entry.addProperty("status", "CANCELED")
        BackendStandIn.store(CALENDAR).update(entry)
    }

    /**
     * The buildings of cityUuid (all cities when empty) that offer one of productTypes (a JSON
     * array), have a virtual tour when virtualTour is true, whose minimum price falls in one of
     * prices (a JSON array of {min, max}; no max means no upper bound), sorted by sort and order.
     * An empty productTypes is no type filter (the app sends one for "All product types").
     */
    private fun searchBuildings(call: Call): List<JsonObject> {
        val city = call.query("cityUuid").orEmpty()
        val types = call.query("productTypes")?.takeIf { it.isNotBlank() }?.let { parseArray(it) }
            ?.map { it.asString }?.toSet()?.takeIf { it.isNotEmpty() }
        val tourOnly = call.query("virtualTour")?.toBoolean() ?: false
        val ranges = call.query("prices")?.takeIf { it.isNotBlank() }?.let { parseArray(it) }
            ?.map { it.asJsonObject }
        val lat = call.query("latitude")?.toDoubleOrNull()
        val lng = call.query("longitude")?.toDoubleOrNull()
        var result = BackendStandIn.store(BUILDINGS).all().filter { b ->
            (city.isEmpty() || b.get("cityUuid").asString == city) &&
                (types == null || b.getAsJsonArray("productTypes").any { it.asString in types }) &&
                (!tourOnly || (b.get("virtualTourUrl")?.takeIf { !it.isJsonNull } != null)) &&
                (ranges == null || ranges.any { r -> inRange(BigDecimal(b.get("minPrice").asString), r) })
        }
        result = when (call.query("sort")) {
            "price" -> result.sortedBy { BigDecimal(it.get("minPrice").asString) }
            "openedAt" -> result.sortedBy { it.get("openedAt").asString }
            "distance" -> if (lat != null && lng != null) result.sortedBy { distanceTo(it, lat, lng) } else result
            else -> result
        }
        if (call.query("order") == "desc") result = result.reversed()
        if (lat != null && lng != null) {
            result.forEach { it.addProperty("distance", distanceTo(it, lat, lng).toLong().toString()) }
        }
        return result
    }

    private fun parseArray(text: String): JsonArray {
        val element = try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            throw IllegalArgumentException("Not a JSON array: $text")
        }
        require(element.isJsonArray) { "Not a JSON array: $text" }
        return element.asJsonArray
    }

    private fun inRange(price: BigDecimal, range: JsonObject): Boolean {
        val min = BigDecimal(range.get("min").asString)
        val max = range.get("max")?.takeIf { !it.isJsonNull }?.asString?.let { BigDecimal(it) }
        return price >= min && (max == null || price <= max)
    }

    /** Metres, on a flat approximation that is close enough within a city. */
    private fun distanceTo(building: JsonObject, lat: Double, lng: Double): Double {
        val dLat = (building.get("latitude").asDouble - lat) * 111_000
        val dLng = (building.get("longitude").asDouble - lng) * 111_000 * Math.cos(Math.toRadians(lat))
        return Math.sqrt(dLat * dLat + dLng * dLng)
    }

    override fun seed() {
        addBanner("1", "https://example.invalid/banner/spring.png", "https://example.invalid/spring", ALL_LOCATIONS)
        addBanner("2", "https://example.invalid/banner/events.png", "https://example.invalid/events", ALL_LOCATIONS)
        addBanner("3", "https://example.invalid/banner/bund.png", "https://example.invalid/bund", "loc-bund")

        addAnnouncement("an-1", "Lift maintenance", "Lift B is serviced on Saturday morning.", "2026-12-01 09:00", "loc-bund", "Bund Center")
        addAnnouncement("an-2", "Holiday hours", "The front desk closes at 18:00 during the holidays.", "2026-12-10 09:00", ALL_LOCATIONS, "")

        // The member's home page has no VR preview; the non-member's has every one of these.
        listOf("meeting_room", "daily_desk", "visitor", "building_guide", "event", "vr_tour").forEach {
            BackendStandIn.store(QUICK_LINKS).add(JsonObject().apply {
                addProperty("code", it)
                addProperty("members", it != "vr_tour")
            })
        }

        addEvent("ev-1")
        addEvent("ev-2")

        addCity("city-sh", "Shanghai", 121.47, 31.23)
        addCity("city-bj", "Beijing", 116.40, 39.90)
        addBuilding("b-1", "Bund Center", "city-sh", "3800", listOf("HD", "DD", "PO"), "https://example.invalid/vr/b-1", "2019-05-01", 31.24, 121.49, "222 Yan'an East Road")
        addBuilding("b-2", "Jing'an Place", "city-sh", "2600", listOf("HD", "DD"), "https://example.invalid/vr/b-2", "2021-03-15", 31.23, 121.45, "1601 Nanjing West Road")
        addBuilding("b-3", "Xuhui Tower", "city-sh", "5200", listOf("PO"), null, "2022-09-01", 31.19, 121.44, "88 Caoxi North Road")
        addBuilding("b-4", "Guomao One", "city-bj", "4100", listOf("DD", "PO"), "https://example.invalid/vr/b-4", "2020-01-10", 39.91, 116.46, "1 Jianguomenwai Avenue")
        addPriceFilter("city-sh", "CNY", listOf("0" to "3000", "3000" to "5000", "5000" to null))
        addPriceFilter("city-bj", "CNY", listOf("0" to "4000", "4000" to null))
        setDiscoverAccess(communityVisible = true, demandVisible = true)
    }

    fun addBanner(id: String, image: String, link: String, locationId: String): JsonObject =
        BackendStandIn.store(BANNERS).add(JsonObject().apply {
            addProperty("id", id)
            addProperty("banner", image)
            addProperty("url", link)
            addProperty("locationId", locationId)
        })

    fun addAnnouncement(uuid: String, title: String, content: String, issueAt: String, locationUuid: String, locationName: String): JsonObject =
        BackendStandIn.store(ANNOUNCEMENTS).add(JsonObject().apply {
            addProperty("announcementUUId", uuid)
            addProperty("title", title)
            addProperty("content", content)
            addProperty("issueAt", issueAt)
            addProperty("locationUuid", locationUuid)
            addProperty("locationName", locationName)
            addProperty("emergency", false)
        }, "announcementUUId")

    /** Recommends the event of CommunityRoutes' store that has this uuid. */
    fun addEvent(uuid: String): JsonObject =
        BackendStandIn.store(TOP_EVENTS).add(JsonObject().apply { addProperty("eventUUId", uuid) }, "eventUUId")

    fun addCity(uuid: String, name: String, longitude: Double, latitude: Double): JsonObject =
        BackendStandIn.store(CITIES).add(JsonObject().apply {
            addProperty("city_uuid", uuid)
            addProperty("city_name", name)
            addProperty("longitude", longitude)
            addProperty("latitude", latitude)
        }, "city_uuid")

    fun addBuilding(
        uuid: String, name: String, cityUuid: String, minPrice: String, productTypes: List<String>,
        virtualTourUrl: String?, openedAt: String, latitude: Double, longitude: Double, street: String
    ): JsonObject = BackendStandIn.store(BUILDINGS).add(JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("name", name)
        addProperty("cityUuid", cityUuid)
        addProperty("minPrice", minPrice)
        add("productTypes", JsonArray().apply { productTypes.forEach { add(it) } })
        addProperty("virtualTourUrl", virtualTourUrl)
        addProperty("openedAt", openedAt)
        addProperty("latitude", latitude)
        addProperty("longitude", longitude)
        // the street and the city's name, as a member reads an address
        addProperty("address", "$street, " + BackendStandIn.store(CITIES).find("city_uuid", cityUuid)?.get("city_name")?.asString)
        addProperty("mainPictureUrl", "")
        add("transportations", JsonArray())
    }, "uuid")

    fun addPriceFilter(cityUuid: String, currency: String, ranges: List<Pair<String, String?>>): JsonObject =
        BackendStandIn.store(PRICE_FILTERS).add(JsonObject().apply {
            addProperty("cityUuid", cityUuid)
            addProperty("uuid", "prices-$cityUuid")
            addProperty("name", "price")
            addProperty("currency", currency)
            add("prices", JsonArray().apply {
                ranges.forEach { (min, max) ->
                    add(JsonObject().apply {
                        addProperty("currency", currency)
                        addProperty("min", min)
                        if (max != null) addProperty("max", max)
                    })
                }
            })
        }, "uuid")

    /** What the signed-in user may see in discover (DiscoverPermission; what they may post follows their privileges). */
    fun setDiscoverAccess(communityVisible: Boolean, demandVisible: Boolean) {
        val store = BackendStandIn.store(DISCOVER_ACCESS)
        store.clear()
        store.add(JsonObject().apply {
            addProperty("communityVisible", communityVisible)
            addProperty("demandVisible", demandVisible)
        })
    }
}
