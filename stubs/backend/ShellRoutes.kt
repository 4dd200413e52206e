// Stands in for the backend endpoints the start (com.app.wwc MainActivity) and the main tabs
// (TabActivity, the home page) call: the newest app version, the signed-in user's privileges,
// survey reminders, location and function links; and the released apks.
package backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Released app versions (IBaseService.getNewestVersion), kept in the store "appVersions". The newest
 * version of a platform id (of every platform without an id, as settings ask) is the release with
 * the highest version number; none gives empty data.
 */
object ShellRoutes : BackendStandIn.Routes {
    const val APP_VERSIONS = "appVersions"
    const val PRIVILEGES = "shellPrivileges"
    const val SURVEY_REMINDERS = "shellSurveyReminders"
    const val LOCATION = "shellLocation"
    const val FUNCTION_LINKS = "shellFunctionLinks"

    override fun install() {
        BackendStandIn.route("GET", "chinaos/baseService/api/v1/fe/base/version/newest") { call ->
            val platform = call.query("id") ?: ""
            Replies.ok(BackendStandIn.store(APP_VERSIONS).all()
                .filter { platform.isEmpty() || it.get("platform")?.asString == platform }
                .maxByOrNull { it.get("version").asInt })
        }
        // A release's apk (its url): a zip archive, as an apk is, holding the release's own data.
        BackendStandIn.route("GET", "apk/") { call ->
            val release = BackendStandIn.store(APP_VERSIONS).all().firstOrNull { it.get("url").asString.endsWith("/" + call.path) }
                ?: return@route Replies.error(404, 404, "No apk ${call.path}")
            val bytes = ByteArrayOutputStream()
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("META-INF/release.json"))
                it.write(release.toString().toByteArray())
                it.closeEntry()
            }
            MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(Buffer().write(bytes.toByteArray()))
        }
        BackendStandIn.route("GET", "chinaos/userService/api/v1/users/me/privileges") {
            Replies.ok(JsonObject().apply {
                BackendStandIn.store(PRIVILEGES).all().forEach { add(it.get("key").asString, it.get("granted")) }
            })
        }
        BackendStandIn.route("GET", "chinaos/spaceService/api/v1/fe/survey/reminders") {
            Replies.ok(BackendStandIn.store(SURVEY_REMINDERS).all().filter { it.get("status")?.asString == "active" })
        }
        BackendStandIn.route("GET", "chinaos/userService/api/v1/user/location") {
            Replies.ok(BackendStandIn.store(LOCATION).all().firstOrNull())
        }
        // The stored links, and the key card's door_access where the member's building has doors and
        // serves key cards (DoorRoutes' doors and the unlock methods of the member's key card state).
        BackendStandIn.route("GET", "chinaos/userService/api/v1/users/me/myFunctionLinks") {
            val links = BackendStandIn.store(FUNCTION_LINKS).all().toMutableList()
            val doors = BackendStandIn.store(DoorRoutes.DOORS).all().isNotEmpty()
            val cards = BackendStandIn.store(DoorRoutes.USER).all().firstOrNull()?.getAsJsonArray("openTypes")
                ?.any { it.asString == "CARD" } == true
            if (doors && cards && links.none { it.get("code")?.asString == "door_access" }) {
                links.add(JsonObject().apply { addProperty("code", "door_access") })
            }
            Replies.ok(links)
        }
    }

    /** The installed build (versionCode 1 in the manifest) is the latest release. */
    override fun seed() {
        release("1", 1, "First release", false)
        mapOf("door.open" to true, "pass.home" to false, "business_need.post" to true, "feed.post" to true,
            "event.rsvp" to true, "room.participant" to true).forEach { (key, granted) ->
            BackendStandIn.store(PRIVILEGES).add(JsonObject().apply {
                addProperty("key", key)
                addProperty("granted", granted)
            })
        }
        BackendStandIn.store(LOCATION).add(JsonObject().apply {
            addProperty("id", "loc-bund")
            addProperty("uuid", "loc-bund")
            addProperty("name", "Bund Center")
            addProperty("cityName", "Shanghai")
            addProperty("cityId", "city-sh")
            addProperty("address1", "Bund Center, Shanghai")
        })
        listOf("meeting_room", "daily_desk", "visitor").forEach {
            BackendStandIn.store(FUNCTION_LINKS).add(JsonObject().apply { addProperty("code", it) })
        }
    }

    /** Whether the signed-in member holds the privilege (false when it is not listed). */
    fun granted(key: String): Boolean =
        BackendStandIn.store(PRIVILEGES).find("key", key)?.get("granted")?.asBoolean == true

    /** A survey reminder (SurveyRemindersBean); only active ones are listed. */
    fun addSurveyReminder(uuid: String, createTime: String, caption: String, active: Boolean = true): JsonObject =
        BackendStandIn.store(SURVEY_REMINDERS).add(JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("createTime", createTime)
            addProperty("status", if (active) "active" else "closed")
            addProperty("surveyLink", "https://example.invalid/survey/$uuid")
            addProperty("reminderCaption", caption)
            addProperty("reminderButtonText", "Go")
            addProperty("surveyPageTitle", "Survey")
        }, "uuid")

    /**
     * The member the start signs in (SettingRoutes.me()), as users/me answers it: a full-time member
     * of the first company, with its names and credits (AccountRoutes), or, with member false, a user
     * of no company (their companies removed).
     */
    fun signedInUser(member: Boolean): JsonObject {
        val me = SettingRoutes.me()!!
        me.addProperty("isFullTime", member)
        me.addProperty("status", if (member) "active" else "guest")
        val companies = BackendStandIn.store(SettingRoutes.COMPANIES)
        if (member) {
            me.add("companyRole", SettingRoutes.role(companies.all().first()))
        } else {
            me.remove("companyRole")
            companies.clear()
        }
        BackendStandIn.store(LoginRoutes.USERS).update(me)
        return me
    }

    /** Publishes a release in the shape of UpdateBean, its apk served next to the backend. */
    fun release(platform: String, version: Int, desc: String, forceUpdate: Boolean): JsonObject {
        val base = System.getProperty(BackendStandIn.URL_PROPERTY) ?: "http://localhost/"
        val item = JsonObject()
        item.addProperty("platform", platform)
        item.addProperty("version", version)
        item.addProperty("url", base + "apk/hub-" + version + ".apk")
        item.addProperty("desc", desc)
        item.addProperty("forceUpdate", forceUpdate)
        return BackendStandIn.store(APP_VERSIONS).add(item)
    }
}
