package app.background

import androidx.compose.ui.graphics.Color

/** Color values and Color.copy(alpha), whose JVM names carry a hyphen, for the Java lambdas. */
object HalfStarConstants {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
