/*
 * Sends package broadcasts to InstallGuardReceiver and reads back what it stored through the
 * InstallEvent DAO. Each test registers the receiver in code, sends broadcasts, delivers them by
 * idling the main looper, then polls the DAO on the IO dispatcher until the expected number of
 * rows exists. The DAO comes from the application's generated component, so the test reads the
 * same database the receiver writes to.
 */
package com.selvitec.guard.privacy

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.InstallAction
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.data.local.InstallEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallGuardReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Taken from the application's own component rather than built here, so reads see the
     * receiver's writes; it is closed after each test.
     */
    private val db = ((app as GuardApplication).generatedComponent() as AppComponentImpl).databaseProvider.get()
    private val dao = db.installEventDao()

    @After
    fun closeDatabase() = db.close()

    // Robolectric matches manifest receivers by action only, so a filter with a data scheme never
    // matches; the receiver is registered here with the manifest's filter instead.
    @Before
    fun registerLikeTheManifest() {
        app.registerReceiver(InstallGuardReceiver(), IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
    }

    /**
     * Runs a DAO call on Dispatchers.IO and blocks for its result, keeping queries off the main
     * thread.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * EXTRA_REPLACING is always set, false unless asked for, so plain installs and removals carry
     * an explicit non-update flag.
     */
    private fun broadcast(action: String, pkg: String, replacing: Boolean = false) =
        app.sendBroadcast(Intent(action, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_REPLACING, replacing))

    /** Delivers pending broadcasts and waits for the receiver's IO task to store [count] rows. */
    private fun awaitRows(count: Int): List<InstallEvent> {
        // Idling the main looper delivers the queued broadcasts to the registered receiver.
        shadowOf(Looper.getMainLooper()).idle()
        // Polls at most 250 times at 20 ms, about 5 s, until the row count reaches [count]; it
        // does not fail on timeout and leaves that to the caller's assertions.
        repeat(250) { if (io { dao.count() } < count) Thread.sleep(20) }
        // The extra 100 ms lets any row beyond [count] land before the read, so an unexpected
        // extra row shows up in the assertions.
        Thread.sleep(100)
        // getRecent returns newest first, so first() is the latest event.
        return io { dao.getRecent(10) }
    }

    @Test
    fun installUpdateAndUninstallBroadcastsAreRecordedWithTheirActions() {
        // The package is registered with the shadow package manager with one requested permission,
        // which the stored score reflects.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            requestedPermissions = arrayOf("android.permission.CAMERA")
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; name = "Notes" }
        })
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.notes")
        val installed = awaitRows(1).single()
        assertEquals(InstallAction.INSTALLED, installed.action)
        assertEquals(30, installed.riskScore) // camera 10 + sideloaded 20
        assertEquals("Low risk (30/100), sideloaded", installed.scanSummary)

        // An update's removed/added halves carry REPLACING and are left to PACKAGE_REPLACED.
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.notes", replacing = true)
        // With the two REPLACING halves left aside, the whole update adds one row, so a count of 2
        // means install plus one UPDATED.
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.notes", replacing = true)
        broadcast(Intent.ACTION_PACKAGE_REPLACED, "com.example.notes", replacing = true)
        assertEquals(InstallAction.UPDATED, awaitRows(2).first().action)

        val label = installed.appName
        // The package is removed from the package manager before the broadcast; the uninstall row
        // still carries the earlier label but has no score.
        shadowOf(app.packageManager).deletePackage("com.example.notes")
        broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.notes")
        val rows = awaitRows(3)
        // Newest first: uninstall, update, install.
        assertEquals(listOf(InstallAction.UNINSTALLED, InstallAction.UPDATED, InstallAction.INSTALLED), rows.map { it.action })
        assertEquals(label, rows.first().appName)
        assertNull(rows.first().riskScore)
        assertNotNull(rows[1].riskScore)
    }

    @Test
    fun broadcastsAboutTheAppItselfAreIgnored() {
        // The app's own broadcast goes first; the 100 ms pause in awaitRows would reveal a second
        // row if it had been stored.
        broadcast(Intent.ACTION_PACKAGE_ADDED, app.packageName)
        broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.other")
        assertEquals(listOf("com.example.other"), awaitRows(1).map { it.packageName })
    }
}
