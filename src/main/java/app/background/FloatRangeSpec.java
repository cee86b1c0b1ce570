/*
 * Describes a spring animation by its damping ratio, its stiffness and an optional visibility
 * threshold of any type. vectorize turns it into a VectorizedSpringSpec through the converter the
 * animation supplies, and equals and hashCode work on the same three values.
 */
package app.background;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.internal.Intrinsics;


public final class FloatRangeSpec implements FiniteAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public FloatRangeSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public FloatRangeSpec(Object visibilityThreshold) {
        // The defaults are damping ratio 1 and stiffness 1500.
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        // A null visibilityThreshold passes a null vector; otherwise the visibilityThreshold is converted with
        // converter.getConvertToVector().
        Object threshold = this.visibilityThreshold;
        return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, threshold == null ? null : (AnimationVector) converter.getConvertToVector().invoke(threshold));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRangeSpec other) {
            // Matches only another FloatRangeSpec whose damping ratio and stiffness compare equal
            // with == and whose thresholds are equal under Intrinsics.areEqual, which treats two
            // nulls as equal.
            return other.dampingRatio == this.dampingRatio && other.stiffness == this.stiffness && Intrinsics.areEqual(other.visibilityThreshold, this.visibilityThreshold);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.visibilityThreshold;
        // Worked case: a null threshold gives 0 times 31 = 0. ComposeNodeInserter.hashStep
        // combines that with the damping ratio, and then Float.hashCode of the stiffness is added.
        int hash = (threshold != null ? threshold.hashCode() : 0) * 31;
        int combined = ComposeNodeInserter.hashStep(this.dampingRatio, hash, 31);
        return Float.hashCode(this.stiffness) + combined;
    }
}
