/*
 * install registers handlers on BackendStandIn for the GraphQL, balance, credits, invoice and
 * payment paths, and seed fills the named stores that those handlers read. Seeding order matters:
 * addInvoice looks up its location among companies already added through addCompany and throws if
 * none matches. A fapiao request rewrites the invoice it names and writes it back to the store,
 * and pdfPreview builds its document with pdf from the stored invoice or monthly entry.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Account overview, invoices and payments: the signed-in member's companies with their locations
 * (answered to the MemberQuery the overview posts; the feature query of the tabs, which names no
 * operation, gets the member's name when the member is one of a company), each company's balance
 * and credits (its credit balance too), its
 * invoices (filtered by location, type, status and months, in pages), fapiao requests (a request
 * marks its invoice as waiting and is listed back with it), the invoice files, and the monthly
 * invoice list. Paying online is a billing service: the payment endpoints refuse, so no invoice
 * is ever paid here.
 */
object AccountRoutes : BackendStandIn.Routes {
    const val COMPANIES = "accountCompanies"
    const val BALANCES = "accountBalances"
    const val CREDITS = "accountCredits"
    const val INVOICES = "accountInvoices"
    const val FAPIAO_REQUESTS = "accountFapiaoRequests"
    const val MONTHLY = "accountMonthlyInvoices"

    const val CODE_NOT_FOUND = 4041
    const val CODE_NO_INVOICE = 4220
    const val CODE_PAYMENT_UNAVAILABLE = 5031

    private const val BILLING = "chinaos/billingService/api/v1/customer/"
    private val MEMBER_QUERY = Regex("member\\(uuid:\\s*\"([^\"]*)\"\\)")

