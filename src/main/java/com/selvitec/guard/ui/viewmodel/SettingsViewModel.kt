/*
 * Backs the Settings screen. Each preference flow from UserPreferences becomes an eagerly shared
 * StateFlow that shows a default until its first emission. Most setters write to the DataStore of
 * userPreferences.context in viewModelScope and return the Job, so a caller can wait for the
 * write. The StateFlows change only when those preference flows emit, not when a setter returns.
 * Toggles with side effects start or stop the protection service, reschedule scans or enqueue the
 * signature worker alongside the write, and shareReport builds its text from the current StateFlow
 * values.
 */
package com.selvitec.guard.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.background.INSTALL_SCAN_ENABLED
import app.background.ModeOption
import app.background.NOTIFICATIONS_ENABLED
import app.background.REAL_TIME_PROTECTION
import app.background.SCAN_INTERVAL
import app.background.ScanHistoryDao
import app.background.ScanToggleContinuation
import app.background.THEME_MODE
import app.background.ThemeMode
import app.background.UserPreferences
import app.background.dataStore
import com.selvitec.guard.R
import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.worker.ScanScheduler
import com.selvitec.guard.worker.SignatureUpdateWorker
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The Settings screen: theme, toggles, scheduled scan, signature update and the shared report. */
class SettingsViewModel(
    val userPreferences: UserPreferences,
    val scanScheduler: ScanScheduler,
    private val scanHistoryDao: ScanHistoryDao,
) : ViewModel() {

    /**
     * These defaults are what the screen and buildReport see until DataStore has emitted;
     * real-time protection, for example, reads off at first.
     */
    val themeMode: StateFlow<ThemeMode> = userPreferences.themeMode.asState(ThemeMode.SYSTEM)
    val installScanEnabled: StateFlow<Boolean> = userPreferences.installScanEnabled.asState(true)
    val notificationsEnabled: StateFlow<Boolean> = userPreferences.notificationsEnabled.asState(true)
    val realTimeProtection: StateFlow<Boolean> = userPreferences.realTimeProtection.asState(false)
    val scheduledScanEnabled: StateFlow<Boolean> = userPreferences.scheduledScanEnabled.asState(false)
    val scanInterval: StateFlow<ModeOption> = userPreferences.scanInterval.asState(ModeOption.DAILY)

    private val _isCheckingSignatures = MutableStateFlow(false)
    val isCheckingSignatures: StateFlow<Boolean> = _isCheckingSignatures.asStateFlow()

    private fun <T> Flow<T>.asState(initial: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    private fun <T> save(key: Preferences.Key<T>, value: T): Job = viewModelScope.launch {
        userPreferences.context.dataStore.edit { it[key] = value }
    }

    /**
     * Stored as the enum's name string, so THEME_MODE is a String key.
     */
    fun setThemeMode(mode: ThemeMode): Job = save(THEME_MODE, mode.name)

    fun setInstallScanEnabled(enabled: Boolean): Job = save(INSTALL_SCAN_ENABLED, enabled)

    fun setNotificationsEnabled(enabled: Boolean): Job = save(NOTIFICATIONS_ENABLED, enabled)

    /** Saves the switch and starts or stops the foreground ProtectionService (named by class). */
    fun setRealTimeProtection(enabled: Boolean, context: Context): Job {
        // The service is named only by its class-name string, so nothing ties it to the class at
        // compile time.
        val intent = Intent().setClassName(context, PROTECTION_SERVICE)
        if (enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8 on, a service started this way must call startForeground shortly
                // after it starts.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } else {
            context.stopService(intent)
        }
        // The service call happens first and synchronously; only the preference write runs in the
        // returned Job.
        return save(REAL_TIME_PROTECTION, enabled)
    }

    /** Saves the switch, then schedules the scan at the current interval or cancels it. */
    fun setScheduledScan(enabled: Boolean): Job = viewModelScope.launch {
        ScanToggleContinuation(this@SettingsViewModel, enabled).run()
    }

    /** Saves the interval; a running schedule is moved to it. */
    fun setScanInterval(interval: ModeOption): Job = viewModelScope.launch {
        userPreferences.context.dataStore.edit { it[SCAN_INTERVAL] = interval.name }
        // Read after the interval write above, so a schedule that is on moves at once; when it is
        // off, only the stored interval changes.
        if (userPreferences.scheduledScanEnabled.first()) {
            scanScheduler.schedule(interval)
        }
    }

    /**
     * Runs SignatureUpdateWorker now (in place of a pending retry); [isCheckingSignatures] is true
     * until this attempt ends: finished, or enqueued again for a retry. One that did not succeed
     * says so.
     */
    fun checkSignatureUpdates() {
        if (_isCheckingSignatures.value) return
        // Set before enqueueing, so a second tap while this attempt is pending returns at the
        // check above.
        _isCheckingSignatures.value = true
        val request = OneTimeWorkRequest.Builder(SignatureUpdateWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val workManager = WorkManager.getInstance(userPreferences.context)
        // REPLACE cancels any pending or running work under the same unique name, including a
        // waiting retry.
        workManager.enqueueUniqueWork(SignatureUpdateWorker.WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        viewModelScope.launch {
            try {
                val info = workManager.getWorkInfoByIdFlow(request.id).first {
                    // && binds tighter than ||, so the wait ends on a missing record, any finished
                    // state, or an ENQUEUED record after at least one run. An ENQUEUED emission
                    // with no attempts yet, as while no network is connected, keeps the wait
                    // going.
                    it == null || it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0
                }
                // A null record, FAILED, CANCELLED or an enqueued retry all count as not succeeded
                // and show the message.
                if (info?.state != WorkInfo.State.SUCCEEDED) {
                    Toast.makeText(userPreferences.context, R.string.settings_signature_update_failed, Toast.LENGTH_SHORT).show()
                }
            } finally {
                // Also runs when the view model is cleared during the wait, so the flag never
                // stays on.
                _isCheckingSignatures.value = false
            }
        }
    }

    /** Shares a plain-text security report (latest scan and settings) through the system chooser. */
    fun shareReport(context: Context): Job = viewModelScope.launch {
        // Uses the first entry from getLatest, or null when there is none.
        val report = buildReport(scanHistoryDao.getLatest().firstOrNull())
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "Security report")
            .putExtra(Intent.EXTRA_TEXT, report)
        val chooser = Intent.createChooser(send, "Share security report")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The chooser carries FLAG_ACTIVITY_NEW_TASK because the given context need not be an
        // Activity.
        context.startActivity(chooser)
    }

    private fun buildReport(latest: ScanHistoryEntry?): String = buildString {
        appendLine("Security report")
        appendLine()
        if (latest == null) {
            appendLine("No security scan has been run yet.")
        } else {
            // Formatted in the default locale's date-time style.
            appendLine("Last scan: " + DateFormat.getDateTimeInstance().format(Date(latest.timestamp)))
            appendLine("Apps scanned: ${latest.totalAppsScanned}")
            appendLine("Threats found: ${latest.threatsFound}")
            // With a stored overallScore of 35, the score line below prints 65/100.
            appendLine("Trackers found: ${latest.trackersFound}")
            // The stored score is the risk, 100 minus the device score (SecurityScanJob).
            appendLine("Device score: ${100 - latest.overallScore}/100")
        }
        appendLine()
        appendLine("Real-time protection: ${onOff(realTimeProtection.value)}")
        appendLine("Scan new installs: ${onOff(installScanEnabled.value)}")
        appendLine("Scheduled scan: " + if (scheduledScanEnabled.value) scanInterval.value.label else "Off")
    }

    private fun onOff(value: Boolean) = if (value) "On" else "Off"

    companion object {
        /**
         * Must match the fully qualified class name of the protection service, because
         * setRealTimeProtection resolves it only at run time.
         */
        const val PROTECTION_SERVICE = "com.selvitec.guard.protection.ProtectionService"
    }
}
