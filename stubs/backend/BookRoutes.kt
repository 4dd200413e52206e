// Stands in for the backend endpoints of part book: the support centre (categories, FAQs, the
// support helper, submitting a request) and guest registration (register, history, detail).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stores: "supportCategories" (id, value, name, iconUrl), "supportQuestions" (id, categoryId,
 * question, link; a submitted request is added here under its category, so it shows in that
 * category's list), "supportRequests" (every submitted request), "supportHelpers" (id, nickName,
 * imAccId, title) and "guests" (the registered guests in the GuestItemBean shape); a guest is
 * registered at one of the building store's locations (BuildingRoutes).
 */
object BookRoutes : BackendStandIn.Routes {
    const val CATEGORIES = "supportCategories"
    const val QUESTIONS = "supportQuestions"
    const val REQUESTS = "supportRequests"
    const val HELPERS = "supportHelpers"
    const val GUESTS = "guests"

    private const val SUPPORT = "chinaos/spaceService/api/v1/fe/helpinfo/"
    private const val GUEST = "chinaos/spaceService/api/v2/fe/guest/"

    override fun install() {
        // A category or sub-category id in the query marks that entry as the selected one.
        BackendStandIn.route("GET", SUPPORT + "support/categories") { call ->
            val wanted = listOfNotNull(call.query("category"), call.query("subCategory")).filter { it.isNotEmpty() }
            val list = JsonArray()
            BackendStandIn.store(CATEGORIES).all().forEach {
                it.addProperty("selected", it.string("id") in wanted)
                list.add(it)
            }
            Replies.ok(list)
        }
        BackendStandIn.route("GET", SUPPORT + "question") { call ->
            val categoryId = call.query("categoryId")
            val category = BackendStandIn.store(CATEGORIES).find("id", categoryId ?: "")
                ?: return@route Replies.error(200, 404, "No support category $categoryId")
            val list = JsonArray()
            BackendStandIn.store(QUESTIONS).all().filter { it.string("categoryId") == categoryId }.forEach {
                it.add("category", category)
                it.remove("categoryId")
                list.add(it)
            }
            Replies.ok(list)
        }
        BackendStandIn.route("POST", SUPPORT + "questions/submit") { call ->
            val body = call.json()
            val value = body.string("category")
            val description = body.string("description")?.trim()
            if (value.isNullOrEmpty()) return@route Replies.error(400, 400, "category is required")
            if (description.isNullOrEmpty()) return@route Replies.error(400, 400, "description is required")
            val category = BackendStandIn.store(CATEGORIES).all().firstOrNull { it.string("value") == value }
                ?: return@route Replies.error(400, 400, "Unknown category $value")
            val request = JsonObject()
            request.addProperty("category", value)
            request.addProperty("description", description)
            request.addProperty("createdAt", now())
            val saved = BackendStandIn.store(REQUESTS).add(request)
            val question = JsonObject()
            question.addProperty("categoryId", category.string("id"))
            question.addProperty("question", description)
            BackendStandIn.store(QUESTIONS).add(question)
            Replies.ok(saved)
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/support/helper") { _ ->
            val helper = BackendStandIn.store(HELPERS).all().firstOrNull()
                ?: return@route Replies.error(200, 404, "No support helper on duty")
            Replies.ok(helper)
        }

        BackendStandIn.route("POST", GUEST + "register") { call ->
            val body = call.json()
            for (field in listOf("firstName", "lastName", "email")) {
                if (body.string(field).isNullOrBlank()) return@route Replies.error(400, 400, "$field is required")
            }
            val email = body.string("email")!!
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return@route Replies.error(400, 400, "Invalid email $email")
            val locationId = body.string("locationId")
            val location = locationId?.let { BackendStandIn.store(BuildingRoutes.LOCATIONS).find("id", it) }
                ?: return@route Replies.error(400, 400, "Unknown location $locationId")
            val guest = JsonObject()
            guest.addProperty("first_name", body.string("firstName"))
            guest.addProperty("last_name", body.string("lastName"))
            guest.addProperty("email", email)
            guest.addProperty("location_id", locationId)
            guest.addProperty("expected_at", withMillis(body.string("expectedAt")) ?: now())
            guest.addProperty("created_at", now())
            guest.addProperty("guestMobile", body.string("guestMobile") ?: "")
            guest.addProperty("guestPhoneCode", body.string("guestPhoneCode") ?: "")
            guest.add("location", location)
            Replies.ok(BackendStandIn.store(GUESTS).add(guest))
        }
        // Guests registered between startAt and endAt (ISO times, compared as text), newest first.
        BackendStandIn.route("POST", GUEST + "history") { call ->
            val body = call.json()
            val start = withMillis(body.string("startAt")) ?: ""
            val end = withMillis(body.string("endAt"))?.replace(".000Z", ".999Z") ?: "9999"
            val list = JsonArray()
            BackendStandIn.store(GUESTS).all()
                .filter { (it.string("created_at") ?: "") in start..end }
                .sortedByDescending { it.string("created_at") }
                .forEach { list.add(it) }
            Replies.ok(list)
        }
        BackendStandIn.route("GET", GUEST + "detail/") { call ->
            val id = call.path.substringAfterLast('/').substringBefore('?')
            val guest = BackendStandIn.store(GUESTS).find("id", id)
                ?: return@route Replies.error(200, 404, "No guest $id")
            Replies.ok(guest)
        }
    }

    override fun seed() {
        val general = category("general", "General questions")
        val access = category("access", "Building access")
        category("billing", "Billing")
        question(general, "How do I book a meeting room?", "https://help.example/rooms")
        question(general, "How do I register a guest?", "https://help.example/guests")
        question(access, "My key card does not open the door", "https://help.example/keycard")
        val helper = JsonObject()
        helper.addProperty("nickName", "Community team")
        helper.addProperty("imAccId", "support-1")
        helper.addProperty("title", "Support")
        BackendStandIn.store(HELPERS).add(helper)
    }

    private fun category(value: String, name: String): String {
        val item = JsonObject()
        item.addProperty("value", value)
        item.addProperty("name", name)
        return BackendStandIn.store(CATEGORIES).add(item).string("id")!!
    }

    private fun question(categoryId: String, question: String, link: String) {
        val item = JsonObject()
        item.addProperty("categoryId", categoryId)
        item.addProperty("question", question)
        item.addProperty("link", link)
        BackendStandIn.store(QUESTIONS).add(item)
    }

    /** The app sends "yyyy-MM-ddTHH:mm:ssZ"; stored times carry milliseconds like the real API. */
    private fun withMillis(time: String?): String? =
        time?.takeIf { it.isNotEmpty() }?.let { if (it.matches(Regex(".*T\\d\\d:\\d\\d:\\d\\dZ"))) it.dropLast(1) + ".000Z" else it }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(Date())

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
