/*
 * Inflates its row layout into itself, fills the title and subtitle from XML attributes, and
 * starts in the spinning state. Callers then move it to done or failed through setDecectStatus.
 * Each call first clears any running animation, so two states never overlap.
 */
package com.zennora.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyveto.maiqi.R.styleable
import com.cyveto.maiqi.databinding.LayoutUpSpeedItemViewBinding
import com.wifiaide.fanjing.R

/** One step of the speed-up (layout_up_speed_item_view): title, subtitle and a status icon, like WifiDetectItemView. */
class SpeedUpItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot true makes this view the parent of the inflated row, and the property is set up
     * before init runs, so the binding's views already exist there.
     */
    private val binding = LayoutUpSpeedItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A missing title or subtitle attribute reads as null, which leaves that text empty.
        val typeArray = context.obtainStyledAttributes(attrs, styleable.wifi_detect_item)
        binding.tvTitle.text = typeArray.getString(styleable.wifi_detect_item_item_title)
        binding.tvSubtitle.text = typeArray.getString(styleable.wifi_detect_item_item_subtitle)
        // Recycling hands the attribute array back to the system, so it must come after the last
        // read.
        typeArray.recycle()
        setDecectStatus(0)
    }

    /** @param type 0 working (spinning), 1 done, 2 failed */
    fun setDecectStatus(type: Int) {
        // Clearing first stops the endless spin when the state moves to done or failed; otherwise
        // the static icon would keep turning.
        binding.imDetectStatus.clearAnimation()
        // Any other type only clears the animation and keeps whatever icon is already shown.
        when (type) {
            0 -> {
                binding.imDetectStatus.setImageResource(R.mipmap.icon_detecting)
                // Minus 360 turns the icon counter-clockwise around its own centre (0.5 of its
                // width and height). It makes one turn per second, at constant speed, without end.
                binding.imDetectStatus.startAnimation(RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 1000
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                })
            }
            1 -> binding.imDetectStatus.setImageResource(R.mipmap.icon_detect_success)
            2 -> binding.imDetectStatus.setImageResource(R.mipmap.icon_detect_fail)
        }
    }
}
