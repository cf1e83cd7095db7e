/*
 * ShapeBuilder holds a fill colour and a corner radius. applyConfig stores one and replaces the
 * background with a GradientDrawable built from it. Text is added with append, so earlier pieces
 * stay and each keeps its own spans.
 */
package com.melrivik.thirdlibrary.widget.shapview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/** The look of a ShapeView's rounded background. */
class ShapeBuilder(var solidColor: Int, var radius: Float)

/**
 * A TextView drawn on a rounded, solid background, whose text can be built from coloured and
 * clickable pieces.
 */
class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Default is colour 0 (transparent) with 20 dp corners. It is not drawn until applyConfig is
     * called, because nothing sets the background before then.
     */
    private var config = ShapeBuilder(0, 20 * resources.displayMetrics.density)

    /**
     * Returns the stored builder itself. Changing its fields has no visible effect until it is
     * passed back to applyConfig.
     */
    fun getConfig(): ShapeBuilder = config

    fun applyConfig(builder: ShapeBuilder) {
        config = builder
        background = GradientDrawable().apply {
            setColor(builder.solidColor)
            cornerRadius = builder.radius
        }
    }

    fun appendText(text: String, @ColorRes color: Int) {
        val span = SpannableString(text)
        // getColor resolves a resource id, so color must be an @ColorRes, not an ARGB value.
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(span)
    }

    fun appendClickableText(text: String, @ColorRes color: Int, sizeSp: Int, onClick: () -> Unit) {
        val textColor = ContextCompat.getColor(context, color)
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Replaces the default link look, which uses the link colour and an underline, with
            // the given colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second argument true makes the size density-independent pixels rather than raw
        // pixels.
        span.setSpan(AbsoluteSizeSpan(sizeSp, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(span)
        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered to onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
