/*
 * Builds a list of installed packages for the current user on the default volume, with each
 * package's label, icon, cache, data and code sizes and a system-app flag, then sorts the list
 * with Comparator2(11). A failed lookup for one package drops only that package, and a failed icon
 * load leaves the icon null.
 */
package app.background

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Process
import android.os.storage.StorageManager

suspend fun loadStorageItems(owner: StorageRepository): List<StorageItem> {
    val context = owner.context
    val result = mutableListOf<StorageItem>()
    // A SecurityException from the service, the package listing or the user lookup ends up here
    // and yields an empty list.
    try {
        val storageStatsManager = context.getSystemService(
            Context.STORAGE_STATS_SERVICE
        ) as StorageStatsManager
        val packageManager = context.packageManager
        val packages = packageManager.getInstalledPackages(0)
        val userHandle = Process.myUserHandle()
        for (pkg in packages) {
            try {
                // Stats are queried before app info, so a failing query skips the package without
                // loading its label.
                val stats = storageStatsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT,
                    pkg.packageName,
                    userHandle
                )
                val appInfo = packageManager.getApplicationInfo(pkg.packageName, 0)
                val name = packageManager.getApplicationLabel(appInfo).toString()
                val icon = try {
                    packageManager.getApplicationIcon(appInfo)
                } catch (e: Exception) {
                    null
                }
                val item = StorageItem(
                    packageName = pkg.packageName,
                    appName = name,
                    icon = icon,
                    cacheBytes = stats.cacheBytes,
                    dataBytes = stats.dataBytes,
                    appBytes = stats.appBytes,
                    isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                )
                result.add(item)
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: SecurityException) {
            }
        }
    } catch (e: SecurityException) {
    }
    return result.sortedWith(
        Comparator2(11)
    )
}
