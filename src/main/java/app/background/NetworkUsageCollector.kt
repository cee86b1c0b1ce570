/*
 * Snapshots per-app traffic for the last hoursBack hours and stores it through the repository's
 * DAO. For each installed package it resolves the uid and a label, then queries Wi-Fi and mobile
 * totals from startTime to now. A row is kept only when bytes moved. When the batch is not empty,
 * rows older than startTime are removed and the new rows are inserted; an empty batch leaves the
 * table as it was.
 */
package app.background

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import com.selvitec.guard.data.local.NetworkUsageEntry

internal class NetworkUsageCollector(
    private val repository: NetworkUsageRepository,
    private val hoursBack: Int
) {

    suspend fun invokeSuspend() {
        val networkUsageDao = this.repository.networkUsageDao
        val context = this.repository.context
        // Without a usable NetworkStatsManager the method returns before touching the database.
        val statsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as? NetworkStatsManager
            ?: return

        val packageManager = context.packageManager
        val now = System.currentTimeMillis()
        // The multiplication is done in Long, so it cannot overflow Int; for example, 24 hours
        // gives 86,400,000 ms, putting startTime one day before now.
        val startTime = now - (this.hoursBack * 3_600_000L)
        val packages = packageManager.getInstalledPackages(0)
        val entitiesToInsert = ArrayList<NetworkUsageEntry>()

        for (pkgInfo in packages) {
            // Packages whose applicationInfo throws or is null are skipped, since the uid comes
            // from it.
            val appInfo = try {
                pkgInfo.applicationInfo
            } catch (e: Exception) {
                continue
            } ?: continue
            val uid = appInfo.uid
            // Falls back to the package name when the label is null or its lookup throws.
            val appName = try {
                packageManager.getApplicationLabel(appInfo)?.toString() ?: pkgInfo.packageName
            } catch (e: Exception) {
                pkgInfo.packageName
            }

            // Wi-Fi is stored as WIFI and mobile as MOBILE, giving at most one row of each per
            // package.
            val wifi = NetworkUsageRepository.getNetworkStatsForUid(
                repository,
                statsManager,
                uid,
                ConnectivityManager.TYPE_WIFI,
                startTime,
                now
            )
            // A null result, or zero bytes in both directions, adds no row; packets alone do not
            // count.
            if (wifi != null && (wifi.rxBytes > 0L || wifi.txBytes > 0L)) {
                entitiesToInsert.add(
                    NetworkUsageEntry(
                        pkgInfo.packageName, appName,
                        wifi.txBytes, wifi.rxBytes, wifi.txPackets, wifi.rxPackets,
                        "WIFI",
                        now, startTime, now
                    )
                )
            }

            val mobile = NetworkUsageRepository.getNetworkStatsForUid(
                repository,
                statsManager,
                uid,
                ConnectivityManager.TYPE_MOBILE,
                startTime,
                now
            )
            if (mobile != null && (mobile.rxBytes > 0L || mobile.txBytes > 0L)) {
                entitiesToInsert.add(
                    NetworkUsageEntry(
                        pkgInfo.packageName, appName,
                        mobile.txBytes, mobile.rxBytes, mobile.txPackets, mobile.rxPackets,
                        "MOBILE",
                        now, startTime, now
                    )
                )
            }
        }

        if (entitiesToInsert.isEmpty()) return

        // Rows older than startTime are deleted before the insert, both on the same database.
        networkUsageDao.deleteOlderThan(startTime)
        networkUsageDao.insertAll(entitiesToInsert)
    }
}
