package com.selvitec.guard.ui.viewmodel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.QuickScanJob
import app.background.QuickScanReport
import app.background.RiskLevel
import com.selvitec.guard.GuardApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quick scan runs the security scanner over the installed apps and sums up the levels. */
@RunWith(RobolectricTestRunner::class)
class HomeQuickScanTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as GuardApplication
    private val component = app.generatedComponent() as AppComponentImpl
    private val model = component.viewModelProviders(null)[HomeViewModel::class.java]!!.get() as HomeViewModel

    @After
    fun tearDown() = component.databaseProvider.get().close()

    private val sms = listOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.INTERNET")

    /** Installs a package the scanner reads: label, requested permissions, target SDK and installer (null: none recorded). */
    private fun install(pkg: String, label: String, perms: List<String>, targetSdk: Int = 34, installer: String? = "com.android.vending") {
        val info = PackageInfo().apply {
            packageName = pkg
            requestedPermissions = perms.toTypedArray()
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                targetSdkVersion = targetSdk
            }
        }
        shadowOf(app.packageManager).installPackage(info)
        if (installer != null) shadowOf(app.packageManager).setInstallSourceInfo(pkg, installer, installer)
    }

    private fun quickScan(): QuickScanReport = runBlocking {
        QuickScanJob(model)(this)
        assertFalse(model.quickScanRunning.value)
        model.quickScanReport.value!!
    }

    private fun QuickScanReport.levels() = listOf(safeCount, lowCount, mediumCount, highCount, criticalCount)

    @Test
    fun worstLevelDecidesTheStatusAndEachLevelIsCounted() {
        // The app itself is installed too; its result is the baseline (at worst LOW: no
        // dangerous combination, no malware match).
        val base = quickScan()
        assertEquals("Excellent", base.overallStatus)
        val baseLevels = base.levels()
        fun levelsNow(vararg added: Int) = baseLevels.zip(added.toList()) { a, b -> a + b }

        install("com.example.notes", "Notes", listOf("android.permission.INTERNET"))
        var report = quickScan()
        assertEquals(levelsNow(1, 0, 0, 0, 0), report.levels())
        assertEquals("Excellent", report.overallStatus)

        // LOW (a critical permission combination from the Play Store) still reads Excellent.
        install("com.example.messenger", "Messenger", sms)
        report = quickScan()
        assertEquals(levelsNow(1, 1, 0, 0, 0), report.levels())
        assertEquals("Excellent", report.overallStatus)

        // MEDIUM: the same permissions on a known-malware package.
        install("com.phone.cleaner.boost.pro", "Cleaner", sms)
        report = quickScan()
        assertEquals(levelsNow(1, 1, 1, 0, 0), report.levels())
        assertEquals("Good", report.overallStatus)

        // HIGH: known malware, no recorded installer, old target SDK.
        install("com.flashlight.free.torch.ads", "Flashlight", sms, targetSdk = 27, installer = null)
        report = quickScan()
        assertEquals(levelsNow(1, 1, 1, 1, 0), report.levels())
        assertEquals("Fair", report.overallStatus)

        // CRITICAL: known malware posing as a system app, admin + accessibility, eight trackers.
        val trackers = listOf(
            "com.google.android.gms.ads", "com.google.firebase.analytics", "com.google.firebase.crashlytics", "com.facebook.ads",
            "com.appsflyer", "com.applovin", "com.unity3d.ads", "com.ironsource",
        ).map { "$it.permission.TRACK" }
        install(
            "com.spy.tracker.monitor", "System Monitor",
            sms + listOf("android.permission.BIND_DEVICE_ADMIN", "android.permission.BIND_ACCESSIBILITY_SERVICE") + trackers,
            targetSdk = 27, installer = null,
        )
        report = quickScan()
        assertEquals(levelsNow(1, 1, 1, 1, 1), report.levels())
        assertEquals("At Risk", report.overallStatus)

        val results = component.securityScannerProvider.get().results
        assertEquals(results.size, report.totalItems)
        assertEquals(1, report.criticalItems)
        assertEquals(results.sumOf { it.risk.factors.size }, report.totalIssues)
        assertEquals(RiskLevel.CRITICAL, results.single { it.app.packageName == "com.spy.tracker.monitor" }.risk.level)
    }
}
