// Stands in for the file server that mini-app pages and the PDF viewer download from (the fileUrl of
// /viewer/pdf, the fapiaoFileUrl of the image channel): a file put to tars/files/<name> is kept in
// memory and served back under the same path.
package backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object TarsRoutes : BackendStandIn.Routes {
    private const val PREFIX = "tars/files/"

    private class StoredFile(val contentType: String, val bytes: ByteArray)

    private val files = ConcurrentHashMap<String, StoredFile>()

    override fun install() {
        BackendStandIn.route("PUT", PREFIX) { call ->
            val name = call.path.removePrefix(PREFIX)
            require(name.isNotEmpty() && !name.contains('/')) { "A file name is needed" }
            val bytes = call.request.body.readByteArray()
            files[name] = StoredFile(call.header("Content-Type") ?: "application/octet-stream", bytes)
            Replies.ok(mapOf("path" to PREFIX + name, "size" to bytes.size))
        }
        BackendStandIn.route("GET", PREFIX) { call ->
            val name = call.path.removePrefix(PREFIX)
            val file = files[name] ?: return@route Replies.error(404, 404, "No file $name")
            MockResponse().setResponseCode(200)
                .setHeader("Content-Type", file.contentType)
                .setBody(Buffer().write(file.bytes))
        }
    }

    override fun seed() {
        files.clear()
    }
}
