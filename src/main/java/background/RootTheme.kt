package background

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.background.OptimizerColors
import app.background.OptimizerThemeLocal
import app.background.TypographyLocal
import app.background.TypographyTokens

/** The app theme's colour schemes (darkColorScheme/lightColorScheme carry Color parameters). */
object RootTheme {
    private val dark = darkColorScheme()
    private val light = lightColorScheme()

    @JvmStatic
    fun colorScheme(darkTheme: Boolean): ColorScheme = if (darkTheme) dark else light

    /**
     * MaterialTheme with the scheme for [darkTheme], and the theme's colours and text styles
     * provided to the Java lambdas' locals (TypographyLocal, OptimizerThemeLocal).
     */
    @JvmStatic
    @Composable
    fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = colorScheme(darkTheme)) {
            CompositionLocalProvider(
                TypographyLocal.local provides TypographyTokens(MaterialTheme.colorScheme),
                OptimizerThemeLocal.local provides OptimizerColors(MaterialTheme.typography),
                content = content,
            )
        }
    }
}
