/*
 * Keeps a queue of priority dialogs ordered by ascending level and shows them one at a time.
 * insert places an entry in the queue, and showNext takes the queue head as currentDialog, drops
 * heads whose activity is finishing, and shows the first remaining one.
 */
package com.melrivik.thirdlibrary.utils

import androidx.annotation.Keep
import com.melrivik.thirdlibrary.base.BasePriorityDialog
import com.melrivik.thirdlibrary.ext.mainThread

object DialogPriorityUtil {

    /**
     * 弹窗的优先级
     */
    @Keep
    data class PriorityDialog(
        val dialog: BasePriorityDialog,
        // 数字越小，优先级越高
        val level: Int = -1
    )


    val dialogs by lazy {
        ArrayList<PriorityDialog>()
    }

    /**
     * 当前的弹窗
     */
    var currentDialog: PriorityDialog? = null

    /**
     * 正在显示的弹窗
     */
    var showingDialog: BasePriorityDialog? = null

    /**
     * 插入一个弹窗
     */
    fun insert(priD: PriorityDialog){
        // Stays -1 when no queued level is at or above the new level, so the entry is appended.
        // For example, inserting level 3 into levels [1,3,5] gives index 1, ahead of the existing
        // 3.
        var cIndex = -1
        // 找到第一个优先级不高于它的位置
        run {
            dialogs.forEachIndexed { i, priorityDialog ->
                if(priD.level <= priorityDialog.level){
                    cIndex = i
                    return@run
                }
            }
        }
        // The index is computed before this hop to the main thread, and the list itself is changed
        // only on the main thread.
        mainThread {
            if (cIndex >= dialogs.size || cIndex == -1) {
                dialogs.add(priD)
            } else {
                dialogs.add(cIndex, priD)
            }
        }
    }

    /**
     * 显示下一个弹窗
     * @param dismiss 是否关闭上一个弹窗
     */
    fun showNext(dismiss: Boolean){
        // With dismiss true, the current entry stays in the queue and is picked again as the head
        // below.
        if(dismiss){
            showingDialog = null
        }else{
            if(dialogs.contains(currentDialog)) {
                dialogs.remove(currentDialog)
                currentDialog = null
            }
        }
        if(dialogs.isNotEmpty()){
            currentDialog = dialogs.getOrNull(0)?: PriorityDialog::class.java.newInstance()

            // 如果activity已经结束，先处理下一个弹窗
            if((currentDialog ?: PriorityDialog::class.java.newInstance()).dialog.activity.isFinishing){
                showNext(false)
                return
            }

            (currentDialog ?: PriorityDialog::class.java.newInstance()).dialog.apply {
                canShow = true
                show()
            }
        }
    }
}
