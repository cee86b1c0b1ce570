/*
 * Drives a seekable transition towards targetValue within one suspend call. If the target differs
 * from the current state, it resets the seek state, restarts the transition handle at play time
 * zero and records the new current state. It then reads composedValue under the receiver's mutex.
 * If that value differs from the target, it waits for a frame and then awaits the target. If the
 * target state is still not reached, it sets up or reuses a seek animation from the current
 * fraction, runs it, commits the target and returns the fraction to zero.
 */
package app.background

import kotlin.coroutines.coroutineContext

class AnimationRunner(
    val receiver: SeekableState,
    val value: TransitionHandle,
    val targetValue: Any
) {
    suspend fun run() {
        val currentValue = receiver.currentState.value
        // Only a changed target restarts the handle, and updateTarget receives the old current
        // value before currentState is overwritten.
        if (targetValue != currentValue) {
            SeekableState.resetAnimation(receiver)
            receiver.setFraction(0.0f)
            value.setTarget(targetValue)
            value.setPlayTime(0L)
            receiver.updateTarget(currentValue)
            receiver.currentState.value = targetValue
        }
        val lock = receiver.mutex
        // The mutex guards the read of composedValue, and unlock sits in finally so the lock is
        // released even if the read throws.
        lock.lock()
        val composedValue = try {
            receiver.composedValue
        } finally {
            lock.unlock(null)
        }
        if (targetValue != composedValue) {
            // Long.MIN_VALUE means no frame time has been recorded, so the frame callback is
            // registered on the context's frame clock instead of waiting on a frame already under
            // way.
            if (receiver.lastFrameNanos == Long.MIN_VALUE) {
                FrameClocks.from(coroutineContext).withFrame(receiver.frameCallback)
            } else {
                receiver.waitForFrame()
            }
            SeekableState.awaitTarget(receiver)
        }
        if (receiver.targetState.value != targetValue) {
            val fraction = receiver.fraction
            if (fraction.floatValue() < 1f) {
                val seekAnimation = receiver.seekAnimation
                // A fresh seek setup happens when there is no seek animation or the current one
                // has a spec; an existing animation without a spec is left untouched.
                if (seekAnimation == null || seekAnimation.spec != null) {
                    var oldSpringAnimation = seekAnimation?.spec
                    var velocity = SeekableState.DEFAULT_VELOCITY
                    val nextIdx = SeekableState.TARGET_VECTOR
                    if (oldSpringAnimation != null) {
                        val nextSignedDistance = seekAnimation!!.playTimeNanos
                        val normAbsVelocity = seekAnimation.startVelocity
                        if (normAbsVelocity != null) velocity = normAbsVelocity
                        velocity = oldSpringAnimation.velocityAt(nextSignedDistance, seekAnimation.startVector, nextIdx, velocity) as FloatVector
                    } else if (seekAnimation != null && seekAnimation.playTimeNanos != 0L) {
                        var durationNanos = seekAnimation.durationNanos
                        if (durationNanos == Long.MIN_VALUE) {
                            durationNanos = receiver.durationNanos
                        }
                        val secondsPerUnit = durationNanos / 1e9f
                        if (secondsPerUnit > 0.0f) {
                            velocity = FloatVector(1 / secondsPerUnit)
                        }
                    }
                    val animation = if (seekAnimation == null) SeekAnimation() else seekAnimation
                    animation.spec = null
                    animation.finished = false
                    animation.startFraction = fraction.floatValue()
                    animation.startVector.set(fraction.floatValue(), 0)
                    animation.durationNanos = receiver.durationNanos
                    animation.playTimeNanos = 0L
                    animation.startVelocity = velocity
                    // The remaining time scales the full duration by the fraction still to cover;
                    // for example, fraction 0.25 with 400,000,000 ns leaves 300,000,000 ns.
                    animation.remainingNanos = MathUtils.roundToLong((1.0 - fraction.floatValue()) * receiver.durationNanos)
                    receiver.seekAnimation = animation
                }
            }
            SeekableState.runSeekAnimation(receiver)
            receiver.updateTarget(targetValue)
            SeekableState.finishAnimation(receiver)
            receiver.setFraction(0.0f)
        }
    }
}
