// Stands in for the backend endpoints of the user part's jobs that FeedRoutes doesn't serve:
// following a member (M2M follows; the shared follow path is BuildingRoutes'), hiding a member,
// and the skill search of the skill editor.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Follows are FeedRoutes' store (follower, subject); hidden members go to SettingRoutes' list of
 * hidden users; the skills a member may pick from are the store "userSkills".
 */
object UserRoutes : BackendStandIn.Routes {
    const val SKILLS = "userSkills"
    private const val USER = "chinaos/userService/api/v1/"

    override fun install() {
        BackendStandIn.route("GET", "${USER}user/skill/search") { call ->
            val keyword = call.query("keyword")?.trim().orEmpty()
            if (keyword.isEmpty()) throw IllegalArgumentException("keyword is required")
            val skills = JsonArray()
            BackendStandIn.store(SKILLS).all().filter { str(it, "name")?.contains(keyword, true) == true }
                .forEach { skills.add(it) }
            Replies.ok(JsonObject().apply { add("skills", skills) })
        }
        BackendStandIn.route("POST", "${USER}hide") { call ->
            val me = signedIn(call) ?: return@route Replies.error(401, 401, "Sign in first")
            val userId = str(call.json(), "userId") ?: throw IllegalArgumentException("userId is required")
            val user = member(userId) ?: return@route Replies.error(200, 404, "No member $userId")
            if (userId == str(me, "id")) return@route Replies.error(200, 400, "You can not hide yourself")
            if (BackendStandIn.store(SettingRoutes.HIDES).find("userId", userId) == null) {
                SettingRoutes.addUser(SettingRoutes.HIDES, userId, str(user, "nickName") ?: userId, str(user, "companyName") ?: "", str(user, "photo") ?: "")
            }
            Replies.ok(true)
        }
    }

    override fun seed() {
        listOf("Product design", "Project management", "Public speaking", "Python", "Photography", "Marketing")
            .forEach { BackendStandIn.store(SKILLS).add(JsonObject().apply { addProperty("name", it) }) }
    }

    /**
     * POST follow with type M2M: the signed-in member follows the member named by "follower", or
     * stops following when already following. Answers whether it now follows.
     */
    fun follow(call: Call, body: JsonObject): okhttp3.mockwebserver.MockResponse {
        val me = signedIn(call) ?: return Replies.error(401, 401, "Sign in first")
        val subject = str(body, "follower") ?: throw IllegalArgumentException("follower is required")
        member(subject) ?: return Replies.error(200, 404, "No member $subject")
        val myId = str(me, "id")!!
        if (subject == myId) return Replies.error(200, 400, "You can not follow yourself")
        val follows = BackendStandIn.store(FeedRoutes.FOLLOWS)
        val existing = follows.all().firstOrNull { str(it, "follower") == myId && str(it, "subject") == subject }
        return if (existing != null) {
            follows.remove("id", str(existing, "id")!!)
            Replies.ok(false)
        } else {
            FeedRoutes.follow(myId, subject)
            Replies.ok(true)
        }
    }

    /** A member by id: one of the member store (LoginRoutes) or one of the chat members (MessageRoutes). */
    fun member(id: String): JsonObject? =
        BackendStandIn.store(LoginRoutes.USERS).find("id", id) ?: BackendStandIn.store(MessageRoutes.USERS).find("id", id)

    private fun signedIn(call: Call): JsonObject? {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val userId = BackendStandIn.store(LoginRoutes.TOKENS).find("token", token)?.let { str(it, "userId") } ?: return null
        return BackendStandIn.store(LoginRoutes.USERS).find("id", userId)
    }

    private fun str(o: JsonObject, name: String): String? =
        o.get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
}
