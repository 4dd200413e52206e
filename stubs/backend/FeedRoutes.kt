// Stands in for the backend endpoints that the feed part's jobs call: a member's profile (with
// follow counts), updating the signed-in member's profile, the follower/following lists, and the
// feed itself (list with its filter, a member's feeds, detail, posting with uploaded pictures,
// status, deleting, comments (on business needs too), likes and their likers, and the member search for mentions).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Members are the users of LoginRoutes (store "loginUsers"; a profile is also answered for the members
 * one chats with, MessageRoutes' "imUsers"); the signed-in member is found from the
 * bearer token in "loginTokens". Follows live in "feedFollows" (follower, subject): A following B.
 */
object FeedRoutes : BackendStandIn.Routes {
    const val FOLLOWS = "feedFollows"
    const val FEEDS = "feeds"
    const val COMMENTS = "feedComments"
    const val LIKES = "feedLikes"
    const val UPLOADS = "feedUploads"
    private const val FEED = "chinaos/feedService/api/"
    private const val COMMENT = "chinaos/commentService/api/v1/fe/"
    private val MENTION = Regex("\\(\\^toUserId:([^,]*),key:[^$]*\\$\\)")
    private const val USER = "chinaos/userService/api/v1/"

    /** Profile fields a member may change through member/update. */
    private val EDITABLE = listOf("nickName", "selfIntroduction", "gender", "subTitle", "title", "email",
        "hideContact", "contact", "avatars", "photo", "skills")

