package app.background

/**
 * Result of the Home quick scan (QuickScanJob): how many apps fell into each risk level, the
 * issues found across them, and a one-word status from the worst level present.
 */
data class QuickScanReport(
    val totalItems: Int,
    val criticalItems: Int,
    val totalIssues: Int,
    val safeCount: Int,
    val lowCount: Int,
    val mediumCount: Int,
    val highCount: Int,
    val criticalCount: Int,
    val overallStatus: String,
    val scannedAt: Long,
)
