// Stands in for the sign-in endpoints of the app's backend (ILoginService, and the account calls of
// IUserService that the login screens make), from in-memory data.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

/**
 * Refusals answer HTTP 200 with a non-zero ResCode code, as the app reads business errors
 * (SubObserver hands code and msg to onFailure); an unknown session answers 401.
 * Codes: a code "sent" to a mobile number or email (kept in store "loginCodes") is the one that
 * verifies it; five wrong tries in a row lock it (1619). Users live in "loginUsers" (a mobile or
 * email that signs in for the first time becomes a new user with isNeedRegister = true, who then
 * registers a name and photo); tokens in "loginTokens"; invitation codes in "loginInvitations".
 * "loginUsers" is the one member store of the stand-in and "loginTokens" its one session store:
 * every part finds the signed-in member and the members it names there. It is seeded with the
 * member the start signs in (MEMBER) and the members other parts name.
 */
object LoginRoutes : BackendStandIn.Routes {
    const val CODES = "loginCodes"
    const val USERS = "loginUsers"
    const val TOKENS = "loginTokens"
    const val INVITATIONS = "loginInvitations"
    const val COUNTRIES = "loginCountries"

    const val CODE_REQUIRED = 1001
    const val CODE_WRONG = 1602
    const val CODE_TOO_MANY = 1619
    const val CODE_BAD_PASSWORD = 1603
    const val CODE_NO_ACCOUNT = 1604
    const val CODE_TAKEN = 1605
    const val CODE_BAD_INVITATION = 1606
    const val CODE_UNAUTHORIZED = 401
    const val MAX_TRIES = 5

    /** The member the start signs in (AppDriver.signIn), a member of SettingRoutes' company c-1. */
    const val MEMBER = "u-me"

    private const val USER = "chinaos/userService/api/v1/"
    private const val ME = "chinaos/userService/api/v1/app/users/me"

