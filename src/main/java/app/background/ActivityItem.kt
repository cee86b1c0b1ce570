package app.background

/** One row of the Home recent-activity feed (RecentActivityLoader); type is "scan", "install" or "permission". */
data class ActivityItem(
    val type: String,
    val title: String,
    val description: String,
    val timestamp: Long,
)
