/*
 * Backs the Privacy screen by keeping one StateFlow for each panel and filling it from the
 * injected services, mostly inside viewModelScope, so the work stops when the view model is
 * cleared. The mutable backing flows are public, so PrivacyDataLoader and PrivacyScoreLoader,
 * which are handed the whole view model, can reach them directly. The installed-app queries filter
 * a snapshot of installedApps, so they return empty until loadInstalledApps has finished.
 * Clipboard state is not owned here: it is read from the detector's callback, and turning
 * monitoring on registers that callback with the clipboard, which onCleared undoes.
 */
package com.selvitec.guard.ui.viewmodel

import android.content.ClipboardManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.AppPrivacyProfile
import app.background.AppRepository
import app.background.DataAccessEvent
import app.background.DetectionSummary
import app.background.DevicePrivacyScore
import app.background.HighRiskApp
import app.background.InstallAction
import app.background.InstallEventDao
import app.background.InstalledApp
import app.background.NetworkUsage
import app.background.NetworkUsageRepository
import app.background.PermissionMonitor
import app.background.PrivacyDataLoader
import app.background.PrivacyScoreLoader
import app.background.PrivacyScorer
import app.background.ScanEngine
import app.background.SensitiveDataDetector
import app.background.SuspiciousNetworkApp
import app.background.TrafficUsage
import app.background.WifiSecurityChecker
import app.background.WifiSecurityResult
import com.selvitec.guard.data.local.InstallEvent
import com.selvitec.guard.data.local.PermissionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Privacy screen: permission monitor and exposure lists, privacy score,
 * clipboard monitoring, network usage, Wi-Fi check and the install log.
 */
