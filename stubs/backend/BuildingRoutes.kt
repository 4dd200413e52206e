// Stands in for the backend endpoints that the building part's jobs call: cities and their
// locations (buildings) and their emergency plans, the companies of a location, one company's profile,
// editing it, following it.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Cities live in "cities" (id, uuid, name, country, timezone, region: the group the city list
 * shows them under; passGroup: the pass building group, if any). Locations (buildings) live in
 * "locations" (LocationBean's fields; cityId names the city; buildingConfigTypes its detail groups).
 * The member's own building (change/location) is in "myLocation" (locationId), and becomes the
 * location user/location answers (ShellRoutes' store). The member's seeded building is loc-bund.
 * Companies live in the store "companies" (CompanyBean's fields; "locationUuid" says where the
 * company sits, "location" is its LocationBean). Follows live in "companyFollows" (companyId).
 */
object BuildingRoutes : BackendStandIn.Routes {
    const val COMPANIES = "companies"
    const val FOLLOWS = "companyFollows"
    const val CITIES = "cities"
    const val LOCATIONS = "locations"
    const val MY_LOCATION = "myLocation"

    /** How long the company list takes to answer, as a slow network would (0: at once). */
    @Volatile
    var companyListLatencyMillis = 0L

    override fun install() {
        // The city lists: every city, the cities with pass buildings, the app's cities, and the
        // cities of one pass building group. Each groups cities by region with their location count.
        BackendStandIn.route("GET", "chinaos/spaceService/api/v3/fe/location/cities") { Replies.ok(cityGroups { true }) }
        BackendStandIn.route("GET", "chinaos/wwcnBackend/api/v1/app/cities") { Replies.ok(cityGroups { true }) }
        BackendStandIn.route("GET", "chinaos/reservationService/api/v1/app/pass/cities") {
            Replies.ok(cityGroups { it.string("passGroup") != null })
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v4/fe/location/pass/cities/") { call ->
            val group = call.path.substringAfterLast("/")
            Replies.ok(cityGroups { it.string("passGroup") == group })
        }
        // The cities with their locations (the building list's city chips, the login city list).
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/location/cities") {
            val locations = BackendStandIn.store(LOCATIONS).all()
            Replies.ok(BackendStandIn.store(CITIES).all().map { c ->
                JsonObject().apply {
                    addProperty("id", c.string("id"))
                    addProperty("name", c.string("name"))
                    add("locations", JsonArray().apply { locations.filter { it.string("cityId") == c.string("id") }.forEach { add(it) } })
                }
            })
        }
        // The locations of the given cities (all when none is given), nearest first when the
        // caller sends its coordinates.
        for (version in listOf("v1", "v4")) {
            BackendStandIn.route("GET", "chinaos/spaceService/api/$version/fe/location/list") { call ->
                val ids = call.request.requestUrl?.queryParameterValues("cityIds").orEmpty().filterNotNull()
                val lat = call.query("latitude")?.toDoubleOrNull()
                val lng = call.query("longitude")?.toDoubleOrNull()
                val list = BackendStandIn.store(LOCATIONS).all().filter { ids.isEmpty() || it.string("cityId") in ids }
                    .onEach { loc ->
                        if (lat != null && lng != null) loc.addProperty("distance", distanceMetres(lat, lng, loc).toLong().toString())
                    }
                // Answers after 200 ms, as over a network: the pickers' PageRecyclerView takes no
                // page in its first 20 ms, which the host's paused clock would not pass by itself.
                Replies.ok(list.sortedBy { it.string("distance")?.toLongOrNull() ?: 0L })
                    .setHeadersDelay(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }
        // One location (building) with its detail groups.
        BackendStandIn.route("GET", "chinaos/spaceService/api/v2/fe/location/") { call ->
            val id = call.path.removePrefix("chinaos/spaceService/api/v2/fe/location/")
            val location = BackendStandIn.store(LOCATIONS).find("id", id)
                ?: return@route Replies.error(200, 404, "No location $id")
            Replies.ok(location)
        }
        // A building's emergency plan (its Emergency row links it): a PDF of one page.
        BackendStandIn.route("GET", "files/") { call ->
            val id = call.path.removePrefix("files/").substringBefore('/')
            val location = BackendStandIn.store(LOCATIONS).find("id", id)
                ?.takeIf { call.path.endsWith("/emergency.pdf") } ?: return@route Replies.error(404, 404, "No file ${call.path}")
            MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().write(AccountRoutes.pdf("${location.string("name")}: exits and assembly point")))
        }
        // The member's own building: the location must exist.
        BackendStandIn.route("POST", "chinaos/userService/api/v1/change/location") { call ->
            val id = call.body.split("&").map { it.split("=", limit = 2) }
                .firstOrNull { it[0] == "locationId" }?.getOrNull(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }
            val location = BackendStandIn.store(LOCATIONS).find("id", id ?: "") ?: return@route Replies.error(200, 404, "No location $id")
            BackendStandIn.store(MY_LOCATION).let { store ->
                store.all().forEach { store.remove("locationId", it.string("locationId") ?: "") }
                store.add(JsonObject().apply { addProperty("locationId", id) })
            }
            BackendStandIn.store(ShellRoutes.LOCATION).let { store ->
                store.clear()
                store.add(location)
            }
            // the member's building and city, which the feed's My building and My city filter on (FeedRoutes)
            LoginRoutes.me(call)?.let {
                it.addProperty("hubName", location.string("name"))
                it.addProperty("cityName", location.string("cityName"))
                BackendStandIn.store(LoginRoutes.USERS).update(it)
            }
            Replies.ok(true)
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v4/fe/location/pass/building/") { call ->
            val group = call.path.substringAfterLast("/")
            val city = call.query("cityUuid")
            val cities = BackendStandIn.store(CITIES).all().filter { it.string("passGroup") == group }.mapNotNull { it.string("id") }
            Replies.ok(BackendStandIn.store(LOCATIONS).all().filter {
                it.string("cityId") in cities && (city.isNullOrEmpty() || it.string("cityUuid") == city)
            })
        }
        BackendStandIn.route("GET", "chinaos/userService/api/v1/fe/location/") { call ->
            // .../fe/location/{locationUuid}/companies?page=&size=
            val parts = call.path.removePrefix("chinaos/userService/api/v1/fe/location/").split("/")
            require(parts.size == 2 && parts[1] == "companies") { "Unknown location path" }
            val page = call.query("page")?.toIntOrNull() ?: 1
            val size = call.query("size")?.toIntOrNull() ?: 10
            require(page >= 1 && size >= 1) { "page and size start at 1" }
            val all = BackendStandIn.store(COMPANIES).all().filter { it.string("locationUuid") == parts[0] }
                .sortedBy { it.string("shortName")?.lowercase() }
            Replies.ok(all.drop((page - 1) * size).take(size).map { withFollow(it) })
                .setHeadersDelay(companyListLatencyMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        BackendStandIn.route("GET", "chinaos/userService/api/v2/company/") { call ->
            val id = call.path.removePrefix("chinaos/userService/api/v2/company/")
            val company = BackendStandIn.store(COMPANIES).find("id", id)
                ?: return@route Replies.error(200, 404, "No company $id")
            Replies.ok(withFollow(company))
        }
        BackendStandIn.route("PUT", "chinaos/userService/api/v1/fe/companies/") { call ->
            val id = call.path.removePrefix("chinaos/userService/api/v1/fe/companies/")
            val company = BackendStandIn.store(COMPANIES).find("id", id)
                ?: return@route Replies.error(200, 404, "No company $id")
            if (company.get("editable")?.asBoolean != true) {
                return@route Replies.error(200, 403, "This company profile can not be edited")
            }
            val body = call.json()
            body.string("email")?.takeIf { it.isNotEmpty() }?.let {
                require(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) { "Invalid email" }
            }
            for (field in listOf("logo", "description", "website", "email", "phone")) {
                if (body.has(field) && !body.get(field).isJsonNull) company.addProperty(field, body.get(field).asString)
            }
            if (body.has("visible") && !body.get("visible").isJsonNull) company.addProperty("visible", body.get("visible").asBoolean)
            BackendStandIn.store(COMPANIES).update(company)
            Replies.ok(withFollow(company))
        }
        BackendStandIn.route("POST", "chinaos/userService/api/v1/follow") { call ->
            val body = call.json()
            val id = body.string("follower") ?: throw IllegalArgumentException("follower is required")
            if (body.string("type") == "M2M") return@route UserRoutes.follow(call, body)
            if (body.string("type") != "M2C") return@route Replies.error(200, 400, "Only M2C follows are served")
            BackendStandIn.store(COMPANIES).find("id", id) ?: return@route Replies.error(200, 404, "No company $id")
            val follows = BackendStandIn.store(FOLLOWS)
            val followed = if (follows.find("companyId", id) != null) {
                follows.remove("companyId", id)
                false
            } else {
                follows.add(JsonObject().apply { addProperty("companyId", id) })
                true
            }
            Replies.ok(followed)
        }
    }

    override fun seed() {
        val shanghai = addCity("city-sh", "Shanghai", "Mainland China", "Asia/Shanghai", passGroup = "group-1")
        val beijing = addCity("city-bj", "Beijing", "Mainland China", "Asia/Shanghai")
        val hongKong = addCity("city-hk", "Hong Kong", "Hong Kong", "Asia/Hong_Kong")
        val tower = location("loc-1", "Bralanix Tower", shanghai, "1 Century Avenue", 31.2397, 121.4998, resident = true)
        val bund = location("loc-bund", "Bund Center", shanghai, "222 Yan'an East Road", 31.2337, 121.4853)
        location("loc-3", "Riverside Hub", shanghai, "99 Bund Road", 31.2400, 121.4900)
        location("loc-4", "Chaoyang Works", beijing, "5 Guanghua Road", 39.9139, 116.4600)
        val park = location("loc-2", "Harbour Park", hongKong, "8 Harbour Road", 22.2800, 114.1700)
        addCompany("Acme Robotics", "Technology", "11-50", tower, editable = true,
            services = listOf("Hardware", "Consulting"))
        addCompany("Blue Lantern Design", "Design", "1-10", tower)
        addCompany("Cedar Legal", "Legal", "51-200", tower)
        addCompany("Delta Foods", "Food", "11-50", park)
        // the member's own company (SettingRoutes' c-1) at his building
        addCompany("Harbour Labs", "Technology", "11-50", bund)
    }

    /** Adds a company at the location and returns it (with its id). */
    fun addCompany(
        name: String, industry: String, employees: String, location: JsonObject,
        editable: Boolean = false, services: List<String> = emptyList()
    ): JsonObject {
        val c = JsonObject()
        c.addProperty("shortName", name)
        c.addProperty("fullName", "$name Ltd.")
        c.addProperty("name", name)
        c.addProperty("industry", industry)
        c.addProperty("employeeNumRange", employees)
        c.addProperty("description", "$name works from ${location.string("name")}.")
        c.addProperty("email", "hello@" + name.lowercase().replace(" ", "") + ".example")
        c.addProperty("phone", "+86 21 5555 0100")
        c.addProperty("website", "https://" + name.lowercase().replace(" ", "") + ".example")
        c.addProperty("followerNum", 0)
        c.addProperty("memberNum", 3)
        c.addProperty("locationUuid", location.string("uuid"))
        c.add("location", location)
        c.addProperty("isMyCompany", editable)
        c.addProperty("editable", editable)
        c.addProperty("visible", true)
        c.add("services", JsonArray().apply {
            services.forEachIndexed { i, s -> add(JsonObject().apply { addProperty("id", "s$i"); addProperty("name", s) }) }
        })
        c.add("members", JsonArray())
        c.addProperty("credits", "0")
        c.addProperty("usedCredits", "0")
        val stored = BackendStandIn.store(COMPANIES).add(c)
        stored.addProperty("uuid", stored.string("id"))
        BackendStandIn.store(COMPANIES).update(stored)
        return stored
    }

    /** Adds a city, id doubling as uuid, and returns it. */
    fun addCity(id: String, name: String, region: String, timezone: String, passGroup: String? = null): JsonObject {
        val c = JsonObject()
        c.addProperty("id", id)
        c.addProperty("uuid", id)
        c.addProperty("name", name)
        c.addProperty("country", region)
        c.addProperty("region", region)
        c.addProperty("timezone", timezone)
        passGroup?.let { c.addProperty("passGroup", it) }
        return BackendStandIn.store(CITIES).add(c)
    }

    /** Adds a location (building) of the city and returns it. */
    fun location(
        uuid: String, name: String, city: JsonObject, address: String, lat: Double, lng: Double,
        resident: Boolean = false
    ): JsonObject = BackendStandIn.store(LOCATIONS).add(JsonObject().apply {
        addProperty("id", uuid)
        addProperty("uuid", uuid)
        addProperty("name", name)
        addProperty("cityId", city.string("id"))
        addProperty("cityUuid", city.string("uuid"))
        addProperty("cityName", city.string("name"))
        addProperty("timezone", city.string("timezone"))
        addProperty("address", address)
        addProperty("address1", address)
        addProperty("mainBarLocation", "")
        addProperty("latitude", lat.toString())
        addProperty("longitude", lng.toString())
        addProperty("openTime", "08:00")
        addProperty("closeTime", "20:00")
        addProperty("isResident", resident)
        addProperty("isReserve", false)
        addProperty("disAvailableForMx", false)
        addProperty("zip", "200120")
        add("buildingConfigTypes", JsonArray().apply {
            add(group("$uuid-info", "Building", "Opening hours and address", listOf(
                item("$uuid-hours", "Opening hours", "08:00 - 20:00", "INFO"),
                item("$uuid-address", "Address", address, "INFO"))))
            add(group("$uuid-services", "Services", "For members and guests", listOf(
                item("$uuid-guest", "Guests", "Register your visitors at the front desk", "GUEST_REGISTRATION"),
                item("$uuid-emergency", "Emergency", "Exits and assembly point", "EMERGENCY",
                    System.getProperty(BackendStandIn.URL_PROPERTY) + "files/$uuid/emergency.pdf"))))
        })
    })

    private fun group(id: String, title: String, subTitle: String, items: List<JsonObject>) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        addProperty("subTitle", subTitle)
        add("items", JsonArray().apply { items.forEach { add(it) } })
    }

    private fun item(typeId: String, key: String, value: String, category: String, link: String? = null) = JsonObject().apply {
        addProperty("typeId", typeId)
        addProperty("key", key)
        addProperty("value", value)
        addProperty("category", category)
        link?.let { addProperty("link", it) }
    }

    /** Cities that pass the filter, grouped by region, each with its number of locations. */
    private fun cityGroups(filter: (JsonObject) -> Boolean): JsonArray {
        val locations = BackendStandIn.store(LOCATIONS).all()
        val groups = JsonArray()
        BackendStandIn.store(CITIES).all().filter(filter).groupBy { it.string("region") }.forEach { (region, cities) ->
            groups.add(JsonObject().apply {
                addProperty("name", region)
                add("markets", JsonArray().apply {
                    cities.forEach { c ->
                        add(JsonObject().apply {
                            addProperty("id", c.string("id"))
                            addProperty("uuid", c.string("uuid"))
                            addProperty("name", c.string("name"))
                            addProperty("country", c.string("country"))
                            addProperty("timezone", c.string("timezone"))
                            addProperty("locations_count", locations.count { it.string("cityId") == c.string("id") })
                        })
                    }
                })
            })
        }
        return groups
    }

    private fun distanceMetres(lat: Double, lng: Double, loc: JsonObject): Double {
        val lat2 = loc.string("latitude")?.toDoubleOrNull() ?: return 0.0
        val lng2 = loc.string("longitude")?.toDoubleOrNull() ?: return 0.0
        val dLat = Math.toRadians(lat2 - lat)
        val dLng = Math.toRadians(lng2 - lng)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** The company as the app reads it: followed and follower count from the follow store. */
    private fun withFollow(company: JsonObject): JsonObject {
        val id = company.string("id") ?: return company
        val followed = BackendStandIn.store(FOLLOWS).find("companyId", id) != null
        company.addProperty("isFollowed", followed)
        company.addProperty("followerNum", if (followed) 1 else 0)
        return company
    }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString
}
