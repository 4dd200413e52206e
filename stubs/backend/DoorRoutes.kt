// Stands in for the backend endpoints of part door: the doors near the user and opening them,
// the door status that picks the unlock screen, the member QR code, the door QR code, the NFC check
// and NFC unlock, door help, the app's feature
// config, and the key card (status, activation with card numbers, face recognition on/off, the
// communities each unlock method serves).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder
import java.util.UUID

/**
 * Stores: "doors" (doorId, doorName, doorType, canOpen), "doorOpens" (every open request),
 * "doorLocations" (uuid, name, address, buildingCode, qrCode, face, nfc, communityLine, content),
 * "keyCardUser" (one object: the signed-in user's key card state in the
 * KeyCardVerifyUserStatusBean shape plus imageUrl, imageSource, openTypes, reAuthenticate,
 * authorized, nfcOnOtherDevice), "keyCards" (every submitted card) and "doorQrCodes" (every door
 * QR code issued). Error codes are those of
 * com.bralanix.serviceapi.service.UnlockErrorCode.
 */
object DoorRoutes : BackendStandIn.Routes {
    const val DOORS = "doors"
    const val OPENS = "doorOpens"
    const val LOCATIONS = "doorLocations"
    const val USER = "keyCardUser"
    const val CARDS = "keyCards"
    const val QR_CODES = "doorQrCodes"

    /** A door opens at most this many times a day (ERROR_LIMITED_NUMBER past it). */
    const val DAILY_OPENS = 5

    private const val DOOR = "chinaos/doorService/api/"
    private const val FACE = "chinaos/faceService/api/v2/fe/door/"

