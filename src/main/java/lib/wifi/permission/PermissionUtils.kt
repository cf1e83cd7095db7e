/*
 * Each permission set is built by appending one permission to the smaller set, so the three arrays
 * nest inside each other.
 */
package lib.wifi.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The permission sets of the Wi-Fi screens, from all four (full) down to location only (basic). */
object PermissionUtils {
    val basicPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
    val partialPermissions = basicPermissions + Manifest.permission.READ_PHONE_STATE
    val fullPermissions = partialPermissions + Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * True only if every permission in the array is granted; an empty array gives true.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
