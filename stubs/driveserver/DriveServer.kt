// Stand-in: the Google Drive server (Drive API v3), which can't be had here. A small working
// replacement that runs in this process on a free port of this machine and keeps in memory the
// folders and files created through it, for the calls the served Drive client makes through
// DriveServiceHelper: files.list (by name, MIME type and parent), files.create (metadata alone, or a
// multipart upload), files.delete and files.get with alt=media. Whoever starts it points the app's
// Drive setting (DriveServiceHelper.ROOT_URL_SETTING) at its rootUrl.
package driveserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.zip.GZIPInputStream

class DriveServer private constructor(private val server: HttpServer) {

    class DriveFile(val id: String, val name: String, val mimeType: String?, val parents: List<String>, val content: ByteArray)

    private val stored = LinkedHashMap<String, DriveFile>()
    private val gson = Gson()

    /** The folders and files held now, by id. */
    val files: Map<String, DriveFile>
        get() = synchronized(stored) { LinkedHashMap(stored) }

    val rootUrl: String
        get() = "http://${server.address.hostString}:${server.address.port}/"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val params = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val (code, body) = try {
            synchronized(stored) { answer(exchange, path, params) }
        } catch (e: RuntimeException) {
            400 to failure(400, e.toString())
        }
        val bytes = when (body) {
            null -> null
            is ByteArray -> body
            else -> gson.toJson(body).toByteArray().also { exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8") }
        }
        exchange.sendResponseHeaders(code, bytes?.size?.toLong() ?: -1)
        exchange.responseBody.use { out -> bytes?.let { out.write(it) } }
    }

    private fun answer(exchange: HttpExchange, path: String, params: Map<String, String>): Pair<Int, Any?> {
        val id = path.removePrefix("/drive/v3/files/").takeIf { it != path }
        return when {
            // All matches come back in one list with no nextPageToken, whatever pageSize asks,
            // where Drive pages its results.
            exchange.requestMethod == "GET" && path == "/drive/v3/files" ->
                200 to mapOf("files" to stored.values.filter { matches(it, params["q"].orEmpty()) }.map(::resource))
            exchange.requestMethod == "POST" && path == "/drive/v3/files" ->
                create(gson.fromJson(String(requestBody(exchange)), Map::class.java), ByteArray(0))
            exchange.requestMethod == "POST" && path == "/upload/drive/v3/files" && params["uploadType"] == "multipart" -> {
                val (metadata, content) = multipart(exchange)
                create(gson.fromJson(String(metadata), Map::class.java), content)
            }
            id == null || id !in stored -> 404 to failure(404, "File not found: $id")
            // Only this entry is removed, where Drive also deletes a folder's descendants; here
            // they stay stored with the deleted id among their parents.
            exchange.requestMethod == "DELETE" -> stored.remove(id).let { 204 to null }
            // A GET without alt=media gets 400 here, where Drive answers with the file's metadata.
            exchange.requestMethod == "GET" && params["alt"] == "media" -> 200 to stored.getValue(id).content
            else -> 400 to failure(400, "Not supported: ${exchange.requestMethod} $path")
        }
    }

    /** A new folder or file under existing parents ("root" is the top of the Drive). */
    private fun create(metadata: Map<*, *>, content: ByteArray): Pair<Int, Any> {
        val parents = (metadata["parents"] as? List<*>)?.map { it.toString() } ?: listOf("root")
        parents.firstOrNull { it != "root" && it !in stored }?.let { return 404 to failure(404, "File not found: $it") }
        // A missing mimeType stays null, where Drive fills one in.
        val file = DriveFile(UUID.randomUUID().toString(), metadata["name"] as? String ?: "Untitled", metadata["mimeType"] as? String, parents, content)
        stored[file.id] = file
        return 200 to resource(file)
    }

    private fun resource(file: DriveFile) =
        mapOf("kind" to "drive#file", "id" to file.id, "name" to file.name, "mimeType" to file.mimeType, "parents" to file.parents)

    private fun failure(code: Int, message: String) = mapOf("error" to mapOf("code" to code, "message" to message))

    /** Whether the file meets every term of a query such as "name = 'x' and 'p' in parents and trashed = false". */
    private fun matches(file: DriveFile, q: String): Boolean = TERM.findAll(q).all { term ->
        val (parent, field, value) = term.destructured
        // A term this pattern doesn't match, such as name contains 'x' or name != 'x', is skipped
        // and so matches every file, and a matched term on another field fails with 400; Drive
        // honours both.
        when {
            parent.isNotEmpty() -> unquote(parent) in file.parents
            field == "name" -> file.name == unquote(value)
            field == "mimeType" -> file.mimeType == unquote(value)
            field == "trashed" -> value == "false"
            else -> throw IllegalArgumentException("query term ${term.value}")
        }
    }

    private fun unquote(quoted: String) = quoted.removeSurrounding("'").replace(Regex("\\\\(.)"), "$1")

    private fun requestBody(exchange: HttpExchange): ByteArray {
        val input = exchange.requestBody
        return (if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(input) else input).readBytes()
    }

    /** The metadata part and the content part of a multipart/related upload. */
    private fun multipart(exchange: HttpExchange): Pair<ByteArray, ByteArray> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val parts = String(requestBody(exchange), Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1)
            .map { it.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1) }
        return parts[0] to parts[1]
    }

    companion object {
        private const val QUOTED = "'(?:[^'\\\\]|\\\\.)*'"
        private val TERM = Regex("($QUOTED) in parents|(\\w+) = ($QUOTED|\\w+)")

        /** Starts a server on a free port of this machine's loopback interface. */
        fun start(): DriveServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return DriveServer(server).also { drive ->
                server.createContext("/") { exchange -> drive.handle(exchange) }
                server.start()
            }
        }
    }
}
