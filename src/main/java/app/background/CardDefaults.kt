package app.background

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color

/** Button colours from a packed container colour (ButtonColors' constructor takes Color values). */
@OptIn(InternalComposeApi::class)
object CardDefaults {
    @JvmStatic
    fun colors(container: Long, composer: Composer): ButtonColors {
        val content = Color.White
        val disabled = composer.consume(LocalContentColor)
        return ButtonColors(Color(container.toULong()), content, disabled.copy(alpha = 0.12f), disabled.copy(alpha = 0.38f))
    }

    /** Card colours from a packed container colour (material3 CardDefaults.cardColors takes Color values). */
    @JvmStatic
    @Composable
    fun cardColors(container: Long): CardColors =
        androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(container.toULong()))
}
