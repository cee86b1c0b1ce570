package app.background

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.selvitec.guard.R

/** Fixed contents of the optimizer's buttons, passed by the Java holders as composable lambdas. */
object IconTintValues {
    private fun lambda(key: Int, content: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, true, content)

    /** The freed-memory card's dismiss button (FreedMemoryContent). */
    @JvmField
    val buttonContent: ComposableLambda = lambda(-7101) { Icon(Icons.Filled.Close, contentDescription = "Dismiss") }

    /** The total-cache card's button, which asks to clear all caches (OptimizerCardContent 0). */
    @JvmField
    val primaryTint: ComposableLambda = composableLambdaInstance(-7102, true) { _: Any?, composer: androidx.compose.runtime.Composer, _: Int ->
        AnimationUi.run(composer, 0) { Text(stringResource(R.string.optimizer_clean)) }
    }

    /** The cache tab's storage-settings button (OptimizerCardContent's last mode). */
    @JvmField
    val secondaryTint: ComposableLambda = composableLambdaInstance(-7103, true) { _: Any?, composer: androidx.compose.runtime.Composer, _: Int ->
        AnimationUi.run(composer, 0) { Text(stringResource(R.string.optimizer_open_settings)) }
    }

    /** The hibernate tab's empty card (OptimizerItemContent 15): its "No background apps" body. */
    @JvmField
    val defaultTint: ComposableLambda = composableLambdaInstance(-7104, false, OptimizerItemContent.noBackgroundAppsCard)
}

/** The action buttons of the optimizer's cards (ScreenLambda 0-2). */
object ButtonContents {
    /** A bloatware app's "Open Settings" (kind 0). */
    @JvmField
    val itemActionContent: ComposableLambda = composableLambdaInstance(-7105, false, OptimizerItemContent.openSettingsButton)

    /** A cache entry's icon button, which opens the app's settings (kind 1). */
    @JvmField
    val cacheActionContent: ComposableLambda = composableLambdaInstance(-7106, false) { composer: androidx.compose.runtime.Composer, _: Int ->
        AnimationUi.run(composer, 0) { Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.optimizer_open_settings)) }
    }

    /** A background process's "Hibernate" (kind 2). */
    @JvmField
    val processActionContent: ComposableLambda = composableLambdaInstance(-7107, false, OptimizerItemContent.hibernateButton)
}
