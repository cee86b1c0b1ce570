/*
 * Moves an Animatable Dp value to targetValue. It returns at once if the value is already there,
 * and snaps without animating when animate is false. Otherwise it chooses an Interaction by
 * checking which anchor the animatable's current target equals, then passes that Interaction and
 * animationSpec to animateElevation.
 */
package app.background

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

internal class AnchoredDragSettler(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetValue: Dp,
    private val animate: Boolean,
    private val anchors: PaddingValues2,
    private val animationSpec: Interaction?,
) {
    suspend fun run() {
        // Compares the current value, not the target, so a run that starts mid-animation still
        // proceeds.
        if (animatable.value == targetValue) return
        if (!animate) {
            animatable.snapTo(targetValue)
            return
        }
        // Interaction matching the level the animation starts from
        val animsSpecs =
            when (animatable.targetValue) {
                // Kotlin takes the first matching branch, so if anchors share a Dp value, top wins
                // over bottom and bottom wins over right.
                anchors.top -> {
                    PressInteraction.Press(Offset.Zero)
                }

                anchors.bottom -> {
                    HoverInteraction.Enter()
                }

                anchors.right -> {
                    FocusInteraction.Focus()
                }

                else -> {
                    // A target that equals none of the three anchors gives animateElevation a null
                    // starting Interaction.
                    null
                }
            }
        animateElevation(animatable, targetValue, animsSpecs, animationSpec)
    }
}