    override fun install() {
        BackendStandIn.route("POST", "chinaos/entities/admin/graphql") { call -> graphql(call.json()) }
        BackendStandIn.route("GET", BILLING + "balance") { call ->
            val balance = BackendStandIn.store(BALANCES).find("companyUuid", call.query("companyUuid").orEmpty())
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "No account for this company")
            Replies.ok(balance)
        }
        BackendStandIn.route("GET", "chinaos/creditsService/api/v1/app/getCompanyCreditsInfo/") { call ->
            val credits = BackendStandIn.store(CREDITS).find("companyUuid", call.path.substringAfterLast('/'))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "No credits for this company")
            Replies.ok(credits)
        }
        BackendStandIn.route("GET", "chinaos/creditsService/api/v1/app/member-credit/balance-info/") { call ->
            val credits = BackendStandIn.store(CREDITS).find("companyUuid", call.path.substringAfterLast('/'))
                ?: return@route Replies.error(200, CODE_NOT_FOUND, "No credits for this company")
            Replies.ok(JsonObject().apply { addProperty("balance_info", credits.get("creditsRest").asString) })
        }
        BackendStandIn.route("GET", BILLING + "invoice/list") { call -> listInvoices(call) }
        BackendStandIn.route("POST", BILLING + "invoice/fapiao-requests") { call -> requestFapiao(call.json()) }
        BackendStandIn.route("GET", BILLING + "invoice/pdfPreview") { call ->
            val uuid = call.query("uuid").orEmpty()
            val text = BackendStandIn.store(INVOICES).find("uuid", uuid)?.let {
                "Invoice ${it.get("invoiceNumber").asString} ${it.get("currency").asString} ${it.get("amount").asDouble} ${it.get("paymentStatus").asString}"
            } ?: BackendStandIn.store(MONTHLY).find("uuid", uuid)?.let {
                "Invoice ${it.get("year").asInt}-${it.get("month").asInt} ${it.get("address").asString}"
            } ?: return@route Replies.error(200, CODE_NOT_FOUND, "No file for this invoice")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(Buffer().write(pdf(text)))
        }
        BackendStandIn.route("GET", BILLING + "invoice/monthly") { call ->
            val location = call.query("locationUuid").orEmpty()
            Replies.ok(BackendStandIn.store(MONTHLY).all()
                .filter { location.isEmpty() || it.get("locationUuid")?.asString == location }
                .sortedWith(compareByDescending<JsonObject> { it.get("year").asInt }.thenByDescending { it.get("month").asInt }))
        }
        BackendStandIn.route("POST", "chinaos/paymentService/api/v1/app/") {
            Replies.error(200, CODE_PAYMENT_UNAVAILABLE, "Online payment is not available")
        }
    }

    /** Answers the member query with the member's companies (SettingRoutes'), each with its locations in the store. */
    private fun graphql(body: JsonObject): MockResponse {
        if (body.get("operationName") == null) {
            val uuid = MEMBER_QUERY.find(body.get("query")?.asString.orEmpty())?.groupValues?.get(1)
                ?: return Replies.error(400, 400, "Unknown query")
            val user = BackendStandIn.store(LoginRoutes.USERS).find("uuid", uuid)?.takeIf { it.has("companyRole") }
            return Replies.ok(JsonObject().apply {
                add("member", user?.let { JsonObject().apply { add("name", it.get("nickName")) } })
            })
        }
        if (body.get("operationName")?.asString != "MemberQuery") {
            return Replies.error(400, 400, "Unknown operation")
        }
        val member = JsonObject().apply {
            addProperty("uuid", body.getAsJsonObject("variables")?.get("uuid")?.asString)
            add("companies", JsonArray().apply {
                BackendStandIn.store(SettingRoutes.COMPANIES).all().forEach { c ->
                    add(JsonObject().apply {
                        listOf("uuid", "name", "shortCode").forEach { add(it, c.get(it)) }
                        add("locations", BackendStandIn.store(COMPANIES).find("uuid", c.get("uuid").asString)?.get("locations") ?: JsonArray())
                    })
                }
            })
        }
        return Replies.ok(JsonObject().apply { add("member", member) })
    }

    private fun listInvoices(call: Call): MockResponse {
        val page = (call.query("pageNum")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (call.query("pageSize")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val start = call.query("startTime")?.toLongOrNull()
        val end = call.query("endTime")?.toLongOrNull()
        fun matches(item: JsonObject, field: String, value: String?) =
            value.isNullOrEmpty() || item.get(field)?.asString == value
        val rows = BackendStandIn.store(INVOICES).all().filter {
            matches(it, "companyUuid", call.query("companyUuid")) &&
                matches(it, "locationUuid", call.query("locationUuid")) &&
                matches(it, "type", call.query("invoiceType")) &&
                matches(it, "paymentStatus", call.query("status")) &&
                (start == null || it.get("startedOnNumber").asString.toLong() >= start) &&
                (end == null || it.get("startedOnNumber").asString.toLong() <= end)
        }.sortedByDescending { it.get("startedOnNumber").asString.toLong() }
        val pageRows = rows.drop((page - 1) * size).take(size)
        return Replies.ok(JsonObject().apply {
            add("rows", JsonArray().apply { pageRows.forEach { add(it) } })
            addProperty("page", page)
            addProperty("totalRows", rows.size)
            addProperty("pageSize", size)
            addProperty("totalPages", (rows.size + size - 1) / size)
        })
    }

    /** Only a paid invoice that allows it can get a fapiao, and only once. */
    private fun requestFapiao(body: JsonObject): MockResponse {
        val invoice = BackendStandIn.store(INVOICES).find("uuid", body.get("invoiceUuid")?.asString.orEmpty())
            ?: return Replies.error(200, CODE_NOT_FOUND, "Invoice not found")
        if (invoice.get("paymentStatus").asString != "paid" || !invoice.get("canFapiao").asBoolean) {
            return Replies.error(200, CODE_NO_INVOICE, "A fapiao can't be requested for this invoice")
        }
        val request = BackendStandIn.store(FAPIAO_REQUESTS).add(JsonObject().apply {
            addProperty("invoiceUuid", invoice.get("uuid").asString)
        }, "requestUuid")
        invoice.addProperty("fapiaoStatus", "WAITING")
        invoice.addProperty("canFapiao", false)
        invoice.addProperty("requestUuid", request.get("requestUuid").asString)
        BackendStandIn.store(INVOICES).update(invoice, "uuid")
        return Replies.ok(JsonObject().apply { addProperty("requestUuid", request.get("requestUuid").asString) })
    }

    /** A one-page PDF that shows the text (the invoice's number, amount and status, or its month). */
    fun pdf(text: String): ByteArray {
        val stream = "BT /F1 12 Tf 72 720 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o ->
            out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    override fun seed() {
        // the companies of the member the start signs in (SettingRoutes' c-1 and c-2)
        addCompany("c-1", "Harbour Labs", "HBL", listOf(
            location("location-tower", "Tower One", "一号楼", "in-app-payment", "fapiao"),
            location("location-harbour", "Harbour Hub", "海港中心", "adyen")))
        addCompany("c-2", "Northwind Studio", "NWS", listOf(location("location-river", "Riverside", "河畔")))
        addAccount("c-2", 80.0, 12.0)
        addAccount("c-1", 560.0, 30.0)
        val day = 24L * 3600 * 1000
        val now = System.currentTimeMillis()
        addInvoice("INV-1001", "location-tower", "MEMBER_SERVICE_FEE", 500.0, 500.0, "unpaid", now - 5 * day, false)
        addInvoice("INV-1002", "location-tower", "MEMBER_SERVICE_FEE", 800.0, 0.0, "paid", now - 35 * day, true)
        addInvoice("INV-1003", "location-tower", "SR", 300.0, 300.0, "draft", now - 2 * day, false)
        addInvoice("INV-2001", "location-harbour", "MEMBER_SERVICE_FEE", 120.0, 120.0, "unpaid", now - 10 * day, false)
        addMonthly(2026, 10, "location-tower", "Tower One, 1 Main Street")
        addMonthly(2026, 11, "location-tower", "Tower One, 1 Main Street")
        addMonthly(2026, 11, "location-harbour", "Harbour Hub, 8 Pier Road")
    }

    private fun location(uuid: String, name: String, chineseName: String, vararg features: String) = JsonObject().apply {
        addProperty("uuid", uuid)
        addProperty("name", name)
        addProperty("chineseName", chineseName)
        add("features", JsonArray().apply { features.forEach { add(it) } })
    }

    fun addCompany(uuid: String, name: String, shortCode: String, locations: List<JsonObject>) {
        BackendStandIn.store(COMPANIES).add(JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("name", name)
            addProperty("shortCode", shortCode)
            add("locations", JsonArray().apply { locations.forEach { add(it) } })
        }, "uuid")
    }

    /** The balance's update time is in microseconds, as the overview reads it. */
    fun addAccount(companyUuid: String, balance: Double, credits: Double) {
        BackendStandIn.store(BALANCES).add(JsonObject().apply {
            addProperty("companyUuid", companyUuid)
            addProperty("currency", "CNY")
            addProperty("allBalance", balance)
            addProperty("lastModifiedDate", System.currentTimeMillis() * 1000)
        })
        BackendStandIn.store(CREDITS).add(JsonObject().apply {
            addProperty("companyUuid", companyUuid)
            addProperty("creditsUsed", "0")
            addProperty("creditsRest", credits)
        })
    }

    fun addInvoice(number: String, locationUuid: String, type: String, amount: Double, remaining: Double,
                   status: String, startedOn: Long, canFapiao: Boolean): JsonObject {
        val location = BackendStandIn.store(COMPANIES).all().flatMap { c ->
            c.getAsJsonArray("locations").map { Pair(c, it.asJsonObject) }
        }.first { it.second.get("uuid").asString == locationUuid }
        return BackendStandIn.store(INVOICES).add(JsonObject().apply {
            addProperty("id", BackendStandIn.store(INVOICES).all().size + 1)
            addProperty("uuid", "invoice-$number")
            addProperty("invoiceNumber", number)
            addProperty("companyUuid", location.first.get("uuid").asString)
            addProperty("companyName", location.first.get("name").asString)
            addProperty("locationUuid", locationUuid)
            addProperty("locationNameEnUs", location.second.get("name").asString)
            addProperty("locationNameZhCn", location.second.get("chineseName").asString)
            addProperty("startedOnNumber", startedOn.toString())
            addProperty("finishedOnNumber", (startedOn + 30L * 24 * 3600 * 1000).toString())
            addProperty("amount", amount)
            addProperty("remainingAmount", remaining)
            addProperty("currency", "CNY")
            addProperty("paymentStatus", status)
            addProperty("status", status)
            addProperty("type", type)
            addProperty("appInvoiceTag", if (type == "SR") "SPACE" else "SERVICE")
            addProperty("fapiaoStatus", "NONE")
            addProperty("canFapiao", canFapiao)
            if (canFapiao) add("fapiaoInfo", JsonObject().apply {
                addProperty("status", "APPROVED")
                addProperty("fapiaoTitle", location.first.get("name").asString)
                addProperty("invoiceSwitch", true)
            })
        }, "uuid")
    }

    fun addMonthly(year: Int, month: Int, locationUuid: String, address: String) {
        BackendStandIn.store(MONTHLY).add(JsonObject().apply {
            addProperty("uuid", "monthly-$year-$month-$locationUuid")
            addProperty("year", year)
            addProperty("month", month)
            addProperty("locationUuid", locationUuid)
            addProperty("address", address)
            addProperty("pdfUrl", BILLING + "invoice/pdfPreview?uuid=monthly-$year-$month-$locationUuid")
        })
    }
}
