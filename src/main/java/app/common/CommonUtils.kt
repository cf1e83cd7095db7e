/*
 * App-wide helpers in one Kotlin object, with @JvmStatic entry points for Java callers. They cover
 * reading key/value pairs from an APK's ZIP comment, toasts run through mainThread, string
 * defaults, key/value saves and debug logging.
 */
package app.common

import android.util.Log
import android.widget.Toast
import com.melrivik.thirdlibrary.base.BaseApp
import com.melrivik.thirdlibrary.ext.mainThread
import org.json.JSONObject
import lib.storage.core.kv.KvStore
import java.io.File
import java.io.RandomAccessFile

/** Small helpers shared by the app and the ad layer. */
object CommonUtils {

    /**
     * The key/value block an APK carries in its ZIP comment: a JSON object of strings (channel
     * and switches). Null when the file has no such comment or cannot be read.
     */
    @JvmStatic
    fun readApkValues(apk: File): MutableMap<String, String>? = try {
        RandomAccessFile(apk, "r").use { file ->
            // The end-of-central-directory record (22 bytes + comment) sits in the last 64 KiB.
            val size = minOf(file.length(), 0xFFFFL + 22).toInt()
            val tail = ByteArray(size)
            file.seek(file.length() - size)
            file.readFully(tail)
            // The scan starts 22 bytes from the end, the shortest record, and walks back to the
            // record's four-byte signature. A file under 22 bytes finds none and returns null.
            var i = size - 22
            while (i >= 0 && !(tail[i].toInt() == 0x50 && tail[i + 1].toInt() == 0x4b &&
                        tail[i + 2].toInt() == 5 && tail[i + 3].toInt() == 6)) i--
            if (i < 0) return null
            // The comment length is the little-endian 16-bit value at offset 20 of the record.
            val length = (tail[i + 20].toInt() and 0xff) or ((tail[i + 21].toInt() and 0xff) shl 8)
            // An empty comment, or one that would run past the bytes read, gives null.
            if (length == 0 || i + 22 + length > size) return null
            val json = JSONObject(String(tail, i + 22, length, Charsets.UTF_8))
            json.keys().asSequence().associateWithTo(HashMap()) { json.getString(it) }
        }
    } catch (e: Exception) {
        // Any read, format or JSON failure gives null.
        null
    }

    @JvmStatic
    fun runTask(task: () -> Unit) = mainThread(task)

    @JvmStatic
    fun showToast(text: String) = showToast(text, Toast.LENGTH_SHORT, 0)

    /** gravity 0 keeps the default place; any other value centres the toast. */
    @JvmStatic
    fun showToast(text: String, duration: Int, gravity: Int) = runTask {
        val toast = Toast.makeText(BaseApp.context, text, duration)
        if (gravity != 0) toast.setGravity(android.view.Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Only null or empty falls back to the default; a blank string such as a space is kept.
     */
    @JvmStatic
    fun orDefault(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value

    /** The device serial number once read (DeviceInfo). */
    @JvmField
    var serialNumber: String? = null

    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun saveValue(key: String, value: String) = KvStore.instance.put(key, value)

    @JvmStatic
    fun log(msg: String) {
        Log.d("WifiAide", msg)
    }
}