class PrivacyViewModel(
    val permissionMonitor: PermissionMonitor,
    val privacyScorer: PrivacyScorer,
    val networkUsageRepository: NetworkUsageRepository,
    val sensitiveDataDetector: SensitiveDataDetector,
    val wifiSecurityChecker: WifiSecurityChecker,
    val installEventDao: InstallEventDao,
    val appRepository: AppRepository,
) : ViewModel() {
    // Permission monitor (PrivacyDataLoader)
    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    val _permissionEvents = MutableStateFlow<List<PermissionEvent>>(emptyList())
    val permissionEvents: StateFlow<List<PermissionEvent>> = _permissionEvents
    val _dangerousApps = MutableStateFlow<List<HighRiskApp>>(emptyList())
    val dangerousApps: StateFlow<List<HighRiskApp>> = _dangerousApps

    // Installed apps (exposure browser and category sheets)
    val _installedApps = MutableStateFlow<List<InstalledApp>>(emptyList())
    val installedApps: StateFlow<List<InstalledApp>> = _installedApps

    // Privacy score (PrivacyScoreLoader)
    val _devicePrivacyScore = MutableStateFlow<DevicePrivacyScore?>(null)
    val devicePrivacyScore: StateFlow<DevicePrivacyScore?> = _devicePrivacyScore
    val _appPrivacyScores = MutableStateFlow<List<AppPrivacyProfile>>(emptyList())
    val appPrivacyScores: StateFlow<List<AppPrivacyProfile>> = _appPrivacyScores
    val _recommendations = MutableStateFlow<List<String>>(emptyList())
    val recommendations: StateFlow<List<String>> = _recommendations

    // Clipboard
    val clipboardState: StateFlow<DetectionSummary> = sensitiveDataDetector.callback.summary
    val clipboardEvents: StateFlow<List<DataAccessEvent>> = sensitiveDataDetector.callback.events

    // Network usage
    val _networkPeriod = MutableStateFlow(24)
    val networkPeriod: StateFlow<Int> = _networkPeriod
    val _hasUsageAccess = MutableStateFlow(false)
    val hasUsageAccess: StateFlow<Boolean> = _hasUsageAccess
    val _networkUsage = MutableStateFlow<NetworkUsage?>(null)
    val networkUsage: StateFlow<NetworkUsage?> = _networkUsage
    val _topConsumers = MutableStateFlow<List<TrafficUsage>>(emptyList())
    val topConsumers: StateFlow<List<TrafficUsage>> = _topConsumers
    val _suspiciousApps = MutableStateFlow<List<SuspiciousNetworkApp>>(emptyList())
    val suspiciousApps: StateFlow<List<SuspiciousNetworkApp>> = _suspiciousApps
    val _isCollectingNetwork = MutableStateFlow(false)
    val isCollectingNetwork: StateFlow<Boolean> = _isCollectingNetwork

    // Wi-Fi
    val _wifiSecurity = MutableStateFlow<WifiSecurityResult?>(null)
    val wifiSecurity: StateFlow<WifiSecurityResult?> = _wifiSecurity

    // Install log
    val installEvents: StateFlow<List<InstallEvent>> =
        installEventDao.getInstallEvents().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Scans permissions (recording changes), then reloads the last day's events and the dangerous apps. */
    fun load() {
        // The loader and the installed-app load run as separate coroutines, so neither waits for
        // the other and they may finish in either order.
        viewModelScope.launch { PrivacyDataLoader(this@PrivacyViewModel).load() }
        loadInstalledApps()
    }

    fun loadInstalledApps() {
        // Replaces the whole list. getAppsWithPermission and getSideloadedApps read it when they
        // are called and are not recomputed when it changes.
        viewModelScope.launch { _installedApps.value = appRepository.getInstalledApps() }
    }

    /** Non-system apps holding [permission] (camera and location sheets). */
    fun getAppsWithPermission(permission: String): List<InstalledApp> =
        _installedApps.value.filter { !it.isSystem && permission in it.grantedPermissions }

    /** Non-system apps not installed by the Play store. */
    fun getSideloadedApps(): List<InstalledApp> =
        _installedApps.value.filter { !it.isSystem && it.packageName != context.packageName && it.installSource != "com.android.vending" }

    /**
     * Taken from privacyScorer. getSideloadedApps uses it to leave this app's own package out. An
     * app whose installSource is null also counts as sideloaded, because null differs from the
     * Play store's package name.
     */
    private val context get() = privacyScorer.context

    fun loadScore() {
        // The PrivacyScoreLoader instance is itself the coroutine body, so it has to be a suspend
        // function type with a CoroutineScope receiver.
        viewModelScope.launch(block = PrivacyScoreLoader(this))
    }

    /** Dangerous apps at or above the high-risk line. */
    fun getHighRiskApps(): List<HighRiskApp> = _dangerousApps.value.filter { it.riskScore >= PrivacyScorer.HIGH_RISK }

    fun setClipboardMonitoring(enabled: Boolean) {
        val detector = sensitiveDataDetector
        // lazyState must hold a ClipboardManager here, or the cast throws.
        val clipboard = detector.lazyState.value as ClipboardManager
        // Compares against the old enabled flag, before it is updated below. The listener is
        // therefore added only on a change from off to on and removed only on a change from on to
        // off, and repeated calls with the same value never register it twice.
        if (enabled && !detector.enabled) {
            clipboard.addPrimaryClipChangedListener(detector.callback)
        } else if (!enabled && detector.enabled) {
            clipboard.removePrimaryClipChangedListener(detector.callback)
        }
        detector.enabled = enabled
        detector.callback.publish()
    }

    fun clearClipboardEvents() {
        // Clears under the list's own monitor, so it cannot interleave with other code that
        // synchronizes on recentEvents.
        synchronized(sensitiveDataDetector.recentEvents) { sensitiveDataDetector.recentEvents.clear() }
        sensitiveDataDetector.callback.publish()
    }

    /** Selects the 24, 168 or 720 hour period and collects it. */
    fun setNetworkPeriod(hours: Int) {
        _networkPeriod.value = hours
        refreshNetworkStats()
    }

    /** Collects the period's traffic into network_usage (with usage access) and reloads totals, top consumers and suspicious apps. */
    fun refreshNetworkStats() {
        // Read before launching, so this run collects the period chosen at call time even if the
        // period changes while the run waits.
        val hours = _networkPeriod.value
        viewModelScope.launch {
            _isCollectingNetwork.value = true
            try {
                val repository = networkUsageRepository
                val access = repository.hasUsageAccess()
                _hasUsageAccess.value = access
                // Without usage access only the total is cleared; topConsumers and suspiciousApps
                // keep whatever an earlier run left.
                if (!access) {
                    _networkUsage.value = null
                    return@launch
                }
                // Long arithmetic keeps the window from overflowing. For example, 720 * 3_600_000
                // is 2,592,000,000 ms, which is above Int.MAX_VALUE; for 168 hours, since is now
                // minus 604,800,000 ms.
                val since = System.currentTimeMillis() - hours * 3_600_000L
                val rows = withContext(Dispatchers.IO) {
                    repository.collect(hours)
                    // first() takes a single snapshot of the stored rows after collect has written
                    // this period, rather than following the DAO flow.
                    NetworkUsageRepository.periodRows(repository.networkUsageDao.getUsageSince(since).first(), hours)
                }
                _networkUsage.value = NetworkUsageRepository.totals(rows)
                _topConsumers.value = NetworkUsageRepository.topConsumers(rows, 10)
                _suspiciousApps.value = NetworkUsageRepository.suspiciousApps(rows)
            } finally {
                // Runs on every exit, including the early return without access, an exception or
                // cancellation, so the collecting flag cannot stay on.
                _isCollectingNetwork.value = false
            }
        }
    }

    fun checkWifiSecurity() {
        // The check runs off the main thread, and its result replaces the previous one.
        viewModelScope.launch { _wifiSecurity.value = withContext(Dispatchers.IO) { wifiSecurityChecker.check() } }
    }

    override fun onCleared() {
        // Removes the clipboard listener so that the clipboard manager stops calling into the
        // detector's callback once the screen is gone.
        if (sensitiveDataDetector.enabled) setClipboardMonitoring(false)
    }

    companion object {
        /** Installed or updated from outside a known app store (or with no installer), as the install scan rates it. */
        @JvmStatic
        fun isSideloaded(event: InstallEvent): Boolean =
            ScanEngine.isSideloaded(event.installSource) && event.action != InstallAction.UNINSTALLED

        /**
         * Maps a filter key to its events. Null or any other key returns the list unchanged, and
         * the sideloaded filter never includes uninstall events.
         */
        @JvmStatic
        fun filterInstallEvents(events: List<InstallEvent>, key: String?): List<InstallEvent> =
            when (key) {
                "installs" -> events.filter { it.action == InstallAction.INSTALLED }
                "updates" -> events.filter { it.action == InstallAction.UPDATED }
                "uninstalls" -> events.filter { it.action == InstallAction.UNINSTALLED }
                "sideloaded" -> events.filter(::isSideloaded)
                else -> events
            }
    }
}
