/*
 * Hosts a bottom bar of three tabs (info, wifi and video), keeps at most one of them selected and
 * reports each change through TabClickListener. The click listeners built in init are handed this
 * bar, and selectTab is where the selection state and the callback meet. When attached, the bar
 * works in one of two ways: in control mode it sets tab visibility from switches read through
 * ChannelReader, and otherwise it observes the shared status LiveData. The companion lets outside
 * code show or hide the info or video tab from the first entry of the control bean's switch list.
 */
package com.zennora.ui

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.lifecycle.findViewTreeLifecycleOwner
import lib.platform.sdk.core.util.common.AppUtils
import app.base.kit.ext.parseIntRadix
import app.base.kit.ext.safeList
import app.base.kit.ext.setVisible
import app.channel.ChannelReader
import com.melrivik.thirdlibrary.base.BaseApp
import app.view.tab.InfoClickListener
import app.view.tab.StatusObserver
import app.view.tab.VideoClickListener
import app.view.tab.WifiClickListener
import com.zennora.net.bean.ControlBean.SwtichAllBean
import com.cyveto.maiqi.databinding.TabBottomBarBinding
import java.lang.reflect.InvocationTargetException

class TabBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout during construction.
     */
    private val binding : TabBottomBarBinding = TabBottomBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * -1 means nothing is selected yet, so the first selectTab call with 0, 1 or 2 is never
     * skipped as a repeat.
     */
    var selectedIndex:Int=-1

    init {
        binding.tabInfo.isEnabled = true
        binding.tabVideo.isEnabled = true
        binding.tabWifi.isEnabled = true
        // Each listener receives the tab view, the number 1000 and this bar; what happens on a
        // click is defined in those classes.
        binding.tabInfo.setOnClickListener(InfoClickListener(binding.tabInfo, 1000,this))
        binding.tabWifi.setOnClickListener(WifiClickListener(binding.tabWifi, 1000,this))
        binding.tabVideo.setOnClickListener(VideoClickListener(binding.tabVideo, 1000,this))
    }

    @JvmField
    var tabClickListener:TabClickListener?=null

    /**
     * Makes sure BaseApp.application is set, falling back to
     * ActivityThread.currentActivityThread().getApplication() through reflection. Any reflection
     * failure, or a null application, is rethrown as a NullPointerException. The channel's value
     * is then read with ChannelReader and passed to parseIntRadix with 2, and the switch counts as
     * on only when that returns 1.
     */
    fun isSwitchOn(channel: String): Boolean {
        if (BaseApp.application == null) {
            // Fall back to the application of the current ActivityThread
            BaseApp.application = try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val currentThread = activityThread.getMethod("currentActivityThread").invoke(null)
                val application = activityThread.getMethod("getApplication").invoke(currentThread)
                    ?: throw NullPointerException("u should init first")
                application as Application
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            }
        }
        val application = BaseApp.application ?: Application::class.java.newInstance()
        val hex = ChannelReader.readApkValue(application, channel)
        return parseIntRadix(hex, 2) == 1
    }


    /**
     * Passing the current index again does nothing and fires no callback. Index 0 selects info, 1
     * selects wifi and 2 selects video; any other value clears all three tabs but is still stored
     * and reported.
     */
    fun selectTab(index:Int){
        if(selectedIndex==index){
            return
        }
        binding.tabInfo.isSelected=false
        binding.tabVideo.isSelected=false
        binding.tabWifi.isSelected=false
        when(index){
            0->{
                binding.tabInfo.isSelected=true
            }
            1->{
                binding.tabWifi.isSelected=true
            }
            2->{
                binding.tabVideo.isSelected=true
            }
            else->{
                //do nothing
            }
        }
        // The listener is called before selectedIndex changes, so it receives the previous index:
        // moving from 0 to 2 calls onTabClickListener(2, 0), and the very first call reports -1 as
        // oldIndex.
        tabClickListener?.onTabClickListener(index,selectedIndex)
        selectedIndex=index
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In control mode the wifi tab is always hidden, and the other two tabs follow isSwitchOn,
        // using each view's tag as the channel key; the tags must be Strings or the cast throws.
        if (AppUtils.isControlEnabled()) {
            binding.tabWifi.setVisible(false)
            binding.tabVideo.setVisible(isSwitchOn(binding.tabVideo.tag as String))
            binding.tabInfo.setVisible(isSwitchOn(binding.tabInfo.tag as String))
        } else {
            // Nothing is observed when the view tree has no lifecycle owner. removeObservers first
            // clears every observer this owner holds on the LiveData, so attaching the bar again
            // does not leave several observers running.
            findViewTreeLifecycleOwner()?.let {
                val liveData = AppUtils.statusHolder().liveData
                val statusObserver = StatusObserver(this)
                liveData.removeObservers(it)
                liveData.removeObserver(statusObserver)
                liveData.observe(it, statusObserver)
            }
        }
    }

    fun setTabClickListener(listener: TabClickListener){
        this.tabClickListener=listener
    }

    @Keep
    interface TabClickListener{

        fun onTabClickListener(clickIndex:Int,oldIndex:Int)
    }

    companion object{

        @JvmStatic
        fun updateTabVisibility(bar: TabBottomBar, channel: String):Boolean {
            val key = when (channel) {
                "tab_stream" -> switchBean().baidu_infostream

                "tab_video" -> switchBean().kuaishou

                else -> ""
            }
            var isVisible = false
            if (key.isNotEmpty()) {
                isVisible = if (AppUtils.isControlEnabled()) {
                    false
                } else {
                    try {
                        key != "2"
                    } catch (e: Exception) {
                        true
                    }
                }
            }
            // The channel's own tab follows the switch.
            (if (channel == "tab_stream") bar.binding.tabInfo else bar.binding.tabVideo).setVisible(isVisible)
            return isVisible
        }

        /**
         * Returns the first element of the control bean's swtich_all list when safeList reports
         * entries; otherwise it returns a new SwtichAllBean created through reflection.
         */
        private fun switchBean(): SwtichAllBean  {

            val list = AppUtils.controlBean().swtich_all
            return if (safeList(list).isNotEmpty() && safeList(list).size - 1 >= 0) {
                list?.get(0) as SwtichAllBean
            } else {
                SwtichAllBean::class.java.newInstance()
            }
        }

    }

}
