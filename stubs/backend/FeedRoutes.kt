// Stands in for the backend endpoints that the feed part's user jobs call: a member's profile
// (with follow counts), updating the signed-in member's profile, and the follower/following lists.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Members are the users of LoginRoutes (store "loginUsers"); the signed-in member is found from the
 * bearer token in "loginTokens". Follows live in "feedFollows" (follower, subject): A following B.
 */
object FeedRoutes : BackendStandIn.Routes {
    const val FOLLOWS = "feedFollows"
    private const val USER = "chinaos/userService/api/v1/"

    /** Profile fields a member may change through member/update. */
    private val EDITABLE = listOf("nickName", "selfIntroduction", "gender", "subTitle", "title", "email",
        "hideContact", "contact", "avatars", "photo", "skills")

    override fun install() {
        BackendStandIn.route("GET", "${USER}member/") { call ->
            val id = call.path.substringAfterLast('/')
            val user = BackendStandIn.store(LoginRoutes.USERS).find("id", id)
                ?: return@route Replies.error(200, 404, "No member $id")
            Replies.ok(profile(user, signedIn(call)?.let { str(it, "id") }))
        }
        BackendStandIn.route("POST", "chinaos/userService/api/v2/member/update") { call ->
            val user = signedIn(call) ?: return@route Replies.error(401, 401, "Sign in first")
            val body = call.json()
            val nick = str(body, "nickName")
            if (body.has("nickName") && nick.isNullOrBlank()) return@route Replies.error(200, 1001, "nickName must not be empty")
            EDITABLE.filter { body.has(it) }.forEach { user.add(it, body.get(it)) }
            BackendStandIn.store(LoginRoutes.USERS).update(user)
            Replies.ok(profile(user, str(user, "id")))
        }
        // who follows subjectId
        BackendStandIn.route("GET", "${USER}followers") { call ->
            val subject = call.query("subjectId") ?: return@route Replies.error(200, 1001, "subjectId is required")
            val ids = follows().filter { str(it, "subject") == subject }.mapNotNull { str(it, "follower") }
            Replies.ok(page(ids, call, signedIn(call)?.let { str(it, "id") }))
        }
        // whom followerId follows
        BackendStandIn.route("GET", "${USER}followings") { call ->
            val follower = call.query("followerId") ?: return@route Replies.error(200, 1001, "followerId is required")
            val ids = follows().filter { str(it, "follower") == follower }.mapNotNull { str(it, "subject") }
            Replies.ok(page(ids, call, signedIn(call)?.let { str(it, "id") }))
        }
    }

    /** Records that [follower] follows [subject] (both member ids). */
    @JvmStatic
    fun follow(follower: String, subject: String) {
        if (follows().none { str(it, "follower") == follower && str(it, "subject") == subject }) {
            val item = JsonObject()
            item.addProperty("follower", follower)
            item.addProperty("subject", subject)
            BackendStandIn.store(FOLLOWS).add(item)
        }
    }

    private fun follows() = BackendStandIn.store(FOLLOWS).all()

    private fun signedIn(call: Call): JsonObject? {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val userId = BackendStandIn.store(LoginRoutes.TOKENS).find("token", token)?.let { str(it, "userId") } ?: return null
        return BackendStandIn.store(LoginRoutes.USERS).find("id", userId)
    }

    /** The member without password, with friendship counts as seen by [viewerId]. */
    private fun profile(user: JsonObject, viewerId: String?): JsonObject {
        val out = user.deepCopy()
        out.remove("password")
        val id = str(user, "id")
        val friendship = JsonObject()
        friendship.addProperty("followerNum", follows().count { str(it, "subject") == id })
        friendship.addProperty("followedNum", follows().count { str(it, "follower") == id })
        friendship.addProperty("isFollowing", viewerId != null && follows().any { str(it, "follower") == viewerId && str(it, "subject") == id })
        out.add("friendship", friendship)
        out.addProperty("isMe", viewerId != null && viewerId == id)
        return out
    }

    /** page is 1-based; size defaults to 10. */
    private fun page(ids: List<String>, call: Call, viewerId: String?): JsonArray {
        val size = call.query("size")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val out = JsonArray()
        ids.drop((page - 1) * size).take(size).forEach { id ->
            BackendStandIn.store(LoginRoutes.USERS).find("id", id)?.let { out.add(profile(it, viewerId)) }
        }
        return out
    }

    private fun str(o: JsonObject, name: String): String? =
        o.get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
}
