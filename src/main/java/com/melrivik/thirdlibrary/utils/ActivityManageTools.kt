/*
 * Singleton exposing one shared activity stack, created on first access.
 */
package com.melrivik.thirdlibrary.utils

import android.app.Activity
import java.util.Stack

object ActivityManageTools {
    /**
     * 当前的Activity栈
     */
    @JvmStatic
    val mActivityStack: Stack<Activity> by lazy { Stack<Activity>() }
}
