package app.background

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Dp and IntOffset value-class members (Density.roundToPx-0680j_4,
 * IntOffset.box-impl: JVM names with a hyphen), for the Java copies.
 */
object DpValues {
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** The packed offset as the IntOffset object a Function1 returns. */
    @JvmStatic
    fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
