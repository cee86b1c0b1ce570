package app.background

import com.selvitec.guard.protection.ProtectionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * The protection service's monitor loop: every [INTERVAL_MS] it scans the packages installed since
 * the last pass (the first pass only takes stock) while install scanning is on, and records each
 * verdict in the audit log.
 */
class MonitorTask(
    private val service: ProtectionService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val packageManager = service.appRegistry.application.packageManager
        var known: Set<String>? = null
        while (scope.isActive) {
            val installed = packageManager.getInstalledPackages(0).map { it.packageName }.toSet()
            val previous = known
            if (previous != null && service.settingsStore.installScanEnabled()) {
                for (packageName in installed - previous) {
                    val score = service.scanEngine.scan(packageName) ?: continue
                    val sideloaded = ScanEngine.isSideloaded(service.scanEngine.installerOf(packageName))
                    service.auditLog?.record(packageName + ": " + service.analyzer.summarize(score, sideloaded))
                }
            }
            known = installed
            delay(INTERVAL_MS)
        }
    }

    companion object {
        const val INTERVAL_MS = 15 * 60 * 1000L
    }
}
