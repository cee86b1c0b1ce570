package app.background

import android.content.Context

/**
 * The device's privacy score, each app's profile (most intrusive first), what to do about it and
 * the permission granted to the most apps (the overview's details card; null when none is).
 */
data class DevicePrivacyScore(
    @JvmField val score: Int,
    @JvmField val appScores: List<AppPrivacyProfile>,
    @JvmField val recommendations: List<String>,
    @JvmField val details: PermissionDetails?,
)

/** Scores the device from the dangerous permissions granted to third-party apps. */
class PrivacyScorer(val context: Context) {
    fun scoreDevice(): DevicePrivacyScore {
        val pm = context.packageManager
        val apps = PermissionMonitor.userApps(context)
        val profiles = apps.mapNotNull { info ->
            val requested = PermissionMonitor.requestedPermissions(info)
            if (requested.isEmpty()) return@mapNotNull null
            val granted = PermissionMonitor.grantedPermissions(info)
            val icon = try { info.applicationInfo?.let { pm.getApplicationIcon(it) } } catch (e: Exception) { null }
            AppPrivacyProfile(info.packageName, PermissionMonitor.labelOf(pm, info), icon, granted.size, requested.size, PermissionMonitor.riskOf(granted))
        }.sortedByDescending { it.privacyScore }
        val grantedBy = apps.associate { it.packageName to PermissionMonitor.grantedPermissions(it) }
        return DevicePrivacyScore(deviceScore(profiles), profiles, recommendations(profiles, grantedBy), mostGranted(profiles, grantedBy))
    }

    companion object {
        /** An app at or above this intrusion counts as high risk. */
        const val HIGH_RISK = 60

        /** 100 minus the mean intrusion of the apps, minus 5 for each high-risk app, within 0..100. */
        @JvmStatic
        fun deviceScore(profiles: List<AppPrivacyProfile>): Int {
            if (profiles.isEmpty()) return 100
            val mean = profiles.sumOf { it.privacyScore } / profiles.size
            val highRisk = profiles.count { it.privacyScore >= HIGH_RISK }
            return (100 - mean - 5 * highRisk).coerceIn(0, 100)
        }

        /** The permission granted to the most of the scored apps, and those apps. */
        @JvmStatic
        fun mostGranted(profiles: List<AppPrivacyProfile>, grantedBy: Map<String, List<String>>): PermissionDetails? {
            val holders = profiles.flatMap { p -> grantedBy[p.packageName].orEmpty().map { it to p.appName } }.groupBy({ it.first }, { it.second })
            val (permission, apps) = holders.maxByOrNull { it.value.size } ?: return null
            return PermissionDetails(permission, "Granted to ${apps.size} of ${profiles.size} apps", apps)
        }

        @JvmStatic
        fun recommendations(profiles: List<AppPrivacyProfile>, grantedBy: Map<String, List<String>>): List<String> {
            val out = ArrayList<String>()
            fun holders(vararg perms: String) = grantedBy.count { (_, granted) -> granted.any { it in perms } }
            profiles.filter { it.privacyScore >= HIGH_RISK }.take(3).forEach {
                out.add("Review ${it.appName}: it holds ${it.grantedDangerous} dangerous permissions")
            }
            holders("android.permission.ACCESS_BACKGROUND_LOCATION").let { if (it > 0) out.add("$it app(s) can track your location in the background") }
            holders("android.permission.CAMERA").let { if (it > 0) out.add("Check camera access for $it app(s)") }
            holders("android.permission.RECORD_AUDIO").let { if (it > 0) out.add("Check microphone access for $it app(s)") }
            holders("android.permission.READ_SMS", "android.permission.RECEIVE_SMS").let { if (it > 0) out.add("$it app(s) can read your messages") }
            if (out.isEmpty()) out.add("No risky permission grants found")
            return out
        }
    }
}
