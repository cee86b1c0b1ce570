package app.background

import androidx.compose.ui.graphics.Color

/** Color's equals on raw values (a JVM name with a hyphen), for the Java copies. */
object ColorFunctions {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
