package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Stand-in for the app's servers (speed-test files, control config, update config): serves the
 * files of one folder over HTTP on this machine, a request path naming a file under it, and
 * records every request it receives as "METHOD uri body".
 */
class LocalServer(private val root: File) {

    val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        executor = Executors.newCachedThreadPool()
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes()
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${String(body)}"
            val file = File(root, exchange.requestURI.path.trimStart('/'))
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                file.inputStream().use { it.copyTo(exchange.responseBody) }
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
