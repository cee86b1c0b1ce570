package app.background

import android.app.usage.NetworkStatsManager
import com.selvitec.guard.data.local.NetworkUsageEntry

internal class NetworkUsageCollector(
    private val collector: NetworkUsageRepository,
    private val hoursBack: Int
) {

    suspend fun invokeSuspend() {
        val networkUsageDao = this.collector.networkUsageDao
        val str = this.collector.context
        // Without a NetworkStatsManager, nothing is read or written.
        val nativeService = str.getSystemService("netstats") as? NetworkStatsManager
            ?: return

        val packageManager = str.packageManager
        val now = System.currentTimeMillis()
        // Computed in Long. For example, hoursBack 24 gives now - 86,400,000 ms.
        val startTime = now - (this.hoursBack * 3_600_000L)
        val packages = packageManager.getInstalledPackages(0)
        val entitiesToInsert = ArrayList<NetworkUsageEntry>()

        for (pkgInfo in packages) {
            // Packages whose applicationInfo throws or is null are skipped.
            val appInfo = try {
                pkgInfo.applicationInfo
            } catch (e: Exception) {
                continue
            } ?: continue
            val uid = appInfo.uid
            // Falls back to the package name when the label is null or throws.
            val appName = try {
                packageManager.getApplicationLabel(appInfo)?.toString() ?: pkgInfo.packageName
            } catch (e: Exception) {
                pkgInfo.packageName
            }

            // Type 1 is stored as WIFI and type 0 as MOBILE, giving at most one row of each per
            // package.
            val wifi = NetworkUsageRepository.getNetworkStatsForUid(
                collector,
                nativeService,
                uid,
                1,
                startTime,
                now
            )
            // A row is added only when some bytes moved; packet counts alone don't qualify.
            if (wifi != null && (wifi.rxBytes > 0L || wifi.txBytes > 0L)) {
                entitiesToInsert.add(
                    NetworkUsageEntry(
                        pkgInfo.packageName, appName,
                        wifi.rxBytes, wifi.txBytes, wifi.rxPackets, wifi.txPackets,
                        "WIFI",
                        now, startTime, now
                    )
                )
            }

            val mobile = NetworkUsageRepository.getNetworkStatsForUid(
                collector,
                nativeService,
                uid,
                0,
                startTime,
                now
            )
            if (mobile != null && (mobile.rxBytes > 0L || mobile.txBytes > 0L)) {
                entitiesToInsert.add(
                    NetworkUsageEntry(
                        pkgInfo.packageName, appName,
                        mobile.rxBytes, mobile.txBytes, mobile.rxPackets, mobile.txPackets,
                        "MOBILE",
                        now, startTime, now
                    )
                )
            }
        }

        // With no rows, neither database call runs, so the existing data is left as is.
        if (entitiesToInsert.isEmpty()) return

        val daoImpl = networkUsageDao as NetworkUsageDaoImpl
        // The C9 step with startTime runs before the insert, and both go through hZ.O on the same
        // database.
        hZ.O(C9(1, startTime), daoImpl.database, false, true)
        hZ.O(l8(daoImpl, 11, entitiesToInsert), daoImpl.database, false, true)
    }
}
