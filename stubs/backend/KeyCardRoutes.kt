// Stands in for the backend endpoints of the key card's identity check by face: a verify token for
// a name and ID number, and the re-verify that takes the liveness data of the face SDK stand-in
// (com.megvii.meglive_sdk), checks it was made for that token and the person against the identity
// registry, and marks the user verified. The user's key card state is DoorRoutes.user().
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
        BackendStandIn.route("POST", VERIFY + "re-verify") { call ->
            val form = call.body.split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val tokenId = form["biz_token"].orEmpty()
            val token = BackendStandIn.store(TOKENS).find("token", tokenId)
                ?: return@route Replies.error(200, 1700, "This verification has expired, please start again")
            if (form["meglive_data"] != "liveness:$tokenId") return@route Replies.error(200, 1700, "The liveness check did not pass")
            BackendStandIn.store(TOKENS).remove("token", tokenId)
            val user = DoorRoutes.user()
            val known = BackendStandIn.store(IDENTITIES).all().any {
                it.get("name").asString == token.get("name").asString && it.get("idNumber").asString.equals(token.get("idNumber").asString, true)
            }
            if (!known) {
                val failures = (user.get("verifyFailures")?.asInt ?: 0) + 1
                user.addProperty("verifyFailures", failures)
                BackendStandIn.store(DoorRoutes.USER).update(user)
                return@route if (failures >= 3) Replies.error(200, 1748, "Verification failed three times, please contact the community team")
                else Replies.error(200, 1700, "The name and ID number do not match your face")
            }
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

    override fun seed() {
        identity("Ada Lovelace", "110101199003074514")
        identity("Grace Hopper", "31010419851206282X")
    }

    private fun identity(name: String, idNumber: String) {
        val identity = JsonObject()
        identity.addProperty("name", name)
        identity.addProperty("idNumber", idNumber)
        BackendStandIn.store(IDENTITIES).add(identity)
    }
}
