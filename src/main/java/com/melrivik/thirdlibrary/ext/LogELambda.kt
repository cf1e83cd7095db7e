package com.melrivik.thirdlibrary.ext

import android.util.Log

class LogELambda(private val tag: String, private val msg: String) : () -> Unit {

    override fun invoke() {
        // Logcat truncates long entries, so the message is written in chunks
        val segmentSize = 2001 - tag.length
        var remaining = msg
        while (remaining.length > segmentSize) {
            Log.e(tag, remaining.substring(0, segmentSize))
            remaining = remaining.substring(segmentSize)
        }
        Log.e(tag, remaining)
    }
}
