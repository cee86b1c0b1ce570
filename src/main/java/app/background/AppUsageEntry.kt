package app.background

/** One app in the Battery drain list (AppUsageAnalyzer.queryHighUsageApps). */
data class AppUsageEntry(
    val packageName: String,
    val appName: String,
    /** 0..100, from background share, sensitive permissions and usage against the top app. */
    val score: Int,
    val foregroundMs: Long,
    val backgroundMs: Long,
    val sensitivePermissionCount: Int,
    val riskLevel: UsageRiskLevel,
    /** Estimated drain units: 300 per foreground hour, 50 per background hour. */
    val drainEstimate: Float,
)
