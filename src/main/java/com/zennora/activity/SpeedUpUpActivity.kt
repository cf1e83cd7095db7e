/*
 * Runs a scripted speed-up screen. A looping Lottie animation plays while a ValueAnimator marks
 * three detect items as done one by one. A random percentage then rolls up and the Lottie switches
 * to a one-shot completion clip. When that clip first ends, its later segment loops, the finished
 * flag is set and a result screen opens. speedUpFinished and resultShown are the state shared
 * between these animation callbacks and finish(), which keeps the screen open until the flag is
 * set and then returns to MainActivity.
 */
package com.zennora.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import app.base.kit.ext.setVisible
import app.common.CommonUtils
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import com.melrivik.thirdlibrary.base.AacActivity
import com.melrivik.thirdlibrary.base.BaseViewModel
import com.zennora.MainActivity
import com.cyveto.maiqi.databinding.ActivitySpeedUpUpBinding
import lib.app.widget.RollTextListener
import org.koin.android.ext.android.inject

class SpeedUpUpActivity : AacActivity<BaseViewModel>() {
    private val viewModel: BaseViewModel by inject()
    private val bindingLazy: ActivitySpeedUpUpBinding by lazy { ActivitySpeedUpUpBinding.inflate(layoutInflater) }
    /**
     * Set only when the completion clip's first pass ends; until then finish() shows a toast and
     * leaves the screen open.
     */
    private var speedUpFinished = false
    /**
     * Keeps CommonResultActivity from being started more than once for this activity instance.
     */
    private var resultShown = false

    override val binding: ActivitySpeedUpUpBinding
        get() = bindingLazy


    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("WiFi加速", "#ffffff")
    }
    override fun playSpeedUpAnimation() {
        binding.lottieSpeedUp.setAnimation("anim_speed.json")
        binding.lottieSpeedUp.setImageAssetsFolder("images")
        binding.lottieSpeedUp.loop(true)
        binding.lottieSpeedUp.playAnimation()

        // 执行文字的改变
        val arrayOf = arrayOf(binding.detectItem01, binding.detectItem02, binding.detectItem03)
        // Values run from -1 to 2 over 3 seconds; each update with a value in 0..2 marks that item
        // done, so the items tick in order and the value 2 starts the result stage.
        val valueAnimator = ValueAnimator.ofInt(-1, 2).setDuration(3000)
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val intValue: Int = animation.animatedValue as Int

            // 标记为检测完毕
            if (intValue in 0..2) {
                arrayOf[intValue].setDecectStatus(1)
            }

            // 检测完毕，显示结果
            if (intValue == 2) {
               binding.lin.setVisible(true)
                // 需要增大的数字
                val tvSpeedUp = binding.tvSpeedUp
                // start falls in 5..9 and end in 12..18; for example, Math.random() returning 0.5
                // gives 7 and 15, so the number rolls from 7 up to 15.
                val start = (Math.random() * 5 + 5).toInt()
                val end = (Math.random() * 7 + 12).toInt()
                val objectAnimator = ObjectAnimator.ofFloat(tvSpeedUp, "number", start.toFloat(), end.toFloat())
                objectAnimator.duration = tvSpeedUp.animDuration
                objectAnimator.interpolator = AccelerateDecelerateInterpolator()
                objectAnimator.start()
                objectAnimator.addListener(RollTextListener(tvSpeedUp))
                binding.tvSpedding.text = "加速完成"
                // 动画
                binding.lottieSpeedUp.cancelAnimation()
                binding.lottieSpeedUp.setAnimation("anim_wifi_speed_up.json")
                binding.lottieSpeedUp.setImageAssetsFolder("images")
                binding.lottieSpeedUp.loop(false)
                binding.lottieSpeedUp.playAnimation()

                // 第一遍播放完后，循环播放后段
                binding.lottieSpeedUp.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val fraction = animation.animatedFraction
                        if (fraction == 1f) {
                            // The listener is removed before replaying, otherwise the looped
                            // replay would reach fraction 1 again and rerun this whole block.
                            binding.lottieSpeedUp.removeUpdateListener(this)
                            // From here on only the part from 33% to the end of the clip loops, so
                            // the opening part is played just once.
                            binding.lottieSpeedUp.setMinAndMaxProgress(0.33f, 1.0f) // 这个是进度播放的帧
                            binding.lottieSpeedUp.loop(true)
                            binding.lottieSpeedUp.playAnimation()

                            speedUpFinished = true

                            // The isFinishing check keeps a result screen from opening after the
                            // activity is already closing, and resultShown blocks a second launch.
                            if (!isFinishing && !resultShown) {
                                resultShown = true
                                startActivity(Intent(this@SpeedUpUpActivity, CommonResultActivity::class.java)
                                    .putExtra("title", "加速完成")
                                    .putExtra("content", "网络速度提升${binding.tvSpeedUp.text}%"))
                            }


                        }
                    }
                })

            }
        }
        valueAnimator.start()
    }

    override fun finish() {
        if (!speedUpFinished) {
            CommonUtils.showToast("正在加速中，请稍后")
            return
        }
        // Stops the looping animation before the screen leaves.
        binding.lottieSpeedUp.cancelAnimation()
        // Back to the home screen already below, not a second one on top of it.
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
