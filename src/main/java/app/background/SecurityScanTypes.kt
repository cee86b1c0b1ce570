package app.background

import android.graphics.drawable.Drawable

/** An installed package as the security scan and the privacy lists read it (PackageScanner.buildEntry). */
data class InstalledApp(
    val packageName: String,
    val name: String,
    val versionName: String,
    val versionCode: Long,
    /** Requested permissions, in manifest order. */
    val permissions: List<String>,
    /** The requested permissions that are granted. */
    val grantedPermissions: List<String>,
    /** Package name of the installer; "" when none is recorded. */
    val installSource: String,
    val targetSdkVersion: Int,
    val icon: Drawable?,
    val isSystem: Boolean,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val appSizeBytes: Long = 0L,
    val dataSizeBytes: Long = 0L,
    val cacheSizeBytes: Long = 0L,
)

/** Risk bands, mildest first. */
enum class RiskLevel {
    SAFE, LOW, MEDIUM, HIGH, CRITICAL;

    companion object {
        /** 0..14 SAFE, 15..29 LOW, 30..49 MEDIUM, 50..69 HIGH, 70 and above CRITICAL. */
        @JvmStatic
        fun fromScore(score: Int): RiskLevel = when {
            score >= 70 -> CRITICAL
            score >= 50 -> HIGH
            score >= 30 -> MEDIUM
            score >= 15 -> LOW
            else -> SAFE
        }
    }
}

/** One contribution to an app's risk, with its unweighted score. */
data class RiskFactor(val name: String, val score: Int, val description: String)

/** An app's combined risk: total 0..100, its level, the factors and how sure the scan is. */
data class RiskScore(val total: Int, val level: RiskLevel, val factors: List<RiskFactor>, val confidence: Float)

enum class TrackerCategory { ADVERTISING, ANALYTICS, CRASH_REPORTING, SOCIAL, LOCATION, PROFILING }

/** A tracker found in an app, with what gave it away (a component class or a permission). */
data class TrackerMatch(val tracker: TrackerSignature, val evidence: String)

/** Severity of a known threat, worst first. */
enum class ThreatSeverity { CRITICAL, HIGH, MEDIUM, LOW, INFO }

/** A known-malware entry; for pattern entries [packageName] holds the package-name prefix. */
data class InstalledAppRisk(
    val packageName: String,
    val name: String,
    val severity: ThreatSeverity,
    val description: String,
)

enum class MatchKind { EXACT_PACKAGE, PATTERN_MATCH, CERTIFICATE_MATCH }

/** A hit in the malware database and how it matched. */
data class SignatureMatch(val knownApp: InstalledAppRisk, val matchType: MatchKind)

enum class PermissionCategory { CAMERA, MICROPHONE, LOCATION, CONTACTS, SMS, PHONE, STORAGE, CALENDAR, SENSORS }

/** A dangerous permission with its category; [isGranted] is set per app. */
data class DangerousPermission(
    val permission: String,
    val label: String,
    val category: PermissionCategory,
    val isGranted: Boolean = false,
)

/** A set of permissions that together allow something risky. */
data class PermissionCombo(val permissions: Set<String>, val description: String, val level: RiskLevel)

data class PermissionAnalysis(
    val score: Int,
    val level: RiskLevel,
    val dangerousPermissions: List<DangerousPermission>,
    val combos: List<PermissionCombo>,
    val summary: String,
)

enum class InstallerType { PLAY_STORE, FDROID, AMAZON, SAMSUNG, HUAWEI, XIAOMI, OPPO, APTOIDE, ADB, SYSTEM, SIDELOAD, UNKNOWN }

/** Where an app came from: the installer package (null when none), its kind, a label and its risk. */
data class InstallSourceInfo(
    val installerPackage: String?,
    val type: InstallerType,
    val label: String,
    val risk: RiskLevel,
)

/** The scan's verdict on one app. */
data class AppScanResult(
    val app: InstalledApp,
    val risk: RiskScore,
    val permissionAnalysis: PermissionAnalysis,
    val trackers: List<TrackerMatch>,
    val threatHit: SignatureMatch?,
    val installSource: InstallSourceInfo,
    val scannedAt: Long,
)

/** State of the app scan and of the deep file scan. */
enum class ScanState { IDLE, SCANNING, COMPLETE, ERROR }

/** Summary of one app scan; [rating] is "At Risk", "Fair", "Good" or "Excellent". */
data class ScanReport(
    val totalApps: Int,
    val threatsFound: Int,
    val trackersFound: Int,
    val safeCount: Int,
    val lowCount: Int,
    val mediumCount: Int,
    val highCount: Int,
    val criticalCount: Int,
    val rating: String,
    val scannedAt: Long,
)
