/*
 * Scores every installed app for security risk and streams progress while doing so. scanAll walks
 * the app list and hands each app to scoreApp. scoreApp gathers tracker hits, a malware match, a
 * permission breakdown and the install source. It then feeds them into calculateRisk, which
 * weights them into one 0 to 100 total. The malware lookups merge built-in entries from
 * host.malwareDatabase with whatever its remote source has cached. The finished list is written to
 * host.results before the last progress snapshot goes out.
 */
package app.background

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ln

/**
 * Runs the installed-app risk scan for [host]. Before each app a [ScanProgress] with the
 * results so far is emitted to [collector]; after the last app the results are stored in
 * [SecurityScanner.results] and a final snapshot is emitted.
 */
internal class AppRiskScanner(
    private val host: SecurityScanner,
    private val collector: FlowCollector<ScanProgress>,
) {
    /**
     * Progress values are 1-based, so the first emitted snapshot for 3 apps reads 1 of 3 with no
     * results yet. The closing snapshot reads 3 of 3. With no installed apps the loop emits
     * nothing, and the only snapshot is 0 of 0 with an empty list.
     */
    suspend fun scanAll() {
        val packages = host.appRepository.getInstalledApps()
        val results = mutableListOf<AppScanResult>()
        for ((idx, app) in packages.withIndex()) {
            // This is emitted before the app is scored, so each snapshot's results cover only the
            // apps before this one. toList hands the collector its own list, so the next add does
            // not change a snapshot already sent.
            collector.emit(
                ScanProgress(
                    idx + 1,
                    packages.size,
                    app.name,
                    results.toList(),
                ),
            )
            // Apps are scored one after another on the calling coroutine, and results keep the
            // order of getInstalledApps.
            results.add(scoreApp(app))
        }
        // host.results is assigned before the final emit, so a collector reacting to that snapshot
        // can already read the full list from the host.
        host.results = results.toList()
        // An empty app name together with current equal to total marks the closing snapshot.
        collector.emit(
            ScanProgress(
                packages.size,
                packages.size,
                "",
                results.toList(),
            ),
        )
    }

    /**
     * Scores one installed [app]: trackers, a known-malware match (exact package or pattern,
     * otherwise the signing certificate), permission analysis, install source and the combined risk.
     */
    private fun scoreApp(app: InstalledApp): AppScanResult {
        val pm = host.context.packageManager
        val trackers = host.trackerDetector.detectTrackers(app.packageName, app.permissions)

        val matchedPkg = findMatchedApp(app.packageName)
        // The elvis operator short-circuits, so the certificate is hashed only when neither the
        // package nor a pattern matched. A hash counts only if it appears in the merged known-hash
        // set. Otherwise threatHit stays null.
        val threatHit = matchedPkg ?: signatureHash(pm, app.packageName)
            ?.takeIf { it in knownCertificateHashes() }
            ?.let {
                // A certificate match has no named database entry, so it reuses the app's own
                // package name, uses "Unknown" as the name and is always rated CRITICAL.
                SignatureMatch(
                    knownApp = InstalledAppRisk(
                        app.packageName, "Unknown", ThreatSeverity.CRITICAL, "Signing certificate matches known malware",
                    ),
                    matchType = MatchKind.CERTIFICATE_MATCH,
                )
            }

        val permissionScore = host.permissionScorer.calculateScore(app.permissions)
        val permissionAnalysis = analyzePermissions(app.permissions)
        val installSource = installSourceOf(app.packageName)
        // The match feeds both the stored result and the malware part of the risk score. Its
        // matchType decides whether that part is 60 or 100.
        val appRisk = calculateRisk(app, permissionScore, trackers, threatHit)

        // The timestamp is taken per app when scoring finishes, so apps in one scan carry slightly
        // different times.
        return AppScanResult(
            app,
            appRisk,
            permissionAnalysis,
            trackers,
            threatHit,
            installSource,
            System.currentTimeMillis(),
        )
    }

    /** Looks the package up in the known-malware packages first, then in the package-name patterns;
     * both lists are extended with the cached remote signatures. */
    private fun findMatchedApp(packageName: String): SignatureMatch? {
        val database = host.malwareDatabase
        val update = database.remoteSource.cachedUpdate()
        // A copy is taken so the remote package names can be added without touching the database's
        // own set.
        val knownPackages = database.knownPackages.toMutableSet()
        update?.signatures?.packages?.forEach { knownPackages.add(it.packageName) }

        // Membership is checked against the merged set. The details are then taken from
        // knownByPackage first and from the remote entries second, so a built-in entry wins when
        // both exist.
        if (packageName in knownPackages) {
            database.knownByPackage[packageName]?.let { return SignatureMatch(it, MatchKind.EXACT_PACKAGE) }
            // If the name is in the merged set but neither source yields an entry, execution falls
            // through to the pattern check below.
            val remoteEntry = database.remoteSource.cachedUpdate()?.signatures?.packages
                ?.firstOrNull { it.packageName == packageName }
            if (remoteEntry != null) {
                return SignatureMatch(
                    InstalledAppRisk(
                        remoteEntry.packageName,
                        remoteEntry.name,
                        severityOf(remoteEntry.severity),
                        remoteEntry.description,
                    ),
                    MatchKind.EXACT_PACKAGE,
                )
            }
        }

        val patternUpdate = database.remoteSource.cachedUpdate()
        // Built-in patterns come first and remote ones are appended, so on overlap the built-in
        // pattern is the one reported.
        val patterns = database.patterns.toMutableList()
        patternUpdate?.signatures?.patterns?.forEach {
            patterns.add(InstalledAppRisk(it.pattern, it.name, severityOf(it.severity), it.description))
        }
        // Matching is a plain prefix test and the first hit in list order wins. For example, a
        // pattern "com.bad" matches both "com.bad.app" and "com.badger".
        return patterns.firstOrNull {
            packageName.startsWith(it.packageName)
        }?.let { SignatureMatch(it, MatchKind.PATTERN_MATCH) }
    }

    /** Unknown severity names fall back to [ThreatSeverity.MEDIUM]. */
    private fun severityOf(value: String): ThreatSeverity = try {
        // Locale.ROOT keeps uppercasing independent of the device language, so "high" becomes HIGH
        // even under a Turkish locale.
        ThreatSeverity.valueOf(value.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        // valueOf throws for any name that is not an enum constant, and that case lands here.
        ThreatSeverity.MEDIUM
    }

    /** Built-in malware certificate hashes plus the ones from the cached remote signatures. */
    private fun knownCertificateHashes(): Set<String> {
        val update = host.malwareDatabase.remoteSource.cachedUpdate()
        // The built-in set is copied into a new mutable set, and this rebuild happens on every
        // call, that is, once per app that reaches the certificate check.
        val hashes = MalwareDatabase.KNOWN_CERTIFICATE_HASHES.toMutableSet()
        update?.signatures?.certificateHashes?.forEach { hashes.add(it) }
        return hashes
    }

    /** SHA-256 of the app's first signing certificate as colon-separated hex bytes.
     * Null when no certificate is available or on any exception. */
    @Suppress("deprecation")
    private fun signatureHash(pm: PackageManager, packageName: String): String? {
        try {
            // On API 28 and later the signing-certificate API is used. Older releases fall back to
            // the deprecated signatures field, which is why the deprecation warning is suppressed.
            val sigBytes = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo ?: return null
                // With several signers the current APK signers are used. With a single signer the
                // first entry of the certificate history is used instead.
                val signers = if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
                signers?.firstOrNull()?.toByteArray()
            } else {
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures?.firstOrNull()?.toByteArray()
            }) ?: return null
            // Each of the 32 digest bytes becomes two lowercase hex digits, so the result is 95
            // characters long. The Byte formatting renders -1 as ff, not as a negative number.
            return MessageDigest.getInstance("SHA-256").digest(sigBytes).joinToString(":") {
                "%02x".format(it)
            }
        } catch (e: Exception) {
            // Any failure, including an unknown package, is reported the same way as a missing
            // certificate.
            return null
        }
    }

    /** Dangerous permissions, risky permission combinations and a plain-language summary. */
    private fun analyzePermissions(permissions: List<String>): PermissionAnalysis {
        val analyzer = host.permissionAnalyzer
        val score = analyzer.permissionScorer.calculateScore(permissions)
        val level = RiskLevel.fromScore(score)
        val requested = permissions.toSet()
        // The list is mapped, not the set, so a permission that appears twice yields two entries.
        // Every entry is marked granted whatever the app's real grant state.
        val dangerous = permissions.mapNotNull { permission ->
            PermissionAnalyzer.DANGEROUS_PERMISSIONS[permission]?.copy(isGranted = true)
        }

        val combos = mutableListOf<PermissionCombo>()
        // Severity tiers are checked from CRITICAL down to MEDIUM, so combos ends up ordered by
        // severity. A permission set can match several tiers: READ_SMS, SEND_SMS and INTERNET
        // produce both the CRITICAL SMS combo and the HIGH READ_SMS combo.
        val criticalCombos = listOf(
            setOf("android.permission.BIND_ACCESSIBILITY_SERVICE", "android.permission.INTERNET") to
                "Can monitor all screen content and send it over the internet",
            setOf("android.permission.BIND_DEVICE_ADMIN", "android.permission.INTERNET") to
                "Can remotely control your device",
            setOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.INTERNET") to
                "Can read your text messages, send new ones, and transmit them online",
        )
        for ((required, description) in criticalCombos) {
            if (requested.containsAll(required)) {
                combos.add(PermissionCombo(required, description, RiskLevel.CRITICAL))
            }
        }
        val highCombos = listOf(
            setOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.INTERNET") to
                "Can record video and audio and send it over the internet",
            setOf("android.permission.READ_SMS", "android.permission.INTERNET") to
                "Can read your text messages and send them online",
            setOf("android.permission.READ_CALL_LOG", "android.permission.INTERNET") to
                "Can read your call history and send it online",
            setOf("android.permission.READ_CONTACTS", "android.permission.INTERNET", "android.permission.CAMERA") to
                "Can access your contacts and camera with internet access",
        )
        for ((required, description) in highCombos) {
            if (requested.containsAll(required)) {
                combos.add(PermissionCombo(required, description, RiskLevel.HIGH))
            }
        }
        val mediumCombos = listOf(
            setOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.INTERNET") to
                "Can track your precise location and send it online",
            setOf("android.permission.READ_CONTACTS", "android.permission.INTERNET") to
                "Can read your contacts and send them online",
            setOf("android.permission.READ_CALENDAR", "android.permission.INTERNET") to
                "Can read your calendar and send events online",
        )
        for ((required, description) in mediumCombos) {
            if (requested.containsAll(required)) {
                combos.add(PermissionCombo(required, description, RiskLevel.MEDIUM))
            }
        }

        // An app with no dangerous permissions gets the fixed sentence even if it matched a
        // combination.
        val summary = if (dangerous.isEmpty()) {
            "This app requests no dangerous permissions."
        } else {
            val capabilities = mutableListOf<String>()
            val categories = dangerous.map { it.category }.toSet()
            if (PermissionCategory.CAMERA in categories) capabilities.add("access your camera")
            if (PermissionCategory.MICROPHONE in categories) capabilities.add("record audio")
            if (PermissionCategory.LOCATION in categories) capabilities.add("track your location")
            if (PermissionCategory.CONTACTS in categories) capabilities.add("read your contacts")
            if (PermissionCategory.SMS in categories) capabilities.add("read your messages")
            if (PermissionCategory.PHONE in categories) capabilities.add("access phone features")
            if (PermissionCategory.STORAGE in categories) capabilities.add("access your files")
            if (PermissionCategory.CALENDAR in categories) capabilities.add("read your calendar")
            if (PermissionCategory.SENSORS in categories) capabilities.add("access body sensors")
            // For example, dangerous entries in the CAMERA and LOCATION categories plus the
            // location combo give "This app can access your camera, track your location. Warning:
            // Can track your precise location and send it online."
            val intro = "This app can " + capabilities.joinToString(", ")
            // Only the first combo is quoted, and because of the tier order that is the most
            // severe one found.
            intro + (if (combos.isNotEmpty()) ". Warning: " + combos.first().description else "") + "."
        }
        return PermissionAnalysis(score, level, dangerous, combos, summary)
    }

    /** Resolves the store or channel that installed [packageName]. */
    private fun installSourceOf(packageName: String): InstallSourceInfo {
        val pm = host.installSourceDetector.context.packageManager
        // Any lookup failure leaves the installer null, which is then treated like an app with no
        // recorded installer.
        val installingPkg = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            null
        }
        val isSystemApp = try {
            // Kotlin's infix and binds tighter than !=, so this reads as (flags and FLAG_SYSTEM)
            // != 0.
            pm.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // The listed store packages are matched exactly. Any other non-null installer is labelled
        // Unknown with its package name shown and rated MEDIUM.
        return when (installingPkg) {
            "com.android.vending", "com.google.android.packageinstaller" ->
                InstallSourceInfo(installingPkg, InstallerType.PLAY_STORE, "Google Play Store", RiskLevel.SAFE)

            "org.fdroid.fdroid", "org.fdroid.basic" ->
                InstallSourceInfo(installingPkg, InstallerType.FDROID, "F-Droid", RiskLevel.SAFE)

            "com.amazon.venezia" ->
                InstallSourceInfo(installingPkg, InstallerType.AMAZON, "Amazon Appstore", RiskLevel.LOW)

            "com.sec.android.app.samsungapps" ->
                InstallSourceInfo(installingPkg, InstallerType.SAMSUNG, "Samsung Galaxy Store", RiskLevel.SAFE)

            "com.huawei.appmarket" ->
                InstallSourceInfo(installingPkg, InstallerType.HUAWEI, "Huawei AppGallery", RiskLevel.LOW)

            "com.xiaomi.market", "com.xiaomi.mipicks" ->
                InstallSourceInfo(installingPkg, InstallerType.XIAOMI, "Xiaomi GetApps", RiskLevel.LOW)

            "com.oppo.market", "com.heytap.market" ->
                InstallSourceInfo(installingPkg, InstallerType.OPPO, "OPPO App Market", RiskLevel.LOW)

            "com.aptoide.pt" ->
                InstallSourceInfo(installingPkg, InstallerType.APTOIDE, "Aptoide", RiskLevel.MEDIUM)

            "com.android.shell" ->
                InstallSourceInfo(installingPkg, InstallerType.ADB, "ADB Install", RiskLevel.MEDIUM)

            // With no installer, the system flag alone decides between the SAFE system label and
            // the HIGH sideload label.
            null -> if (isSystemApp) {
                InstallSourceInfo(null, InstallerType.SYSTEM, "System", RiskLevel.SAFE)
            } else {
                InstallSourceInfo(null, InstallerType.SIDELOAD, "APK Sideload", RiskLevel.HIGH)
            }

            else ->
                InstallSourceInfo(installingPkg, InstallerType.UNKNOWN, "Unknown ($installingPkg)", RiskLevel.MEDIUM)
        }
    }

    /** Weighted overall risk from permissions, trackers, install source, malware match and metadata. */
    private fun calculateRisk(
        app: InstalledApp,
        permissionScore: Int,
        trackers: List<TrackerMatch>,
        match: SignatureMatch?,
    ): RiskScore {
        val factors = mutableListOf<RiskFactor>()

        // The five weights 0.3, 0.2, 0.15, 0.2 and 0.15 add up to 1.0. Each weighted part is
        // truncated with toInt, and the factor list records the unweighted scores.
        val permissionWeighted = (permissionScore * 0.3).toInt()
        if (permissionScore > 0) {
            factors.add(RiskFactor("Permissions", permissionScore, "Permission risk score: $permissionScore"))
        }

        val trackerBase = when {
            trackers.size >= 8 -> 40
            trackers.size in 4 until 8 -> 25
            trackers.size in 1 until 4 -> 10
            else -> 0
        }
        // Every advertising tracker adds 3 points on top of the size tier, capped at 60. For
        // example, 5 trackers with 2 advertising give 25 + 6 = 31, weighted to 6.
        val trackerScore = (trackers.count { it.tracker.category == TrackerCategory.ADVERTISING } * 3 + trackerBase)
            .coerceAtMost(60)
        val trackerWeighted = (trackerScore * 0.2).toInt()
        if (trackers.isNotEmpty()) {
            val advertising = trackers.count { it.tracker.category == TrackerCategory.ADVERTISING }
            factors.add(
                RiskFactor("Trackers", trackerScore, "${trackers.size} trackers detected ($advertising advertising)"),
            )
        }

        // This reads the installSource string stored on the app, not the result of
        // installSourceOf. Its mapping is separate: an empty string or "Unknown" costs 30, and
        // anything unlisted costs 15.
        val sourceScore = when (app.installSource) {
            "com.android.vending", "org.fdroid.fdroid" -> 0
            "com.amazon.venezia" -> 5
            "com.sec.android.app.samsungapps" -> 3
            "com.huawei.appmarket" -> 5
            "com.android.shell" -> 20
            "Unknown", "" -> 30
            else -> 15
        }
        // The maximum of 30 weights to 4. An adb install's 20 weights to 3.
        val sourceWeighted = (sourceScore * 0.15).toInt()
        if (sourceScore > 0) {
            factors.add(RiskFactor("Install Source", sourceScore, "Installed from: ${app.installSource}"))
        }

        // An exact package or certificate match scores 100, weighted to 20, and a prefix match
        // scores 60, weighted to 12.
        val malwareScore = when (match?.matchType) {
            MatchKind.PATTERN_MATCH -> 60
            MatchKind.EXACT_PACKAGE, MatchKind.CERTIFICATE_MATCH -> 100
            null -> 0
        }
        val malwareWeighted = (malwareScore * 0.2).toInt()
        if (match != null) {
            factors.add(RiskFactor("Malware Signature", malwareScore, "Matches known malware: ${match.knownApp.name}"))
        }

        var metadataScore = 0
        // Apps targeting below API 28 get 15 points.
        if (app.targetSdkVersion < Build.VERSION_CODES.P) {
            factors.add(RiskFactor("Metadata", 15, "Targets old SDK version ${app.targetSdkVersion}"))
            metadataScore = 15
        }
        if (app.icon == null) {
            metadataScore += 10
            factors.add(RiskFactor("Metadata", 10, "App has no icon"))
        }
        // A high-entropy last package segment with digits and no vowel runs looks machine-generated.
        val lastSegment = app.packageName.split(".").lastOrNull()
        // Segments shorter than 6 characters are never tested.
        if (lastSegment != null && lastSegment.length >= 6) {
            // Character frequencies are counted on the lowercased segment, so A and a count as one
            // symbol.
            val counts = lastSegment.lowercase(Locale.ROOT).groupBy { it }.mapValues { it.value.size }
            val length = lastSegment.length.toDouble()
            var entropy = 0.0
            for (count in counts.values) {
                val p = count / length
                // Each term p·log2(p) is negative, so entropy builds up as the negative Shannon
                // entropy in bits, and it is negated in the test below.
                entropy += ln(p) * p / ln(2.0)
            }
            // Entropy above 3.5 bits needs more than 2^3.5 ≈ 11.3 distinct symbols, so in practice
            // at least 12 distinct characters. A segment also needs at least one digit and must
            // contain no run of two lowercase vowels.
            if (-entropy > 3.5 && lastSegment.any { it.isDigit() } &&
                !Pattern.compile("[aeiou]{2,}").matcher(lastSegment).find()
            ) {
                metadataScore += 20
                factors.add(RiskFactor("Metadata", 20, "Package name appears randomly generated"))
            }
        }
        if (app.permissions.any { it == "android.permission.BIND_DEVICE_ADMIN" }) {
            metadataScore += 25
            factors.add(RiskFactor("Metadata", 25, "Requests device admin privileges"))
        }
        if (app.permissions.any { it == "android.permission.BIND_ACCESSIBILITY_SERVICE" }) {
            metadataScore += 25
            factors.add(RiskFactor("Metadata", 25, "Uses accessibility service"))
        }
        val lowerName = app.name.lowercase(Locale.ROOT)
        val systemWords = listOf("system", "android", "google", "settings", "update", "framework")
        if (systemWords.any { lowerName.contains(it) } && !app.isSystem) {
            metadataScore += 15
            factors.add(RiskFactor("Metadata", 15, "Name mimics system app but is not a system app"))
        }
        // The metadata signals can add up to 15 + 10 + 20 + 25 + 25 + 15 = 110, which this cap
        // reduces to 100. That weights to at most 15.
        metadataScore = metadataScore.coerceAtMost(100)

        // Worked example: permission score 50 gives 15, 5 trackers with 2 advertising give 6, an
        // adb install gives 3, there is no malware match, and an old target SDK gives 15 for
        // metadata, weighted to 2. The total is 26.
        val total = (permissionWeighted + trackerWeighted + sourceWeighted + malwareWeighted + (metadataScore * 0.15).toInt())
            .coerceIn(0, 100)
        // Confidence reflects the strongest evidence present: 0.95 with a malware match, else 0.7
        // with any tracker, else 0.5.
        val confidence = if (match != null) 0.95f else if (trackers.isNotEmpty()) 0.7f else 0.5f
        return RiskScore(total, RiskLevel.fromScore(total), factors, confidence)
    }
}