    override fun install() {
        BackendStandIn.route("GET", "chinaos/baseService/api/v1/fe/base/sms/mobilecodelist") {
            Replies.ok(countryGroups())
        }
        // send a code
        BackendStandIn.route("POST", "chinaos/userService/api/v2/member/sms/verifycode") { call ->
            val body = call.json()
            val key = mobileKey(body) ?: return@route required("mobile")
            Replies.ok(issueCode(key))
        }
        BackendStandIn.route("POST", "${USER}open/app/sendEmailVerificationCode") { call ->
            val key = emailKey(call.json()) ?: return@route required("email")
            Replies.ok(issueCode(key))
        }
        BackendStandIn.route("POST", "${USER}open/send/forget/password/email") { call ->
            val key = emailKey(call.json()) ?: return@route required("email")
            if (findUser("email", str(call.json(), "email")) == null) {
                return@route Replies.error(200, CODE_NO_ACCOUNT, "No account uses this email")
            }
            Replies.ok(issueCode(key))
        }
        // send a code to an email (accountType EMAIL) that the user is to verify
        BackendStandIn.route("POST", "chinaos/userService/api/v2/member/verifycode") { call ->
            val key = emailKey(call.json()) ?: return@route required("email")
            Replies.ok(issueCode(key))
        }
        // sign in: by code (mobile or email) or by email and password
        BackendStandIn.route("POST", "${USER}login") { call -> login(call.json()) }
        BackendStandIn.route("POST", "${USER}open/app/loginByOneClick") { call -> login(call.json()) }
        BackendStandIn.route("POST", "${USER}register") { call -> register(call) }
        // WeChat: a sign-in with an identity token not yet bound answers with a third-party token
        // only; binding it to a verified mobile or email signs in that account.
        BackendStandIn.route("POST", "${USER}open/user/bindAccount") { call -> bindThirdParty(call.json()) }
        BackendStandIn.route("POST", "${USER}before/login/email") { call ->
            val email = str(call.json(), "email") ?: return@route required("email")
            val user = findUser("email", email)
            Replies.ok(loginBean(null, isNeedRegister = user == null, checkEmail = user?.get("hasPassword")?.asBoolean == true))
        }
        BackendStandIn.route("GET", "${USER}member/cms/email/exists") { call ->
            val email = call.query("email") ?: return@route required("email")
            Replies.ok(findUser("email", email) != null)
        }
        BackendStandIn.route("POST", "${USER}member/email/exists") { call ->
            val email = str(call.json(), "email") ?: return@route required("email")
            val user = findUser("email", email)
            Replies.ok(loginBean(null, isNeedRegister = user == null, checkEmail = user != null))
        }
        BackendStandIn.route("POST", "${USER}email/verification/thenReturnToken") { call ->
            val body = call.json()
            val email = str(body, "email") ?: return@route required("email")
            checkCode("e:" + email.lowercase(), str(body, "verifyCode"))?.let { return@route it }
            val user = findUser("email", email) ?: newUser(body)
            Replies.ok(publicUser(user, newToken(user)))
        }
        BackendStandIn.route("POST", "${USER}member/email") { call ->
            val body = call.json()
            val email = str(body, "email") ?: return@route required("email")
            checkCode("e:" + email.lowercase(), str(body, "verifyCode"))?.let { return@route it }
            // a signed-in user verifies a new email as theirs
            val user = findUser("email", email) ?: me(call)?.also { it.addProperty("email", email); BackendStandIn.store(USERS).update(it) }
                ?: return@route Replies.error(200, CODE_NO_ACCOUNT, "No account uses this email")
            Replies.ok(publicUser(user, newToken(user)))
        }
        // invitation codes
        BackendStandIn.route("POST", "${USER}before/login/invcode") { call ->
            val code = str(call.json(), "invitationCode") ?: return@route required("invitationCode")
            if (findInvitation(code) == null) return@route Replies.error(200, CODE_BAD_INVITATION, "Invalid invitation code")
            Replies.ok(loginBean(null))
        }
        BackendStandIn.route("POST", "${USER}user/invcode/bind") { call ->
            val user = me(call) ?: return@route unauthorized()
            val code = str(call.json(), "invitationCode") ?: return@route required("invitationCode")
            val invitation = findInvitation(code) ?: return@route Replies.error(200, CODE_BAD_INVITATION, "Invalid invitation code")
            user.addProperty("invitationCode", code)
            user.addProperty("companyName", str(invitation, "companyName"))
            BackendStandIn.store(USERS).update(user)
            Replies.ok(loginBean(user, token = call.header("Authorization")?.removePrefix("Bearer ")))
        }
        BackendStandIn.route("POST", "$ME/resetPassword") { call ->
            val user = me(call) ?: return@route unauthorized()
            val body = call.json()
            val password = str(body, "password") ?: return@route required("password")
            if (password != (str(body, "passwordConfirmation") ?: password)) {
                return@route Replies.error(200, CODE_BAD_PASSWORD, "Passwords do not match")
            }
            user.addProperty("password", password)
            user.addProperty("hasPassword", true)
            BackendStandIn.store(USERS).update(user)
            Replies.ok(null)
        }
        BackendStandIn.route("POST", "$ME/modifyEmail") { call ->
            val user = me(call) ?: return@route unauthorized()
            val body = call.json()
            val email = str(body, "email") ?: return@route required("email")
            checkCode("e:" + email.lowercase(), str(body, "verificationCode") ?: str(body, "verifyCode"))?.let { return@route it }
            val owner = findUser("email", email)
            if (owner != null && str(owner, "id") != str(user, "id")) return@route Replies.error(200, CODE_TAKEN, "This email address is already in use")
            user.addProperty("email", email)
            BackendStandIn.store(USERS).update(user)
            Replies.ok(null)
        }
        BackendStandIn.route("POST", "$ME/modifyPhoneNumber") { call ->
            val user = me(call) ?: return@route unauthorized()
            val body = call.json()
            val mobile = str(body, "mobileNumber") ?: return@route required("mobileNumber")
            val country = str(body, "countryCode") ?: "86"
            checkCode("m:$country:$mobile", str(body, "verificationCode"))?.let { return@route it }
            val owner = findUser("mobile", mobile)
            if (owner != null && str(owner, "id") != str(user, "id")) return@route Replies.error(200, CODE_TAKEN, "This mobile number is already in use")
            user.addProperty("mobile", mobile)
            user.addProperty("countryCode", country)
            BackendStandIn.store(USERS).update(user)
            Replies.ok(null)
        }
        BackendStandIn.route("GET", "${USER}app/users") { call ->
            val email = call.query("email")
            val mobile = call.query("mobileNumber")
            val found = BackendStandIn.store(USERS).all().filter {
                (email != null && str(it, "email").equals(email, ignoreCase = true)) ||
                    (mobile != null && str(it, "mobile") == mobile && (call.query("countryCode") ?: str(it, "countryCode")) == str(it, "countryCode"))
            }
            Replies.ok(found.map { publicUser(it, null) })
        }
    }

