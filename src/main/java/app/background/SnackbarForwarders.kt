/*
 * Forwards calls to material3 Snackbar from callers that pass colours as packed longs. Each long
 * becomes a Color through Color(value.toULong()), and both forwarders always pass false for
 * actionOnNewLine. render takes the action, dismiss-action and content slots as raw function
 * objects. draw instead takes a SnackbarData, from which Snackbar reads the message and actions.
 */
package app.background

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Forwarders to material3 Snackbar (JVM names with a hyphen: Color parameters) in the shape the
 * restart lambdas call them: the action never goes on a new line, so that argument is gone.
 */
@Suppress("UNCHECKED_CAST")
object ComposeSurface {
    /**
     * The slot lambdas are cast to composable function types without a check, so callers must pass
     * lambdas of exactly that shape. A null action or dismissAction leaves that slot empty.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @NonSkippableComposable
    fun render(
        modifier: Modifier,
        action: Function2<Composer, Int, Any?>?,
        dismissAction: Function2<Composer, Int, Any?>?,
        shape: Shape,
        containerColor: Long,
        contentColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        content: Function2<Composer, Int, Any?>,
    ) = Snackbar(
        modifier, action as (@Composable () -> Unit)?, dismissAction as (@Composable () -> Unit)?, false, shape, Color(containerColor.toULong()),
        Color(contentColor.toULong()), Color(actionContentColor.toULong()),
        Color(dismissActionContentColor.toULong()), content as @Composable () -> Unit,
    )
}

/**
 * This is the SnackbarData overload. Its extra actionColor goes to Snackbar's action-colour
 * parameter, separate from actionContentColor.
 */
object ProgressComponents {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @NonSkippableComposable
    fun draw(
        snackbarData: SnackbarData,
        modifier: Modifier,
        shape: Shape,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
    ) = Snackbar(
        snackbarData, modifier, false, shape, Color(containerColor.toULong()),
        Color(contentColor.toULong()), Color(actionColor.toULong()),
        Color(actionContentColor.toULong()), Color(dismissActionContentColor.toULong()),
    )
}
