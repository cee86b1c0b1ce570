/*
 * Runs one full security scan as a suspending block and writes each stage into the view model's
 * state flows. It marks the scan as running and clears old results, then collects the scanner's
 * stream and reads the scanner's final results to compute the device score. Next it lists the
 * active device administrators with their capabilities, marks the scan complete and publishes a
 * summary report. Last, it stores a history entry that holds the non-safe findings and the elapsed
 * time.
 */
package app.background

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.ui.viewmodel.SecurityViewModel

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.CoroutineScope

class SecurityScanJob(
    private val viewModel: SecurityViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Set at the start of each invoke and read at the end to compute the scan duration.
     */
    private var scanStartTime = 0L

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._scanState.value = ScanState.SCANNING
        viewModel._scanResults.value = emptyList()
        scanStartTime = System.currentTimeMillis()

        // collect suspends until the scan flow ends, so the results read below are only taken once
        // the scanner has finished.
        viewModel.securityScanner.startScan().collect(ViewModelCollector(4, viewModel))

        val results = viewModel.securityScanner.results
        viewModel._scanResults.value = results
        // The score is stored here before the history entry reads it back from the view model.
        val score = viewModel.calculateDeviceScore(results)
        viewModel._overallDeviceScore.value = score

        // Collect the active device administrators and describe what each may do.
        val context = viewModel.deviceAdminChecker.context
        val manager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
        // Stays empty when the policy service or its admin list is unavailable, so no stale admins
        // are published.
        var detailedAdmins: List<DeviceAdminAppInfo> = emptyList()
        if (manager != null) {
            val packageManager = context.packageManager
            val activeAdmins: List<ComponentName>? = manager.activeAdmins
            if (activeAdmins != null) {
                val admins = ArrayList<DeviceAdminAppInfo>()
                // The published variable refers to the same list that the loop fills, so it ends
                // up with every admin added below.
                detailedAdmins = admins
                for (admin in activeAdmins) {
                    val pkgName = admin.packageName
                    // Falls back to the raw package name when the package cannot be resolved.
                    val appName = try {
                        packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkgName, 0)).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        pkgName
                    }
                    // A second lookup of the same package; an unresolvable package counts as
                    // third-party.
                    val isSystem = try {
                        (packageManager.getApplicationInfo(pkgName, 0).flags and ApplicationInfo.FLAG_SYSTEM) != 0
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                    val capabilities = ArrayList<String>()
                    try {
                        if (manager.isAdminActive(admin)) capabilities.add("Active device administrator")
                    } catch (e: SecurityException) {
                        // Querying the admin state is not permitted; leave it out.
                    }
                    // These capability strings are fixed by the system flag alone, not queried
                    // from the admin's declared policies.
                    capabilities.addAll(buildList {
                        if (isSystem) add("Can manage device security policies")
                        else {
                            add("Can lock device")
                            add("Can wipe device data")
                            add("Can set password policies")
                            add("Can disable camera")
                        }
                    })
                    admins.add(
                        DeviceAdminAppInfo(
                            pkgName,
                            appName,
                            if (isSystem) "System device administrator" else "Third-party device administrator",
                            capabilities
                        )
                    )
                }
            }
        }
        viewModel._deviceAdmins.value = detailedAdmins
        viewModel._scanState.value = ScanState.COMPLETE

        // Each result is counted under exactly one of these levels; trackers are summed over all
        // results.
        val lowCount = results.count { it.risk.level == RiskLevel.LOW }
        val mediumCount = results.count { it.risk.level == RiskLevel.MEDIUM }
        val highCount = results.count { it.risk.level == RiskLevel.HIGH }
        val criticalCount = results.count { it.risk.level == RiskLevel.CRITICAL }
        val safeCount = results.count { it.risk.level == RiskLevel.SAFE }
        val trackerCount = results.sumOf { it.trackers.size }

        // The health label reflects the worst level present: any critical gives At Risk, else any
        // high gives Fair, else any medium gives Good, otherwise Excellent; for example, 0
        // critical and 2 high gives Fair.
        viewModel._scanReport.value = ScanReport(
            results.size,
            criticalCount,
            trackerCount,
            safeCount,
            lowCount,
            mediumCount,
            highCount,
            criticalCount,
            if (criticalCount > 0) "At Risk" else if (highCount > 0) "Fair" else if (mediumCount > 0) "Good" else "Excellent",
            System.currentTimeMillis()
        )

        val scanDuration = System.currentTimeMillis() - scanStartTime

        val latestFindings = buildJsonArray {
            // SAFE results are left out, and each remaining result becomes an object with only its
            // package name and risk level name.
            results.filter { it.risk.level != RiskLevel.SAFE }.forEach { r ->
                add(buildJsonObject {
                    put("pkg", r.app.packageName)
                    put("risk", r.risk.level.name)
                }
                )
            }
        }.toString()

        // The stored risk figure is 100 minus the device score, clamped to 0..100; for example, a
        // score of 72 gives 28 and a score of 110 gives 0.
        viewModel.scanHistoryDao.insert(
            ScanHistoryEntry(
                0L,
                System.currentTimeMillis(),
                results.size,
                results.count {
                    // The high-risk count covers both HIGH and CRITICAL results.
                    it.risk.level == RiskLevel.HIGH || it.risk.level == RiskLevel.CRITICAL
                },
                results.sumOf { it.trackers.size },
                (100 - viewModel._overallDeviceScore.value).coerceIn(0, 100),
                latestFindings,
                scanDuration
            )
        )
    }
}