    override fun seed() {
        addInvitation("HUB2026", "Hub Demo Company")
        addMember(MEMBER, "Alex Chen", "c-1", "Harbour Labs").apply {
            addProperty("countryCode", "86")
            addProperty("mobile", "13800000000")
            addProperty("email", "alex@example.com")
            addProperty("hasPassword", true)
            addProperty("imAccId", "im_$MEMBER")
            add("thirdPartyAccounts", JsonArray())
            // at his building of the building store (BuildingRoutes' loc-bund), in its city
            BackendStandIn.store(BuildingRoutes.LOCATIONS).find("id", "loc-bund")?.let {
                addProperty("hubName", str(it, "name"))
                addProperty("cityName", str(it, "cityName"))
            }
            BackendStandIn.store(USERS).update(this)
            MessageRoutes.registerIm(this)
        }
        // the member's colleagues, the hidden and blocked members (SettingRoutes), the feed's authors (FeedRoutes)
        listOf("member-3" to "Ada Lane", "member-4" to "Ben Ortiz", "member-5" to "Cleo Park", "u-11" to "Mia Wong",
            "u-22" to "Ivy Tan").forEach { (id, name) -> addMember(id, name, "c-1", "Harbour Labs") }
        listOf("u-12" to "Leo Park", "member-1" to "Mia Park", "member-2" to "Leo Wang")
            .forEach { (id, name) -> addMember(id, name, "c-2", "Northwind Studio") }
        addMember("u-21", "Sam Lee", "c-3", "Blue Pier")
    }

    /** A registered member of a company (UserBean: id, uuid, nickName, companyRole), who signs in by code. */
    @JvmStatic
    fun addMember(id: String, nickName: String, companyUuid: String, companyName: String): JsonObject {
        val user = JsonObject()
        user.addProperty("id", id)
        user.addProperty("uuid", id)
        user.addProperty("nickName", nickName)
        user.addProperty("companyName", companyName)
        user.add("companyRole", JsonObject().apply {
            addProperty("id", "role-$companyUuid")
            addProperty("title", "Member")
            add("company", JsonObject().apply {
                addProperty("id", companyUuid)
                addProperty("uuid", companyUuid)
                addProperty("shortName", companyName)
                addProperty("fullName", companyName)
            })
        })
        user.addProperty("hasPassword", false)
        user.addProperty("registered", true)
        return BackendStandIn.store(USERS).add(user)
    }

    /** Signs user in as POST login does: a new session, answered as the login answers (LoginBean). */
    @JvmStatic
    fun signIn(user: JsonObject): JsonObject = loginBean(user, token = newToken(user))

    /** The member whose session the request carries (bearer token), or null. */
    fun me(call: Call): JsonObject? {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val userId = BackendStandIn.store(TOKENS).find("token", token)?.let { str(it, "userId") } ?: return null
        return BackendStandIn.store(USERS).find("id", userId)
    }

    fun addInvitation(code: String, companyName: String) {
        val item = JsonObject()
        item.addProperty("code", code)
        item.addProperty("companyName", companyName)
        BackendStandIn.store(INVITATIONS).add(item, "code")
    }

    /** GET users/me: the session's member (SettingRoutes serves that path and answers 401 without one). */
    fun signedIn(call: Call): MockResponse? = me(call)?.let { Replies.ok(publicUser(it, null)) }

    /** The code last sent to a mobile number (countryCode, mobile) or email, for tests and the demo. */
    @JvmStatic
    fun lastCodeForMobile(countryCode: String, mobile: String): String? = codeFor("m:$countryCode:$mobile")

    @JvmStatic
    fun lastCodeForEmail(email: String): String? = codeFor("e:" + email.lowercase())

