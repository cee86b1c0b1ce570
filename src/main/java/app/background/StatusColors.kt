package app.background

import androidx.compose.ui.graphics.Color

/**
 * The app's status palette, read by many screens' lambdas. The Java callers read packed colour
 * longs (a Color's JVM form); the Kotlin callers (battery trend) read Color values.
 */
object StatusColors {
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val critical: Long = packed(0xFFE53935)
    @JvmField val danger: Long = critical
    @JvmField val error: Long = critical
    @JvmField val risky: Long = critical
    @JvmField val warning: Long = packed(0xFFFFA000)
    @JvmField val WARNING: Long = warning
    @JvmField val attention: Long = warning
    @JvmField val requested: Long = warning
    @JvmField val success: Long = packed(0xFF43A047)
    @JvmField val safe: Long = success
    @JvmField val good: Long = success
    @JvmField val granted: Long = success
    @JvmField val normal: Long = success
    @JvmField val accent: Long = packed(0xFF1E88E5)
    @JvmField val info: Long = accent
    @JvmField val background: Long = accent
    @JvmField val neutral: Long = packed(0xFF607D8B)
    @JvmField val NEUTRAL: Long = neutral
    @JvmField val muted: Long = packed(0xFF9E9E9E)
    @JvmField val uploadColor: Long = packed(0xFFFB8C00)
    @JvmField val downloadColor: Long = accent

    /** Battery degradation trend colours (Kotlin callers). */
    val improving: Color = Color(0xFF43A047)
    val stable: Color = Color(0xFF1E88E5)
    val slowDegradation: Color = Color(0xFFFFA000)
    val fastDegradation: Color = Color(0xFFE53935)
}
