/*
 * Runs the system ping command with three packets against the configured host. Each reply's delay
 * goes to func on the main thread, and func is always called once more at the end with the run's
 * average. The same values are written to PingState. The receiver scope is cancelled at the end,
 * so it should be a scope made for this test alone.
 */
package com.zennora.util.wifi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun CoroutineScope.ping(func: suspend CoroutineScope.(Double) -> Unit) {
    var br: BufferedReader? = null
    // A run that gets no answer reports 0, not the last run's delays.
    PingState.pingDelay = 0.0
    PingState.avgPingDelay = 0.0
    try {
        val process = ProcessBuilder("ping", "-c", "3", PingState.pingHost).apply {
            // Merging stderr into stdout lets error lines such as "Unknown host" reach the checks
            // below.
            redirectErrorStream(true)
        }.start()
        br = BufferedReader(InputStreamReader(process.inputStream))
        // 逐行处理 ping 的输出

        br.useLines {sequence ->
            for (line in sequence) {
                // Only reply lines contain icmp_seq; any other line falls through to the summary
                // and failure checks.
                if (line.contains("icmp_seq")) {
                    // 解析输出结果
                    val elements = line.split(" ").toTypedArray()
                    // The time is the second-to-last token, so "... time=23.4 ms" gives 23.4.
                    val time = elements[line.split(" ").toTypedArray().size - 2].replace("time=", "").toDouble()
                    PingState.pingDelay = time
                    // 返回数据
                    withContext(Dispatchers.Main){
                        // Switching to Main lets func update views; the reading loop stays on the
                        // caller's dispatcher.
                        func(PingState.pingDelay)
                    }
                }
                // The summary line comes after all replies, so breaking here skips whatever output
                // follows.
                if (line.startsWith("rtt ")) {
                    // "rtt min/avg/max/mdev = 10.1/12.3/15.0/2.1 ms" splits so that index 4 is
                    // "12.3", the average.
                    val elements = line.split("/").toTypedArray()
                    // 获取在N个数据包平均时间
                    PingState.avgPingDelay = elements[4].toDouble()
                    break
                }
                // On these lines the average stays 0.0, and the finally block still reports it.
                if (line.contains("Unreachable") || line.contains("Unknown") || line.contains("100% packet loss")) {
                    return
                }
            }
        }
        // Lets the process end before the stream is closed; an early return skips this wait.
        process.waitFor()

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // 关闭输入流并返回平均时间
        runCatching { br?.close() }
        // This runs even after the early return or an exception, so func always gets a final
        // average.
        withContext(Dispatchers.Main){
            func(PingState.avgPingDelay)
        }
        // Cancelling the receiver scope after the final callback stops any other work still
        // running in it.
        cancel()
    }
}
