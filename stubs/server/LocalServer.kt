package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Stand-in for the app's servers (speed-test files, control config, update config): an HTTP
 * server on this machine that answers each request from its path and body (404 when the answer
 * is null), and records every request it receives as "METHOD uri body".
 */
class LocalServer(private val answer: (path: String, body: String) -> ByteArray?) {

    /** Serves the files of one folder, a request path naming a file under it. */
    constructor(root: File) : this({ path, _ -> File(root, path.trimStart('/')).takeIf { it.isFile }?.readBytes() })

    val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange ->
            val body = String(exchange.requestBody.readBytes())
            requests += "${exchange.requestMethod} ${exchange.requestURI} $body"
            val bytes = answer(exchange.requestURI.path, body)
            if (bytes != null) {
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): LocalServer = apply { server.start() }

    fun stop() = server.stop(0)
}
