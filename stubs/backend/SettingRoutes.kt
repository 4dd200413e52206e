// Stands in for the backend endpoints that the settings and privacy screens call: the signed-in
// user's account (login methods, language, deletion), the companies they belong to, the hidden and
// blocked users, and reports.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLDecoder

/**
 * The signed-in user is the member of the request's session (LoginRoutes' members and sessions).
 * Stores: "settingCompanies" the user's companies (UserCompanyBean: uuid, aliases, shortCode, name,
 * appDefaultCompany);
 * "privacyHides" and "privacyBlocks" the hidden and blocked users (UserBean: id, userId, nickName,
 * companyName, photo); "privacyReports" every report sent (type, targetId, reason).
 */
object SettingRoutes : BackendStandIn.Routes {
    const val COMPANIES = "settingCompanies"
    const val HIDES = "privacyHides"
    const val BLOCKS = "privacyBlocks"
    const val REPORTS = "privacyReports"

    /** Locale codes the app offers (LanguageSettingActivity). */
    val LOCALES = setOf("zh_CN", "en_US", "zh_TW")

    /** ErrorCode.ERROR_USER_DELETE_ACCOUNT_DENIED: the account still owns something that blocks deletion. */
    const val DELETE_DENIED = 1653

    private const val USER = "chinaos/userService/api/v1"

    override fun install() {
        BackendStandIn.route("GET", "$USER/users/me/companies") { Replies.ok(BackendStandIn.store(COMPANIES).all()) }
        BackendStandIn.route("POST", "$USER/users/me/defaultCompany") { call ->
            val uuid = call.query("companyUuid") ?: throw IllegalArgumentException("companyUuid is required")
            val companies = BackendStandIn.store(COMPANIES)
            val company = companies.find("uuid", uuid) ?: return@route Replies.error(200, 404, "You are not a member of this company")
            companies.all().forEach {
                it.addProperty("appDefaultCompany", it.get("uuid").asString == uuid)
                companies.update(it, "uuid")
            }
            // the member moves to it: what the app reads next (users/me) names it and its credits
            updateMe(call) {
                it.add("companyRole", role(company))
                it.addProperty("companyName", company.get("name").asString)
            }
            Replies.ok(companies.all())
        }
        BackendStandIn.route("POST", "$USER/user/lang") { call ->
            val locale = form(call.body)["locale"]
            if (locale == null || locale !in LOCALES) return@route Replies.error(200, 400, "Unsupported language $locale")
            if (!updateMe(call) { it.addProperty("locale", locale) }) return@route Replies.error(401, 401, "Not signed in")
            Replies.ok(true)
        }
        // The one handler of users/me: the member of the request's session; without one it is refused.
        BackendStandIn.route("GET", "$USER/app/users/me") { call ->
            LoginRoutes.signedIn(call) ?: Replies.error(401, 401, "Please sign in")
        }
        BackendStandIn.route("POST", "$USER/app/users/me/removePhoneNumber") { call -> removeLogin(call, "mobile") }
        BackendStandIn.route("POST", "$USER/app/users/me/removeEmail") { call -> removeLogin(call, "email") }
        BackendStandIn.route("POST", "$USER/app/users/me/removeWeChatIdentity") { call ->
            if (LoginRoutes.me(call)?.let(::wechatBound) != true) return@route Replies.error(200, 400, "WeChat is not bound")
            updateMe(call) { it.add("thirdPartyAccounts", JsonArray()) }
            Replies.ok(true)
        }
        BackendStandIn.route("POST", "$USER/app/users/me/modifyWeChatIdentity") { call ->
            val code = call.json().text("code") ?: throw IllegalArgumentException("code is required")
            if (code.isBlank()) throw IllegalArgumentException("code is required")
            if (!updateMe(call) { it.add("thirdPartyAccounts", JsonArray().apply { add("WECHAT") }) }) {
                return@route Replies.error(401, 401, "Not signed in")
            }
            Replies.ok(true)
        }
        BackendStandIn.route("POST", "$USER/app/me/deleteUserAccount") { call ->
            val user = LoginRoutes.me(call) ?: return@route Replies.error(401, 401, "Not signed in")
            if (user.get("deleteDenied")?.asBoolean == true) {
                return@route Replies.error(200, DELETE_DENIED, "Your account still manages a company and cannot be deleted.")
            }
            BackendStandIn.store(LoginRoutes.USERS).remove("id", user.get("id").asString)
            Replies.ok(true)
        }

        BackendStandIn.route("GET", "$USER/hides") { call -> page(HIDES, call) }
        BackendStandIn.route("GET", "$USER/blocks") { call -> page(BLOCKS, call) }
        BackendStandIn.route("POST", "$USER/unhide") { call -> release(HIDES, call) }
        BackendStandIn.route("POST", "$USER/unblock") { call -> release(BLOCKS, call) }
        BackendStandIn.route("POST", "$USER/block") { call ->
            val body = call.json()
            val userId = body.text("userId") ?: throw IllegalArgumentException("userId is required")
            if (BackendStandIn.store(BLOCKS).find("userId", userId) == null) {
                // the app sends the id alone: name, company and photo are the member's (LoginRoutes or a chat's)
                val member = UserRoutes.member(userId) ?: body
                addUser(BLOCKS, userId, member.text("nickName") ?: userId, member.text("companyName") ?: "", member.text("photo") ?: "")
            }
            Replies.ok(true)
        }

        BackendStandIn.route("POST", "$USER/user/report") { call -> report("USER", "targetUserId", call) }
        BackendStandIn.route("POST", "chinaos/feedService/api/v1/fe/feed/report") { call -> report("FEED", "feedId", call) }
        BackendStandIn.route("POST", "chinaos/commentService/api/v1/fe/comment/report") { call -> report("COMMENT", "refId", call) }
    }

