/*
 * Builds a snapshot of running services from ActivityManager, sorted longest-running first. Each
 * entry gets an app label, a system-app flag, a run time and a priority. When a package lookup
 * fails, the label falls back to the package name and the entry counts as non-system. Priority
 * depends only on the system flag, the foreground flag and the corrected run time.
 */
package app.background

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import com.selvitec.guard.ui.viewmodel.BatteryViewModel

class RunningAppsContinuation(
    private val viewModel: BatteryViewModel
) {
    suspend fun run(): List<RunningServiceEntry> {
        val app = viewModel.serviceMonitor.application
        // If the system service cannot be cast to ActivityManager, the result is an empty list
        // rather than an error.
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        val packageManager = app.packageManager
        // activeSince is on the elapsedRealtime clock (time since boot), not the wall clock.
        val now = SystemClock.elapsedRealtime()
        // Int.MAX_VALUE places no limit on the count; on recent Android releases this call is
        // known to report only the caller's own services.
        val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)
        
        val processedList = mutableListOf<RunningServiceEntry>()

        for (serviceInfo in runningServices) {
            val packageName = serviceInfo.service.packageName
            val serviceName = serviceInfo.service.className
            
            val appLabel = try {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                packageName
            }
            
            val isSystemApp = try {
                val appInfo = packageManager.getApplicationInfo(packageName, 0)
                appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            var uptimeMillis = now - serviceInfo.activeSince
            // Time since boot is read again on each pass and serves as both the upper bound and
            // the fallback value.
            val bootTimeMillis = SystemClock.elapsedRealtime()

            // Falls back to the time since boot when the start time is implausible.
            if (uptimeMillis < 0 || uptimeMillis > bootTimeMillis || uptimeMillis > 30L * 24 * 60 * 60 * 1000) {
                uptimeMillis = bootTimeMillis
            }

            // A non-system background service needs more than an hour to be HIGH; any non-system
            // service, foreground or not, needs more than 15 minutes to be MEDIUM.
            val isWarningCandidate = !isSystemApp && 
                                   !serviceInfo.foreground && 
                                   uptimeMillis > 60 * 60 * 1000
            
            val isLongRunningCandidate = !isSystemApp && uptimeMillis > 15 * 60 * 1000
            
            // Example: a background user service running exactly 3,600,000 ms is not over an hour,
            // so it is MEDIUM; at 3,600,001 ms it becomes HIGH; system services are always LOW.
            val priority = when {
                isWarningCandidate -> ServicePriority.HIGH
                isLongRunningCandidate -> ServicePriority.MEDIUM
                else -> ServicePriority.LOW
            }

            processedList.add(
                RunningServiceEntry(
                    packageName = packageName,
                    appName = appLabel,
                    serviceName = serviceName,
                    isForeground = serviceInfo.foreground,
                    isSystem = isSystemApp,
                    activeSince = serviceInfo.activeSince,
                    durationMillis = uptimeMillis,
                    processName = serviceInfo.process,
                    priority = priority
                )
            )
        }

        // Sorting uses the corrected durations, so entries that fell back to time since boot come
        // first.
        return processedList.sortedByDescending { it.durationMillis }
    }
}
