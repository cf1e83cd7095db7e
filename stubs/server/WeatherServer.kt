package server

import org.json.JSONObject
import java.io.File
import java.net.URLDecoder

/**
 * Stand-in for the weather plug-in server of the lock-screen card: answers a city-card weather
 * POST with the weather its table (a JSON file, region code -> {tc, wtid, wt, fct}) lists for the
 * form's `regioncode`, as `{"data": "<weather JSON>"}`; 404 for a region the table lacks.
 */
class WeatherServer(private val table: File) {

    private val server = LocalServer { _, body ->
        val form = body.split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        JSONObject(table.readText()).optJSONObject(form["regioncode"] ?: "")?.let {
            JSONObject().put("data", it.toString()).toString().toByteArray()
        }
    }

    /** The URL the setting `weather_url` takes. */
    val url: String
        get() = server.url + "app-weather-plugin/data/cityCardWeather.data"

    fun start(): WeatherServer = apply { server.start() }

    fun stop() = server.stop()
}
