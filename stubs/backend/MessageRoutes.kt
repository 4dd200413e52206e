// Stands in for the backend endpoints of the message part (com.app.message.api.ImService): the
// notification service (list, mark read) and the IM service (member search, followings, group create);
// it registers the members' IM accounts with the IM stand-in, as the backend does with the IM server.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.LocalIm

/**
 * Notifications (store "messageNotifications", NotificationBean shape, newest first by createTime),
 * members one can chat with (store "imUsers"), the ones the current user follows
 * (store "imFollowing") and the group chats created (store "imTeams").
 */
object MessageRoutes : BackendStandIn.Routes {
    const val NOTIFICATIONS = "messageNotifications"
    const val USERS = "imUsers"
    const val FOLLOWING = "imFollowing"
    const val TEAMS = "imTeams"

    /** A group holds at most this many members, its creator included (code 801 past it). */
    const val MAX_TEAM_MEMBERS = 200
    const val CODE_TEAM_FULL = 801
    private const val DEFAULT_PAGE_SIZE = 10

    override fun install() {
        BackendStandIn.route("GET", "chinaos/notificationService/api/v2/notification/messages") { call ->
            Replies.ok(page(notifications(), call.query("page"), call.query("size")))
        }
        BackendStandIn.route("GET", "chinaos/notificationService/api/v1/notification/read") { call ->
            val store = BackendStandIn.store(NOTIFICATIONS)
            // Without a page every notification is marked read.
            val toMark = if (call.query("page") == null) notifications() else page(notifications(), call.query("page"), null)
            toMark.forEach {
                it.addProperty("isRead", true)
                store.update(it, "messageId")
            }
            Replies.ok(true)
        }
        BackendStandIn.route("GET", "chinaos/imService/api/v1/users/search") { call ->
            val keyword = call.query("keyword").orEmpty().trim().lowercase()
            val found = BackendStandIn.store(USERS).all().filter {
                keyword.isNotEmpty() && it.text("nickName").lowercase().contains(keyword)
            }
            Replies.ok(page(found, call.query("page"), call.query("size")))
        }
        BackendStandIn.route("GET", "chinaos/imService/api/v1/users/following") {
            Replies.ok(BackendStandIn.store(FOLLOWING).all())
        }
        BackendStandIn.route("POST", "chinaos/imService/api/v1/team/create") { call ->
            val body = call.json()
            val invited = body.getAsJsonArray("inviteUserIds") ?: JsonArray()
            require(invited.size() > 0) { "inviteUserIds is empty" }
            if (invited.size() + 1 > MAX_TEAM_MEMBERS) {
                Replies.error(200, CODE_TEAM_FULL, "The group has reached its member limit")
            } else {
                val team = JsonObject()
                team.addProperty("name", body.get("groupName")?.takeIf { !it.isJsonNull }?.asString ?: "")
                team.addProperty("icon", body.get("groupPicture")?.takeIf { !it.isJsonNull }?.asString ?: "")
                team.add("members", invited)
                val saved = BackendStandIn.store(TEAMS).add(team, "tid")
                Replies.ok(JsonObject().apply { addProperty("tid", saved.get("tid").asString) })
            }
        }
    }

    /** Notices of what the other stores hold: the member's first room reservation, the first event. */
    override fun seed() {
        val now = System.currentTimeMillis()
        addNotification("Welcome", "Welcome to the community app", false, now - 60_000L, "/web/view",
            link = "https://example.invalid/welcome")
        BackendStandIn.store(BookRoomRoutes.RESERVATIONS).all().firstOrNull()?.let {
            addNotification("Room booked", "Your meeting room is booked", false, now - 3_600_000L, "/reservation/detail",
                it.text("uuid"))
        }
        BackendStandIn.store(CommunityRoutes.EVENTS).all().firstOrNull()?.let {
            addNotification("Event", "${it.text("eventName")} was posted in your building", true, now - 86_400_000L,
                "/event/detail", it.text("eventUUId"))
        }
        listOf("Alice Chen", "Bob Li", "Carol Wang", "David Zhou").forEachIndexed { i, name ->
            val user = addUser("u${i + 1}", name, "im_u${i + 1}")
            if (i < 2) BackendStandIn.store(FOLLOWING).add(user)
        }
    }

    /**
     * Stores a notification; skipPath is the route it opens (androidSign.customData.data), refId what
     * it opens there (parameter.refId) and link the page a web notice opens.
     */
    fun addNotification(
        title: String, content: String, read: Boolean, createTime: Long, skipPath: String,
        refId: String = "ref-$createTime", link: String? = null
    ): JsonObject {
        val item = JsonObject()
        item.addProperty("title", title)
        item.addProperty("content", content)
        item.addProperty("isRead", read)
        item.addProperty("createTime", createTime.toString())
        item.addProperty("notificationType", "SYSTEM")
        item.add("androidSign", JsonObject().apply {
            add("customData", JsonObject().apply { addProperty("data", skipPath) })
        })
        item.add("parameter", JsonObject().apply { addProperty("refId", refId) })
        link?.let { item.addProperty("link", it) }
        return BackendStandIn.store(NOTIFICATIONS).add(item, "messageId")
    }

    /** Stores a member in the shape of UserBean and registers them with the IM server. */
    fun addUser(id: String, nickName: String, imAccId: String): JsonObject {
        val user = JsonObject()
        user.addProperty("id", id)
        user.addProperty("nickName", nickName)
        user.addProperty("imAccId", imAccId)
        user.addProperty("photo", "")
        registerIm(user)
        return BackendStandIn.store(USERS).add(user)
    }

    /** Registers a member's IM account with the IM server (the IM stand-in): name, photo, extension {"userId": id}. */
    fun registerIm(user: JsonObject) {
        val extension = JsonObject().apply { addProperty("userId", user.text("id")) }
        LocalIm.addUser(user.text("imAccId"), user.text("nickName"), user.text("photo"), extension.toString())
    }

    private fun notifications(): List<JsonObject> =
        BackendStandIn.store(NOTIFICATIONS).all().sortedByDescending { it.text("createTime").toLongOrNull() ?: 0L }

    private fun <T> page(items: List<T>, page: String?, size: String?): List<T> {
        val p = (page?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val s = (size?.toIntOrNull() ?: DEFAULT_PAGE_SIZE).coerceAtLeast(1)
        return items.drop((p - 1) * s).take(s)
    }

    private fun JsonObject.text(name: String): String =
        get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}
