/*
 * Handles a broadcast in two steps. It first collapses the notification shade through a reflective
 * call on the status bar service. It then starts MainActivity with an "action" extra set to
 * "refresh".
 */
package com.zennora.ad

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zennora.MainActivity
import com.melrivik.thirdlibrary.base.BaseApp
import java.lang.reflect.Method

class WidgetBroadcast : BroadcastReceiver() {

    /**
     * 收到广播后收起状态栏并打开主页刷新
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            //收起状态栏
            try {
                @SuppressLint("WrongConstant")
                val statusbarService = context.getSystemService("statusbar")
                // collapsePanels is looked up by reflection. Any exception, including the one from
                // a null service, is caught and printed, so the activity still starts.
                val collapse: Method = statusbarService!!.javaClass.getMethod("collapsePanels")
                collapse.invoke(statusbarService)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val mainIntent = Intent(BaseApp.context, MainActivity::class.java)
             // NEW_TASK is required because the activity is started from the application context
             // rather than from an activity.
             mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mainIntent.putExtra("action","refresh")
            BaseApp.context.startActivity(mainIntent)

        }
    }
}
