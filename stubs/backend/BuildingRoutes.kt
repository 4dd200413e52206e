// Stands in for the backend endpoints that the building part's jobs call: the companies of a
// location, one company's profile, editing it, and following it.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Companies live in the store "companies" (CompanyBean's fields; "locationUuid" says where the
 * company sits, "location" is its LocationBean). Follows live in "companyFollows" (companyId).
 */
object BuildingRoutes : BackendStandIn.Routes {
    const val COMPANIES = "companies"
    const val FOLLOWS = "companyFollows"

    override fun install() {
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
        val tower = location("loc-1", "Bralanix Tower", "Shanghai", "1 Century Avenue")
        val park = location("loc-2", "Harbour Park", "Hong Kong", "8 Harbour Road")
        addCompany("Acme Robotics", "Technology", "11-50", tower, editable = true,
            services = listOf("Hardware", "Consulting"))
        addCompany("Blue Lantern Design", "Design", "1-10", tower)
        addCompany("Cedar Legal", "Legal", "51-200", tower)
        addCompany("Delta Foods", "Food", "11-50", park)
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

    private fun location(uuid: String, name: String, city: String, address: String) = JsonObject().apply {
        addProperty("id", uuid)
        addProperty("uuid", uuid)
        addProperty("name", name)
        addProperty("cityName", city)
        addProperty("address", address)
        addProperty("mainBarLocation", name)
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
