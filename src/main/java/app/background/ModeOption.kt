package app.background

import kotlin.enums.EnumEntries

/** How often the scheduled background scan runs; MANUAL schedules nothing. */
enum class ModeOption(val hours: Long, val label: String) {
    MANUAL(0, "Manual only"),
    DAILY(24, "Daily"),
    EVERY_3_DAYS(72, "Every 3 days"),
    WEEKLY(168, "Weekly");

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<ModeOption> = entries
    }
}
