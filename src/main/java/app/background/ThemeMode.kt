package app.background

import kotlin.enums.EnumEntries

/** The app theme chosen on the Settings theme card; the card labels follow this order. */
enum class ThemeMode {
    DARK,
    LIGHT,

    /** Dark with a pure-black background. */
    AMOLED,

    /** Follows the system's dark-theme setting. */
    SYSTEM;

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<ThemeMode> = entries
    }
}