    override fun seed() {
        addCompany("c-1", "Harbour Labs", "HBL", true)
        addCompany("c-2", "Northwind Studio", "NWS", false)

        addUser(HIDES, "u-11", "Mia Wong", "Harbour Labs", "")
        addUser(HIDES, "u-12", "Leo Park", "Northwind Studio", "")
        addUser(BLOCKS, "u-21", "Sam Lee", "Blue Pier", "")
        addUser(BLOCKS, "u-22", "Ivy Tan", "Harbour Labs", "")
    }

    fun addCompany(uuid: String, name: String, shortCode: String, isDefault: Boolean) {
        val c = JsonObject()
        c.addProperty("uuid", uuid)
        c.addProperty("aliases", name)
        c.addProperty("shortCode", shortCode)
        c.addProperty("name", name)
        c.addProperty("appDefaultCompany", isDefault)
        BackendStandIn.store(COMPANIES).add(c, "uuid")
    }

    fun addUser(store: String, userId: String, nickName: String, companyName: String, photo: String) {
        val u = JsonObject()
        u.addProperty("userId", userId)
        u.addProperty("nickName", nickName)
        u.addProperty("companyName", companyName)
        u.addProperty("photo", photo)
        BackendStandIn.store(store).add(u)
    }

    /** The member's role in the company (UserBean.companyRole): its names and credits (AccountRoutes). */
    fun role(company: JsonObject): JsonObject {
        val uuid = company.get("uuid").asString
        return JsonObject().apply {
            addProperty("id", "role-$uuid")
            addProperty("title", "Member")
            add("company", JsonObject().apply {
                addProperty("id", uuid)
                addProperty("uuid", uuid)
                addProperty("shortName", company.get("aliases").asString)
                addProperty("fullName", company.get("name").asString)
                addProperty("logo", "")
                BackendStandIn.store(AccountRoutes.CREDITS).find("companyUuid", uuid)?.let {
                    addProperty("credits", it.get("creditsRest").asString)
                    addProperty("usedCredits", it.get("creditsUsed").asString)
                }
            })
        }
    }

    private fun wechatBound(user: JsonObject): Boolean =
        user.get("thirdPartyAccounts")?.takeIf { it.isJsonArray }?.asJsonArray?.any { it.asString == "WECHAT" } == true

    /** The seeded member that the start signs in (LoginRoutes.MEMBER). */
    fun me(): JsonObject? = BackendStandIn.store(LoginRoutes.USERS).find("id", LoginRoutes.MEMBER)

    /** Changes the member of the call's session; false without one. */
    private fun updateMe(call: Call, change: (JsonObject) -> Unit): Boolean {
        val user = LoginRoutes.me(call) ?: return false
        change(user)
        return BackendStandIn.store(LoginRoutes.USERS).update(user)
    }

    /** A login method can only go while another one is left to sign in with. */
    private fun removeLogin(call: Call, field: String): okhttp3.mockwebserver.MockResponse {
        val user = LoginRoutes.me(call) ?: return Replies.error(401, 401, "Not signed in")
        if (user.get(field)?.isJsonNull != false) return Replies.error(200, 400, "No $field is bound")
        val others = listOf("mobile", "email").filter { it != field && user.get(it)?.isJsonNull == false }
        if (others.isEmpty() && !wechatBound(user)) {
            return Replies.error(200, 1627, "Bind another login method before removing this one")
        }
        user.remove(field)
        BackendStandIn.store(LoginRoutes.USERS).update(user)
        return Replies.ok(true)
    }

    /** Up to size users after the one whose id is lastId (from the start without one). */
    private fun page(store: String, call: Call): okhttp3.mockwebserver.MockResponse {
        val size = call.query("size")?.toIntOrNull() ?: 10
        val all = BackendStandIn.store(store).all()
        val lastId = call.query("lastId")
        val from = if (lastId.isNullOrEmpty()) 0 else all.indexOfFirst { it.get("id").asString == lastId } + 1
        // as over a network: the list view (PageRecyclerView) takes no page in its first 20 ms
        return Replies.ok(all.drop(from).take(size)).setHeadersDelay(200, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private fun release(store: String, call: Call): okhttp3.mockwebserver.MockResponse {
        val userId = call.json().text("userId") ?: throw IllegalArgumentException("userId is required")
        if (!BackendStandIn.store(store).remove("userId", userId)) {
            return Replies.error(200, 404, "User $userId is not in the list")
        }
        return Replies.ok(true)
    }

    private fun report(type: String, idKey: String, call: Call): okhttp3.mockwebserver.MockResponse {
        val body = call.json()
        val targetId = body.text(idKey) ?: throw IllegalArgumentException("$idKey is required")
        val reason = body.text("reason")
        if (reason.isNullOrBlank()) return Replies.error(200, 400, "A reason is required")
        val r = JsonObject()
        r.addProperty("type", type)
        r.addProperty("targetId", targetId)
        r.addProperty("reason", reason)
        BackendStandIn.store(REPORTS).add(r)
        return Replies.ok(true)
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeUnless(JsonElement::isJsonNull)?.asString

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}
