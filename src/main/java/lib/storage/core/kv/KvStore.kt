/*
 * A singleton over the same file as PrefsHelper, looked up again through the app context on every
 * access.
 */
package lib.storage.core.kv

import android.content.Context
import com.melrivik.thirdlibrary.base.BaseApp

/** The app's one key-value store (SharedPreferences "app_kv"). */
class KvStore private constructor() {

    private val prefs
        get() = BaseApp.context.getSharedPreferences("app_kv", Context.MODE_PRIVATE)

    /**
     * Writes use apply and return before the disk write finishes.
     */
    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /**
     * An absent key reads as false.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    companion object {
        @JvmStatic
        val instance = KvStore()
    }
}