    override fun install() {
        BackendStandIn.route("GET", "${USER}member/") { call ->
            val id = call.path.substringAfterLast('/')
            val user = BackendStandIn.store(LoginRoutes.USERS).find("id", id) ?: BackendStandIn.store(MessageRoutes.USERS).find("id", id)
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
        // whom subjectId follows: the "N Following" list (/user/followlists) asks this
        BackendStandIn.route("GET", "${USER}followers") { call ->
            val subject = call.query("subjectId") ?: return@route Replies.error(200, 1001, "subjectId is required")
            val ids = follows().filter { str(it, "follower") == subject }.mapNotNull { str(it, "subject") }
            Replies.ok(page(ids, call, signedIn(call)?.let { str(it, "id") }))
        }
        // who follows followerId: the "N Followers" list (/user/lists) asks this
        BackendStandIn.route("GET", "${USER}followings") { call ->
            val follower = call.query("followerId") ?: return@route Replies.error(200, 1001, "followerId is required")
            val ids = follows().filter { str(it, "subject") == follower }.mapNotNull { str(it, "follower") }
            Replies.ok(page(ids, call, signedIn(call)?.let { str(it, "id") }))
        }
        installFeeds()
    }

    override fun seed() {
        // at buildings of the building store (BuildingRoutes): the member's own (loc-bund) and another of his city
        val (bund, tower) = listOf("loc-bund", "loc-1").map { BackendStandIn.store(BuildingRoutes.LOCATIONS).find("id", it)!! }
        addFeed("member-1", "Mia Park", "Anyone up for a run along the river after work?", str(bund, "name"), str(bund, "cityName"))
        addFeed("member-2", "Leo Wang", "Our team is hosting a coffee tasting on floor 3 today.", str(tower, "name"), str(tower, "cityName"))
    }

    /** Stores a text feed by [userId] and returns it (newest feeds list first). */
    @JvmStatic
    fun addFeed(userId: String, nickName: String, text: String, hubName: String? = null, cityName: String? = null,
                pictures: JsonArray = JsonArray()): JsonObject {
        val feed = JsonObject()
        feed.addProperty("userId", userId)
        feed.addProperty("nickName", nickName)
        feed.addProperty("feedType", "DEFAULT")
        feed.addProperty("hubName", hubName)
        feed.addProperty("cityName", cityName)
        feed.addProperty("createTime", System.currentTimeMillis())
        feed.add("contentDetails", contentDetails(text))
        feed.add("pictures", pictures)
        val stored = BackendStandIn.store(FEEDS).add(feed)
        stored.addProperty("feedId", str(stored, "id"))
        BackendStandIn.store(FEEDS).update(stored)
        return stored
    }

    private fun installFeeds() {
        BackendStandIn.route("POST", FEED + "v3/fe/feed/list") { call ->
            val body = call.json()
            val viewer = signedIn(call)
            val feeds = when (str(body, "feedFilterType")) {
                "COMMUNITY" -> newest().filter { str(it, "hubName") == viewer?.let { v -> str(v, "hubName") } }
                "CITY" -> newest().filter { str(it, "cityName") == viewer?.let { v -> str(v, "cityName") } }
                else -> newest()
            }
            Replies.ok(feedPage(feeds, body, viewer))
        }
        BackendStandIn.route("POST", FEED + "v2/fe/feed/list/") { call ->
            val owner = call.path.substringAfterLast('/')
            Replies.ok(feedPage(newest().filter { str(it, "userId") == owner }, call.json(), signedIn(call)))
        }
        BackendStandIn.route("GET", FEED + "v1/fe/feed/detail") { call ->
            val feed = BackendStandIn.store(FEEDS).find("feedId", call.query("feedId") ?: "")
                ?: return@route Replies.error(200, 404, "This post has been deleted")
            Replies.ok(view(feed, signedIn(call)?.let { str(it, "id") }, true))
        }
        BackendStandIn.route("POST", FEED + "v1/fe/feed/save") { call ->
            val body = call.json()
            // business needs share this path (CommunityRoutes)
            if (body.has("tagId")) return@route Replies.ok(CommunityRoutes.saveNeed(call))
            val text = str(body, "content")?.trim().orEmpty()
            val pictures = body.getAsJsonArray("pictures") ?: JsonArray()
            require(text.isNotEmpty() || pictures.size() > 0) { "Write something or add a picture" }
            val user = signedIn(call) ?: return@route Replies.error(401, 401, "Sign in first")
            val feed = addFeed(str(user, "id")!!, str(user, "nickName") ?: "", text, str(user, "hubName"), str(user, "cityName"), pictures)
            Replies.ok(view(feed, str(user, "id"), false))
        }
        BackendStandIn.route("POST", FEED + "v1/fe/feed/updatestatus") { call ->
            val body = call.json()
            val id = str(body, "feedId") ?: ""
            val feed = BackendStandIn.store(FEEDS).find("feedId", id)
            if (feed == null) {
                val need = BackendStandIn.store(CommunityRoutes.NEEDS).find("bizId", id)
                    ?: return@route Replies.error(404, CommunityRoutes.CODE_NOT_FOUND, "No such post")
                need.addProperty("status", str(body, "feedStatus"))
                need.addProperty("feedStatus", str(body, "feedStatus"))
                return@route Replies.ok(BackendStandIn.store(CommunityRoutes.NEEDS).update(need, "bizId"))
            }
            feed.addProperty("feedStatus", str(body, "feedStatus"))
            Replies.ok(BackendStandIn.store(FEEDS).update(feed))
        }
        BackendStandIn.route("GET", FEED + "v1/fe/feed/delete") { call ->
            val id = call.query("feedId") ?: ""
            val feed = BackendStandIn.store(FEEDS).find("feedId", id)
                ?: return@route Replies.ok(BackendStandIn.store(CommunityRoutes.NEEDS).remove("bizId", id))
            if (str(feed, "userId") != signedIn(call)?.let { str(it, "id") }) return@route Replies.error(200, 403, "Only the author can delete this post")
            Replies.ok(BackendStandIn.store(FEEDS).remove("feedId", id))
        }
        // members to mention: everyone but the caller
        BackendStandIn.route("GET", FEED + "v1/fe/feed/currentat") { call ->
            val me = signedIn(call)?.let { str(it, "id") }
            Replies.ok(members().filter { str(it, "id") != me })
        }
        BackendStandIn.route("GET", "chinaos/searchService/api/v1/fe/search/user") { call ->
            // no keyword (the search key on an empty box) matches every member
            val keyword = call.query("keyword")?.trim().orEmpty()
            val size = call.query("size")?.toIntOrNull() ?: 10
            val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            Replies.ok(members().filter { str(it, "nickName")?.contains(keyword, ignoreCase = true) == true }
                .drop((page - 1) * size).take(size))
        }
        BackendStandIn.route("POST", COMMENT + "comment/post") { call ->
            val body = call.json()
            val text = str(body, "content")?.trim().orEmpty()
            require(text.isNotEmpty()) { "A comment needs some text" }
            val refId = str(body, "refId") ?: ""
            val feed = BackendStandIn.store(FEEDS).find("feedId", refId)
            // a business need's comments are listed by biz/comments (CommunityRoutes)
            val need = BackendStandIn.store(CommunityRoutes.NEEDS).find("bizId", refId)
            if (feed == null && need == null) return@route Replies.error(200, 404, "This post has been deleted")
            val user = signedIn(call) ?: return@route Replies.error(401, 401, "Sign in first")
            if (feed == null) return@route Replies.ok(needComment(need!!, user, text, str(body, "commentId")))
            val comment = JsonObject()
            comment.addProperty("refId", str(feed, "feedId"))
            comment.addProperty("refType", "FEED")
            comment.addProperty("userId", str(user, "id"))
            comment.addProperty("nickName", str(user, "nickName"))
            comment.addProperty("createTime", System.currentTimeMillis())
            comment.addProperty("replyTo", str(body, "commentId"))
            comment.add("contentDetails", contentDetails(text))
            val stored = BackendStandIn.store(COMMENTS).add(comment)
            Replies.ok(JsonObject().apply {
                addProperty("id", str(stored, "id")!!.toInt())
                addProperty("commentId", str(stored, "id"))
                addProperty("refId", str(feed, "feedId"))
                addProperty("refType", "FEED")
            })
        }
        BackendStandIn.route("POST", COMMENT + "comment/delete") { call ->
            val id = str(call.json(), "id") ?: ""
            val comment = BackendStandIn.store(COMMENTS).find("id", id) ?: return@route Replies.ok(false)
            if (str(comment, "userId") != signedIn(call)?.let { str(it, "id") }) return@route Replies.error(200, 403, "Only the author can delete this comment")
            Replies.ok(BackendStandIn.store(COMMENTS).remove("id", id))
        }
        // one call likes, the next one takes the like back
        BackendStandIn.route("POST", COMMENT + "like/action") { call ->
            val body = call.json()
            val user = signedIn(call) ?: return@route Replies.error(401, 401, "Sign in first")
            val ref = str(body, "refId") ?: ""
            require(ref.isNotEmpty()) { "refId is required" }
            val key = ref + "/" + str(body, "refType") + "/" + str(user, "id")
            if (!BackendStandIn.store(LIKES).remove("key", key)) {
                BackendStandIn.store(LIKES).add(JsonObject().apply {
                    addProperty("key", key)
                    addProperty("refId", ref)
                    addProperty("refType", str(body, "refType"))
                    addProperty("userId", str(user, "id"))
                }, "key")
            }
            Replies.ok(true)
        }
        // the members who liked a post (the likers list), a page of them as the follow lists answer members
        BackendStandIn.route("GET", COMMENT + "like/detail") { call ->
            val ref = call.query("refId") ?: return@route Replies.error(200, 1001, "refId is required")
            val ids = BackendStandIn.store(LIKES).all().filter { str(it, "refId") == ref && str(it, "refType") == call.query("refType") }
                .mapNotNull { str(it, "userId") }
            Replies.ok(page(ids, call, signedIn(call)?.let { str(it, "id") }))
        }
        // picture upload: keeps the file part and answers the address it is served from
        BackendStandIn.route("POST", "chinaos/zuul/baseService/api/v1/file/ossUpload") { call ->
            val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            require(boundary.isNotEmpty()) { "A multipart body is needed" }
            var bytes: ByteArray? = null
            MultipartReader(Buffer().write(call.request.body.clone().readByteArray()), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    if (part.headers["Content-Disposition"]?.contains("name=\"multipartFile\"") == true) bytes = part.body.readByteArray()
                }
            }
            val file = bytes ?: throw IllegalArgumentException("multipartFile is missing")
            val stored = BackendStandIn.store(UPLOADS).add(JsonObject().apply {
                addProperty("data", java.util.Base64.getEncoder().encodeToString(file))
            })
            val url = call.request.requestUrl!!.newBuilder().encodedPath("/feed-uploads/" + str(stored, "id") + ".jpg").query(null).build()
            Replies.ok(url.toString())
        }
        BackendStandIn.route("GET", "feed-uploads/") { call ->
            val id = call.path.substringAfterLast('/').substringBefore('.')
            val upload = BackendStandIn.store(UPLOADS).find("id", id) ?: return@route Replies.error(404, 404, "No such file")
            MockResponse().setHeader("Content-Type", "image/jpeg")
                .setBody(Buffer().write(java.util.Base64.getDecoder().decode(str(upload, "data"))))
        }
    }

