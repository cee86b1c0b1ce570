package app.background

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The theme's typography and colours read through the composer (the lambdas pass it in). */
@OptIn(InternalComposeApi::class)
object RuntimeChecks {
    @JvmStatic
    fun typography(composer: Composer): OptimizerColors = composer.consume(OptimizerThemeLocal.local)

    @JvmStatic
    fun colors(composer: Composer): TypographyTokens = composer.consume(TypographyLocal.local)
}
