package com.zennora.model

import android.content.Context
import androidx.lifecycle.ViewModel
import java.io.File
import java.util.Locale

/** The settings screen's cache: its size for display and clearing it. */
class SettingViewModel : ViewModel() {

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun cacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { dir -> dir.walkBottomUp().filter(File::isFile).sumOf { it.length() } }
        return when {
            bytes >= 1 shl 20 -> String.format(Locale.US, "%.1fMB", bytes / 1048576.0)
            else -> String.format(Locale.US, "%.1fKB", bytes / 1024.0)
        }
    }

    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
