/*
 * Binds each WifiBean to a list row. The first row gets the highlighted style when its state is
 * connecting or connected. Every other row shows whether a password is saved under its name,
 * looked up through a lazily built WifiHelper. Taps on the row and on its more button are
 * throttled and passed to onWifiItemAction, whose Boolean is true for the row and false for the
 * more button.
 */
package com.zennora.adapter

import android.app.Application
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrivik.thirdlibrary.wifi.WifiHelper
import com.zennora.net.bean.WifiBean
import com.wifiaide.fanjing.R
import com.melrivik.thirdlibrary.base.BaseApp
import java.lang.reflect.InvocationTargetException

class NewWifiAdapter : BaseQuickAdapter<WifiBean, BaseViewHolder>(R.layout.adapter_wifi_list_view) {

    /**
     * The owner sets this before any taps arrive. While it is null, taps pass the throttle but are
     * dropped.
     */
    var onWifiItemAction: ((wifiBean: WifiBean, type: Boolean) -> Unit)? = null

    /**
     * Built on first use. If BaseApp has no application, it is read from ActivityThread by
     * reflection; a caught reflection failure or a null result ends in NullPointerException.
     */
    private val mWifiHelper: WifiHelper by lazy {
        // 未初始化时通过 ActivityThread 反射获取当前 Application
        if (BaseApp.application == null) {
            var application: Application? = null
            try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val currentThread = activityThread.getMethod("currentActivityThread").invoke(null)
                val app = activityThread.getMethod("getApplication").invoke(currentThread)
                    ?: throw NullPointerException("u should init first")
                application = app as Application
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            BaseApp.application = application ?: throw NullPointerException("u should init first")
        }
        WifiHelper(BaseApp.application ?: Application::class.java.newInstance())
    }

    override fun convert(holder: BaseViewHolder, item: WifiBean) {
        holder.setText(R.id.tv_wifi_name, item.wifiName)
        // Only adapter position 0 can get the connected style. A connecting or connected bean at
        // any other position falls to the else branch and is styled as unconnected.
        if (holder.adapterPosition == 0 && ("正在连接" == item.state || "已连接" == item.state)) {
            holder.setVisible(R.id.tv_wifi_connect, true)
            holder.setText(R.id.tv_wifi_connect, item.state.toString())
            holder.setTextColor(R.id.tv_wifi_name, context.resources.getColor(R.color.color_1E81F5))
            holder.setImageResource(R.id.im_wifi_status, R.mipmap.icon_wifi_connect)
        } else {
            /**
             * 是否已经保存密码
             */
            val pwd = mWifiHelper.getSavedPassword(item.wifiName)
            // A null password means none is saved. The label text is set only in the saved case,
            // but visibility is set in both cases, so a reused row does not keep a stale label.
            val isSavePwd = pwd != null
            if (isSavePwd) {
                holder.setText(R.id.tv_wifi_connect, "已保存密码")
            }
            holder.setVisible(R.id.tv_wifi_connect, isSavePwd)
            holder.setTextColor(R.id.tv_wifi_name, context.resources.getColor(R.color.color_1E2022))
            holder.setImageResource(R.id.im_wifi_status, R.mipmap.icon_wifi_unconnect)
        }
        // 1000ms 内的重复点击忽略
        holder.getView<View>(R.id.im_more).setOnClickListener(object : View.OnClickListener {
            // Each bind creates a fresh listener with its own last-click time, so the throttle
            // restarts whenever the row is rebound. For example, taps at 0, 600 and 1200 ms after
            // the first tap fire at 0 and 1200 ms only.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = now
                    onWifiItemAction?.let { it(item, false) }
                }
            }
        })
        holder.getView<View>(R.id.mainView1).setOnClickListener(object : View.OnClickListener {
            // The row tap uses the same 1000 ms rule with its own counter, independent of the more
            // button.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = now
                    onWifiItemAction?.let { it(item, true) }
                }
            }
        })

    }
}
