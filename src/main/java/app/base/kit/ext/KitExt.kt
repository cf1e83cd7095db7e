/*
 * Null-safe parsing and list helpers, plus a visibility switch.
 */
package app.base.kit.ext

import android.view.View

/** The value parsed in the given radix, or -1 when it is missing or not a number. */
fun parseIntRadix(value: String?, radix: Int): Int = value?.trim()?.toIntOrNull(radix) ?: -1

fun <T> safeList(list: List<T>?): List<T> = list ?: emptyList()

fun View.setVisible(visible: Boolean) {
    // false means GONE rather than INVISIBLE, so the view leaves no gap.
    visibility = if (visible) View.VISIBLE else View.GONE
}
