/*
 * Holds the ping results as shared mutable state that ping() resets and fills and that other code
 * reads afterwards.
 */
package com.zennora.util.wifi

/** State of the speed test: the ping target (a setting), the last delay and the average of one run, in ms. */
object PingState {
    /**
     * Looked up on every access, so a system property set at run time applies to the next ping.
     */
    val pingHost: String
        get() = System.getProperty("ping_host", "download.jiandantianqi.com")

    var pingDelay = 0.0

    var avgPingDelay = 0.0
}
