package background

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** The app theme's colour schemes (darkColorScheme/lightColorScheme carry Color parameters). */
object RootTheme {
    private val dark = darkColorScheme()
    private val light = lightColorScheme()

    @JvmStatic
    fun colorScheme(darkTheme: Boolean): ColorScheme = if (darkTheme) dark else light
}