    /** Stores a comment on the need as biz/comments answers it (CommentBean) and counts it on the need. */
    private fun needComment(need: JsonObject, user: JsonObject, text: String, replyTo: String?): JsonObject {
        val comments = BackendStandIn.store(CommunityRoutes.COMMENTS)
        val stored = comments.add(JsonObject().apply {
            addProperty("bizId", str(need, "bizId"))
            addProperty("replyCommentId", replyTo)
            add("commentUser", user.deepCopy().apply { remove("password") })
            addProperty("commentTime", System.currentTimeMillis() / 1000)
            add("contentDetailDTOs", contentDetails(text))
            addProperty("isLike", false)
            addProperty("likeCounts", 0)
        })
        stored.addProperty("commentId", str(stored, "id"))
        comments.update(stored)
        need.addProperty("commentCounts", comments.all().count { str(it, "bizId") == str(need, "bizId") })
        BackendStandIn.store(CommunityRoutes.NEEDS).update(need, "bizId")
        return JsonObject().apply {
            addProperty("id", str(stored, "id")!!.toInt())
            addProperty("commentId", str(stored, "id"))
            addProperty("refId", str(need, "bizId"))
            addProperty("refType", "FEED")
        }
    }

    private fun newest() = BackendStandIn.store(FEEDS).all().sortedByDescending { str(it, "id")!!.toLong() }

