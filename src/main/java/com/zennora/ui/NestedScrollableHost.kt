/*
 * Decides, gesture by gesture, whether the pager or the single scrolling child owns the touch
 * stream. ACTION_DOWN blocks the parent from intercepting. Once a move passes the touch slop, the
 * block is set again from the dominant axis and from whether the first child can still scroll that
 * way. Its own interception is left to FrameLayout's default.
 */
package com.zennora.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Root of a page inside ViewPager2: while its content can still scroll sideways, it keeps the
 * pager from taking the swipe; vertical drags stay with the content.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The minimum move, in screen-scaled pixels, before a drag counts as having a direction.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = getChildAt(0)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Blocking from the first event keeps the pager from taking the gesture before its
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // Example: dx = -40 and dy = 10 is a leftward horizontal drag, so it asks
                    // canScrollHorizontally(1). If the child can still scroll, the pager stays
                    // blocked; otherwise the pager is released to turn the page. A vertical drag
                    // always keeps the block, and a horizontal drag with no child releases it.
                    val horizontal = abs(dx) > abs(dy)
                    parent.requestDisallowInterceptTouchEvent(
                        if (horizontal) child?.canScrollHorizontally(if (dx > 0) -1 else 1) == true else true)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
