package app.background

import androidx.compose.ui.graphics.Color

object BoolIntToLongMapper : (Any?) -> Any {
    /**
     * false gives Unspecified. Anything else must be an Int, or the cast throws.
     */
    override fun invoke(p1: Any?): Any = if (p1 == false) Color.Unspecified else Color(p1 as Int)
}
