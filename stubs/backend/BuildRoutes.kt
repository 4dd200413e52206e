// Stands in for the backend endpoints that the build layer (com.bralanix.serviceapi) calls itself.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Business need templates (IBusinessNeedService.getTemplate, read by serviceapi's Cache): the
 * types a business need can be posted under, kept in the store "bnTemplates".
 */
object BuildRoutes : BackendStandIn.Routes {
    const val BN_TEMPLATES = "bnTemplates"

    override fun install() {
        BackendStandIn.route("POST", "chinaos/feedService/api/v1/fe/feed/getBnTemplate") {
            Replies.ok(BackendStandIn.store(BN_TEMPLATES).all())
        }
    }

    /** Ids 1 to 3 are the app's own types (BusinessNeedDataProviderImpl: 1 is "Others"): templates start at 4. */
    override fun seed() {
        addTemplate(4, "Partner", "Looking for partners", "Find companies to work with", listOf("What do you offer?", "Who are you looking for?"))
        addTemplate(5, "Hiring", "Hiring", "Tell members about an open position", listOf("Role", "Requirements"))
    }

    /** Stores a template in the shape of BusinessNeedTypeBean. */
    fun addTemplate(id: Long, tagName: String, tagTitle: String, tagDescription: String, template: List<String>) {
        val item = JsonObject()
        item.addProperty("id", id)
        item.addProperty("tagName", tagName)
        item.add("template", JsonArray().apply { template.forEach { add(it) } })
        item.addProperty("tagTitle", tagTitle)
        item.addProperty("tagDescription", tagDescription)
        BackendStandIn.store(BN_TEMPLATES).add(item)
    }
}
