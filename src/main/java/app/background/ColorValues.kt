package app.background

import androidx.compose.ui.graphics.Color

/**
 * Color's value-class members, whose JVM names carry a hyphen, for the Java copies: UNSET is
 * Color.Unspecified, areEqual compares two colors, format formats one.
 */
object ColorValues {
    @JvmField
    val UNSET: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
