package background

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.background.ThemeMode
import app.background.UserPreferences
import app.background.OptimizerColors
import app.background.OptimizerThemeLocal
import app.background.TypographyLocal
import app.background.TypographyTokens

/** The app theme's colour schemes (darkColorScheme/lightColorScheme carry Color parameters). */
object RootTheme {
    private val dark = darkColorScheme()
    private val light = lightColorScheme()

    /** Dark with pure-black backgrounds (the AMOLED theme). */
    private val amoled = darkColorScheme(background = Color.Black, surface = Color.Black)

    @JvmStatic
    fun colorScheme(darkTheme: Boolean): ColorScheme = if (darkTheme) dark else light

    /** The scheme of the theme chosen in Settings; SYSTEM follows [systemDark]. */
    @JvmStatic
    fun colorScheme(mode: ThemeMode, systemDark: Boolean): ColorScheme = when (mode) {
        ThemeMode.DARK -> dark
        ThemeMode.LIGHT -> light
        ThemeMode.AMOLED -> amoled
        ThemeMode.SYSTEM -> colorScheme(systemDark)
    }

    /**
     * MaterialTheme with the scheme of the theme stored in the settings ([darkTheme] is the
     * system's dark setting, which SYSTEM follows), and the theme's colours and text styles
     * provided to the Java lambdas' locals (TypographyLocal, OptimizerThemeLocal). The content
     * draws on the theme's background in its text colour (the onboarding pager sets neither).
     */
    @JvmStatic
    @Composable
    fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
        val context = LocalContext.current.applicationContext
        val preferences = remember(context) { UserPreferences(context) }
        val mode by preferences.themeMode.collectAsState(initial = ThemeMode.SYSTEM)
        MaterialTheme(colorScheme = colorScheme(mode, darkTheme)) {
            CompositionLocalProvider(
                TypographyLocal.local provides TypographyTokens(MaterialTheme.colorScheme),
                OptimizerThemeLocal.local provides OptimizerColors(MaterialTheme.typography),
                LocalContentColor provides MaterialTheme.colorScheme.onBackground,
            ) {
                Box(Modifier.background(MaterialTheme.colorScheme.background)) { content() }
            }
        }
    }
}
