/*
 * Redraws the text from the value every time number is set, so an animator driving that property
 * updates the display frame by frame.
 */
package com.zennora.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/** A number that an ObjectAnimator rolls through its "number" property; shown with one decimal while it rolls. */
class RollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var animDuration: Long = 1500

    var number: Float = 0f
        set(value) {
            field = value
            // Locale.US keeps the decimal point a dot whatever the device locale, so 3.14159 shows
            // as 3.1.
            text = String.format(Locale.US, "%.1f", value)
        }
}
