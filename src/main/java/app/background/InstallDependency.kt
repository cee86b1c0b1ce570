package app.background

import android.content.Context
import android.content.pm.PackageManager
import com.selvitec.guard.data.local.InstallEvent

/** The install log's repository: what InstallGuardReceiver's task records for each package broadcast. */
class InstallDependency(
    val context: Context,
    val installEventDao: InstallEventDao,
    val scanEngine: ScanEngine,
    val analyzer: Analyzer,
    val settingsStore: SettingsStore,
) {
    /**
     * Stores one event. Installs and updates carry the app's label, its installer and, while
     * install scanning is on, a risk score and summary; an uninstall keeps the label of the
     * package's earlier rows, since the package is gone.
     */
    suspend fun recordEvent(packageName: String, action: InstallAction) {
        val removed = action == InstallAction.UNINSTALLED
        val label = if (removed) previousLabel(packageName) ?: packageName else labelOf(packageName)
        val source = if (removed) null else scanEngine.installerOf(packageName)
        val score = if (!removed && settingsStore.installScanEnabled()) scanNewApp(packageName) else null
        val summary = score?.let { analyzer.summarize(it, ScanEngine.isSideloaded(source)) }
        installEventDao.insert(InstallEvent(0L, packageName, label, action, System.currentTimeMillis(), score, source, summary))
    }

    /** The risk score of a freshly installed or updated app, or null when it is not installed. */
    fun scanNewApp(packageName: String): Int? = scanEngine.scan(packageName)

    private fun labelOf(packageName: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    private fun previousLabel(packageName: String): String? =
        installEventDao.getRecent(HISTORY_LOOKUP).firstOrNull { it.packageName == packageName }?.appName

    companion object {
        const val HISTORY_LOOKUP = 500
    }
}
