package backend

import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Hot desks and my bookings: desks per city (BuildingRoutes' city ids) with their seats, desk
 * orders (a seat on one day, paid in credits) and the month's bookings list. An order takes a seat and its credits and appears in
 * the calendar store HomeRoutes shows as upcoming bookings; cancelling gives both back and marks its
 * entry CANCELED. A desk is in the first building of its city (BuildingRoutes' locations), at that
 * building's address; an order's location has the city's timezone.
 */
object HotDeskRoutes : BackendStandIn.Routes {
    const val DESKS = "hotDesks"
    const val ORDERS = "hotDeskOrders"
    const val CREDITS = "hotDeskCredits"

    /** How long the desk list takes to answer (the app's paged list ignores a page in its first 20 ms). */
    var listLatencyMillis = 0L

    const val CODE_NOT_FOUND = 4041
    const val CODE_PAST_DATE = 4221
    const val CODE_FULL = 4222
    const val CODE_NO_CREDITS = 4223
    const val CODE_NOT_CANCELABLE = 4224

    override fun install() {
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/hd/list") { call ->
            val city = call.query("cityId").orEmpty()
            val date = call.query("date").orEmpty()
            Replies.ok(BackendStandIn.store(DESKS).all()
                .filter { city.isEmpty() || it.get("cityId")?.asString == city }
                .map { desk -> desk.apply {
                    addProperty("seats_available", seatsLeft(desk, date))
                    addProperty("currentDate", date)
                    remove("cityId")
                } }).setHeadersDelay(listLatencyMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        BackendStandIn.route("POST", "chinaos/spaceService/api/v1/fe/hd/reserve") { call -> reserve(call.json()) }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v2/fe/hd/reservations/") { call ->
            val order = BackendStandIn.store(ORDERS).find("uuid", call.path.substringAfterLast('/'))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "Reservation not found")
            Replies.ok(order)
        }
        BackendStandIn.route("POST", "chinaos/spaceService/api/v2/fe/hd/reservations/cancel/") { call ->
            cancel(call.path.substringAfterLast('/'))
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/meetingroom/credit") {
            Replies.ok(credits())
        }
        BackendStandIn.route("POST", "chinaos/spaceService/api/v2/fe/calendar/list") { call ->
            val body = call.json()
            val month = body.get("month")?.asString.orEmpty()
            val page = (body.get("page")?.asInt ?: 1).coerceAtLeast(1)
            val size = (body.get("size")?.asInt ?: 1000).coerceAtLeast(1)
            Replies.ok(BackendStandIn.store(HomeRoutes.CALENDAR).all()
                .filter { it.get("startTime")?.asString?.startsWith(month) == true }
                .sortedBy { it.get("startTime")?.asString }
                .drop((page - 1) * size).take(size))
        }
    }

    override fun seed() {
        BackendStandIn.store(CREDITS).add(JsonObject().apply {
            addProperty("credits_allotted", 10.0)
            addProperty("credits_used", 0.0)
        })
        addDesk("city-sh", "Harbour Desk", "2", 4)
        addDesk("city-sh", "Summit Desk", "3", 2)
        addDesk("city-bj", "Garden Desk", "1", 6)
    }

    private fun seatsLeft(desk: JsonObject, date: String): Int {
        val taken = BackendStandIn.store(ORDERS).all().count {
            it.getAsJsonObject("daily_desk")?.get("uuid")?.asString == desk.get("uuid")?.asString &&
                it.get("date")?.asString == date && it.get("cancelled") == null
        }
        return (desk.get("seats")?.asInt ?: 0) - taken
    }

    private fun credits(): JsonObject {
        val c = BackendStandIn.store(CREDITS).all().first()
        val allotted = c.get("credits_allotted").asDouble
        val used = c.get("credits_used").asDouble
        return c.apply {
            addProperty("credits_balance", allotted - used)
            addProperty("allowPurchasingCredit", true)
        }
    }

    private fun spend(amount: Double) {
        val c = BackendStandIn.store(CREDITS).all().first()
        c.addProperty("credits_used", c.get("credits_used").asDouble + amount)
        BackendStandIn.store(CREDITS).update(c)
    }

    private fun reserve(body: JsonObject): okhttp3.mockwebserver.MockResponse {
        val date = body.get("date")?.takeIf { !it.isJsonNull }?.asString
        val deskId = body.get("dailyDeskUuid")?.takeIf { !it.isJsonNull }?.asString
        val desk = deskId?.let { BackendStandIn.store(DESKS).find("uuid", it) }
            ?: return Replies.error(200, CODE_NOT_FOUND, "Desk not found")
        val day = try { LocalDate.parse(date) } catch (e: Exception) { null }
            ?: return Replies.error(200, CODE_PAST_DATE, "Choose a date")
        if (day.isBefore(LocalDate.now())) return Replies.error(200, CODE_PAST_DATE, "The date has passed")
        if (seatsLeft(desk, date!!) <= 0) return Replies.error(200, CODE_FULL, "No seats left on this day")
        val cost = desk.get("credits")?.asString?.toDoubleOrNull() ?: 0.0
        if (credits().get("credits_balance").asDouble < cost) return Replies.error(200, CODE_NO_CREDITS, "Not enough credits")
        spend(cost)
        val open = desk.get("open_time")?.asString ?: "09:00"
        val close = desk.get("close_time")?.asString ?: "18:00"
        val city = BackendStandIn.store(BuildingRoutes.CITIES).find("id", desk.remove("cityId")?.asString.orEmpty())
        val order = BackendStandIn.store(ORDERS).add(JsonObject().apply {
            add("daily_desk", desk)
            add("dailyDesk", desk)
            add("location", JsonObject().apply {
                addProperty("name", desk.get("location_name")?.asString)
                addProperty("address1", desk.getAsJsonObject("address")?.get("line1")?.asString)
                addProperty("timezone", city?.get("timezone")?.asString)
            })
            addProperty("credits", desk.get("credits")?.asString)
            addProperty("date", date)
            addProperty("start", "$date $open")
            addProperty("finish", "$date $close")
            addProperty("cancelable", true)
            addProperty("reservable_type", "DailyDesk")
        }, "uuid")
        val uuid = order.get("uuid").asString
        // desk orders and room reservations are each numbered from 1: the entry's id names the kind
        BackendStandIn.store(HomeRoutes.CALENDAR).add(JsonObject().apply {
            addProperty("id", "desk-$uuid")
            addProperty("type", "DESK")
            addProperty("startTime", "${date}T$open:00.000")
            addProperty("endTime", "${date}T$close:00.000")
            addProperty("title", desk.get("location_name")?.asString)
            addProperty("content", desk.getAsJsonObject("address")?.get("line1")?.asString)
            addProperty("status", "UPCOMING")
            add("configVO", JsonObject().apply {
                addProperty("androidUrl", "/reservation/desk_history")
                addProperty("refId", uuid)
            })
            addProperty("bookedForSelf", true)
            addProperty("orderUuid", uuid)
        })
        return Replies.ok(JsonObject().apply { addProperty("uuid", uuid) })
    }

    private fun cancel(uuid: String): okhttp3.mockwebserver.MockResponse {
        val order = BackendStandIn.store(ORDERS).find("uuid", uuid)
            ?: return Replies.error(200, CODE_NOT_FOUND, "Reservation not found")
        if (order.get("cancelled") != null) return Replies.error(200, CODE_NOT_CANCELABLE, "Already cancelled")
        order.addProperty("cancelled", true)
        order.addProperty("cancelable", false)
        BackendStandIn.store(ORDERS).update(order, "uuid")
        spend(-(order.get("credits")?.asString?.toDoubleOrNull() ?: 0.0))
        HomeRoutes.cancelEntry("desk-$uuid")
        return Replies.ok("cancelled")
    }

    fun addDesk(cityId: String, name: String, credits: String, seats: Int): JsonObject =
        BackendStandIn.store(DESKS).add(JsonObject().apply {
            addProperty("cityId", cityId)
            addProperty("location_name", name)
            addProperty("credits", credits)
            addProperty("seats", seats)
            addProperty("open_time", "09:00")
            addProperty("close_time", "18:00")
            add("address", JsonObject().apply {
                BackendStandIn.store(BuildingRoutes.LOCATIONS).all().firstOrNull { it.get("cityId")?.asString == cityId }
                    ?.let { addProperty("line1", it.get("address1").asString) }
            })
        }, "uuid")
}
