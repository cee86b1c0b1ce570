/*
 * Snaps the animatable, with no animation, to the value predictiveBackTransform derives from the
 * back event's progress.
 */
package app.background

import android.window.BackEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class BackProgressFlow(private val animatable: Animatable<Float, AnimationVector1D>, private val backEvent: BackEvent) {
    suspend fun run() {
        animatable.snapTo(ComposeInternals.predictiveBackTransform(backEvent.progress))
    }
}
