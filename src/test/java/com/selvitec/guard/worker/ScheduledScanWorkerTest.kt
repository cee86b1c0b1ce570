/*
 * Runs ScheduledScanWorker directly on a Robolectric application with one known-malicious package
 * installed and notification permission granted. The test then checks the scan's effects: the
 * result is Success, the newest scan-history row lists the package, and the posted notification
 * summarises that row's counts.
 */
package com.selvitec.guard.worker

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.background.AppComponentImpl
import com.selvitec.guard.GuardApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduledScanWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun scanIsRecordedAndSummarised() {
        // A package the built-in malware list knows.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            // This name must match an entry of the app's built-in malware list for it to appear
            // among the flagged apps.
            packageName = "com.spy.tracker.monitor"
            applicationInfo = ApplicationInfo().apply { packageName = "com.spy.tracker.monitor"; name = "Monitor" }
        })

        // Without this grant the worker could not post the summary notification read below.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // doWork runs inline on the test thread, outside WorkManager's scheduling.
        val result = runBlocking { TestListenableWorkerBuilder<ScheduledScanWorker>(context).build().doWork() }

        assertTrue(result is ListenableWorker.Result.Success)
        val dao = ((context as GuardApplication).generatedComponent() as AppComponentImpl).databaseProvider.get().scanHistoryDao()
        // single() fails unless getLatest returns exactly one row, the one this run wrote.
        val entry = runBlocking { dao.getLatest() }.single()
        assertTrue(entry.totalAppsScanned >= 1)
        assertTrue(entry.flaggedApps, entry.flaggedApps.contains("com.spy.tracker.monitor"))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // "android.text" is the key of the notification's body text.
        val text = shadowOf(manager).getNotification(ScheduledScanWorker.NOTIFICATION_ID)
            .extras.getCharSequence("android.text").toString()
        // The expected text is built from the stored row, so the notification must report the same
        // counts the database holds.
        assertEquals("${entry.totalAppsScanned} apps scanned, ${entry.threatsFound} threats", text)
    }
}
