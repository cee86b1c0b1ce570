/*
 * Backs the Security screen with two independent scans, each with its own state, progress and
 * result flows. The app-risk scan is run by SecurityScanJob, which is handed the whole view model
 * and so can reach its public backing flows. The deep file scan is driven here, walking storage on
 * the IO dispatcher through StorageScanner. Both use ScanState: a SCANNING value blocks a second
 * start, and any exception other than cancellation ends in ERROR.
 */
package com.selvitec.guard.ui.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.AppDataFolder
import app.background.AppScanResult
import app.background.CacheEntry
import app.background.DeviceAdminAppInfo
import app.background.DeviceAdminChecker
import app.background.LargeFile
import app.background.ProgressEvent
import app.background.RiskLevel
import app.background.ScanCounts
import app.background.ScanHistoryDao
import app.background.ScanOptions
import app.background.ScanProgress
import app.background.ScanReport
import app.background.ScanState
import app.background.SecurityScanJob
import app.background.SecurityScanner
import app.background.StorageEnvironment
import app.background.StorageScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The Security screen: the app-risk scan (SecurityScanJob), device admins and the deep file scan. */
class SecurityViewModel(
    private val context: Context,
    val scanHistoryDao: ScanHistoryDao,
    val securityScanner: SecurityScanner,
) : ViewModel() {
    val deviceAdminChecker = DeviceAdminChecker(context)
    private val storageEnvironment = StorageEnvironment(context)

    val _scanState = MutableStateFlow(ScanState.IDLE)
    val scanState: StateFlow<ScanState> = _scanState.asStateFlow()
    val _scanProgress = MutableStateFlow<ScanProgress?>(null)
    val scanProgress: StateFlow<ScanProgress?> = _scanProgress.asStateFlow()
    val _scanResults = MutableStateFlow<List<AppScanResult>>(emptyList())
    val scanResults: StateFlow<List<AppScanResult>> = _scanResults.asStateFlow()
    /**
     * Starts at 100, the same value calculateDeviceScore gives for an empty result list.
     */
    val _overallDeviceScore = MutableStateFlow(100)
    val overallDeviceScore: StateFlow<Int> = _overallDeviceScore.asStateFlow()
    val _deviceAdmins = MutableStateFlow<List<DeviceAdminAppInfo>>(emptyList())
    val deviceAdmins: StateFlow<List<DeviceAdminAppInfo>> = _deviceAdmins.asStateFlow()
    val _scanReport = MutableStateFlow<ScanReport?>(null)
    val scanReport: StateFlow<ScanReport?> = _scanReport.asStateFlow()

    private val _deepScanState = MutableStateFlow(ScanState.IDLE)
    val deepScanState: StateFlow<ScanState> = _deepScanState.asStateFlow()
    private val _deepScanProgress = MutableStateFlow<ProgressEvent?>(null)
    val deepScanProgress: StateFlow<ProgressEvent?> = _deepScanProgress.asStateFlow()
    private val _deepScanResults = MutableStateFlow<List<CacheEntry>>(emptyList())
    val deepScanResults: StateFlow<List<CacheEntry>> = _deepScanResults.asStateFlow()
    private val _deepScanStats = MutableStateFlow<ScanCounts?>(null)
    val deepScanStats: StateFlow<ScanCounts?> = _deepScanStats.asStateFlow()
    private val _deepScanNeedsPermission = MutableStateFlow(false)
    val deepScanNeedsPermission: StateFlow<Boolean> = _deepScanNeedsPermission.asStateFlow()
    private val _deepScanLargeFiles = MutableStateFlow<List<LargeFile>>(emptyList())
    val deepScanLargeFiles: StateFlow<List<LargeFile>> = _deepScanLargeFiles.asStateFlow()
    private val _deepScanOldFiles = MutableStateFlow<List<LargeFile>>(emptyList())
    val deepScanOldFiles: StateFlow<List<LargeFile>> = _deepScanOldFiles.asStateFlow()
    private val _deepScanLeftovers = MutableStateFlow<List<AppDataFolder>>(emptyList())
    val deepScanLeftovers: StateFlow<List<AppDataFolder>> = _deepScanLeftovers.asStateFlow()

    /** Runs the app-risk scan unless one is running. */
    fun startScan() {
        // A second start is refused only while scanState reads SCANNING, and this method does not
        // set that value itself.
        if (_scanState.value == ScanState.SCANNING) return
        viewModelScope.launch {
            try {
                SecurityScanJob(this@SecurityViewModel).invoke(this)
            } catch (e: Exception) {
                // Cancellation is rethrown, so clearing the view model stops the job without
                // marking the scan as failed.
                if (e is kotlinx.coroutines.CancellationException) throw e
                _scanState.value = ScanState.ERROR
            }
        }
    }

    /**
     * 100 minus the mean app risk, less 10 for each CRITICAL and 5 for each HIGH app, within
     * 0..100. No apps score 100.
     */
    fun calculateDeviceScore(results: List<AppScanResult>): Int {
        if (results.isEmpty()) return 100
        // Example: risks of 30, 45 and 20 give 95 / 3 = 31 by integer division. With one CRITICAL
        // and one HIGH app the score is 100 - 31 - 10 - 5 = 54. Many severe apps can push the
        // result below zero, and coerceIn raises it to 0.
        val meanRisk = results.sumOf { it.risk.total } / results.size
        val critical = results.count { it.risk.level == RiskLevel.CRITICAL }
        val high = results.count { it.risk.level == RiskLevel.HIGH }
        return (100 - meanRisk - critical * 10 - high * 5).coerceIn(0, 100)
    }

    /** Without all-files access this only raises the permission dialog; otherwise it walks storage. */
    fun startDeepScan() {
        if (_deepScanState.value == ScanState.SCANNING) return
        if (!hasAllFilesAccess()) {
            _deepScanNeedsPermission.value = true
            return
        }
        _deepScanNeedsPermission.value = false
        // SCANNING is set before the coroutine starts, so the check above turns away a second call
        // made straight after.
        _deepScanState.value = ScanState.SCANNING
        _deepScanProgress.value = null
        // If there is no cached update, or any link in the chain is null, the set stays empty and
        // the scan runs with no known hashes.
        val knownHashes = securityScanner.malwareDatabase.remoteSource.cachedUpdate()?.signatures?.fileHashes?.toSet() ?: emptySet()
        // The progress callback writes a StateFlow, whose value may be set from the IO thread that
        // the scanner runs on.
        val options = ScanOptions(knownHashes) { _deepScanProgress.value = it }
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { StorageScanner(storageEnvironment, options).scan() }
                _deepScanResults.value = result.threats
                _deepScanLargeFiles.value = result.largeFiles
                _deepScanOldFiles.value = result.oldFiles
                _deepScanLeftovers.value = result.leftovers
                _deepScanStats.value = result.counts
                // Every result flow is filled before COMPLETE is published, so an observer that
                // reacts to COMPLETE sees a full result. On error the previous results stay in
                // place.
                _deepScanState.value = ScanState.COMPLETE
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                _deepScanState.value = ScanState.ERROR
            }
        }
    }

    fun dismissPermissionDialog() {
        // Only hides the dialog; it does not start the scan.
        _deepScanNeedsPermission.value = false
    }

    private fun hasAllFilesAccess(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Asked for the primary external storage, the volume the deep scan walks first.
            Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        } else {
            // Before Android 11 the scan needs only the runtime READ_EXTERNAL_STORAGE grant.
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
}
