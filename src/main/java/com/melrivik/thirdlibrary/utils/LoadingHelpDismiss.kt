/*
 * A () -> Unit callback that holds a LoadingHelp; invoking it throws a NullPointerException.
 */
package com.melrivik.thirdlibrary.utils

/**
 * Usable directly wherever a no-argument () -> Unit callback is expected.
 */
class LoadingHelpDismiss(
  private val owner: LoadingHelp
) : () -> Unit {
  override fun invoke(): Unit {
    throw NullPointerException()
  }
}
