package app.background

import androidx.compose.ui.graphics.Color

/**
 * Color's value-class members, whose JVM names carry a hyphen, for the Java copies: g is
 * Color.Unspecified, c compares two colors, i formats one.
 */
object we {
    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun c(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}
