/*
 * Holds the control base URL, taken from a system property or else picked by the test-environment
 * flag, and a settable shared Retrofit instance.
 */
package app.control

import com.zennora.common.Constants
import retrofit2.Retrofit

/**
 * Retrofit 客户端配置单例
 */
object ApiConfig {
    var baseUrl = System.getProperty("control_base_url") ?: if (Constants.isTestEnv) "http://test-polling-wifi.api.example" else "https://polling-wifi.api.example"

    var retrofit: Retrofit? = null
}
