package app.background

import androidx.compose.ui.unit.Dp

/** Dp's equals and toString on raw floats (JVM names with a hyphen), for the Java copies. */
object FloatUtils {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
