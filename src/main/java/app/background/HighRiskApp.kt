package app.background

/** An app holding monitored permissions, with the risk of what it holds (0-100). */
data class HighRiskApp(
    @JvmField val packageName: String,
    @JvmField val appName: String,
    @JvmField val riskScore: Int,
)
