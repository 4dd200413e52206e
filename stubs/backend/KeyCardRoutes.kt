// Stands in for the backend endpoints of the key card's identity check: the name and ID number
// against the identity registry (two factors), a verify token for them, and the re-verify that
// takes the liveness data of the face SDK stand-in (com.megvii.meglive_sdk), checks it was made for
// that token and the person against the identity registry, and marks the user verified. The user's key card state is DoorRoutes.user().
package backend

import com.google.gson.JsonObject
import java.net.URLDecoder
import java.util.UUID

/**
 * Stores: "identities" (name, idNumber: the people the identity registry knows) and "faceTokens"
 * (token, name, idNumber: each token handed out and not used yet). A user's third failed match
 * answers KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE (1748).
 */
object KeyCardRoutes : BackendStandIn.Routes {
    const val IDENTITIES = "identities"
    const val TOKENS = "faceTokens"

    private const val VERIFY = "chinaos/doorService/api/v4/fe/door/idcard/app_verify/"

    override fun install() {
        BackendStandIn.route("GET", VERIFY + "token") { call ->
            val name = call.query("name").orEmpty()
            val idNumber = call.query("id_no").orEmpty()
            if (name.isBlank() || idNumber.isBlank()) return@route Replies.error(200, 1700, "Enter your name and ID number")
            val token = JsonObject()
            token.addProperty("token", UUID.randomUUID().toString())
            token.addProperty("name", name)
            token.addProperty("idNumber", idNumber)
            Replies.ok(BackendStandIn.store(TOKENS).add(token, "token").get("token").asString)
        }
        BackendStandIn.route("GET", "chinaos/doorService/api/v4/fe/door/idcard") { _ ->
            // The ID card the user verified with; its number shows only its first and last four.
            val user = DoorRoutes.user()
            val card = JsonObject()
            user.get("idCard")?.asString?.let { card.addProperty("idCard", it.take(4) + "*".repeat(it.length - 8) + it.takeLast(4)) }
            user.get("realName")?.let { card.add("realName", it) }
            Replies.ok(card)
        }
        BackendStandIn.route("POST", "chinaos/doorService/api/v3/fe/door/idcard/two_factor") { call ->
            val body = call.json()
            val name = body.get("name")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val idNumber = body.get("id_no")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            mismatch(name, idNumber) ?: Replies.ok(UUID.randomUUID().toString())
        }
        BackendStandIn.route("POST", VERIFY + "re-verify") { call ->
            val form = call.body.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val tokenId = form["biz_token"].orEmpty()
            val token = BackendStandIn.store(TOKENS).find("token", tokenId)
                ?: return@route Replies.error(200, 1700, "This verification has expired, please start again")
            if (form["meglive_data"] != "liveness:$tokenId") return@route Replies.error(200, 1700, "The liveness check did not pass")
            BackendStandIn.store(TOKENS).remove("token", tokenId)
            mismatch(token.get("name").asString, token.get("idNumber").asString)?.let { return@route it }
            val user = DoorRoutes.user()
            user.addProperty("verifyFailures", 0)
            user.addProperty("verificationStatus", "SUCCEEDED")
            user.addProperty("authorized", true)
            user.addProperty("reAuthenticate", false)
            user.addProperty("realName", token.get("name").asString)
            user.addProperty("idCard", token.get("idNumber").asString)
            BackendStandIn.store(DoorRoutes.USER).update(user)
            Replies.ok("SUCCEEDED")
        }
    }

    /** The registry's answer for a name and ID number: null when it knows them, else the error (a user's third is 1748). */
    private fun mismatch(name: String, idNumber: String): okhttp3.mockwebserver.MockResponse? {
        val known = BackendStandIn.store(IDENTITIES).all().any {
            it.get("name").asString == name && it.get("idNumber").asString.equals(idNumber, true)
        }
        if (known) return null
        val user = DoorRoutes.user()
        val failures = (user.get("verifyFailures")?.asInt ?: 0) + 1
        user.addProperty("verifyFailures", failures)
        BackendStandIn.store(DoorRoutes.USER).update(user)
        return if (failures >= 3) Replies.error(200, 1748, "Verification failed three times, please contact the community team")
        else Replies.error(200, 1700, "The name and ID number do not match the ID card record")
    }

    override fun seed() {
        identity("Ada Lovelace", "110101199003074514")
        identity("Grace Hopper", "31010419851206282X")
        identity("王芳", "110105198805123016")
    }

    private fun identity(name: String, idNumber: String) {
        val identity = JsonObject()
        identity.addProperty("name", name)
        identity.addProperty("idNumber", idNumber)
        BackendStandIn.store(IDENTITIES).add(identity)
    }
}
