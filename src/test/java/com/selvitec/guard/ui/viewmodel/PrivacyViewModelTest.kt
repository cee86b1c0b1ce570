/*
 * Exercises PrivacyViewModel through its loaders, actions and methods: permission snapshots with
 * grant and revoke events, per-app and device privacy scores, clipboard monitoring, per-app
 * network usage, Wi-Fi security and install-log filtering. FedNetworkStatsManager builds a
 * NetworkStats whose FedNetworkStats queue it fills with the buckets a test stored under (uid,
 * network type), and FedNetworkStats then hands them out one at a time. Packages are installed
 * with a uid and per-permission request flags, so granted and merely requested permissions differ.
 * Loaders called directly are awaited with runBlocking; other view-model work is polled by running
 * the main looper.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.INetworkStatsService
import android.net.NetworkTemplate
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.PrivacyDataLoader
import app.background.PrivacyScoreLoader
import app.background.SecurityType
import app.background.ViewModelAction
import app.background.ViewModelCallback
import app.background.WifiSecurityChecker
import com.selvitec.guard.data.local.NetworkUsageEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** NetworkStats whose buckets a test feeds (Robolectric has no NetworkStatsManager shadow). */
@Implements(NetworkStats::class)
class FedNetworkStats {
    /**
     * Each LongArray holds rx bytes, tx bytes, rx packets and tx packets, in that order.
     */
    val buckets = ArrayDeque<LongArray>()

    /**
     * Does nothing, so building NetworkStats with null context and service touches no real
     * service.
     */
    @Implementation
    fun __constructor__(c: Context?, t: NetworkTemplate?, flags: Int, start: Long, end: Long, s: INetworkStatsService?) {}

    @Implementation
    fun hasNextBucket(): Boolean = buckets.isNotEmpty()

    /**
     * Returns false once the queue is empty; otherwise the next four values go into the bucket's
     * private fields by position.
     */
    @Implementation
    fun getNextBucket(bucket: NetworkStats.Bucket): Boolean {
        val v = buckets.removeFirstOrNull() ?: return false
        listOf("mRxBytes", "mTxBytes", "mRxPackets", "mTxPackets").forEachIndexed { i, f -> ReflectionHelpers.setField(bucket, f, v[i]) }
        return true
    }

    @Implementation
    fun close() {}
}

@Implements(NetworkStatsManager::class)
class FedNetworkStatsManager {
    @Implementation
    fun queryDetailsForUid(networkType: Int, subscriberId: String?, start: Long, end: Long, uid: Int): NetworkStats {
        // Built with the period asked for; the constructor call lands in FedNetworkStats, which
        // ignores its arguments.
        val stats = ReflectionHelpers.callConstructor(
            NetworkStats::class.java, from(Context::class.java, null), from(NetworkTemplate::class.java, null),
            from(Int::class.javaPrimitiveType, 0), from(Long::class.javaPrimitiveType, start), from(Long::class.javaPrimitiveType, end),
            from(INetworkStatsService::class.java, null),
        )
        // A (uid, type) pair with nothing fed yields stats with no buckets.
        fed[uid to networkType]?.let { Shadow.extract<FedNetworkStats>(stats).buckets.addAll(it) }
        return stats
    }

    /**
     * Static and shared by every test in the run.
     */
    companion object {
        /** (uid, type) to buckets of {rx, tx, rxPackets, txPackets}. */
        val fed = HashMap<Pair<Int, Int>, List<LongArray>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FedNetworkStats::class, FedNetworkStatsManager::class])
class PrivacyViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A new component built for this test's context rather than the application's generated one.
     */
    private val vm = AppComponentImpl(context).viewModelProviders(null)[PrivacyViewModel::class.java]!!.get() as PrivacyViewModel

    /**
     * Every requested permission carries flag value 1, plus REQUESTED_PERMISSION_GRANTED when the
     * pair's second item is true; calling it again for the same package replaces the granted set.
     */
    private fun install(pkg: String, uid: Int = 10_000, vararg perms: Pair<String, Boolean>) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; this.uid = uid; name = pkg; nonLocalizedLabel = "App $pkg" }
            requestedPermissions = perms.map { "android.permission.${it.first}" }.toTypedArray()
            requestedPermissionsFlags = perms.map { if (it.second) PackageInfo.REQUESTED_PERMISSION_GRANTED or 1 else 1 }.toIntArray()
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    /** Runs the main looper until [done] holds (view-model work hops to IO and back). */
    private fun awaitUntil(done: () -> Boolean) {
        // Gives up after 10 seconds, idling the main looper and sleeping 10 ms between checks.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun permissionScansRecordTheSnapshotThenOneEventPerGrantOrRevoke() = runBlocking {
        // Of the two requested permissions only CAMERA is granted, so the first load records it as
        // both the only event and the snapshot.
        install("com.cam", 10_001, "CAMERA" to true, "READ_CONTACTS" to false)
        PrivacyDataLoader(vm).load()
        assertEquals(listOf("android.permission.CAMERA" to true), vm.permissionEvents.value.map { it.permission to it.isGranted })
        assertEquals("android.permission.CAMERA", vm.permissionMonitor.snapshotDao.snapshotFor("com.cam")!!.grantedPermissions)

        PrivacyDataLoader(vm).load()
        assertEquals("unchanged grants add no event", 1, vm.permissionEvents.value.size)

        // Reverses both grants: CAMERA is revoked and READ_CONTACTS granted.
        install("com.cam", 10_001, "CAMERA" to false, "READ_CONTACTS" to true)
        PrivacyDataLoader(vm).load()
        val latest = vm.permissionEvents.value.take(2).map { Triple(it.permission, it.permissionGroup, it.isGranted) }.toSet()
        assertEquals(setOf(Triple("android.permission.READ_CONTACTS", "Contacts", true), Triple("android.permission.CAMERA", "Camera", false)), latest)
        // The first grant plus one event for each of the two changes.
        assertEquals(3, vm.permissionEvents.value.size)
        assertEquals("android.permission.READ_CONTACTS", vm.permissionMonitor.snapshotDao.snapshotFor("com.cam")!!.grantedPermissions)
        assertEquals(listOf("com.cam" to 20), vm.dangerousApps.value.map { it.packageName to it.riskScore })
        assertFalse(vm.isLoading.value)
    }

    @Test
    fun grantedDangerousPermissionsGiveTheScoresRecommendationsAndCategorySheets(): Unit = runBlocking {
        install("com.spy", 10_001, "CAMERA" to true, "RECORD_AUDIO" to true, "ACCESS_FINE_LOCATION" to true)
        // INTERNET is not counted as dangerous, so com.cal has one of two dangerous permissions
        // granted.
        install("com.cal", 10_002, "READ_CALENDAR" to true, "READ_CONTACTS" to false, "INTERNET" to true)
        PrivacyScoreLoader(vm).invoke(this)
        assertEquals(listOf(Triple("com.spy", 3 to 3, 60), Triple("com.cal", 1 to 2, 10)),
            vm.appPrivacyScores.value.map { Triple(it.packageName, it.grantedDangerous to it.totalDangerous, it.privacyScore) })
        // 100 - mean(60, 10) - 5 for the one high-risk app
        assertEquals(60, vm.devicePrivacyScore.value!!.score)
        val recs = vm.recommendations.value
        assertTrue(recs.toString(), recs.first().startsWith("Review App com.spy"))
        assertTrue(recs.contains("Check camera access for 1 app(s)"))

        PrivacyDataLoader(vm).load()
        assertEquals(listOf("com.spy"), vm.getHighRiskApps().map { it.packageName })
        assertEquals(listOf("com.spy", "com.cal"), vm.dangerousApps.value.map { it.packageName })

        // loadInstalledApps finishes off the test thread, so the list is polled.
        vm.loadInstalledApps()
        awaitUntil { vm.installedApps.value.any { it.packageName == "com.spy" } }
        assertEquals(listOf("com.spy"), vm.getAppsWithPermission("android.permission.CAMERA").map { it.packageName })
        // READ_CONTACTS is requested by com.cal but not granted, so no app is returned.
        assertEquals(emptyList<String>(), vm.getAppsWithPermission("android.permission.READ_CONTACTS").map { it.packageName })
        // Recording the Play Store as com.cal's installer leaves com.spy, with none recorded, as
        // the only sideloaded app.
        shadowOf(context.packageManager).setInstallSourceInfo("com.cal", "com.android.vending", "com.android.vending")
        vm.loadInstalledApps()
        awaitUntil { vm.installedApps.value.any { it.packageName == "com.cal" && it.installSource == "com.android.vending" } }
        assertEquals(listOf("com.spy"), vm.getSideloadedApps().map { it.packageName })
    }

    @Test
    fun clipboardListenerFlagsSensitiveClipsByKindAndKeepsFifty() {
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        fun copy(text: String) = clipboard.setPrimaryClip(ClipData.newPlainText("t", text))
        // Copied before monitoring is switched on, so nothing is counted.
        copy("before monitoring")
        assertEquals(0, vm.clipboardState.value.eventCount)

        // From here on, copies are recorded.
        ViewModelCallback(vm, 1).invoke(true)
        listOf("4111 1111 1111 1111", "123-45-6789", "a".repeat(40), "password: hunter2", "me@example.com", "lunch at noon").forEach(::copy)
        // Newest first: the plain lunch note has no kind, the others are Email, Password, Token,
        // SSN and Credit card.
        assertEquals(listOf(null, "Email", "Password", "Token", "SSN", "Credit card"), vm.clipboardEvents.value.map { it.kind })
        val state = vm.clipboardState.value
        assertEquals(Triple(true, 6, 5), Triple(state.enabled, state.eventCount, state.flaggedCount))

        // Sixty more plain notes push the list to its 50-item limit, dropping every older clip
        // including all five flagged ones.
        repeat(60) { copy("note $it") }
        assertEquals(50, vm.clipboardState.value.eventCount)
        assertEquals(0, vm.clipboardState.value.flaggedCount)

        // After this action and switching monitoring off, the state reads disabled with zero
        // counts and a new sensitive clip is not recorded.
        ViewModelAction(vm, 0).invoke()
        vm.setClipboardMonitoring(false)
        copy("123-45-6789")
        assertEquals(DetectionSummaryOf(false, 0, 0), vm.clipboardState.value.let { DetectionSummaryOf(it.enabled, it.eventCount, it.flaggedCount) })
    }

    private data class DetectionSummaryOf(val enabled: Boolean, val count: Int, val flagged: Int)

    @Test
    fun networkStatsOfTwoAppsLandInTheirColumnsAndThePeriodTotalsAddUp() {
        // No netstats service in Robolectric: publish an inert one so the manager can be created.
        val inert = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java)) { _, _, _ -> null }
        /**
         * Every call on the proxy returns null; it only has to exist under the "netstats" name.
         */
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService::class.java, inert as INetworkStatsService)
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java)!!)
        /**
         * With usage access ignored, the first refresh must end without reporting access.
         */
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        install("com.video", 10_001)
        install("com.chat", 10_002)
        /**
         * Network type 1 is Wi-Fi and 0 mobile; com.video's two Wi-Fi buckets add up to 1,500 rx
         * and 300 tx bytes, 15 rx and 3 tx packets.
         */
        FedNetworkStatsManager.fed[10_001 to 1] = listOf(longArrayOf(1000, 200, 10, 2), longArrayOf(500, 100, 5, 1))
        FedNetworkStatsManager.fed[10_001 to 0] = listOf(longArrayOf(300, 0, 3, 0))
        /**
         * com.chat only uploads: 70 MiB = 73,400,320 bytes sent, nothing received.
         */
        FedNetworkStatsManager.fed[10_002 to 1] = listOf(longArrayOf(0, 70L * 1024 * 1024, 0, 7))
        vm.refreshNetworkStats()
        awaitUntil { !vm.isCollectingNetwork.value }
        assertFalse("usage access not granted yet", vm.hasUsageAccess.value)

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        /**
         * With access now allowed, this action's refresh stores rows and publishes the summary.
         */
        ViewModelAction(vm, 2).invoke()
        awaitUntil { vm.networkUsage.value != null && !vm.isCollectingNetwork.value }
        val rows = runBlocking { vm.networkUsageRepository.networkUsageDao.getUsageSince(0).first() }
        val video = rows.filter { it.packageName == "com.video" }.associateBy { it.networkType }
        assertEquals(listOf(300L, 1500L, 3L, 15L), video["WIFI"]!!.let { listOf(it.txBytes, it.rxBytes, it.txPackets, it.rxPackets) })
        assertEquals(listOf(0L, 300L), video["MOBILE"]!!.let { listOf(it.txBytes, it.rxBytes) })
        /**
         * Each stored row covers 168 hours, that is seven days.
         */
        assertEquals(168 * 3_600_000L, rows.first().let { it.periodEndMs - it.periodStartMs })

        /**
         * Uploads are com.video's 300 plus com.chat's 73,400,320 bytes; downloads are 1,500
         * (Wi-Fi) + 300 (mobile) = 1,800.
         */
        assertEquals(NetworkUsageOf(300L + 70L * 1024 * 1024, 1800L, 2), vm.networkUsage.value!!.let { NetworkUsageOf(it.uploadedBytes, it.downloadedBytes, it.appCount) })
        assertEquals(listOf("com.chat", "com.video"), vm.topConsumers.value.map { it.packageName })
        /**
         * com.video's 300 + 1,500 + 300 = 2,100 bytes are shown as "2.1 KB".
         */
        assertEquals("2.1 KB", vm.topConsumers.value[1].value)
        assertEquals(listOf("com.chat" to "Uploads more data than it downloads"), vm.suspiciousApps.value.map { it.packageName to it.reason })
    }

    private data class NetworkUsageOf(val up: Long, val down: Long, val apps: Int)

    @Test
    fun wifiCheckShowsTheSsidAndTheVerdict() {
        val wifi = context.getSystemService(WifiManager::class.java)!!
        /**
         * The security type setter is not public, so it is called by reflection before the info is
         * handed to the Wi-Fi manager.
         */
        fun connect(ssid: String, securityType: Int) {
            val info = ShadowWifiInfo.newInstance()
            shadowOf(info).setSSID(ssid)
            shadowOf(info).setNetworkId(3)
            ReflectionHelpers.callInstanceMethod<Any>(info, "setCurrentSecurityType", from(Int::class.javaPrimitiveType, securityType))
            shadowOf(wifi).setConnectionInfo(info)
        }
        /**
         * SAE is reported as WPA3 and counts as secure.
         */
        connect("Home", WifiInfo.SECURITY_TYPE_SAE)
        vm.checkWifiSecurity()
        awaitUntil { vm.wifiSecurity.value != null }
        val home = vm.wifiSecurity.value!!
        assertEquals(Triple("Home", SecurityType.WPA3, true), Triple(home.ssid, home.securityType, WifiSecurityChecker.isSecure(home)))

        connect("Cafe", WifiInfo.SECURITY_TYPE_OPEN)
        /**
         * A checker built from the context reads the new connection directly, without the view
         * model.
         */
        val cafe = WifiSecurityChecker(context).check()
        assertEquals("Cafe", cafe.ssid)
        assertFalse(WifiSecurityChecker.isSecure(cafe))
        assertEquals("Open network: traffic is not encrypted", cafe.getWarnings().first())
        /**
         * warningsFor gives a type's warnings without any connection.
         */
        assertEquals(listOf("WEP encryption is outdated and easily broken"), WifiSecurityChecker.warningsFor(SecurityType.WEP))
    }

    @Test
    fun installLogFiltersBySourceAndAction() {
        fun event(action: app.background.InstallAction, source: String?) =
            com.selvitec.guard.data.local.InstallEvent(0L, "p", "P", action, 1L, null, source, null)
        val events = listOf(
            event(app.background.InstallAction.INSTALLED, "com.android.vending"),
            event(app.background.InstallAction.INSTALLED, null),
            event(app.background.InstallAction.UPDATED, "org.fdroid.fdroid"),
            event(app.background.InstallAction.UPDATED, "com.example.files"),
            event(app.background.InstallAction.UNINSTALLED, null),
        )
        // Sideloaded as the install scan rates it: no installer or an unknown one; a store's update and an uninstall are not.
        assertEquals(listOf(events[1], events[3]), PrivacyViewModel.filterInstallEvents(events, "sideloaded"))
        // Only uninstall events pass this filter.
        assertEquals(listOf(events[4]), PrivacyViewModel.filterInstallEvents(events, "uninstalls"))
        // "all" returns the list unchanged.
        assertEquals(events, PrivacyViewModel.filterInstallEvents(events, "all"))
    }
}
