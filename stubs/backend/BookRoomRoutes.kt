package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Meeting-room booking: rooms per city and location, their half-hour time slots on a day, room
 * reservations and their attendees. A reserved slot is no longer free and a cancelled reservation
 * frees it again; a reservation that starts in the past, ends before it starts or overlaps another
 * one of the same room is refused. Times are "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in the device's clock,
 * as the app writes them; slots are "HH:mm" from 08:00 to 22:00. A reservation keeps the user who
 * made it and shows in the calendar store (HomeRoutes) that my bookings and the home page list;
 * cancelled, its entry stays there marked CANCELED. A room's location has its building's address
 * (BuildingRoutes' locations).
 */
object BookRoomRoutes : BackendStandIn.Routes {
    const val ROOMS = "bookRooms"
    const val RESERVATIONS = "bookRoomReservations"

    const val CODE_NOT_FOUND = 4041
    const val CODE_PAST = 4231
    const val CODE_OVERLAP = 4232
    const val CODE_BAD_TIME = 4233
    const val CODE_NOT_CANCELABLE = 4234

    private const val BASE = "chinaos/reservationService/api/v4"
    private const val OPEN = 8 * 60
    private const val CLOSE = 22 * 60
    private const val SLOT = 30
    /** How long the room lists take to answer (the app's paged list ignores a page in its first 20 ms). */
    var listLatencyMillis = 0L

    const val CANCEL_POLICY = "Cancel at least 30 minutes before the start to get the credits back."

    private fun fmt() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    private fun day() = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun install() {
        BackendStandIn.route("GET", "$BASE/fe/meetingroom/list") { call ->
            val date = call.query("date").takeUnless { it.isNullOrEmpty() } ?: day().format(Date())
            val ids = call.query("locationIds")?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
            val city = call.query("cityId").orEmpty()
            val rooms = BackendStandIn.store(ROOMS).all()
                .filter { ids.isEmpty() || it.getAsJsonObject("location").get("uuid").asString in ids }
                .filter { city.isEmpty() || it.get("cityId").asString == city }
            Replies.ok(page(rooms, call.query("page")?.toIntOrNull(), call.query("size")?.toIntOrNull())
                .map { roomWithSlots(it, date) })
                .setHeadersDelay(listLatencyMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        BackendStandIn.route("POST", "$BASE/fe/meetingroom/filter") { call ->
            val body = call.json()
            val date = body.str("date") ?: day().format(Date())
            Replies.ok(page(filter(body, date), body.get("page")?.asInt, body.get("size")?.asInt)
                .map { roomWithSlots(it, date) })
                .setHeadersDelay(listLatencyMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        BackendStandIn.route("POST", "$BASE/fe/meetingroom/filter/pre") { call ->
            val body = call.json()
            Replies.ok(filter(body, body.str("date") ?: day().format(Date())).size)
        }
        BackendStandIn.route("GET", "$BASE/fe/meetingroom/calculateCost") { call ->
            val room = room(call.query("conferenceRoomUuid"))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Room not found")
            val minutes = minutesBetween(call.query("start"), call.query("finish"))
                ?: return@route Replies.error(200, CODE_BAD_TIME, "The end must come after the start")
            Replies.ok(JsonObject().apply {
                addProperty("allowBooking", true)
                addProperty("balance", "100")
                addProperty("costAmount", cost(room, minutes))
            })
        }
        BackendStandIn.route("GET", "$BASE/fe/meetingroom/choose/payAccounts") { call ->
            val room = room(call.query("conferenceRoomUuid"))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Room not found")
            val minutes = minutesBetween(call.query("start"), call.query("finish")) ?: 0
            Replies.ok(listOf(JsonObject().apply {
                addProperty("key", "credit")
                addProperty("uuid", "account-1")
                addProperty("shortName", "My company")
                addProperty("fullName", "My company")
                addProperty("credits", "100")
                addProperty("allowBooking", true)
                addProperty("allowPurchasingCredit", false)
                addProperty("creditAccountType", "company")
                addProperty("balanceEnough", true)
                addProperty("costAmount", cost(room, minutes))
                addProperty("paymentMethod", "credit")
                addProperty("companyUuid", "company-1")
            }))
        }
        BackendStandIn.route("GET", "$BASE/fe/meetingroom/minReservationMinutes") { Replies.ok("$SLOT") }
        BackendStandIn.route("GET", "$BASE/fe/meetingroom/") { call ->
            val room = room(call.path.substringAfterLast('/'))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Room not found")
            val date = call.query("date").takeUnless { it.isNullOrEmpty() } ?: day().format(Date())
            Replies.ok(JsonObject().apply {
                add("room", roomWithSlots(room, date))
                add("reservations", JsonArray().apply {
                    active(room.get("uuid").asString).filter { it.str("start")?.startsWith(date) == true }
                        .forEach { r ->
                            add(JsonObject().apply {
                                addProperty("uuid", r.str("uuid"))
                                addProperty("start", r.str("start"))
                                addProperty("finish", r.str("finish"))
                                add("user", r.get("user"))
                            })
                        }
                })
                addProperty("isPrivate", false)
                addProperty("minReservationMinutes", SLOT)
                addProperty("cancelPolicy", CANCEL_POLICY)
            })
        }
        BackendStandIn.route("POST", "$BASE/app/conference-room/reservations") { call -> reserve(call.json(), LoginRoutes.me(call)) }
        BackendStandIn.route("GET", "$BASE/app/conference-room/reservations/") { call ->
            val r = BackendStandIn.store(RESERVATIONS).find("uuid", call.path.substringAfterLast('/'))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Reservation not found")
            // after 200 ms, as over a network: the detail's list (PageRecyclerView) takes no page in its first 20 ms
            Replies.ok(detail(r)).setHeadersDelay(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        BackendStandIn.route("GET", "$BASE/app/conference-room/reservations/dynamicCancelPolicy/") { call ->
            BackendStandIn.store(RESERVATIONS).find("uuid", call.path.substringAfterLast('/'))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Reservation not found")
            Replies.ok(CANCEL_POLICY)
        }
        BackendStandIn.route("PUT", "$BASE/app/conference-room/reservations/") { call ->
            cancel(call.path.removeSuffix("/cancel").substringAfterLast('/'))
        }
        BackendStandIn.route("POST", "chinaos/userService/api/v1/companies/") { call ->
            if (!call.path.endsWith("/conferenceParticipants")) {
                return@route Replies.error(404, 404, "No stand-in route for POST /${call.path}")
            }
            val company = call.path.removeSuffix("/conferenceParticipants").substringAfterLast('/')
            val body = call.json()
            val q = body.str("q").orEmpty()
            // the company's members among LoginRoutes' members
            Replies.ok(page(BackendStandIn.store(LoginRoutes.USERS).all()
                .filter { it.getAsJsonObject("companyRole")?.getAsJsonObject("company")?.str("uuid") == company }
                .filter { it.str("nickName")?.contains(q, ignoreCase = true) == true }
                .map { it.apply { remove("password") } },
                body.get("page")?.asInt, body.get("size")?.asInt))
        }
        BackendStandIn.route("PUT", "chinaos/spaceService/api/v3/fe/meetingroom/participants") { call ->
            val body = call.json()
            val r = BackendStandIn.store(RESERVATIONS).find("uuid", body.str("reservationUuid").orEmpty())
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Reservation not found")
            r.add("participants", body.getAsJsonArray("participantUuids") ?: JsonArray())
            BackendStandIn.store(RESERVATIONS).update(r, "uuid")
            Replies.ok(true)
        }
    }

    override fun seed() {
        val rooms = BackendStandIn.store(ROOMS)
        fun location(uuid: String, name: String) = JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("name", name)
        }
        fun room(uuid: String, name: String, floor: String, capacity: Int, loc: String, locName: String, amenities: String) =
            rooms.add(JsonObject().apply {
                addProperty("uuid", uuid)
                addProperty("name", name)
                addProperty("floor", floor)
                addProperty("capacity", capacity)
                addProperty("minPrice", "2")
                addProperty("metaUnit", "hour")
                addProperty("cityId", "city-sh")
                add("location", location(loc, locName))
                add("amenities", JsonArray().apply { amenities.split(",").forEach { add(it) } })
            }, "uuid")
        // Rooms in buildings of BuildingRoutes: the member's own (loc-bund) and another in Shanghai.
        room("room-1", "Harbour", "3", 4, "loc-bund", "Bund Center", "whiteboard")
        room("room-2", "Summit", "5", 8, "loc-bund", "Bund Center", "tv,whiteboard")
        room("room-3", "Garden", "2", 12, "loc-1", "Bralanix Tower", "tv,phone")
        // The signed-in member's (LoginRoutes' u-me) bookings of next month, the member among the participants.
        val member = JsonObject().apply {
            addProperty("id", LoginRoutes.MEMBER)
            addProperty("nickName", "Alex Chen")
        }
        listOf(Triple("room-1", 10, 10), Triple("room-2", 11, 14), Triple("room-3", 12, 9)).forEach { (room, dayOfMonth, hour) ->
            val date = java.time.LocalDate.now().plusMonths(1).withDayOfMonth(dayOfMonth).toString()
            reserve(JsonObject().apply {
                addProperty("conferenceRoomUuid", room)
                addProperty("start", "%sT%02d:00:00.000Z".format(date, hour))
                addProperty("finish", "%sT%02d:00:00.000Z".format(date, hour + 1))
                addProperty("notes", "Team meeting")
                add("participants", JsonArray().apply { add(LoginRoutes.MEMBER) })
            }, member)
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun room(uuid: String?): JsonObject? = uuid?.let { BackendStandIn.store(ROOMS).find("uuid", it) }

    private fun active(roomUuid: String) = BackendStandIn.store(RESERVATIONS).all()
        .filter { it.str("roomUuid") == roomUuid && it.get("cancelled") == null }

    private fun page(items: List<JsonObject>, page: Int?, size: Int?): List<JsonObject> {
        val s = (size ?: items.size).coerceAtLeast(1)
        return items.drop(((page ?: 1).coerceAtLeast(1) - 1) * s).take(s)
    }

    private fun parse(time: String?): Long? = try {
        time?.let { fmt().parse(it)?.time }
    } catch (e: Exception) {
        null
    }

    private fun minutesBetween(start: String?, finish: String?): Int? {
        val s = parse(start) ?: return null
        val f = parse(finish) ?: return null
        return if (f > s) ((f - s) / 60000L).toInt() else null
    }

    private fun cost(room: JsonObject, minutes: Int): String {
        val perHour = room.str("minPrice")?.toDoubleOrNull() ?: 0.0
        return "%.1f".format(Locale.ENGLISH, perHour * minutes / 60.0)
    }

    /** The day's slots; a slot is free when it has not begun and no reservation covers it. */
    private fun slots(roomUuid: String, date: String): JsonArray {
        val dayStart = day().parse(date)?.time ?: return JsonArray()
        val taken = active(roomUuid).mapNotNull { r ->
            val s = parse(r.str("start")) ?: return@mapNotNull null
            val f = parse(r.str("finish")) ?: return@mapNotNull null
            s to f
        }
        val now = System.currentTimeMillis()
        return JsonArray().apply {
            (OPEN until CLOSE step SLOT).forEachIndexed { index, minute ->
                val start = dayStart + minute * 60000L
                val end = start + SLOT * 60000L
                add(JsonObject().apply {
                    addProperty("index", index)
                    addProperty("startTime", "%02d:%02d".format(minute / 60, minute % 60))
                    addProperty("endTime", "%02d:%02d".format((minute + SLOT) / 60, (minute + SLOT) % 60))
                    addProperty("isEnable", start >= now && taken.none { (s, f) -> s < end && start < f })
                    addProperty("price", "1")
                    addProperty("credits", "1")
                })
            }
        }
    }

    private fun roomWithSlots(room: JsonObject, date: String) = answered(room).apply {
        add("timeSlots", slots(room.get("uuid").asString, date))
    }

    /** The room as answered: its location at its building's address. */
    private fun answered(room: JsonObject) = room.deepCopy().apply {
        remove("cityId")
        val location = getAsJsonObject("location")
        location.addProperty("address1", BackendStandIn.store(BuildingRoutes.LOCATIONS).find("id", location.str("uuid").orEmpty())?.str("address1"))
    }

    /** Rooms that fit the capacity and amenities, and that are free for the whole asked time. */
    private fun filter(body: JsonObject, date: String): List<JsonObject> {
        val gte = body.get("capacityGteq")?.takeIf { !it.isJsonNull }?.asInt
        val lte = body.get("capacityIteq")?.takeIf { !it.isJsonNull }?.asInt
        val amenities = body.getAsJsonArray("amenities")?.map { it.asString }.orEmpty()
        val ids = body.getAsJsonArray("locationIds")?.map { it.asString }.orEmpty()
        val city = body.str("cityId")
        val start = body.str("start")?.takeIf { it.contains(':') }
        val duration = body.str("duration")?.toIntOrNull() ?: SLOT
        return BackendStandIn.store(ROOMS).all().filter { room ->
            val capacity = room.get("capacity").asInt
            val has = room.getAsJsonArray("amenities").map { it.asString }
            (gte == null || capacity >= gte) && (lte == null || capacity <= lte) &&
                has.containsAll(amenities) &&
                (ids.isEmpty() || room.getAsJsonObject("location").str("uuid") in ids) &&
                (ids.isNotEmpty() || city.isNullOrEmpty() || room.str("cityId") == city) &&
                (start == null || isFree(room.str("uuid")!!, date, start, duration))
        }
    }

    private fun isFree(roomUuid: String, date: String, start: String, minutes: Int): Boolean {
        val from = parse("${date}T$start:00.000Z") ?: return false
        val to = from + minutes * 60000L
        return from >= System.currentTimeMillis() && active(roomUuid).none { r ->
            val s = parse(r.str("start")) ?: return@none false
            val f = parse(r.str("finish")) ?: return@none false
            s < to && from < f
        }
    }

    private fun reserve(body: JsonObject, user: JsonObject?) = run {
        val room = room(body.str("conferenceRoomUuid"))
            ?: return@run Replies.error(200, CODE_NOT_FOUND, "Room not found")
        val start = parse(body.str("start"))
        val finish = parse(body.str("finish"))
        if (start == null || finish == null || finish <= start) {
            return@run Replies.error(200, CODE_BAD_TIME, "The end must come after the start")
        }
        if (start < System.currentTimeMillis()) {
            return@run Replies.error(200, CODE_PAST, "This time has already passed")
        }
        val roomUuid = room.str("uuid")!!
        if (active(roomUuid).any { r ->
                val s = parse(r.str("start")) ?: return@any false
                val f = parse(r.str("finish")) ?: return@any false
                s < finish && start < f
            }) {
            return@run Replies.error(200, CODE_OVERLAP, "This time is already booked")
        }
        val saved = BackendStandIn.store(RESERVATIONS).add(JsonObject().apply {
            addProperty("roomUuid", roomUuid)
            addProperty("start", body.str("start"))
            addProperty("finish", body.str("finish"))
            addProperty("notes", body.str("notes").orEmpty())
            addProperty("price", cost(room, ((finish - start) / 60000L).toInt()))
            addProperty("companyUuid", body.str("companyUuid"))
            add("participants", body.getAsJsonArray("participants") ?: JsonArray())
            add("user", user)
        }, "uuid")
        val uuid = saved.str("uuid")
        BackendStandIn.store(HomeRoutes.CALENDAR).add(JsonObject().apply {
            addProperty("id", "room-$uuid")
            addProperty("type", "reservation")
            addProperty("startTime", saved.str("start")?.removeSuffix("Z"))
            addProperty("endTime", saved.str("finish")?.removeSuffix("Z"))
            addProperty("title", room.str("name"))
            addProperty("content", room.getAsJsonObject("location")?.str("name"))
            addProperty("status", "UPCOMING")
            add("configVO", JsonObject().apply {
                addProperty("androidUrl", "/reservation/detail")
                addProperty("refId", uuid)
            })
            addProperty("bookedForSelf", true)
            addProperty("orderUuid", uuid)
        })
        Replies.ok(detail(saved))
    }

    private fun cancel(uuid: String) = run {
        val r = BackendStandIn.store(RESERVATIONS).find("uuid", uuid)
            ?: return@run Replies.error(200, CODE_NOT_FOUND, "Reservation not found")
        if (r.get("cancelled") != null || (parse(r.str("start")) ?: 0L) <= System.currentTimeMillis()) {
            return@run Replies.error(200, CODE_NOT_CANCELABLE, "This reservation can no longer be cancelled")
        }
        r.addProperty("cancelled", true)
        BackendStandIn.store(RESERVATIONS).update(r, "uuid")
        HomeRoutes.cancelEntry("room-$uuid")
        Replies.ok(detail(r))
    }

    private fun detail(r: JsonObject) = JsonObject().apply {
        val room = room(r.str("roomUuid"))
        addProperty("uuid", r.str("uuid"))
        addProperty("start", r.str("start"))
        addProperty("finish", r.str("finish"))
        addProperty("notes", r.str("notes"))
        addProperty("price", r.str("price"))
        add("room", room?.let { answered(it) })
        val people = r.getAsJsonArray("participants") ?: JsonArray()
        addProperty("participantNum", people.size())
        add("participants", JsonArray().apply {
            people.forEach { p ->
                add(JsonObject().apply {
                    addProperty("uuid", p.asString)
                    addProperty("nickName", BackendStandIn.store(LoginRoutes.USERS).find("uuid", p.asString)?.str("nickName") ?: p.asString)
                })
            }
        })
        addProperty("allowCancel", r.get("cancelled") == null &&
            (parse(r.str("start")) ?: 0L) > System.currentTimeMillis())
        addProperty("cancelPolicy", CANCEL_POLICY)
        addProperty("payAccountName", "My company")
        addProperty("dynamicCancelPolicy", false)
        addProperty("confirmCancelNotice", CANCEL_POLICY)
    }
}
