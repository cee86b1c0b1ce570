package com.selvitec.guard.ui.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.ActivityItem
import app.background.InstallEventDao
import app.background.PermissionEventDao
import app.background.QuickScanJob
import app.background.QuickScanReport
import app.background.REAL_TIME_PROTECTION
import app.background.RecentActivityLoader
import app.background.ScanHistoryDao
import app.background.SecurityScanner
import app.background.UiState
import app.background.dataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Home dashboard: status card (protection state and the newest scan), the protection switch,
 * the quick scan (QuickScanJob) and the recent-activity feed (RecentActivityLoader).
 */
class HomeViewModel(
    val context: Context,
    val scanHistoryDao: ScanHistoryDao,
    val installEventDao: InstallEventDao,
    val permissionEventDao: PermissionEventDao,
    val securityScanner: SecurityScanner,
) : ViewModel() {
    /** The stored REAL_TIME_PROTECTION setting (also written by Settings): the one source of the switch and the card. */
    val protectionEnabled: StateFlow<Boolean> = context.dataStore.data.map { it[REAL_TIME_PROTECTION] ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = combine(_uiState, protectionEnabled) { state, enabled -> state.copy(active = enabled) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())

    val _quickScanRunning = MutableStateFlow(false)
    val quickScanRunning: StateFlow<Boolean> = _quickScanRunning.asStateFlow()

    val _quickScanReport = MutableStateFlow<QuickScanReport?>(null)
    val quickScanReport: StateFlow<QuickScanReport?> = _quickScanReport.asStateFlow()

    val _recentActivities = MutableStateFlow<List<ActivityItem>>(emptyList())
    val recentActivities: StateFlow<List<ActivityItem>> = _recentActivities.asStateFlow()

    init {
        loadDashboard()
    }

    /** Reloads the status card's newest scan and the recent activity. */
    fun loadDashboard() {
        viewModelScope.launch {
            val latest = try {
                scanHistoryDao.getLatest().firstOrNull()
            } catch (e: Exception) {
                null
            }
            _uiState.value = UiState(
                lastScanTime = latest?.timestamp,
                appsScanned = latest?.totalAppsScanned ?: 0,
                threatsFound = latest?.threatsFound ?: 0,
                // The scan stores 100 minus the device score (a risk) as overallScore.
                securityScore = latest?.let { 100 - it.overallScore },
            )
            RecentActivityLoader(this@HomeViewModel).load()
        }
    }

    /** Runs the quick scan through the security scanner; the report lands in [quickScanReport]. */
    fun runQuickScan() {
        if (_quickScanRunning.value) return
        viewModelScope.launch(block = QuickScanJob(this))
    }

    /** Turns real-time protection on or off: stores the setting and starts or stops ProtectionService. */
    fun setProtectionEnabled(enabled: Boolean) {
        val service = Intent().setClassName(context, PROTECTION_SERVICE)
        if (enabled) {
            ContextCompat.startForegroundService(context, service)
        } else {
            context.stopService(service)
        }
        viewModelScope.launch {
            context.dataStore.edit { it[REAL_TIME_PROTECTION] = enabled }
        }
    }

    companion object {
        const val PROTECTION_SERVICE = "com.selvitec.guard.protection.ProtectionService"
    }
}
