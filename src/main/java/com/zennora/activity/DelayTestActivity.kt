/*
 * Watches the view model's results and redraws three fixed rows plus the totals each time they
 * change. viewModel.start is called last, after the observer is attached.
 */
package com.zennora.activity

import android.content.Intent
import android.os.Bundle
import com.cyveto.maiqi.databinding.ActivityDelayTestBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.zennora.model.DelayTestViewModel
import org.koin.android.ext.android.inject
import java.text.DecimalFormat

/** The delay test (activity_delay_test): delay per target, packets sent and received, loss rate. */
class DelayTestActivity : AacActivity<DelayTestViewModel>() {
    override val binding by lazy { ActivityDelayTestBinding.inflate(layoutInflater) }
    val viewModel: DelayTestViewModel by inject()
    private val decimalFormat = DecimalFormat("#.#")

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("延迟测试", "#ffffff")
        // Results map to rows by index, so the list must hold at most three entries in this order;
        // a fourth would overflow rows.
        val rows = listOf(
            binding.tvDelayTaobao to binding.progressTaobao,
            binding.tvDelayWechat to binding.progressWechat,
            binding.tvDelayWeibo to binding.progressWeibo
        )
        // A negative delay means a timeout: its text reads 超时 and its bar is full. Otherwise 45 ms
        // gives 15, 2 ms is raised to 1, and 600 ms is capped at 100.
        viewModel.results.observe(this) { results ->
            results.forEachIndexed { i, result ->
                rows[i].first.text = if (result.delay < 0) "超时" else "${decimalFormat.format(result.delay)} ms"
                // The bar fills with the delay, full at 300 ms.
                rows[i].second.progress = if (result.delay < 0) 100 else (result.delay / 3).toInt().coerceIn(1, 100)
            }
            val sent = results.sumOf { it.sent }
            val received = results.sumOf { it.received }
            val delays = results.filter { it.delay >= 0 }.map { it.delay }
            binding.tvSend.text = "$sent"
            binding.tvReceived.text = "$received"
            // Integer division truncates: 10 sent and 7 received gives 30%. When nothing was sent
            // it shows 0% instead of dividing by zero.
            binding.tvLossRate.text = "${if (sent == 0) 0 else (sent - received) * 100 / sent}%"
            binding.tvDelay.text = if (delays.isEmpty()) "超时" else "${decimalFormat.format(delays.average())} ms"
            // Flags high delay if any target timed out or the mean of the rest exceeds 100 ms. An
            // empty results list averages to NaN, which fails the > 100 test.
            binding.tvOpt.text = if (delays.size < results.size || delays.average() > 100) "网络延迟较高，建议优化" else "网络状况良好"
        }
        binding.btn.setOnClickListener { startActivity(Intent(this, SpeedUpUpActivity::class.java)) }
        viewModel.start()
    }
}