    override fun install() {
        BackendStandIn.route("GET", "chinaos/baseService/api/v1/fe/base/config") { _ ->
            val config = JsonObject()
            config.addProperty("doorOpen", BackendStandIn.store(DOORS).all().isNotEmpty())
            config.addProperty("bookRoom", true)
            config.addProperty("bookHd", true)
            Replies.ok(config)
        }
        BackendStandIn.route("GET", DOOR + "v1/fe/door/app/displayOpenDoorButton") { _ ->
            Replies.ok(BackendStandIn.store(DOORS).all().isNotEmpty())
        }
        BackendStandIn.route("GET", "chinaos/buildingInfoService/api/v1/location/") { call ->
            // location/{uuid}/doorhelp
            val uuid = call.path.substringAfter("location/").substringBefore("/")
            val location = BackendStandIn.store(LOCATIONS).find("uuid", uuid)
                ?: return@route Replies.error(200, 404, "No location $uuid")
            val help = JsonObject()
            help.addProperty("communityLine", location.str("communityLine"))
            help.addProperty("content", location.str("content"))
            Replies.ok(help)
        }
        BackendStandIn.route("POST", DOOR + "v1/fe/door/getUserDoors") { _ ->
            val list = JsonArray()
            BackendStandIn.store(DOORS).all().forEach { list.add(it) }
            Replies.ok(list)
        }
        BackendStandIn.route("POST", DOOR + "v1/fe/door/openNakedDoor") { call ->
            val form = form(call.body)
            open(form["doorId"].orEmpty(), form["doorName"])
        }
        BackendStandIn.route("GET", DOOR + "v1/fe/door/qrCodeFormat") { _ ->
            // A fresh hotstamp on every request; each one issued is kept in "doorQrCodes".
            val user = user()
            if (user.get("authorized")?.asBoolean != true) return@route Replies.error(200, 1700, "Verify your identity to get a door code")
            val code = JsonObject()
            code.addProperty("cardFormat", "H10301")
            code.addProperty("hotstamp", (100000000L + Math.floorMod(UUID.randomUUID().mostSignificantBits, 900000000L)).toString())
            BackendStandIn.store(QR_CODES).add(code)
            Replies.ok(code)
        }
        BackendStandIn.route("POST", DOOR + "v1/fe/door/checkNfc") { call ->
            val form = form(call.body)
            val user = user()
            if (form["latitude"].isNullOrEmpty()) {
                // No coordinates: the user moves the NFC key to this device.
                user.addProperty("nfcOnOtherDevice", false)
                BackendStandIn.store(USER).update(user)
            } else {
                if (BackendStandIn.store(LOCATIONS).all().firstOrNull()?.get("nfc")?.asBoolean != true) {
                    return@route Replies.error(200, 1740, "NFC unlocking is not available at this community")
                }
                if (user.get("nfcOnOtherDevice")?.asBoolean == true) {
                    return@route Replies.error(200, 1746, "Your door key is on another phone||Unlocking here signs that phone out of NFC unlocking")
                }
            }
            val status = JsonObject()
            status.addProperty("supportNFC", true)
            Replies.ok(status)
        }
        BackendStandIn.route("POST", DOOR + "v1/fe/door/openNfcDoor") { call ->
            val form = form(call.body)
            if (form["latitude"].isNullOrEmpty() || form["longitude"].isNullOrEmpty()) {
                return@route Replies.error(200, 1742, "You are not at this door")
            }
            open(form["doorId"].orEmpty(), null)
        }
        BackendStandIn.route("POST", DOOR + "v6/fe/door/openDoorButton") { _ ->
            val user = user()
            // The user's community is the first one; its unlock methods are the methods it serves.
            val location = BackendStandIn.store(LOCATIONS).all().firstOrNull()
            if (user.get("reAuthenticate")?.asBoolean == true) {
                // The door status (DoorStatusBean) with nothing to open until the user is verified again.
                return@route Replies.error(200, 1914, "Please verify your identity again", status(location, JsonArray(), false))
            }
            location ?: return@route Replies.error(200, 1749, "Door unlocking is not available here")
            val types = JsonArray()
            val hasDoors = BackendStandIn.store(DOORS).all().isNotEmpty()
            if (hasDoors) types.add(openType("APP", "Tap a door to open it"))
            if (location.get("qrCode")?.asBoolean == true) types.add(openType("QR_CODE", "Show this code to the reader"))
            if (location.get("face")?.asBoolean == true && user.str("faceStatus") == "ACTIVE_SUCCESS") types.add(openType("FACE", "Look at the camera"))
            if (hasDoors && location.get("nfc")?.asBoolean == true) types.add(openType("NFC", "Hold your phone to the door's tag"))
            if (types.size() == 0) return@route Replies.error(200, 1749, "Door unlocking is not available here")
            Replies.ok(status(location, types, true))
        }
        BackendStandIn.route("POST", "chinaos/userService/api/v1/app/me/createQRCode") { _ ->
            val user = user()
            if (user.get("authorized")?.asBoolean != true) return@route Replies.error(200, 1654, "Verify your identity to get a door code")
            val now = System.currentTimeMillis()
            val code = JsonObject()
            code.addProperty("content", "door:" + UUID.randomUUID() + ":" + now)
            code.addProperty("intervalSeconds", "60")
            code.addProperty("validUntil", (now + 60_000).toString())
            Replies.ok(code)
        }

        BackendStandIn.route("GET", DOOR + "v3/fe/door/userStatus") { _ -> Replies.ok(user()) }
        BackendStandIn.route("GET", DOOR + "v3/fe/door/supportOpenTypeList") { _ ->
            Replies.ok(user().get("openTypes") ?: JsonArray())
        }
        BackendStandIn.route("POST", DOOR + "v3/fe/door/addUserCard") { call ->
            val body = call.json()
            val left = body.str("leftCardNumber").orEmpty()
            val right = body.str("rightCardNumber").orEmpty()
            if (right.isEmpty()) return@route Replies.error(200, 1700, "Enter the key card number")
            if (!(left + right).all { it.isDigit() }) return@route Replies.error(200, 1700, "A key card number has digits only")
            if (BackendStandIn.store(CARDS).all().any { it.str("leftCardNumber").orEmpty() == left && it.str("rightCardNumber") == right }) {
                return@route Replies.error(200, 1700, "This key card is already in use")
            }
            BackendStandIn.store(CARDS).add(body)
            val user = user()
            user.addProperty("leftNumber", left)
            user.addProperty("rightNumber", right)
            user.addProperty("cardStatus", "ACTIVE_WAITING")
            user.addProperty("userStatus", if (body.get("openFaceDoor")?.asBoolean == true) "HASCARD_FACE" else "HASCARD")
            if (body.get("openFaceDoor")?.asBoolean == true) user.addProperty("faceStatus", "ACTIVE_WAITING")
            BackendStandIn.store(USER).update(user)
            Replies.ok(true)
        }
        BackendStandIn.route("GET", DOOR + "v1/fe/door/frLocationList") { _ -> Replies.ok(locations("face")) }
        BackendStandIn.route("GET", DOOR + "v1/fe/door/qrCodeLocationList") { _ -> Replies.ok(locations("qrCode")) }
        BackendStandIn.route("GET", FACE + "hasImage") { _ ->
            val user = user()
            val image = JsonObject()
            image.addProperty("imageUrl", user.str("imageUrl"))
            image.addProperty("imageSource", user.str("imageSource"))
            Replies.ok(image)
        }
        BackendStandIn.route("POST", FACE + "activeFaceRecognition") { call ->
            val body = call.json()
            if (body.str("imageUrl").isNullOrEmpty()) return@route Replies.error(200, 1700, "Take a photo of your face first")
            val user = user()
            user.addProperty("imageUrl", body.str("imageUrl"))
            user.addProperty("imageSource", body.str("imageSource"))
            user.addProperty("faceStatus", "ACTIVE_WAITING")
            BackendStandIn.store(USER).update(user)
            Replies.ok(true)
        }
        BackendStandIn.route("POST", FACE + "cancelFaceRecognition") { _ ->
            val user = user()
            val wasOn = user.str("faceStatus") in setOf("ACTIVE_SUCCESS", "ACTIVE_WAITING")
            user.addProperty("faceStatus", "CANCEL")
            BackendStandIn.store(USER).update(user)
            Replies.ok(wasOn)
        }
    }

