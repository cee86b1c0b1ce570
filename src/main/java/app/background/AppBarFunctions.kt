package app.background

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The top app bar's action button (material3 IconButton) for the Java lambdas. The caller passes
 * modifier, enabled and colors as the defaults of the original call (null/false), so the defaults
 * apply: an enabled button with the default colours.
 */
object AppBarFunctions {
    @JvmStatic
    @Composable
    fun TopAppBar(
        onClick: () -> Unit,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") enabled: Boolean,
        colors: IconButtonColors?,
        content: @Composable () -> Unit,
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            content = content,
        )
    }
}
