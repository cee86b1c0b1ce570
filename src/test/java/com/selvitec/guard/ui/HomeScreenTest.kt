/*
 * Seeds the component's database through its DAOs with a scan entry, an install event and a
 * permission event of different ages. It then hosts HomeScreen with a HomeViewModel and checks the
 * status card and the feed order. It toggles protection and checks the stored REAL_TIME_PROTECTION
 * value, the started service, and that a change written straight to DataStore reaches the card.
 * The quick-scan texts are compared with the report the model holds. Teardown drains the main
 * looper before closing the database.
 */
package com.selvitec.guard.ui

import com.selvitec.guard.RootTestSupport
import com.selvitec.guard.ComposeTestSupport
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.InstallAction
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.data.local.InstallEvent
import com.selvitec.guard.data.local.PermissionEvent
import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.ui.viewmodel.HomeViewModel
import androidx.datastore.preferences.core.edit
import app.background.REAL_TIME_PROTECTION
import app.background.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Home screen shows the status card, the feed newest first, and the quick-scan report after the tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class HomeScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as GuardApplication
    private val component = app.generatedComponent() as AppComponentImpl

    @After
    fun drainMainLooper() {
        val looper = shadowOf(Looper.getMainLooper())
        var i = 0
        // Runs due tasks until nothing is scheduled later, capped at 1000 steps, then idles for
        // anything posted now.
        while (i++ < 1000 && looper.nextScheduledTaskTime != Duration.ZERO) looper.runToNextTask()
        looper.idle()
        component.databaseProvider.get().close()
    }

    @Test
    fun homeShowsStatusFeedNewestFirstAndTheQuickScanReport() {
        val now = System.currentTimeMillis()
        val db = component.databaseProvider.get()
        runBlocking {
            // The permission event is 1 minute old, the scan 1 hour and the install 2 hours, which
            // gives the newest-first order asserted below.
            db.scanHistoryDao().insert(ScanHistoryEntry(0L, now - 3_600_000L, 42, 3, 0, 77, "[]", 100L))
            db.installEventDao().insert(InstallEvent(0L, "com.example.maps", "Maps", InstallAction.INSTALLED, now - 7_200_000L, null, null, null))
            db.permissionEventDao().writeEvent(PermissionEvent("com.example.cam", "Cam", "android.permission.CAMERA", "CAMERA", now - 60_000L, true))
        }
        // Created only after the rows are written.
        val model = component.viewModelProviders(null)[HomeViewModel::class.java]!!.get() as HomeViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HomeScreen(viewModel = model) }

        var shown = RootTestSupport.settleUntil(activity) { "Installed: Maps" in it }
        assertTrue(shown.toString(), "Real-time protection is off" in shown)
        assertTrue(shown.toString(), "42 apps scanned, 3 threats" in shown)
        // The stored risk of 77 is a device score of 23.
        assertTrue(shown.toString(), "Security score: 23" in shown)
        // Filtering keeps the on-screen order of the three feed titles, so the list comparison
        // checks the ordering.
        val feed = shown.filter { it == "Permission granted" || it == "Security Scan" || it == "Installed: Maps" }
        assertEquals(listOf("Permission granted", "Security Scan", "Installed: Maps"), feed)

        // The protection switch starts ProtectionService and the card follows it, also when the
        // dashboard is (re)loading at that moment.
        val switch = ComposeTestSupport.nodes(activity).first { SemanticsProperties.ToggleableState in it.config }
        assertTrue(switch.config[SemanticsActions.OnClick].action!!())
        model.loadDashboard()
        // Reads the current stored flag, or null while the key is unset.
        val stored = { runBlocking { app.dataStore.data.first()[REAL_TIME_PROTECTION] } }
        RootTestSupport.settleUntil(activity) { stored() == true }
        assertEquals(true, stored())
        ComposeTestSupport.settle(500)
        shown = RootTestSupport.settleUntil(activity) { "Your device is protected" in it }
        assertTrue(shown.toString(), "Your device is protected" in shown)
        // Starting protection must have started the service whose class name HomeViewModel
        // exposes.
        assertEquals(HomeViewModel.PROTECTION_SERVICE, shadowOf(app).nextStartedService.component!!.className)
        // The same setting written elsewhere (the Settings toggle) shows on Home.
        runBlocking { app.dataStore.edit { it[REAL_TIME_PROTECTION] = false } }
        shown = RootTestSupport.settleUntil(activity) { "Real-time protection is off" in it }
        assertTrue(shown.toString(), "Real-time protection is off" in shown)

        ComposeTestSupport.click(activity, "Quick Scan")
        // Waits for any status line, since the report's values are not known in advance.
        shown = RootTestSupport.settleUntil(activity) { t -> t.any { it.startsWith("Status: ") } }
        // The expected texts are built from the model's own report instead of fixed numbers.
        val report = model.quickScanReport.value!!
        assertTrue(shown.toString(), "Status: ${report.overallStatus}" in shown)
        assertTrue(shown.toString(), "${report.totalItems} apps scanned, ${report.totalIssues} issues" in shown)
        assertTrue(shown.toString(), "Safe ${report.safeCount} · Low ${report.lowCount} · Medium ${report.mediumCount} · High ${report.highCount} · Critical ${report.criticalCount}" in shown)
        activity.finish()
    }
}
