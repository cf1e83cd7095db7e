/*
 * Measures download throughput by fetching up to two images from a configurable server and keeping
 * the running totals in shared fields. downloadTest writes those fields as bytes arrive, and
 * downloadRateGet reads them and hands them to a callback on the main dispatcher. The idle flag
 * links the two: downloadTest clears it when it starts and sets it when it ends, and setting it to
 * true from elsewhere makes the read loop stop early.
 */
package com.zennora.util.wifi

import app.common.CommonUtils
import com.zennora.net.bean.ControlBean
import lib.platform.sdk.core.util.common.AppUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Being an object, it has one set of fields, so a second test running at the same time would
 * overwrite the first test's totals.
 */
object HttpDownLoadTestUtil {
    var startTime: Long = 0 /*测速开始时间*/
    var endTime: Long = 0 // 测试结束时间

    var elapsedSeconds: Double = 0.0 /*测试时间*/

    var serverUrl = "https://download.jiandantianqi.com/"
    private lateinit var connection: HttpURLConnection

    var totalBytes = 0
    var speedMbps: Double = 0.0
    private val speedSamples = ArrayList<Double>()

    /**
     * This is true between tests and false while downloadTest runs. It also picks the polling rate
     * in downloadRateGet.
     */
    var idle = true

    /**
     * Never returns by itself. It polls every 100 ms while a test runs and every 800 ms while
     * idle, in one loop, and stops only when the calling coroutine is cancelled.
     */
    suspend fun downloadRateGet(function: suspend CoroutineScope.(realTimeRate: Boolean, speedMbps: Double) -> Unit) {
        while (true) {
            // 测速进行中时每 100 毫秒回调一次
            while (!idle) {
                withContext(Dispatchers.Main) {
                    function(idle, speedMbps)
                }
                delay(100)
            }
            // 空闲时回调后等待 800 毫秒继续轮询
            withContext(Dispatchers.Main) {
                function(idle, speedMbps)
                // delay suspends the coroutine instead of blocking the main thread, even though it
                // is inside the Main context.
                delay(800)
            }
        }
    }

    suspend fun downloadTest() {
        idle = false
        // When test_need is null, a new empty TestNeed is created and its speedtest_url goes to
        // orDefault, with the built-in address as the fallback.
        serverUrl = CommonUtils.orDefault(
            (AppUtils.controlBean().test_need ?: ControlBean.TestNeed::class.java.newInstance()).speedtest_url,
            "https://download.jiandantianqi.com/"
        )
        totalBytes = 0
        speedSamples.clear()
        val urls: ArrayList<String> = ArrayList()
        // The file names are appended directly, so a configured serverUrl needs a trailing slash.
        urls.add("${serverUrl}rand-3000px-1.jpg")
        urls.add("${serverUrl}rand-3000px-2.jpg")

        // startTime is set once before both files, so the speed is measured over all bytes from
        // both downloads.
        startTime = System.currentTimeMillis()
        endTime = 0
        elapsedSeconds = 0.0
        totalBytes = 0
        speedMbps = 0.0
        label@ for (urll in urls) {
            val workCode: Int
            try {
                val url = URL(urll)
                connection = url.openConnection() as HttpURLConnection
                // A speed-test server set to a plain http address (a local one) is measured as well.
                (connection as? HttpsURLConnection)?.apply {
                    sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                    hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier() // 使用默认的主机名校验
                }

                connection.connect()
                workCode = connection.responseCode
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed connect ends the whole test instead of moving on to the next URL.
                break
            }
            if (workCode == 200) {
                val buffer = ByteArray(10240)
                try {
                    val input = connection.inputStream
                    var bytesRead: Int
                    while (true) { // 读取数据
                        bytesRead = input.read(buffer)
                        if (bytesRead == -1) { //若读取完毕 跳出循环
                            break
                        }
                        totalBytes += bytesRead
                        endTime = System.currentTimeMillis()
                        // For example, 5,000,000 bytes after 4 s gives 5,000,000 × 8 / 1,000,000 /
                        // 4 = 10.0 Mbps.
                        elapsedSeconds = (endTime - startTime) / 1000.0
                        speedMbps =
                            if (totalBytes >= 0) {
                                try {
                                    // If the first read arrives in the same millisecond as
                                    // startTime, the division is by zero. The result is infinite
                                    // or NaN, BigDecimal throws, and the live speed falls back to
                                    // 0.0.
                                    BigDecimal(totalBytes * 8.0 / 1000000 / elapsedSeconds)
                                } catch (e: Exception) {
                                    null
                                }?.setScale(
                                    2,
                                    RoundingMode.HALF_UP
                                )?.toDouble() ?: 0.0
                            } else 0.0
                        // 超过 8 秒或测速被标记为空闲时结束整个测速
                        if (elapsedSeconds >= 8 || idle) {
                            input.close()
                            connection.disconnect()
                            // The labelled break ends the loop over both URLs, not only the read
                            // loop.
                            break@label
                        }
                    }
                    input.close()
                    connection.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Also lets go of a connection that answered other than 200 or failed mid-read.
            connection.disconnect()
        }
        // The end time is taken again here because a failed connect or a non-200 response leaves
        // the values from the last read.
        endTime = System.currentTimeMillis()
        elapsedSeconds = (endTime - startTime) / 1000.0
        // Rounded like the live value; a test that ends within the first millisecond rates 0.
        speedMbps = if (elapsedSeconds > 0) BigDecimal(totalBytes * 8 / 1000000.0 / elapsedSeconds)
            .setScale(2, RoundingMode.HALF_UP).toDouble() else 0.0
        // With idle set, downloadRateGet slows to its 800 ms polling and reports this final speed.
        idle = true

        CommonUtils.log("走了这里！！！！！final 2")

    }


}
