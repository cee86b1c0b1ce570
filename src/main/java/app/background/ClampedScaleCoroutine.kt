/*
 * Returns target unchanged unless its magnitude exceeds 1; otherwise it animates from 0 toward
 * target through ScaleAction, which updates the shared holders, and returns the resulting state
 * value.
 */
package app.background

import java.util.concurrent.CancellationException

suspend fun clampedScaleCoroutine(
    target: Float,
    host: ScaleHost,
    animator: ScaleAnimator
): Float {
    // The negated comparison also returns NaN unchanged, since NaN > 1 is false.
    if (!(kotlin.math.abs(target) > 1.0f)) return target
    val state = FloatHolder()
    state.value = target
    val last = FloatHolder()
    val deferred = ColorResolver.newDeferred(0f, target)
    try {
        SearchIconHolder.runAnimation(
            animatable = deferred,
            animationSpec = host.animationSpec,
            stopOnException = false,
            block = ScaleAction(last, animator, state, host, 2)
        )
    } catch (e: CancellationException) {
        state.value = (deferred.value as Number).toFloat()
    }
    return state.value
}
