/*
 * Runs a security scan, turns the scanner's results into a QuickScanReport published on
 * HomeViewModel, then reloads the dashboard. The running flag is raised first and cleared in
 * finally, so it drops after success, failure and cancellation; the report is cleared at the start
 * and again on any Exception, cancellation included.
 */
package app.background

import com.selvitec.guard.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class QuickScanJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel._quickScanRunning.value = true
        viewModel._quickScanReport.value = null
        try {
            // collect() only drives the scan to completion; the items are read afterwards from
            // results, not from the emitted values.
            viewModel.securityScanner.startScan().collect()
            val items = viewModel.securityScanner.results

            val report = QuickScanReport(
                totalItems = items.size,
                criticalItems = items.count { it.risk.level == RiskLevel.CRITICAL },
                totalIssues = items.sumOf { it.risk.factors.size },
                safeCount = items.count { it.risk.level == RiskLevel.SAFE },
                lowCount = items.count { it.risk.level == RiskLevel.LOW },
                mediumCount = items.count { it.risk.level == RiskLevel.MEDIUM },
                highCount = items.count { it.risk.level == RiskLevel.HIGH },
                criticalCount = items.count { it.risk.level == RiskLevel.CRITICAL },
                overallStatus = when {
                    // First match wins, so one critical item gives "At Risk" whatever else is
                    // present; levels [LOW, HIGH, MEDIUM] give "Fair", and an empty list gives
                    // "Excellent".
                    items.any { it.risk.level == RiskLevel.CRITICAL } -> "At Risk"
                    items.any { it.risk.level == RiskLevel.HIGH } -> "Fair"
                    items.any { it.risk.level == RiskLevel.MEDIUM } -> "Good"
                    else -> "Excellent"
                },
                scannedAt = System.currentTimeMillis()
            )
            viewModel._quickScanReport.value = report

            // If loadDashboard throws, the catch clears the report just published.
            viewModel.loadDashboard()
        } catch (e: Exception) {
            viewModel._quickScanReport.value = null
        } finally {
            viewModel._quickScanRunning.value = false
        }
    }
}
