package server

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the weather plug-in server of the lock-screen card: answers a city-card weather
 * POST with the weather its table (a JSON file, region code -> {tc, wtid, wt, fct}) lists for the
 * form's `regioncode`, as `{"data": "<weather JSON>"}`; 404 for a region the table lacks.
 */
class WeatherServer(private val table: File) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val form = String(exchange.requestBody.readBytes()).split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val weather = JSONObject(table.readText()).optJSONObject(form["regioncode"] ?: "")
            if (weather == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val body = JSONObject().put("data", weather.toString()).toString().toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            exchange.close()
        }
    }

    /** The URL the setting `weather_url` takes. */
    val url: String
        get() = "http://127.0.0.1:${server.address.port}/app-weather-plugin/data/cityCardWeather.data"

    fun start(): WeatherServer = apply { server.start() }

    fun stop() = server.stop(0)
}
