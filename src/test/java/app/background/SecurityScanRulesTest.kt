/*
 * Covers the per-app rules a scan applies: malware matching by exact package, name pattern and
 * signing certificate, tracker detection, permission-combo scoring, install-source classification
 * and risk-level bands. Each test installs fake packages into Robolectric's PackageManager, can
 * store a signature payload through SignatureUpdateSource, runs the shared SecurityScanner over
 * its flow, and checks the results keyed by package name. The scanner is built on the same source
 * instance the tests write to, so a payload stored before scan() is already visible to the scan.
 */
package app.background

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.background.SecurityTestSupport.certificateHash
import app.background.SecurityTestSupport.install
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the app scan rests on: malware matches, trackers, permission combos, install source, levels. */
@RunWith(RobolectricTestRunner::class)
class SecurityScanRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val source = SignatureUpdateSource(context)
    private val scanner = SecurityScanner(context, source)

    /**
     * Collects the whole progress flow under runBlocking, checks how many emissions arrived and
     * what the last one held, then keys the results by package. If two results shared a package
     * name, associateBy would keep only the last one.
     */
    private fun scan(): Map<String, AppScanResult> = runBlocking {
        val progress = scanner.startScan().toList()
        // One emission before each app, then the final snapshot with every result.
        assertEquals(scanner.results.size + 1, progress.size)
        assertEquals(scanner.results, progress.last().results)
        scanner.results.associateBy { it.app.packageName }
    }

    @Test
    fun malwareMatchesByPackagePatternRemoteEntryAndCertificate() {
        // The scan can only match this app if the scanner hashes certificates in the same
        // colon-separated SHA-256 form that certificateHash produces.
        val cert = byteArrayOf(1, 2, 3, 4, 5)
        // A payload that parses makes store return true. Version 3 is read back at the end of the
        // test, after a failing store, to show that the payload persisted.
        assertTrue(source.store("""{"version":3,"signatures":{
            "packages":[{"packageName":"com.remote.bad","name":"Remote Bad","severity":"high","description":"d"}],
            "patterns":[{"pattern":"net.evil.","name":"Evil family","severity":"bogus"}],
            "certificateHashes":["${certificateHash(cert)}"]}}"""))
        // This package is not in the stored payload, yet an exact match is expected, so the
        // scanner has to know it without any update.
        install(context, "com.android.smsreg.service", "A", emptyList())
        // Likewise missing from the payload, this package is expected to hit a pattern the scanner
        // already carries.
        install(context, "com.joker.sms.flash", "B", emptyList())
        install(context, "com.remote.bad", "C", emptyList())
        install(context, "net.evil.one", "D", emptyList())
        install(context, "com.signed.app", "E", emptyList(), signature = cert)
        // The signature bytes differ from cert, so the certificate hash must not match and no
        // threat is expected.
        install(context, "com.innocent.app", "F", emptyList(), signature = byteArrayOf(9, 9))
        val r = scan()
        assertEquals(MatchKind.EXACT_PACKAGE, r.getValue("com.android.smsreg.service").threatHit!!.matchType)
        assertEquals(MatchKind.PATTERN_MATCH, r.getValue("com.joker.sms.flash").threatHit!!.matchType)
        val remote = r.getValue("com.remote.bad").threatHit!!
        assertEquals(MatchKind.EXACT_PACKAGE to ThreatSeverity.HIGH, remote.matchType to remote.knownApp.severity)
        // An unknown severity name falls back to MEDIUM.
        assertEquals(ThreatSeverity.MEDIUM, r.getValue("net.evil.one").threatHit!!.knownApp.severity)
        assertEquals(MatchKind.CERTIFICATE_MATCH, r.getValue("com.signed.app").threatHit!!.matchType)
        assertNull(r.getValue("com.innocent.app").threatHit)
        // A payload that does not parse keeps the stored update.
        assertTrue(!source.store("not json"))
        // A fresh SignatureUpdateSource reads the cache from storage, so version 3 shows that the
        // earlier payload survived the rejected one.
        assertEquals(3L, SignatureUpdateSource(context).cachedUpdate()!!.version)
    }

    @Test
    fun trackersFoundByComponentPermissionAndRemoteSignature() {
        // The return value is ignored here, because the only input under test is the one remote
        // tracker with its code signature.
        source.store("""{"signatures":{},"trackers":[{"name":"Acme Metrics","company":"Acme",
            "category":"analytics","codeSignature":"io.acme.metrics"}]}""")
        // One tracker is found through each of three routes: the advertising-ID permission, a
        // receiver class, and a service whose name starts with the remote codeSignature.
        install(context, "com.example.game", "Game", listOf("com.google.android.gms.permission.AD_ID"),
            receivers = listOf("com.appsflyer.SingleInstallBroadcastReceiver"), services = listOf("io.acme.metrics.Uploader"))
        val trackers = scan().getValue("com.example.game").trackers.map { it.tracker.name to it.evidence }
        // The expected order lists component matches first (the known receiver, then the remote
        // signature) and the permission match last.
        assertEquals(listOf(
            "AppsFlyer" to "com.appsflyer.SingleInstallBroadcastReceiver",
            "Acme Metrics" to "io.acme.metrics.Uploader",
            "Google Advertising ID" to "com.google.android.gms.permission.AD_ID",
        ), trackers)
    }

    @Test
    fun permissionCombosScoreAndSummary() {
        // Reading and sending SMS together with INTERNET should trigger two combos: one critical
        // and one high.
        val sms = listOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.INTERNET")
        install(context, "com.example.sms", "Texts", sms, installer = "com.android.vending")
        val analysis = scan().getValue("com.example.sms").permissionAnalysis
        // With a critical combo present, the score is 85 and the level is CRITICAL, the band that
        // starts at 70.
        assertEquals(85, analysis.score)
        assertEquals(RiskLevel.CRITICAL, analysis.level)
        assertEquals(listOf(RiskLevel.CRITICAL, RiskLevel.HIGH), analysis.combos.map { it.level })
        assertEquals("This app can read your messages. Warning: Can read your text messages, send new ones, and transmit them online.",
            analysis.summary)
        val scorer = PermissionRiskScorer()
        // Worked scores: no permissions gives 0, CAMERA alone gives 15, coarse location with
        // INTERNET gives 45, and camera, microphone and INTERNET together give 65.
        assertEquals(0, scorer.calculateScore(emptyList<String>()))
        assertEquals(15, scorer.calculateScore(listOf("android.permission.CAMERA")))
        assertEquals(45, scorer.calculateScore(listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.INTERNET")))
        assertEquals(65, scorer.calculateScore(listOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.INTERNET")))
    }

    @Test
    fun installSourceByInstallerAndSystemFlag() {
        install(context, "a.play", "A", emptyList(), installer = "com.android.vending")
        install(context, "a.aptoide", "B", emptyList(), installer = "com.aptoide.pt")
        install(context, "a.odd", "C", emptyList(), installer = "com.odd.store")
        // No installer is recorded for this package, which the expected result treats as a
        // high-risk sideload.
        install(context, "a.side", "D", emptyList())
        // The FLAG_SYSTEM bit alone marks the app as SYSTEM, even though no installer is set.
        install(context, "a.system", "E", emptyList(), system = true)
        val r = scan()
        assertEquals(InstallSourceInfo("com.android.vending", InstallerType.PLAY_STORE, "Google Play Store", RiskLevel.SAFE), r.getValue("a.play").installSource)
        assertEquals(InstallerType.APTOIDE to RiskLevel.MEDIUM, r.getValue("a.aptoide").installSource.let { it.type to it.risk })
        // An installer the scanner does not recognise keeps its package name inside the label.
        assertEquals("Unknown (com.odd.store)", r.getValue("a.odd").installSource.label)
        assertEquals(InstallerType.SIDELOAD to RiskLevel.HIGH, r.getValue("a.side").installSource.let { it.type to it.risk })
        assertEquals(InstallerType.SYSTEM, r.getValue("a.system").installSource.type)
    }

    @Test
    fun levelBandsAndDeviceScore() {
        // Each value is the lowest score of its band, and 14 is the highest score still counted
        // SAFE.
        assertEquals(listOf(RiskLevel.SAFE, RiskLevel.LOW, RiskLevel.MEDIUM, RiskLevel.HIGH, RiskLevel.CRITICAL),
            listOf(14, 15, 30, 50, 70).map { RiskLevel.fromScore(it) })
        install(context, "b.one", "One", emptyList(), installer = "com.android.vending")
        val base = scan().getValue("b.one")
        // Copies a real result and replaces only its total and level, so the device score depends
        // on these values alone.
        fun withRisk(total: Int) = base.copy(risk = RiskScore(total, RiskLevel.fromScore(total), emptyList(), 0.5f))
        // NoHistory keeps the view model away from any database, so only calculateDeviceScore is
        // exercised.
        val vm = com.selvitec.guard.ui.viewmodel.SecurityViewModel(context, NoHistory, scanner)
        assertEquals(100, vm.calculateDeviceScore(emptyList()))
        // Mean risk 40, one CRITICAL (-10) and one HIGH (-5): 100 - 40 - 15 = 45.
        assertEquals(45, vm.calculateDeviceScore(listOf(withRisk(0), withRisk(50), withRisk(70))))
        // Five results at 100 would give 100 - 100 - 5 × 10 = -50, and the expected 0 shows the
        // score does not go below zero.
        assertEquals(0, vm.calculateDeviceScore(List(5) { withRisk(100) }))
    }

    /**
     * A DAO that stores nothing and always returns empty data, for view models that need a history
     * dependency.
     */
    private object NoHistory : ScanHistoryDao {
        override suspend fun insert(entry: com.selvitec.guard.data.local.ScanHistoryEntry) = Unit
        override suspend fun getLatest() = emptyList<com.selvitec.guard.data.local.ScanHistoryEntry>()
        override fun getAll() = kotlinx.coroutines.flow.emptyFlow<List<com.selvitec.guard.data.local.ScanHistoryEntry>>()
        override suspend fun deleteOlderThan(timestamp: Long) = Unit
    }
}
