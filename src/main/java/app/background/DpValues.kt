package app.background

import androidx.compose.ui.unit.Dp

/** Dp equality (Dp.equals-impl0, a JVM name with a hyphen), for the Java copies. */
object DpValues {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
