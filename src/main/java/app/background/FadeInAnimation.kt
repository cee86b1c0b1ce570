/*
 * Animates the host's alpha to 1 over 225 ms with rp.a easing.
 */
package app.background

import androidx.compose.animation.core.tween
import app.background.rp

internal class FadeInAnimation(
    private val host: Host,
) {
    suspend fun run() {
        host.alpha.animateTo(1f, tween(durationMillis = 225, easing = rp.a))
    }
}
