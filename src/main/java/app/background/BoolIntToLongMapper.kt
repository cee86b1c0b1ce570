/*
 * Turns false into Color.Unspecified and an Int into its Color.
 */
package app.background

import androidx.compose.ui.graphics.Color

object BoolIntToLongMapper : (Any?) -> Any {
    override fun invoke(value: Any?): Any = if (value == false) Color.Unspecified else Color(value as Int)
}
