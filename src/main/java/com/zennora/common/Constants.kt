package com.zennora.common

/**
 * Keys and addresses of the app. Each address is a setting (a system property of the same name
 * as its constant, lower case), so a run or a test can point it at this machine.
 */
object Constants {
    const val PROJECT_CODE = "wifi_aide"
    const val WALLPAPER_KEY = "wallpaper_key"
    const val AGREE_PROTOCOL_KEY = "agree_protocol_key"

    /** Test or production control server (ApiConfig). */
    val isTestEnv: Boolean
        get() = System.getProperty("is_test_env", "false").toBoolean()

    /** Control mode: the home tabs follow the APK channel values (TabBottomBar). */
    val CONTROL_MODE: Boolean
        get() = System.getProperty("control_mode", "false").toBoolean()

    val UPDATE_BASE_URL: String
        get() = System.getProperty("update_base_url", "https://u-wifi.backend.example/")

    val USER_AGREEMENT_URL: String
        get() = System.getProperty("user_agreement_url", "https://u-wifi.backend.example/agreement.html")
    val PRIVACY_POLICY_URL: String
        get() = System.getProperty("privacy_policy_url", "https://u-wifi.backend.example/privacy.html")
}
