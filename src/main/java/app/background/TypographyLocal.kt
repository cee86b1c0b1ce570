package app.background

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme colours the Java lambdas read as fields of the local's value (`((TypographyTokens)
 * composer.consume(TypographyLocal.local)).onSurface`): ColorScheme's getters carry a hyphen in
 * their JVM names. The app theme provides it from MaterialTheme's colour scheme; outside the
 * theme it holds the light scheme.
 */
object TypographyLocal {
    @JvmField
    val local: ProvidableCompositionLocal<TypographyTokens> = staticCompositionLocalOf { TypographyTokens(lightColorScheme()) }

    @JvmField
    val current: ProvidableCompositionLocal<TypographyTokens> = local
}

/** A ColorScheme's colours, packed, under the names the lambdas read. */
class TypographyTokens(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val primaryColor: Long = primary
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val textColor: Long = onSurface
    @JvmField val accentColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val mutedColor: Long = accentColor
    @JvmField val secondary: Long = accentColor
    @JvmField val disabledColor: Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()

    // Settings / About and usage-access cards
    @JvmField val mutedText: Long = accentColor
    @JvmField val cardBackground: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val divider: Long = scheme.outlineVariant.value.toLong()
}