    private fun members() = BackendStandIn.store(LoginRoutes.USERS).all().map { user ->
        user.deepCopy().apply { remove("password") }
    }

    /** size items after the one whose id is lastId (all from the start without one). */
    private fun feedPage(feeds: List<JsonObject>, body: JsonObject, viewer: JsonObject?): JsonArray {
        val size = body.get("size")?.takeIf { !it.isJsonNull }?.asInt ?: 10
        val lastId = str(body, "lastId")
        val from = if (lastId == null) 0 else feeds.indexOfFirst { str(it, "id") == lastId } + 1
        val out = JsonArray()
        feeds.drop(from).take(size).forEach { out.add(view(it, viewer?.let { v -> str(v, "id") }, false)) }
        return out
    }

    /** The feed as FeedBean reads it for [viewerId]: counts, own like/comment, and for the detail the comments and likers. */
    private fun view(feed: JsonObject, viewerId: String?, detail: Boolean): JsonObject {
        val out = feed.deepCopy()
        val id = str(feed, "feedId")
        val comments = BackendStandIn.store(COMMENTS).all().filter { str(it, "refId") == id }
        val likes = BackendStandIn.store(LIKES).all().filter { str(it, "refId") == id && str(it, "refType") == "FEED" }
        out.addProperty("likeCount", likes.size)
        out.addProperty("commentCount", comments.size)
        out.addProperty("myLike", likes.any { str(it, "userId") == viewerId })
        out.addProperty("myComment", comments.any { str(it, "userId") == viewerId })
        if (detail) {
            out.add("comments", JsonArray().apply {
                comments.forEach { c ->
                    val cl = BackendStandIn.store(LIKES).all().filter { str(it, "refId") == str(c, "id") && str(it, "refType") == "COMMENT" }
                    add(c.deepCopy().apply {
                        addProperty("likeCount", cl.size)
                        addProperty("myLike", cl.any { str(it, "userId") == viewerId })
                        addProperty("myComment", str(c, "userId") == viewerId)
                    })
                }
            })
            out.add("likeUsers", JsonArray().apply {
                likes.forEach { l -> BackendStandIn.store(LoginRoutes.USERS).find("id", str(l, "userId") ?: "")?.let { u -> add(u.deepCopy().apply { remove("password") }) } }
            })
        }
        return out
    }

    /** Text with mention markers (the app's FeedAtUtil form) split into TEXT and REMIND pieces. */
    private fun contentDetails(text: String): JsonArray {
        val out = JsonArray()
        var at = 0
        fun piece(type: String, content: String?, userId: String? = null) = out.add(JsonObject().apply {
            addProperty("contentType", type)
            addProperty("content", content)
            userId?.let { id ->
                addProperty("userId", id)
                addProperty("nickName", BackendStandIn.store(LoginRoutes.USERS).find("id", id)?.let { str(it, "nickName") })
            }
        })
        MENTION.findAll(text).forEach { m ->
            if (m.range.first > at) piece("TEXT", text.substring(at, m.range.first))
            piece("REMIND", null, m.groupValues[1])
            at = m.range.last + 1
        }
        if (at < text.length) piece("TEXT", text.substring(at))
        return out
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

    /** The member without password, with friendship counts, block and hide as seen by [viewerId]. */
    fun profile(user: JsonObject, viewerId: String?): JsonObject {
        val out = user.deepCopy()
        out.remove("password")
        val id = str(user, "id")
        val friendship = JsonObject()
        friendship.addProperty("followerNum", follows().count { str(it, "subject") == id })
        friendship.addProperty("followedNum", follows().count { str(it, "follower") == id })
        friendship.addProperty("isFollowing", viewerId != null && follows().any { str(it, "follower") == viewerId && str(it, "subject") == id })
        // the blacklist and the hidden list (SettingRoutes) are the signed-in member's
        friendship.addProperty("isBlock", viewerId != null && viewerId != id && BackendStandIn.store(SettingRoutes.BLOCKS).find("userId", id ?: "") != null)
        friendship.addProperty("isHide", viewerId != null && viewerId != id && BackendStandIn.store(SettingRoutes.HIDES).find("userId", id ?: "") != null)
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
