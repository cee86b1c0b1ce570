package app.background

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Watches the dangerous permissions that installed apps hold: [scanPermissions] records grant and
 * revoke events against the stored snapshots, [scanDangerousApps] ranks the apps by what they hold.
 */
class PermissionMonitor(
    val context: Context,
    val eventDao: PermissionEventDao,
    val snapshotDao: PermissionSnapshotDao,
) {
    suspend fun scanPermissions() {
        PermissionScanner(this).scan()
    }

    /** Third-party apps holding at least one monitored permission, highest risk first. */
    fun scanDangerousApps(): List<HighRiskApp> {
        val pm = context.packageManager
        return userApps(context)
            .mapNotNull { info ->
                val granted = grantedPermissions(info)
                if (granted.isEmpty()) null else HighRiskApp(info.packageName, labelOf(pm, info), riskOf(granted))
            }
            .sortedByDescending { it.riskScore }
    }

    companion object {
        /** The dangerous permissions whose grants are tracked. */
        @JvmField
        val PERMISSIONS: Set<String> = linkedSetOf(
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS",
            "android.permission.READ_SMS",
            "android.permission.SEND_SMS",
            "android.permission.RECEIVE_SMS",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.CALL_PHONE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR",
            "android.permission.BODY_SENSORS",
            "android.permission.ACTIVITY_RECOGNITION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO",
        )

        /** Permissions that expose the most: camera, microphone, precise location, messages, calls, contacts, body. */
        private val HIGH_IMPACT = setOf(
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_SMS",
            "android.permission.SEND_SMS",
            "android.permission.READ_CALL_LOG",
            "android.permission.READ_CONTACTS",
            "android.permission.BODY_SENSORS",
        )

        /** Risk of a set of granted permissions: 20 for each high-impact one, 10 for the others, at most 100. */
        @JvmStatic
        fun riskOf(granted: Collection<String>): Int =
            granted.fold(0) { sum, perm -> sum + if (perm in HIGH_IMPACT) 20 else 10 }.coerceAtMost(100)

        /** Monitored permissions the package requests. */
        @JvmStatic
        fun requestedPermissions(info: PackageInfo): List<String> =
            info.requestedPermissions?.filter { it in PERMISSIONS }.orEmpty()

        /** Monitored permissions the package holds (REQUESTED_PERMISSION_GRANTED set). */
        @JvmStatic
        fun grantedPermissions(info: PackageInfo): List<String> {
            val perms = info.requestedPermissions ?: return emptyList()
            val flags = info.requestedPermissionsFlags ?: return emptyList()
            return perms.indices
                .filter { i -> i < flags.size && (flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 && perms[i] in PERMISSIONS }
                .map { perms[it] }
        }

        /** Installed apps other than system apps and this app, with their permissions. */
        @JvmStatic
        fun userApps(context: Context): List<PackageInfo> =
            context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS).filter { info ->
                val app = info.applicationInfo
                info.packageName != context.packageName &&
                    (app == null || (app.flags and ApplicationInfo.FLAG_SYSTEM) == 0)
            }

        @JvmStatic
        fun labelOf(pm: PackageManager, info: PackageInfo): String =
            try {
                info.applicationInfo?.let { pm.getApplicationLabel(it).toString() } ?: info.packageName
            } catch (e: Exception) {
                info.packageName
            }
    }
}

/** The user-facing group of a permission, stored with each permission event. */
fun permissionGroupOf(permission: String): String =
    when (permission.substringAfterLast('.')) {
        "CAMERA" -> "Camera"
        "RECORD_AUDIO" -> "Microphone"
        "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION" -> "Location"
        "READ_CONTACTS", "WRITE_CONTACTS", "GET_ACCOUNTS" -> "Contacts"
        "READ_SMS", "SEND_SMS", "RECEIVE_SMS" -> "SMS"
        "READ_CALL_LOG", "WRITE_CALL_LOG" -> "Call logs"
        "CALL_PHONE", "READ_PHONE_STATE" -> "Phone"
        "READ_CALENDAR", "WRITE_CALENDAR" -> "Calendar"
        "BODY_SENSORS" -> "Body sensors"
        "ACTIVITY_RECOGNITION" -> "Physical activity"
        "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO", "READ_MEDIA_AUDIO" -> "Storage"
        else -> "Other"
    }
