package app.background

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.Process
import com.selvitec.guard.data.local.NetworkUsageEntry
import java.util.Locale

/** Period totals of the network section: bytes sent and received and how many apps moved data. */
data class NetworkUsage(
    @JvmField val uploadedBytes: Long,
    @JvmField val downloadedBytes: Long,
    @JvmField val appCount: Int,
)

/** One app's traffic in the period: its label ([title]), the formatted total ([value]) and the byte counts. */
data class TrafficUsage(
    @JvmField val packageName: String,
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val uploadedBytes: Long,
    @JvmField val downloadedBytes: Long,
)

/** Per-app Wi-Fi and mobile traffic from NetworkStatsManager, kept in the network_usage table. */
class NetworkUsageRepository(
    val context: Context,
    val networkUsageDao: NetworkEventDao,
) {
    /** Bytes and packets one uid moved on one network type in a time window. */
    data class UidTraffic(val rxBytes: Long, val txBytes: Long, val rxPackets: Long, val txPackets: Long)

    /** Reads every installed app's traffic of the last [hoursBack] hours into network_usage. */
    suspend fun collect(hoursBack: Int) {
        NetworkUsageCollector(this, hoursBack).invokeSuspend()
    }

    /** Whether the user granted usage access, without which NetworkStatsManager reports nothing for other apps. */
    fun hasUsageAccess(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    companion object {
        /** Uploads above this, larger than the downloads, are suspicious. */
        const val UPLOAD_ALERT_BYTES = 50L * 1024 * 1024

        /** Mobile traffic above this in the period is suspicious. */
        const val MOBILE_ALERT_BYTES = 500L * 1024 * 1024

        /** Sums the uid's buckets of [networkType] (1 Wi-Fi, 0 mobile) between [start] and [end]; null when the stats can't be read. */
        @JvmStatic
        fun getNetworkStatsForUid(
            repository: NetworkUsageRepository,
            manager: NetworkStatsManager,
            uid: Int,
            networkType: Int,
            start: Long,
            end: Long,
        ): UidTraffic? =
            try {
                manager.queryDetailsForUid(networkType, null, start, end, uid).use { stats ->
                    var rx = 0L
                    var tx = 0L
                    var rxp = 0L
                    var txp = 0L
                    val bucket = NetworkStats.Bucket()
                    while (stats.hasNextBucket()) {
                        stats.getNextBucket(bucket)
                        rx += bucket.rxBytes
                        tx += bucket.txBytes
                        rxp += bucket.rxPackets
                        txp += bucket.txPackets
                    }
                    UidTraffic(rx, tx, rxp, txp)
                }
            } catch (e: Exception) {
                null
            }

        /** The period's rows: those of the latest collection whose window is [hoursBack] long. */
        @JvmStatic
        fun periodRows(rows: List<NetworkUsageEntry>, hoursBack: Int): List<NetworkUsageEntry> {
            val window = rows.filter { it.periodEndMs - it.periodStartMs == hoursBack * 3_600_000L }
            val latest = window.maxOfOrNull { it.timestamp } ?: return emptyList()
            return window.filter { it.timestamp == latest }
        }

        @JvmStatic
        fun totals(rows: List<NetworkUsageEntry>): NetworkUsage =
            NetworkUsage(rows.sumOf { it.txBytes }, rows.sumOf { it.rxBytes }, rows.map { it.packageName }.distinct().size)

        /** Apps by total traffic (Wi-Fi and mobile together), largest first. */
        @JvmStatic
        fun topConsumers(rows: List<NetworkUsageEntry>, limit: Int): List<TrafficUsage> =
            rows.groupBy { it.packageName }
                .map { (pkg, appRows) ->
                    val up = appRows.sumOf { it.txBytes }
                    val down = appRows.sumOf { it.rxBytes }
                    TrafficUsage(pkg, appRows.first().appName, formatBytes(up + down), up, down)
                }
                .sortedByDescending { it.uploadedBytes + it.downloadedBytes }
                .take(limit)

        /** Apps that upload more than they download past [UPLOAD_ALERT_BYTES], or use more than [MOBILE_ALERT_BYTES] of mobile data. */
        @JvmStatic
        fun suspiciousApps(rows: List<NetworkUsageEntry>): List<SuspiciousNetworkApp> =
            rows.groupBy { it.packageName }.mapNotNull { (pkg, appRows) ->
                val up = appRows.sumOf { it.txBytes }
                val down = appRows.sumOf { it.rxBytes }
                val mobile = appRows.filter { it.networkType == "MOBILE" }.sumOf { it.txBytes + it.rxBytes }
                val name = appRows.first().appName
                when {
                    up > UPLOAD_ALERT_BYTES && up > down ->
                        SuspiciousNetworkApp(pkg, name, "Uploads more data than it downloads", up)
                    mobile > MOBILE_ALERT_BYTES ->
                        SuspiciousNetworkApp(pkg, name, "Heavy mobile data use", mobile)
                    else -> null
                }
            }.sortedByDescending { it.dataUsed }

        @JvmStatic
        fun formatBytes(bytes: Long): String {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            var value = bytes.toDouble()
            var unit = 0
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", value, units[unit])
        }
    }
}
