/*
 * Compares each installed package's granted permissions with its stored snapshot and records the
 * differences. Only permissions in PermissionMonitor.PERMISSIONS are counted. Permissions granted
 * since the last scan become grant events, and permissions that disappeared become revocation
 * events. The snapshot is overwritten only after those events are written, because the comparison
 * depends on the previous snapshot. Every event and snapshot in one scan shares the same
 * timestamp.
 */
package app.background

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.selvitec.guard.data.local.PermissionEvent
import com.selvitec.guard.data.local.PermissionSnapshot

internal class PermissionScanner(
    private val owner: PermissionMonitor,
) {
    suspend fun scan() {
        val pm = owner.context.packageManager
        val now = System.currentTimeMillis()
        for (packageInfo in pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            val packageName = packageInfo.packageName
            // A package with no permission or flag array is skipped before any write, so its old
            // snapshot stays and no revocation events are produced for it.
            val perms = packageInfo.requestedPermissions ?: continue
            val flags = packageInfo.requestedPermissionsFlags ?: continue
            val granted = mutableListOf<String>()
            for (i in perms.indices) {
                // flags[i] describes perms[i], so the two arrays are read by the same index.
                if ((flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) == 0) continue
                val perm = perms[i]
                if (perm in PermissionMonitor.PERMISSIONS) {
                    granted.add(perm)
                }
            }
            val appName =
                try {
                    // Falls back to the package name if there is no applicationInfo or if looking
                    // up the label throws.
                    packageInfo.applicationInfo?.let { pm.getApplicationLabel(it).toString() } ?: packageName
                } catch (e: Exception) {
                    packageName
                }
            val stored = owner.snapshotDao.snapshotFor(packageName)
            val storedSet =
                stored?.grantedPermissions?.split("|||")?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()
            val currentSet = granted.toSet()
            // New grants
            for (perm in currentSet - storedSet) {
                owner.eventDao.writeEvent(
                    PermissionEvent(
                        packageName,
                        appName,
                        perm,
                        permissionGroupOf(perm),
                        now,
                        true,
                    ),
                )
            }
            // Revocations
            for (perm in storedSet - currentSet) {
                owner.eventDao.writeEvent(
                    PermissionEvent(
                        packageName,
                        appName,
                        perm,
                        permissionGroupOf(perm),
                        now,
                        false,
                    ),
                )
            }
            // An empty current set is saved as an empty string, which the split and filter above
            // read back as an empty set.
            owner.snapshotDao.writeSnapshot(
                PermissionSnapshot(packageName, currentSet.joinToString("|||"), now),
            )
        }
    }
}
