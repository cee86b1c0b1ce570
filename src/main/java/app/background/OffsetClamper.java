/*
 * Default overscroll math and a default animation spec, both read from one shared defaults
 * instance.
 */
package app.background;

import androidx.compose.animation.core.AnimationSpec;

public interface OffsetClamper {
    SharedDefaults instance = SharedDefaults.instance;

    default float computeOverscroll(float currentOffset, float velocity, float accumulated) {
        instance.getClass();
        float newOffset = currentOffset + velocity;
        // Gives 0 while the moved offset stays within the accumulated bound; otherwise it gives
        // the overshoot, capped at the current offset. With 10, 15, 20: 25 - 20 = 5, and since 10
        // < 5 is false, the result is 5.
        if ((currentOffset >= 0.0f && newOffset <= accumulated) || (currentOffset < 0.0f && newOffset > accumulated)) {
            return 0.0f;
        }
        float absOffset = Math.abs(currentOffset);
        float absNew = Math.abs(newOffset - accumulated);
        if (absOffset < absNew) {
            return currentOffset;
        }
        return newOffset - accumulated;
    }

    default AnimationSpec defaultSpec() {
        instance.getClass();
        return SharedDefaults.defaultSpring;
    }
}
