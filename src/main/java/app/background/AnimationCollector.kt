/*
 * Per received value, asks the owner for a target at the stored time, then runs UK.h from 0.0 to
 * it with a w0 built from onFrame, owner and value.
 */
package app.background

internal class AnimationCollector(
    private val owner: W10,
    private val timeMillis: Long,
    private val onFrame: pX
) {
    suspend fun invokeSuspend(value: T10) {
        val target = owner.f(timeMillis)
        UK.h(
            0.0f,
            target,
            null,
            w0(
                onFrame,
                owner,
                value,
                6
            ),
            12
        )
    }
}
