/*
 * Runs a full scan through the view models that the generated app component provides, rather than
 * through a scanner built by hand. The test installs four packages, registers two of them as
 * device admins, starts the scan and polls the main looper until the scan state is COMPLETE. It
 * then checks risk totals, the report, the admin list and the threat-details selection, and
 * finally that ScanHistoryViewModel, which reads the same database, shows one row and clears it.
 */
package app.background

import android.app.admin.DevicePolicyManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.background.SecurityTestSupport.admin
import app.background.SecurityTestSupport.install
import app.background.SecurityTestSupport.waitUntil
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel
import com.selvitec.guard.ui.viewmodel.SecurityViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scan through the view models the app component builds. */
@RunWith(RobolectricTestRunner::class)
class SecurityScanTest {
    private val app: GuardApplication = ApplicationProvider.getApplicationContext()
    /**
     * The cast exposes the component's database provider and view-model providers, which the test
     * needs to build view models and close the database.
     */
    private val component = app.generatedComponent() as AppComponentImpl

    /**
     * Closes the database the component opened, so its handle does not outlive the test.
     */
    @After
    fun close() = component.databaseProvider.get().close()

    /**
     * Looks up the provider registered for T's class; a missing provider fails at the !! instead
     * of returning null.
     */
    private inline fun <reified T> viewModel(): T = component.viewModelProviders(null)[T::class.java]!!.get() as T

    @Test
    fun scanScoresEachAppListsAdminsAndStoresOneHistoryRowThatHistoryShowsAndClears() {
        install(app, "com.example.notes", "Clean Notes", listOf("android.permission.INTERNET"), installer = "com.android.vending")
        install(app, "com.example.weather", "Weather Pro",
            listOf("android.permission.INTERNET", "com.google.android.gms.permission.AD_ID", "android.permission.ACCESS_FINE_LOCATION"),
            installer = "com.android.vending")
        // No installer and target SDK 22 add sideload and old-SDK points on top of the exact
        // malware match.
        install(app, "com.android.smsreg.service", "SMS Service",
            listOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.INTERNET"), targetSdk = 22)
        // A system app with admin rights, used to check that its description and capabilities
        // differ from a third-party admin.
        install(app, "com.vendor.mdm", "Vendor MDM", emptyList(), system = true)
        val dpm = shadowOf(app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
        dpm.setActiveAdmin(admin("com.android.smsreg.service"))
        dpm.setActiveAdmin(admin("com.vendor.mdm"))

        val vm = viewModel<SecurityViewModel>()
        // The scan runs asynchronously, so the next line polls until the view model reports
        // COMPLETE.
        SecurityScanTrigger(vm, 3).invoke()
        waitUntil { vm.scanState.value == ScanState.COMPLETE }

        val byPkg = vm.scanResults.value.associateBy { it.app.packageName }
        assertEquals(RiskLevel.SAFE, byPkg.getValue("com.example.notes").risk.level)
        // Medium combo 45 -> 13, one advertising tracker 13 -> 2: 15.
        val weather = byPkg.getValue("com.example.weather")
        assertEquals(15, weather.risk.total)
        assertEquals(RiskLevel.LOW, weather.risk.level)
        assertEquals("Google Advertising ID", weather.trackers.single().tracker.name)
        // Critical combo 85 -> 25, sideload 30 -> 4, exact match 100 -> 20, old SDK 15 -> 2: 51.
        val malware = byPkg.getValue("com.android.smsreg.service")
        assertEquals(MatchKind.EXACT_PACKAGE, malware.threatHit!!.matchType)
        assertEquals(51, malware.risk.total)
        assertEquals(RiskLevel.HIGH, malware.risk.level)
        assertEquals(InstallerType.SIDELOAD, malware.installSource.type)

        val progress = vm.scanProgress.value!!
        // Once the scan is done, the progress counter has reached the total.
        assertEquals(progress.total, progress.current)
        // The exposed overall score must equal calculateDeviceScore applied to the current
        // results.
        assertEquals(vm.calculateDeviceScore(vm.scanResults.value), vm.overallDeviceScore.value)
        // Only the SMS app is HIGH, so the report counts one high result and rates the device
        // "Fair".
        assertEquals(1, vm.scanReport.value!!.highCount)
        assertEquals("Fair", vm.scanReport.value!!.rating)

        val admins = vm.deviceAdmins.value.associateBy { it.packageName }
        assertEquals("Third-party device administrator", admins.getValue("com.android.smsreg.service").description)
        // The order of the expected list matters: the active-admin line comes first, followed by
        // each capability.
        assertEquals(listOf("Active device administrator", "Can lock device", "Can wipe device data", "Can set password policies",
            "Can disable camera"), admins.getValue("com.android.smsreg.service").capabilities)
        assertEquals(listOf("Active device administrator", "Can manage device security policies"),
            admins.getValue("com.vendor.mdm").capabilities)

        // Threat review: the card's action selects the result for the details dialog.
        val selected = androidx.compose.runtime.mutableStateOf<Any?>(null)
        // The action puts the chosen result into the shared state that the details dialog reads,
        // and ClearSelectionAction resets it to null.
        ScanResultAction(malware, selected, 0).invoke()
        assertEquals(malware, selected.value)
        ClearSelectionAction(selected, 0).invoke()
        assertEquals(null, selected.value)

        // Built from the same component, so it reads the database that the scan just wrote its
        // history row to.
        val history = viewModel<ScanHistoryViewModel>()
        waitUntil { history.scanHistory.value.isNotEmpty() }
        val row = history.scanHistory.value.single()
        assertEquals(vm.scanResults.value.size, row.totalAppsScanned)
        assertEquals(1, row.threatsFound)
        assertEquals(1, row.trackersFound)
        // The stored score is the complement of the device score: a device at 45 is stored as 55.
        assertEquals(100 - vm.overallDeviceScore.value, row.overallScore)
        assertTrue(row.flaggedApps.contains("{\"pkg\":\"com.android.smsreg.service\",\"risk\":\"HIGH\"}"))

        // Clearing runs asynchronously, and the DAO query below confirms the rows are gone from
        // storage, not only from the view model's state.
        ScanHistoryClearAction(22, history).invoke()
        waitUntil { history.scanHistory.value.isEmpty() }
        assertTrue(runBlocking { history.scanHistoryDao.getLatest() }.isEmpty())
        // Clearing history does not touch the security view model's current report.
        assertNotNull(vm.scanReport.value)
    }
}
