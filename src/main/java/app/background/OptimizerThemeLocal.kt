package app.background

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The text styles the Java lambdas read as fields of the local's value (`((OptimizerColors)
 * composer.consume(OptimizerThemeLocal.local)).titleStyle`). The app theme provides it from
 * MaterialTheme's typography; outside the theme it holds the default typography.
 */
object OptimizerThemeLocal {
    @JvmField
    val local: ProvidableCompositionLocal<OptimizerColors> = staticCompositionLocalOf { OptimizerColors(Typography()) }

    @JvmField
    val current: ProvidableCompositionLocal<OptimizerColors> = local
}

/** The material3 Typography's styles under the names the lambdas read. */
class OptimizerColors(typography: Typography) {
    @JvmField val titleStyle = typography.titleMedium
    @JvmField val headerStyle = typography.titleLarge
    @JvmField val healthStyle = typography.headlineMedium
    @JvmField val bodyStyle = typography.bodyLarge
    @JvmField val summaryStyle = typography.bodyLarge
    @JvmField val secondaryStyle = typography.bodyMedium
    @JvmField val captionStyle = typography.bodySmall
    @JvmField val detailStyle = typography.bodySmall
    @JvmField val tertiaryStyle = typography.labelSmall
    @JvmField val labelStyle = typography.labelLarge
}
