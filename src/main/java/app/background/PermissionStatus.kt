/*
 * Reports usage access from the app-op mode for this app's own uid and package. When the mode is
 * MODE_DEFAULT it falls back to the permission check.
 */
package app.background

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

/** Whether the app holds usage access (AppOps GET_USAGE_STATS). */
object PermissionStatus {
    @JvmStatic
    @Suppress("deprecation")
    fun isGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Q and later use unsafeCheckOpNoThrow. Older releases keep the deprecated
            // checkOpNoThrow, which the suppression covers.
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // MODE_DEFAULT leaves the decision to the permission itself.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        }
        // Any other mode, such as MODE_IGNORED or MODE_ERRORED, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