    /** Adds a user that can sign in with email and password. */
    @JvmStatic
    fun addUser(nickName: String, email: String?, password: String?, countryCode: String? = null, mobile: String? = null): JsonObject {
        val user = JsonObject()
        user.addProperty("uuid", UUID.randomUUID().toString())
        user.addProperty("nickName", nickName)
        email?.let { user.addProperty("email", it) }
        mobile?.let { user.addProperty("mobile", it) }
        countryCode?.let { user.addProperty("countryCode", it) }
        password?.let { user.addProperty("password", it) }
        user.addProperty("hasPassword", password != null)
        user.addProperty("registered", true)
        return BackendStandIn.store(USERS).add(user)
    }

    private fun codeFor(key: String): String? =
        BackendStandIn.store(CODES).find("key", key)?.let { str(it, "code") }

    private fun login(body: JsonObject): MockResponse {
        str(body, "identityToken")?.let { identity ->
            val third = "wx-$identity"
            val bound = findUser("thirdPartyToken", third)
                ?: return Replies.ok(loginBean(null).apply { addProperty("thirdPartyToken", third) })
            return Replies.ok(loginBean(bound, token = newToken(bound)))
        }
        val password = str(body, "password")
        val code = str(body, "verifyCode")
        val emailKey = emailKey(body)
        val mobileKey = mobileKey(body)
        if (code == null && password != null) {
            val email = str(body, "email") ?: return required("email")
            val user = findUser("email", email)
            if (user == null || str(user, "password") != password) {
                return Replies.error(200, CODE_BAD_PASSWORD, "Wrong email or password")
            }
            return Replies.ok(loginBean(user, token = newToken(user)))
        }
        val key = mobileKey ?: emailKey ?: return required("mobile")
        checkCode(key, code)?.let { return it }
        val user = if (mobileKey != null) findUser("mobile", str(body, "mobile")!!) else findUser("email", str(body, "email")!!)
        val account = user ?: newUser(body)
        return Replies.ok(loginBean(account, token = newToken(account), isNeedRegister = account.get("registered")?.asBoolean != true))
    }

    private fun bindThirdParty(body: JsonObject): MockResponse {
        val third = str(body, "thirdPartyToken") ?: return required("thirdPartyToken")
        val key = mobileKey(body) ?: emailKey(body) ?: return required("mobile")
        checkCode(key, str(body, "verifyCode"))?.let { return it }
        val user = (str(body, "mobile")?.let { findUser("mobile", it) } ?: str(body, "email")?.let { findUser("email", it) })
            ?: newUser(body)
        user.addProperty("thirdPartyToken", third)
        BackendStandIn.store(USERS).update(user)
        return Replies.ok(loginBean(user, token = newToken(user), isNeedRegister = user.get("registered")?.asBoolean != true))
    }

    private fun register(call: Call): MockResponse {
        val body = call.json()
        val nickName = str(body, "nickName") ?: return required("nickName")
        val user = me(call) ?: str(body, "mobile")?.let { findUser("mobile", it) }
            ?: str(body, "email")?.let { findUser("email", it) } ?: newUser(body)
        user.addProperty("nickName", nickName)
        str(body, "photo")?.let { user.addProperty("photo", it) }
        user.addProperty("registered", true)
        BackendStandIn.store(USERS).update(user)
        return Replies.ok(loginBean(user, token = newToken(user)))
    }

    private fun issueCode(key: String): JsonObject? {
        val codes = BackendStandIn.store(CODES)
        codes.remove("key", key)
        val item = JsonObject()
        item.addProperty("key", key)
        item.addProperty("code", String.format("%06d", (Math.random() * 1_000_000).toInt()))
        item.addProperty("tries", 0)
        codes.add(item)
        return null
    }

    /** null when code is the one sent to key; otherwise the error reply. */
    private fun checkCode(key: String, code: String?): MockResponse? {
        if (code.isNullOrEmpty()) return required("verifyCode")
        val codes = BackendStandIn.store(CODES)
        val sent = codes.find("key", key) ?: return Replies.error(200, CODE_WRONG, "Invalid verification code")
        val tries = sent.get("tries")?.asInt ?: 0
        if (tries >= MAX_TRIES) return Replies.error(200, CODE_TOO_MANY, "Too many attempts, please try again later")
        if (str(sent, "code") != code) {
            sent.addProperty("tries", tries + 1)
            codes.update(sent)
            return Replies.error(200, if (tries + 1 >= MAX_TRIES) CODE_TOO_MANY else CODE_WRONG, "Invalid verification code")
        }
        codes.remove("key", key)
        return null
    }

