package app.background

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Scores one installed package for the protection service and the install guard: 10 points for
 * each risky permission it asks for and 20 when it did not come from a known app store, at most 100.
 */
class ScanEngine(val context: Context) {
    /** The package's risk score, or null when it is not installed. */
    fun scan(packageName: String): Int? {
        val info = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val risky = info.requestedPermissions.orEmpty().count { it in RISKY_PERMISSIONS }
        val sideloadPoints = if (isSideloaded(installerOf(packageName))) 20 else 0
        return (risky * 10 + sideloadPoints).coerceIn(0, 100)
    }

    /** Below [RISKY_SCORE], or not installed (nothing to warn about). */
    fun isSafe(packageName: String): Boolean = (scan(packageName) ?: 0) < RISKY_SCORE

    /** The package that installed [packageName], or null when unknown. */
    fun installerOf(packageName: String): String? = try {
        val pm = context.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pm.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            pm.getInstallerPackageName(packageName)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    companion object {
        /** Not installed by a known app store, or by no installer at all. */
        @JvmStatic
        fun isSideloaded(installer: String?): Boolean = installer == null || installer !in STORE_INSTALLERS

        const val RISKY_SCORE = 50

        val STORE_INSTALLERS = setOf(
            "com.android.vending", "org.fdroid.fdroid", "com.amazon.venezia",
            "com.sec.android.app.samsungapps", "com.huawei.appmarket", "com.xiaomi.market",
        )

        val RISKY_PERMISSIONS = setOf(
            "android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS",
            "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.RECORD_AUDIO",
            "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.BIND_ACCESSIBILITY_SERVICE",
        )
    }
}
