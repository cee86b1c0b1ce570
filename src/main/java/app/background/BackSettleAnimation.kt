/*
 * Animates the owner's animatable to 1 over 75 ms with the settle easing.
 */
package app.background

import androidx.compose.animation.core.tween

class BackSettleAnimation(private val owner: BackSettleOwner) {
    suspend fun run() {
        owner.animatable.animateTo(1f, tween(durationMillis = 75, easing = AnimationEasings.settle))
    }
}
