/*
 * Shows one detection row made of a title and a status icon. The icon spins while detection runs
 * and is replaced by a success or failure image once setDecectStatus receives a result. The title
 * and the starting icon come from XML attributes read in init.
 */
package com.zennora.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.wifiaide.fanjing.R
import com.cyveto.maiqi.R.styleable
import com.cyveto.maiqi.databinding.LayoutWifiDetectItemViewBinding
import kotlin.properties.Delegates

class WifiDetectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Delegates.notNull throws if binding is read before init assigns it, so nothing may use
     * binding ahead of the inflate.
     */
    private var binding by Delegates.notNull<LayoutWifiDetectItemViewBinding>()

    init {
        binding= LayoutWifiDetectItemViewBinding.inflate(LayoutInflater.from(context),this,true)
        // When item_title is absent the title is null, and item_icon falls back to the detecting
        // image. The TypedArray is recycled only after both reads.
        val typeArray=context.obtainStyledAttributes(attrs, styleable.wifi_detect_item)
        val title=typeArray.getString(styleable.wifi_detect_item_item_title)
        val icon=typeArray.getResourceId(styleable.wifi_detect_item_item_icon, R.mipmap.icon_detecting)
        typeArray.recycle()
        binding.title.text=title
        binding.imDetectStatus.setImageResource(icon)
        // The spin starts here whatever icon the attributes chose.
        binding.imDetectStatus.startAnimation(createRotateAnimation())
    }

    fun getText():String{
        // An unset title gives an empty string rather than null.
        return binding.title.text?.toString()?:""
    }

    /**
     *  @param type 0 加载中 ,1 成功 ,2失败
     */
    fun setDecectStatus(type:Int){

        // 0 clears and restarts the spin so it begins again from 0 degrees. 1 and 2 stop the spin
        // before swapping the image. Any other value leaves the view unchanged.
        when(type){
            0->{
                binding.imDetectStatus.setImageResource(R.mipmap.icon_detecting)
                binding.imDetectStatus.clearAnimation()
                binding.imDetectStatus.startAnimation(createRotateAnimation())
            }
            1->{
                binding.imDetectStatus.clearAnimation()
                binding.imDetectStatus.setImageResource(R.mipmap.icon_detect_success)
            }
            2->{
                binding.imDetectStatus.clearAnimation()
                binding.imDetectStatus.setImageResource(R.mipmap.icon_detect_fail)
            }
        }
    }

    private fun createRotateAnimation(): RotateAnimation {
        // One full counterclockwise turn around the view's center each second, repeated without
        // end at a steady linear speed.
        return RotateAnimation(
            0f,
            -360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }
    }
}
