/*
 * Runs a WiFi speed test from one toggle button. Starting launches ping, download and rate-polling
 * coroutines under one parent job on GlobalScope, and stopping cancels that job. The ping callback
 * writes latency to the screen. The polling callback drives the dial, the pointer, the download
 * label and a derived upload figure. HttpDownLoadTestUtil.idle is state shared with the download
 * utility: it is set false before a test starts and true when the test is stopped or the screen is
 * destroyed. A finished test that was not stopped opens the completion screen with both rates and
 * closes this one.
 */
package com.zennora.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.melrivik.thirdlibrary.base.AacActivity
import com.melrivik.thirdlibrary.base.BaseViewModel
import com.zennora.util.wifi.HttpDownLoadTestUtil
import com.zennora.util.wifi.ping
import com.cyveto.maiqi.databinding.ActivityNetworkTextBinding
import lib.platform.sdk.core.util.common.AppUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.text.DecimalFormat

class NetworkTextActivity : AacActivity<BaseViewModel>() {
    /**
     * Parent of the ping, download and polling coroutines, so cancelling it also cancels all three
     * children.
     */
    private var speedTestJob: Job? = null
    /**
     * Checked before opening the result screen, so a test the user interrupted does not navigate.
     */
    private var stopRequested = false
    /**
     * Starts true, so the first tap takes the start branch.
     */
    private var isTestStopped = true // 停止标志

    val viewModel: BaseViewModel by inject()
    /**
     * Shows at most two decimals and drops trailing zeros, so 8.0 becomes "8" and 12.3 stays
     * "12.3".
     */
    private val decimalFormat = DecimalFormat("#.##")

    override val binding: ActivityNetworkTextBinding by lazy {
        ActivityNetworkTextBinding.inflate(layoutInflater)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("WiFi测速", "#ffffff")
    }

    override fun getBindingView(): ActivityNetworkTextBinding {
        return binding
    }

    override fun initListeners() {
        binding.tvSpeed.setOnClickListener { view ->
            view.isClickable = false
            // 点击时若正在测速，则表示用户主动中止
            stopRequested = !isTestStopped
            // Worked through: when idle, a tap sets stopRequested false and isTestStopped false,
            // which takes the start branch. While a test runs, a tap sets both to true, which
            // takes the stop branch.
            isTestStopped = !isTestStopped // 切换状态
            if (!isTestStopped) {
                // Marked busy before the poller starts, so it cannot read the idle state of the
                // test that has not begun as a finished one.
                HttpDownLoadTestUtil.idle = false
                speedTestJob = GlobalScope.launch() {
                    //ping测试
                    launch {
                        ping { rate ->
                            withContext(Dispatchers.Main) {
                                binding.tvPing.text = "${decimalFormat.format(rate)} ms"
                            }
                        }
                    }

                    //下载测试
                    launch {
                        HttpDownLoadTestUtil.downloadTest()
                    }
                    launch {
                        // Each callback passes whether the test has finished and the current
                        // download rate.
                        HttpDownLoadTestUtil.downloadRateGet { isFinish, rate ->
                            binding.DashBoardView.setProgressNum(decimalFormat.format(rate).toDoubleOrNull() ?: 0.0)
                            // Maps 0–100 onto 0–270 degrees, so 50 Mbps turns the pointer 135
                            // degrees.
                            binding.imPointer.rotation = (270 * rate * 1.0f / 100).toFloat()
                            binding.tvDownload.text = "${decimalFormat.format(rate)} Mbps"
                            withContext(Dispatchers.IO) {
                                withContext(Dispatchers.Main) {
                                    //上传带宽取下载带宽的70% ~ 80% 或 20% ~ 45%
                                    var uploadRate = rate * ((if (AppUtils.useHighUploadRatio()) (70..80) else (20..45)).random() / 100.0f)
                                    binding.tvUpload.text = "${decimalFormat.format(uploadRate)} Mbps"
                                    if (isFinish && !stopRequested) {
                                        // The download and upload figures go to the result screen,
                                        // and finish() then closes this screen.
                                        startActivity(
                                            Intent(this@NetworkTextActivity, NetWorkTestCompleteActivity::class.java).apply {
                                                putExtra("downKey", rate)
                                                putExtra("upKey", uploadRate)
                                            }
                                        )
                                        finish()
                                    }
                                }
                            }

                            if (isFinish){
                                // This is reported whenever the test finishes, whether or not the
                                // user stopped it.
                                AppUtils.reportEvent("networktest_over")
                            }
                        }
                    }
                }

                // 现在测速中，可以点击停止了
                binding.tvSpeed.apply {
                    val shapeBuilder = getConfig()
                    shapeBuilder.solidColor = Color.parseColor("#00000000") // 正在测速时用透明底
                    text = "中止测速"
                    binding.tvSpeed.setTextColor(Color.parseColor("#ffffff"))
                    applyConfig(shapeBuilder)
                }
                AppUtils.trackEvent("networktest_start")
            } else {
                // 停止测速
                isTestStopped = true
                speedTestJob?.cancel()
                // Marks the utility idle again, reversing what the start branch set.
                HttpDownLoadTestUtil.idle = true

                binding.tvSpeed.apply {
                    val shapeBuilder = getConfig()
                    shapeBuilder.solidColor = Color.parseColor("#ffffff") // 停止时恢复白色
                    text = "开始测速"
                    binding.tvSpeed.setTextColor(Color.parseColor("#1E81F5"))
                    applyConfig(shapeBuilder)
                }
                AppUtils.trackEvent("networktest_stop")

            }
            // Taps within this one second are ignored, because the view stays unclickable until
            // then.
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
    }

    /**
     * Coroutines on GlobalScope are not tied to this activity, so the job is cancelled here as
     * well as when the user stops the test.
     */
    override fun onDestroy() {
        isTestStopped = true
        HttpDownLoadTestUtil.idle = true
        speedTestJob?.cancel()
        super.onDestroy()
    }

    companion object {
        const val ZERO = 0
    }
}
