/*
 * Backs the Battery screen with StateFlows. refresh launches three coroutines that do their reads
 * on Dispatchers.IO and each publish into their own flow when done. History and long-term stats
 * come from the snapshot DAO, shared while the screen subscribes. Choosing a power profile stores
 * it in PowerProfiles and, unless it is NORMAL, kills background processes picked by importance.
 * The charge guard starts or stops the NotificationHelper and mirrors its isActive.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.ActivityManager
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.AppHibernator
import app.background.AppUsageAnalyzer
import app.background.AppUsageEntry
import app.background.BatteryHealth
import app.background.BatteryHealthAnalyzer
import app.background.BatterySnapshotDao
import app.background.BatteryTab
import app.background.FilterConfig
import app.background.NotificationHelper
import app.background.PowerProfile
import app.background.PowerProfiles
import app.background.RunningAppsContinuation
import app.background.RunningServiceEntry
import app.background.ServiceMonitor
import app.background.batterySnapshotSaver
import com.selvitec.guard.data.local.BatterySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Battery screen: health card and snapshot, history and long-term stats, running
 * services, per-app drain, and the charge guard, whose monitor is the app's [NotificationHelper].
 */
class BatteryViewModel(
    val application: Application,
    val batterySnapshotDao: BatterySnapshotDao,
    val chargeMonitor: NotificationHelper,
) : ViewModel() {
    /**
     * Properties initialise in declaration order. appHibernator must come before powerProfiles,
     * which takes it, and powerProfiles must come before _powerProfile, which reads its
     * currentMode.
     */
    val batteryHealthAnalyzer = BatteryHealthAnalyzer(application)
    val serviceMonitor = ServiceMonitor(application)
    val appUsageAnalyzer = AppUsageAnalyzer(application)
    val appHibernator = AppHibernator(application)
    val powerProfiles = PowerProfiles(application, appHibernator)

    private val _selectedTab = MutableStateFlow(BatteryTab.OVERVIEW)
    val selectedTab: StateFlow<BatteryTab> = _selectedTab.asStateFlow()

    private val _batteryHealth = MutableStateFlow<BatteryHealth?>(null)
    val batteryHealth: StateFlow<BatteryHealth?> = _batteryHealth.asStateFlow()

    private val _runningServices = MutableStateFlow<List<RunningServiceEntry>>(emptyList())
    val runningServices: StateFlow<List<RunningServiceEntry>> = _runningServices.asStateFlow()

    private val _drainApps = MutableStateFlow<List<AppUsageEntry>>(emptyList())
    val drainApps: StateFlow<List<AppUsageEntry>> = _drainApps.asStateFlow()

    private val _powerProfile = MutableStateFlow(powerProfiles.currentMode)
    val powerProfile: StateFlow<PowerProfile> = _powerProfile.asStateFlow()

    /**
     * Seeded from the monitor itself, so the switch shows a guard that is already running when the
     * screen opens.
     */
    private val _chargeGuardEnabled = MutableStateFlow(chargeMonitor.isActive)
    val chargeGuardEnabled: StateFlow<Boolean> = _chargeGuardEnabled.asStateFlow()

    /** Snapshots of the last seven days, oldest first. */
    val history: StateFlow<List<BatterySnapshot>> = batterySnapshotDao.getSince(System.currentTimeMillis() - 7 * DAY_MS)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Each DAO emission of all snapshots is folded into a FilterConfig. Until the first emission
     * the value is built from an empty list. WhileSubscribed(5_000) keeps the query alive for 5 s
     * after the last collector leaves, so a quick re-subscribe does not restart it.
     */
    val longTermStats: StateFlow<FilterConfig> = batterySnapshotDao.getAll()
        .map { FilterConfig.from(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), FilterConfig.from(emptyList()))

    fun selectTab(tab: BatteryTab) {
        _selectedTab.value = tab
    }

    /** Reads the battery (saving a snapshot), the running services and the drain list; the screen calls it each time it opens. */
    fun refresh() {
        // Three separate launches, so the loads run concurrently and each flow updates as soon as
        // its own load finishes, not after the slowest one.
        viewModelScope.launch { loadHealth() }
        viewModelScope.launch { loadServices() }
        viewModelScope.launch { loadDrain() }
    }

    suspend fun loadHealth() {
        // A snapshot is saved before the analysis, both on the IO dispatcher. Only analyze's
        // result is published.
        _batteryHealth.value = withContext(Dispatchers.IO) {
            batterySnapshotSaver(this@BatteryViewModel)
            batteryHealthAnalyzer.analyze()
        }
    }

    suspend fun loadServices() {
        _runningServices.value = withContext(Dispatchers.IO) { RunningAppsContinuation(this@BatteryViewModel).run() }
    }

    suspend fun loadDrain() {
        @Suppress("UNCHECKED_CAST")
        _drainApps.value = withContext(Dispatchers.IO) {
            // The analyzer's result is cast unchecked, so each element is treated as an
            // AppUsageEntry.
            AppUsageAnalyzer.queryHighUsageApps(appUsageAnalyzer) as List<AppUsageEntry>
        }
    }

    /**
     * Power Saver hibernates the apps running in the background (cached processes); Ultra Saver
     * also those running services. Protected packages and this app are left alone.
     */
    fun selectPowerProfile(profile: PowerProfile) {
        // The stored mode and the flow are set before any killing, so the UI switches at once.
        // NORMAL returns early and kills nothing; switching back does not restart any app.
        powerProfiles.currentMode = profile
        _powerProfile.value = profile
        if (profile == PowerProfile.NORMAL) return
        viewModelScope.launch(Dispatchers.IO) { hibernate(profile) }
    }

    fun hibernate(profile: PowerProfile): List<String> {
        // Importance numbers grow as a process matters less (IMPORTANCE_SERVICE 300,
        // IMPORTANCE_CACHED 400). So ">= 300" takes service and cached processes, and ">= 400"
        // takes cached ones only. A service process at 300 is therefore killed under Ultra Saver
        // but not under Power Saver.
        val minImportance = if (profile == PowerProfile.ULTRA_SAVER) ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        val activityManager = appHibernator.activityManager.value
        // A null process list is treated as empty. A process can list several packages, and
        // distinct ensures each package is killed once.
        val packages = activityManager.runningAppProcesses.orEmpty()
            .filter { it.importance >= minImportance }
            .flatMap { it.pkgList.orEmpty().asList() }
            .distinct()
            .filter { it !in AppHibernator.PROTECTED_PACKAGES && it != application.packageName }
        // Each package goes to killBackgroundProcesses, which needs the KILL_BACKGROUND_PROCESSES
        // permission. The returned list holds every package passed to it.
        packages.forEach { activityManager.killBackgroundProcesses(it) }
        return packages
    }

    /** The charge guard: notifies at 80 % while charging and when left on the charger at 100 %. */
    fun setChargeGuardEnabled(enabled: Boolean) {
        // The flow is read back from isActive rather than set from enabled, so the switch shows
        // the monitor's actual state after start or stop.
        if (enabled) chargeMonitor.start() else chargeMonitor.stop()
        _chargeGuardEnabled.value = chargeMonitor.isActive
    }

    companion object {
        /**
         * 86,400,000 ms. The history cutoff, 7 * DAY_MS, is 604,800,000 ms before the time the
         * view model was created.
         */
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
