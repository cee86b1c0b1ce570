/*
 * Animates target.v to the given value with one of two specs chosen by target.t; does nothing
 * while v is null.
 */
package app.background

import app.background.nc0
import kotlinx.coroutines.CoroutineScope

class SliderValueUpdater(
    private val target: nc0,
    private val value: Float

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Read once so the check and the call use the same instance.
        val animatable = target.v
        if (animatable != null) {
            animatable.animateTo(
                value,
                if (target.t) androidx.compose.material3.a.f_2 else androidx.compose.material3.a.g
            )
        }
    }
}
