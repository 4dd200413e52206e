// Stands in for the backend endpoint the start (com.app.wwc MainActivity) calls: the newest app version.
package backend

import com.google.gson.JsonObject

/**
 * Released app versions (IBaseService.getNewestVersion), kept in the store "appVersions". The newest
 * version of a platform id is the release with the highest version number; none gives empty data.
 */
object ShellRoutes : BackendStandIn.Routes {
    const val APP_VERSIONS = "appVersions"

    override fun install() {
        BackendStandIn.route("GET", "chinaos/baseService/api/v1/fe/base/version/newest") { call ->
            val platform = call.query("id") ?: ""
            Replies.ok(BackendStandIn.store(APP_VERSIONS).all()
                .filter { it.get("platform")?.asString == platform }
                .maxByOrNull { it.get("version").asInt })
        }
    }

    /** The installed build (versionCode 1 in the manifest) is the latest release. */
    override fun seed() {
        release("1", 1, "First release", false)
    }

    /**
     * The signed-in user (SettingRoutes' one "settingMe"), as users/me answers it: a full-time member
     * of the first company, or, with member false, a user of no company (their companies removed).
     */
    fun signedInUser(member: Boolean): JsonObject {
        val me = BackendStandIn.store(SettingRoutes.ME).all().first()
        me.addProperty("uuid", me.get("id").asString)
        me.addProperty("isFullTime", member)
        me.addProperty("status", if (member) "active" else "guest")
        val companies = BackendStandIn.store(SettingRoutes.COMPANIES)
        if (member) {
            val company = companies.all().first()
            me.add("companyRole", JsonObject().apply {
                addProperty("id", "role-" + company.get("uuid").asString)
                addProperty("title", "Member")
                add("company", JsonObject().apply {
                    addProperty("uuid", company.get("uuid").asString)
                    addProperty("fullName", company.get("name").asString)
                })
            })
        } else {
            me.remove("companyRole")
            companies.clear()
        }
        BackendStandIn.store(SettingRoutes.ME).update(me)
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
