/*
 * Replaces the rolling one-decimal text with the whole number once the animation ends.
 */
package lib.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zennora.ui.RollTextView

/** When the roll ends, the number settles as a whole number. */
class RollTextListener(private val view: RollTextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // toInt drops the fraction toward zero, so 99.9 shows as 99.
        view.text = view.number.toInt().toString()
    }
}