    private fun mobileKey(body: JsonObject): String? {
        val mobile = str(body, "mobile") ?: return null
        return "m:${str(body, "countryCode") ?: "86"}:$mobile"
    }

    private fun emailKey(body: JsonObject): String? = str(body, "email")?.let { "e:" + it.lowercase() }

    private fun newUser(body: JsonObject): JsonObject {
        val user = JsonObject()
        user.addProperty("uuid", UUID.randomUUID().toString())
        str(body, "mobile")?.let { user.addProperty("mobile", it) }
        str(body, "countryCode")?.let { user.addProperty("countryCode", it) }
        str(body, "email")?.let { user.addProperty("email", it) }
        user.addProperty("hasPassword", false)
        user.addProperty("registered", false)
        return BackendStandIn.store(USERS).add(user)
    }

    private fun newToken(user: JsonObject): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        val item = JsonObject()
        item.addProperty("token", token)
        item.addProperty("userId", str(user, "id"))
        BackendStandIn.store(TOKENS).add(item, "token")
        return token
    }

    private fun findUser(field: String, value: String?): JsonObject? {
        if (value.isNullOrEmpty()) return null
        return BackendStandIn.store(USERS).all().firstOrNull { str(it, field).equals(value, ignoreCase = true) }
    }

    private fun findInvitation(code: String): JsonObject? =
        BackendStandIn.store(INVITATIONS).all().firstOrNull { str(it, "code").equals(code.trim(), ignoreCase = true) }

    /** The user as UserBean reads it: no password, the id doubling as userId. */
    private fun publicUser(user: JsonObject, token: String?): JsonObject {
        val out = user.deepCopy()
        out.remove("password")
        out.remove("registered")
        out.remove("thirdPartyToken")
        out.addProperty("userId", str(user, "id"))
        token?.let { out.addProperty("accessToken", it) }
        return out
    }

    private fun loginBean(user: JsonObject?, token: String? = null, isNeedRegister: Boolean = false, checkEmail: Boolean = false): JsonObject {
        val bean = JsonObject()
        user?.let { bean.add("user", publicUser(it, token)) }
        bean.addProperty("isNeedRegister", isNeedRegister)
        bean.addProperty("checkEmail", checkEmail)
        bean.addProperty("inputMobile", false)
        bean.addProperty("inputEmail", false)
        bean.addProperty("inputInvitationCode", false)
        token?.let {
            bean.addProperty("accessToken", it)
            bean.addProperty("refreshToken", it)
            // the IM stand-in signs in any account with a token: the session's serves
            bean.addProperty("imToken", it)
        }
        bean.addProperty("thirdPartyToken", "")
        return bean
    }

    private fun countryGroups(): JsonArray {
        val groups = JsonArray()
        fun group(title: String, vararg countries: Triple<String, String, String>) {
            val g = JsonObject()
            g.addProperty("title", title)
            val list = JsonArray()
            countries.forEach { (name, phone, iso) ->
                val c = JsonObject()
                c.addProperty("countryName", name)
                c.addProperty("phoneCode", phone)
                c.addProperty("countryCode", iso)
                list.add(c)
            }
            g.add("list", list)
            groups.add(g)
        }
        group("C", Triple("China Mainland", "86", "CN"))
        group("H", Triple("Hong Kong", "852", "HK"))
        group("S", Triple("Singapore", "65", "SG"))
        group("U", Triple("United Kingdom", "44", "GB"), Triple("United States", "1", "US"))
        return groups
    }

    private fun required(field: String): MockResponse = Replies.error(200, CODE_REQUIRED, "$field is required")

    private fun unauthorized(): MockResponse = Replies.error(401, CODE_UNAUTHORIZED, "Please sign in")

    private fun str(o: JsonObject, name: String): String? =
        o.get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
}
