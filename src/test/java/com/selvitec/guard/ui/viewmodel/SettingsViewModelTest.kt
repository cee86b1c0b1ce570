/*
 * Tests SettingsViewModel, built through the app's Hilt component, on a Robolectric application
 * with a test WorkManager. Each test calls one setter, then polls with awaitUntil until the effect
 * is visible, because preference writes and database reads finish off the main thread. The effect
 * is checked from outside the view model: in a fresh UserPreferences read, in the unique scan
 * work's WorkInfo list, or in the activities and services the shadow application recorded as
 * started or stopped.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.background.AppComponentImpl
import app.background.ModeOption
import app.background.ThemeMode
import app.background.UserPreferences
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.worker.ScanScheduler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var viewModel: SettingsViewModel

    @Before
    fun setUp() {
        // The synchronous executor runs WorkManager operations on the calling thread, so the
        // enqueue and cancel requests have already run when the work is queried.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG).setExecutor(SynchronousExecutor()).build()
        )
        // A new view model is built before each test, from the same component the app's Hilt
        // factory uses.
        viewModel = viewModelFromApp(context, SettingsViewModel::class.java)
    }

    /**
     * get() blocks on the future and returns every WorkInfo under the unique name, including
     * cancelled ones until they are pruned.
     */
    private fun scheduledWork(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(ScanScheduler.WORK_NAME).get()

    @Test
    fun choosingAThemeStoresItForAFreshRead() {
        viewModel.setThemeMode(ThemeMode.AMOLED)
        // A new UserPreferences instance reads the stored value, not the view model's in-memory
        // state.
        awaitUntil("the theme is stored") { runBlocking { UserPreferences(context).themeMode.first() } == ThemeMode.AMOLED }
        awaitUntil("the screen state follows") { viewModel.themeMode.value == ThemeMode.AMOLED }
    }

    @Test
    fun scheduledScanSwitchEnqueuesAndCancelsTheUniqueWork() {
        viewModel.setScheduledScan(true)
        // singleOrNull gives null for zero or several entries, so this also checks that exactly
        // one work item exists.
        awaitUntil("the scan is scheduled") { scheduledWork().singleOrNull()?.state == WorkInfo.State.ENQUEUED }
        assertTrue(runBlocking { UserPreferences(context).scheduledScanEnabled.first() })

        viewModel.setScheduledScan(false)
        // all() is true on an empty list as well, so the check still passes if the records were
        // already removed.
        awaitUntil("the scan is cancelled") { scheduledWork().all { it.state == WorkInfo.State.CANCELLED } }
        assertEquals(false, runBlocking { UserPreferences(context).scheduledScanEnabled.first() })
    }

    @Test
    fun changingTheIntervalReschedulesOnlyAnEnabledScan() {
        // The preferences store outlives one test in this JVM: start from a disabled scan.
        viewModel.setScheduledScan(false)
        awaitUntil("the scan is disabled") { runBlocking { UserPreferences(context).scheduledScanEnabled.first() } == false }
        // Removes finished work, such as the cancelled entry left by an earlier test, so the
        // emptiness check below only sees new work.
        WorkManager.getInstance(context).pruneWork().result.get()
        viewModel.setScanInterval(ModeOption.WEEKLY)
        awaitUntil("the interval is stored") { viewModel.scanInterval.value == ModeOption.WEEKLY }
        // With the scan disabled, changing the interval must not enqueue any work.
        assertTrue(scheduledWork().isEmpty())

        viewModel.setScheduledScan(true)
        awaitUntil("the scan is scheduled") { scheduledWork().any { it.state == WorkInfo.State.ENQUEUED } }
        val firstId = scheduledWork().single().id
        viewModel.setScanInterval(ModeOption.DAILY)
        awaitUntil("the interval is stored") { viewModel.scanInterval.value == ModeOption.DAILY }
        // 24 × 3,600,000 ms = 86,400,000 ms, one day.
        awaitUntil("the work is rescheduled") { scheduledWork().single().periodicityInfo?.repeatIntervalMillis == 24 * 3_600_000L }
        // UPDATE keeps the same work, now with a one-day period.
        val work = scheduledWork().single()
        // The same id shows that the existing work was updated in place, not replaced by a new
        // request.
        assertEquals(firstId, work.id)
        assertEquals(24 * 3_600_000L, work.periodicityInfo!!.repeatIntervalMillis)

        // No polling here: the assertion relies on the synchronous executor having applied the
        // cancellation before schedule returns.
        ScanScheduler(context).schedule(ModeOption.MANUAL)
        assertTrue(scheduledWork().all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun shareSendsAChooserWithTheReport() {
        // Inserts through the same component's database, so the view model reads this entry when
        // it builds the report.
        val dao = ((context as GuardApplication).generatedComponent() as AppComponentImpl).databaseProvider.get().scanHistoryDao()
        runBlocking { dao.insert(ScanHistoryEntry(0, 1_700_000_000_000, 42, 3, 7, 19, "[]", 1200)) }

        viewModel.shareReport(context)
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in started when
        // it appears.
        awaitUntil("the chooser is started") { shadowOf(context).nextStartedActivity?.also { started = it } != null }

        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        @Suppress("DEPRECATION")
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The message argument prints the whole report text if one of the three phrases is
        // missing.
        assertTrue(text, text.contains("Apps scanned: 42") && text.contains("Threats found: 3") && text.contains("Device score: 81/100"))
    }

    @Test
    fun realTimeProtectionStartsAndStopsTheProtectionService() {
        viewModel.setRealTimeProtection(true, context)
        // Asserted without polling: the service start is recorded at once, while the preference
        // write is still awaited below.
        assertEquals(SettingsViewModel.PROTECTION_SERVICE, shadowOf(context).nextStartedService.component!!.className)
        awaitUntil("the switch is stored") { runBlocking { UserPreferences(context).realTimeProtection.first() } }

        viewModel.setRealTimeProtection(false, context)
        assertEquals(SettingsViewModel.PROTECTION_SERVICE, shadowOf(context).nextStoppedService.component!!.className)
        awaitUntil("the switch is stored") { !runBlocking { UserPreferences(context).realTimeProtection.first() } }
    }
}
