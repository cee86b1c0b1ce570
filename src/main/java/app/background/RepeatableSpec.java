/*
 * Repeats a duration-based animation spec without end. Each query maps the overall play time onto
 * a position inside one cycle, chooses a starting velocity, and passes both to the wrapped spec.
 * The cycle length is the wrapped spec's delay plus its duration, and delayMillis shifts the play
 * time forward.
 */
package app.background;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class RepeatableSpec implements VectorizedAnimationSpec {
    public final VectorizedDurationBasedAnimationSpec spec;
    public final int mode;
    public final long periodNanos;
    public final long delayNanos;

    public RepeatableSpec(VectorizedDurationBasedAnimationSpec spec, int mode, long delayMillis) {
        this.spec = spec;
        this.mode = mode;
        int totalDurationMillis = spec.getDelayMillis() + spec.getDurationMillis();
        // For example, a delay of 100 ms plus a duration of 200 ms gives a period of 300,000,000
        // ns.
        this.periodNanos = ((long) totalDurationMillis) * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    /**
     * Infinite, with a duration of Long.MAX_VALUE, so callers never reach an end time.
     */
    @Override
    public boolean isInfinite()  {
        return true;
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    /**
     * Worked example with a 300 ms period, no delay and a play time of 400 ms: cycles is 1, so
     * mode 1 gives 100 ms and any other mode gives 200 ms. A zero delay and zero duration make the
     * period 0, and the division then throws ArithmeticException for any positive d.
     */
    public long offsetFor(long playTimeNanos) {
        long d = playTimeNanos + this.delayNanos;
        if (d <= 0) {
            return 0;
        } else {
            long period = this.periodNanos;
            long cycles = d / period;
            // Any mode other than 1 plays every odd cycle backwards.
            if (mode == 1 || cycles % 2 == 0) {
                return d - (cycles * period);
            } else {
                return ((cycles + 1) * period) - d;
            }
        }
    }

    /**
     * Once play time plus delay passes one period, the start velocity is the wrapped spec's
     * velocity at the period minus the delay. Before that, initialVelocity is used as given.
     */
    public AnimationVector selectSpec(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity, AnimationVector targetValue) {
        return (playTimeNanos + this.delayNanos > this.periodNanos) ? this.spec.getVelocityFromNanos(this.periodNanos - this.delayNanos, initialValue, targetValue, initialVelocity) : initialVelocity;
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long value = offsetFor(playTimeNanos);
        AnimationVector velocity = selectSpec(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.spec.getValueFromNanos(value, initialValue, targetValue, velocity);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long value = offsetFor(playTimeNanos);
        AnimationVector velocity = selectSpec(playTimeNanos, initialValue, initialVelocity, targetValue);
        return this.spec.getVelocityFromNanos(value, initialValue, targetValue, velocity);
    }
}
