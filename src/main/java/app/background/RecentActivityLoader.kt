/*
 * Merges scan history, install events and permission changes from the last week into one activity
 * list for the view model. Each source sits in its own try block, so a failing source is skipped
 * while the others still load. Items are sorted newest first and capped at 15 before being
 * published.
 */
package app.background

import com.selvitec.guard.data.local.InstallEvent
import com.selvitec.guard.data.local.PermissionEvent
import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class RecentActivityLoader(
    private val viewModel: HomeViewModel
) {
    suspend fun load() {
        val activities = mutableListOf<ActivityItem>()
        
        // Latest scans
        try {
            viewModel.scanHistoryDao.getLatest().forEach { entry: ScanHistoryEntry ->
                activities.add(
                    ActivityItem(
                        type = "scan",
                        title = "Security Scan",
                        description = "${entry.totalAppsScanned} apps scanned, ${entry.threatsFound} threats",
                        timestamp = entry.timestamp
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) {}
        
        // Installs
        try {
            // first() reads only the flow's current emission, giving a snapshot.
            viewModel.installEventDao.getInstallEvents().first().forEach { event: InstallEvent ->
                val actionName = event.action.name.lowercase().replaceFirstChar { it.uppercase() }
                activities.add(
                    ActivityItem(
                        type = "install",
                        title = "$actionName: ${event.appName}",
                        description = event.packageName,
                        timestamp = event.timestamp
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {}
        
        // Permission changes of the last week
        val weekAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000)
        try {
            // Keeps at most 10 events, in the order the query returns them.
            viewModel.permissionEventDao.getRecentEvents(weekAgo).first().take(10).forEach { event: PermissionEvent ->
                val action = if (event.isGranted) "granted" else "revoked"
                activities.add(
                    ActivityItem(
                        type = "permission",
                        title = "Permission $action",
                        description = "${event.appName}: ${event.permission.substringAfterLast('.')}",
                        timestamp = event.timestamp
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {}
        
        // Sort by timestamp - most recent first
        viewModel._recentActivities.value = activities
            .sortedByDescending { it.timestamp }
            .take(15)
    }
}
