package lib.base.core.util

/** The list as the adapter's items. */
fun <T> List<T>.asItemList(): List<T> = this
