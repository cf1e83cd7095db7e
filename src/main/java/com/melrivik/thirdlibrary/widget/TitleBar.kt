/*
 * A horizontal bar built in code rather than from XML. It holds a back arrow and a title on a
 * fixed blue background. setTitle later recolours both texts together.
 */
package com.melrivik.thirdlibrary.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A screen's title row: a back arrow that finishes the activity, then the title. */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val back = TextView(context)
    private val title = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.parseColor("#1E81F5"))
        // Converts 12 dp to pixels; at density 3.0 that is 36 px on every side. The same value
        // spaces the title from the arrow.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        back.text = "〈"
        back.textSize = 18f
        back.setTextColor(Color.WHITE)
        // The safe cast means that if the context is not an Activity, tapping the arrow does
        // nothing.
        back.setOnClickListener { (context as? Activity)?.finish() }
        title.textSize = 18f
        title.setTextColor(Color.WHITE)
        title.setPadding(pad, 0, 0, 0)
        addView(back)
        addView(title)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * without the leading #.
     */
    fun setTitle(title: String, colorHex: String) {
        this.title.text = title
        this.title.setTextColor(Color.parseColor(colorHex))
        back.setTextColor(Color.parseColor(colorHex))
    }
}
