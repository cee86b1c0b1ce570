package app.background;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.internal.Intrinsics;


public final class FloatRangeSpec implements FiniteAnimationSpec {
    public final float minValue;
    public final float maxValue;
    public final Object anchor;

    public FloatRangeSpec(float minValue, float maxValue, Object obj) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.anchor = obj;
    }

    public FloatRangeSpec(Object obj) {
        // The default range is 1 to 1500.
        this(1.0f, 1500.0f, obj);
    }

    @Override
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        // A null anchor passes a null vector; otherwise the anchor is converted with
        // converter.getConvertToVector().
        Object obj = this.anchor;
        return new VectorizedSpringSpec(this.minValue, this.maxValue, obj == null ? null : (AnimationVector) converter.getConvertToVector().invoke(obj));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatRangeSpec other) {
            return other.minValue == this.minValue && other.maxValue == this.maxValue && Intrinsics.areEqual(other.anchor, this.anchor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.anchor;
        int hash = (obj != null ? obj.hashCode() : 0) * 31;
        int combined = ComposeNodeInserter.hashStep(this.minValue, hash, 31);
        return Float.hashCode(this.maxValue) + combined;
    }
}
