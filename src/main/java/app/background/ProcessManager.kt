/*
 * Wraps ActivityManager for the memory screens. getRunningApps runs its loader on the IO
 * dispatcher, and getMemorySnapshot copies the system's memory figures. killProcess ends a
 * package's background processes unless the package is in the essential set or is this app.
 */
package app.background

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Running processes and memory (RunningAppsLoader), and ending background processes. */
class ProcessManager(@JvmField val context: Context) {
    /**
     * The service is looked up again on every call rather than kept.
     */
    fun activityManager(): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /** Running app processes with category and PSS, largest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRunningApps(): List<MemoryItem> =
        withContext(Dispatchers.IO, RunningAppsLoader(this, null) as suspend CoroutineScope.() -> List<MemoryItem>)

    /**
     * The snapshot holds total and available memory plus the low-memory flag, all taken from a
     * single getMemoryInfo call.
     */
    fun getMemorySnapshot(): MemorySnapshot {
        val info = ActivityManager.MemoryInfo()
        activityManager().getMemoryInfo(info)
        return MemorySnapshot(info.totalMem, info.availMem, info.lowMemory)
    }

    /** Ends the package's background processes; essential packages and this app are left alone. */
    fun killProcess(packageName: String): Boolean {
        // Refused packages return false before the system is asked anything.
        if (isEssentialPackage(packageName) || packageName == context.packageName) return false
        return try {
            // true only means the request was accepted. Whether any process actually ended is not
            // reported.
            activityManager().killBackgroundProcesses(packageName)
            true
        } catch (e: SecurityException) {
            false
        }
    }

    companion object {
        private val ESSENTIAL_PACKAGES = setOf(
            "android", "system", "com.android.systemui", "com.android.phone", "com.android.settings",
            "com.android.launcher3", "com.google.android.apps.nexuslauncher", "com.google.android.gms",
            "com.google.android.gsf", "com.android.bluetooth", "com.android.nfc", "com.android.server.telecom",
            "com.android.inputmethod.latin", "com.google.android.inputmethod.latin", "com.android.providers.media",
            "com.android.providers.contacts", "com.android.providers.telephony", "com.android.se",
        )

        /**
         * The match is exact, so com.android.settings.intelligence is not covered by
         * com.android.settings.
         */
        @JvmStatic
        fun isEssentialPackage(packageName: String): Boolean = packageName in ESSENTIAL_PACKAGES
    }
}
