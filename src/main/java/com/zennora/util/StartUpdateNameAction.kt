/*
 * Sets the shared reference to the text after its last dot, or to the whole text if it has no dot.
 */
package com.zennora.util

import kotlin.jvm.internal.Ref

class StartUpdateNameAction(private val prefix: Ref.ObjectRef<String>, private val text : String) :
    Function0<Unit> {
    override fun invoke() {
        prefix.element = text.substring(text.lastIndexOf(".") + 1)
    }
}