    override fun seed() {
        door("Main entrance", true)
        door("Level 3 lounge", true)
        door("Server room", false)
        location("Tower A Community", "88 Harbour Road", qrCode = true, face = true, nfc = true)
        location("Riverside Community", "12 River Lane", qrCode = true, face = false, nfc = false)
        val user = JsonObject()
        user.addProperty("userStatus", "NOCARD")
        user.addProperty("isEmployee", false)
        user.addProperty("cardStatus", "INIT")
        user.addProperty("faceStatus", "INIT")
        user.addProperty("verificationStatus", "SUCCEEDED")
        user.addProperty("authorized", true)
        user.addProperty("reAuthenticate", false)
        user.addProperty("nfcOnOtherDevice", false)
        val types = JsonArray()
        listOf("CARD", "FACE", "QR_CODE").forEach { types.add(it) }
        user.add("openTypes", types)
        BackendStandIn.store(USER).add(user)
    }

    /** Opens a door and records it, or answers the UnlockErrorCode that stops it. */
    private fun open(doorId: String, doorName: String?): okhttp3.mockwebserver.MockResponse {
        val door = BackendStandIn.store(DOORS).find("doorId", doorId)
            ?: return Replies.error(200, 1743, "This door was not found")
        if (door.get("canOpen")?.asBoolean == false) return Replies.error(200, 1741, "The door could not be unlocked")
        val opens = BackendStandIn.store(OPENS).all().count { it.str("doorId") == doorId }
        if (opens >= DAILY_OPENS) return Replies.error(200, 1745, "This door was opened too many times today")
        val open = JsonObject()
        open.addProperty("doorId", doorId)
        open.addProperty("doorName", doorName ?: door.str("doorName"))
        open.addProperty("at", System.currentTimeMillis())
        BackendStandIn.store(OPENS).add(open)
        return Replies.ok(true)
    }

    /** The key card state of the signed-in user (there is one). */
    fun user(): JsonObject = BackendStandIn.store(USER).all().first()

    private fun door(name: String, canOpen: Boolean) {
        val door = JsonObject()
        door.addProperty("doorName", name)
        door.addProperty("doorType", "APP")
        door.addProperty("canOpen", canOpen)
        BackendStandIn.store(DOORS).add(door, "doorId")
    }

    private fun location(name: String, address: String, qrCode: Boolean, face: Boolean, nfc: Boolean) {
        val location = JsonObject()
        location.addProperty("name", name)
        location.addProperty("address", address)
        location.addProperty("buildingCode", name.take(3).uppercase())
        location.addProperty("qrCode", qrCode)
        location.addProperty("face", face)
        location.addProperty("nfc", nfc)
        location.addProperty("communityLine", "400-800-" + (1000 + name.length))
        location.addProperty("content", "Call the community team of $name when a door does not open.")
        BackendStandIn.store(LOCATIONS).add(location, "uuid")
    }

    private fun locations(flag: String): JsonArray {
        val list = JsonArray()
        BackendStandIn.store(LOCATIONS).all().filter { it.get(flag)?.asBoolean == true }.forEach { list.add(it) }
        return list
    }

    private fun status(location: JsonObject?, types: JsonArray, display: Boolean): JsonObject {
        val status = JsonObject()
        status.addProperty("locationUUid", location?.str("uuid"))
        status.addProperty("locationName", location?.str("name"))
        status.addProperty("display", display)
        status.add("openTypes", types)
        return status
    }

    private fun openType(type: String, msg: String): JsonObject {
        val o = JsonObject()
        o.addProperty("openType", type)
        o.addProperty("msg", msg)
        return o
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun JsonObject.str(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString
}
