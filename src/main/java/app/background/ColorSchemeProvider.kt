package app.background

import java.util.Locale

/** Byte counts as short display texts ("1.5 MB"), without a Context. */
object ColorSchemeProvider {
    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit])
    }

    /** The same, under the name the network list uses. */
    @JvmStatic
    fun displayName(bytes: Long): String = format(bytes)
}
