package app.background

import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Forwarder to material3 Icon(ImageVector), whose JVM name carries a hyphen (Color parameter), so
 * the Java lambdas can call it with the composer and their changed/default flags. A zero tint
 * stands for the default (LocalContentColor), as the callers pass it together with the default mask.
 */
object IconFunctions {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) {
        MaterialIcon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
        )
    }

    /** The same as [Icon], under the name some callers use. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) {
        Icon(imageVector, contentDescription, modifier, tint)
    }
}
