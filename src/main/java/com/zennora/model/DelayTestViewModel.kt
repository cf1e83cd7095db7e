package com.zennora.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Pings the three targets of the delay test (Taobao, WeChat, Weibo; hosts are settings) at once. */
class DelayTestViewModel : ViewModel() {

    /** One target's run: packets sent and received, and the average delay in ms (-1 when none came back). */
    class PingResult(val sent: Int, val received: Int, val delay: Double)

    val hosts = listOf(
        System.getProperty("delay_host_taobao", "www.taobao.com"),
        System.getProperty("delay_host_wechat", "weixin.qq.com"),
        System.getProperty("delay_host_weibo", "weibo.com")
    )

    val results = MutableLiveData<List<PingResult>>()

    fun start() {
        viewModelScope.launch {
            results.value = withContext(Dispatchers.IO) { hosts.map { async { ping(it) } }.awaitAll() }
        }
    }

    private fun ping(host: String): PingResult {
        val output = try {
            ProcessBuilder("ping", "-c", "4", "-W", "2", host).redirectErrorStream(true).start()
                .inputStream.bufferedReader().readText()
        } catch (e: Exception) {
            ""
        }
        val counts = Regex("(\\d+) packets transmitted, (\\d+) received").find(output)
        val average = Regex("= [\\d.]+/([\\d.]+)/").find(output)
        return PingResult(counts?.groupValues?.get(1)?.toInt() ?: 4, counts?.groupValues?.get(2)?.toInt() ?: 0,
            average?.groupValues?.get(1)?.toDouble() ?: -1.0)
    }
}
