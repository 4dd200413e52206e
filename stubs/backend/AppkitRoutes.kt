// Stands in for the backend endpoints that appkit's jobs call: the terms-and-conditions flow
// (latest agreement of a type, signing it, checking whether a device still has to sign).
package backend

import com.google.gson.JsonObject

/**
 * Agreements live in the store "agreements" (uuid, type, title, content, language,
 * contentVersion); each publish of a type adds a newer version. Signatures live in
 * "agreementSigns" (deviceUuid, agreementUuid, agreementType). A device has to sign when it has not
 * signed the latest version of the type.
 */
object AppkitRoutes : BackendStandIn.Routes {
    const val AGREEMENTS = "agreements"
    const val SIGNS = "agreementSigns"

    override fun install() {
        BackendStandIn.route("GET", "chinaos/chinaAggregation/open/latestAgreement") { call ->
            val type = call.query("type") ?: throw IllegalArgumentException("type is required")
            val latest = latest(type) ?: return@route Replies.error(200, 404, "No agreement of type $type")
            Replies.ok(latest)
        }
        BackendStandIn.route("POST", "chinaos/userService/api/v1/open/agreementSign/agree") { call ->
            val body = call.json()
            val device = body.string("deviceUuid") ?: throw IllegalArgumentException("deviceUuid is required")
            val uuid = body.string("agreementUuid") ?: throw IllegalArgumentException("agreementUuid is required")
            val agreement = BackendStandIn.store(AGREEMENTS).find("uuid", uuid)
                ?: return@route Replies.error(200, 404, "No agreement $uuid")
            val sign = JsonObject()
            sign.addProperty("deviceUuid", device)
            sign.addProperty("agreementUuid", uuid)
            sign.addProperty("agreementType", agreement.string("type"))
            BackendStandIn.store(SIGNS).add(sign)
            Replies.ok(true)
        }
        BackendStandIn.route("POST", "chinaos/userService/api/v1/open/agreementSign/check") { call ->
            val body = call.json()
            val device = body.string("deviceUuid") ?: throw IllegalArgumentException("deviceUuid is required")
            val type = body.string("agreementType") ?: throw IllegalArgumentException("agreementType is required")
            Replies.ok(needsSigning(device, type))
        }
    }

    override fun seed() {
        publish("PRIVACY_AGREEMENT", "Privacy Policy", "This policy explains which personal data the app collects and how it is used.")
        publish("PASS_AGREEMENT", "Pass Terms", "These terms apply to entering buildings with the digital pass.")
        publish("MALL_AGREEMENT", "Mall Terms", "These terms apply to orders placed in the member mall.")
        publish("FACE_AGREEMENT", "Face Recognition Terms", "These terms apply to opening doors with face recognition.")
        publish("KEYCARD_TERMS", "Key Card Terms", "These terms apply to using the key card.")
    }

    /** Adds a new version of the agreement type and returns it. */
    fun publish(type: String, title: String, content: String, language: String = "en_US"): JsonObject {
        val version = BackendStandIn.store(AGREEMENTS).all().count { it.string("type") == type } + 1
        val item = JsonObject()
        item.addProperty("type", type)
        item.addProperty("title", title)
        item.addProperty("content", content)
        item.addProperty("language", language)
        item.addProperty("contentVersion", version.toString())
        item.addProperty("show", true)
        return BackendStandIn.store(AGREEMENTS).add(item, "uuid")
    }

    fun latest(type: String): JsonObject? =
        BackendStandIn.store(AGREEMENTS).all().filter { it.string("type") == type }
            .maxByOrNull { it.string("contentVersion")?.toIntOrNull() ?: 0 }

    fun needsSigning(device: String, type: String): Boolean {
        val latest = latest(type) ?: return false
        return BackendStandIn.store(SIGNS).all().none {
            it.string("deviceUuid") == device && it.string("agreementUuid") == latest.string("uuid")
        }
    }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString
}
