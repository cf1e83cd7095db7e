package com.zennora.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The speed gauge: a 270° dial for 0 to 100 Mbps, filled up to the current rate. */
class DashBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The rate shown, in Mbps. */
    var progressNum = 0.0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    fun setProgressNum(mbps: Double) {
        progressNum = mbps
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = resolveSize((220 * resources.displayMetrics.density).toInt(), widthMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        val oval = RectF(inset, inset, width - inset, height - inset)
        paint.color = Color.parseColor("#D6E6FD")
        canvas.drawArc(oval, 135f, 270f, false, paint)
        paint.color = Color.parseColor("#1E81F5")
        canvas.drawArc(oval, 135f, (270 * progressNum.coerceIn(0.0, 100.0) / 100).toFloat(), false, paint)
    }
}
