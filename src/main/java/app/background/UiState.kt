package app.background

/**
 * State of the Home status card: [active] is whether real-time protection runs; the rest comes
 * from the newest row of scan_history (null/0 while no scan has been recorded).
 */
data class UiState(
    @JvmField val active: Boolean = false,
    @JvmField val lastScanTime: Long? = null,
    @JvmField val appsScanned: Int = 0,
    @JvmField val threatsFound: Int = 0,
    @JvmField val securityScore: Int? = null,
)
