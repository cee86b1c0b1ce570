package app.background;

import kotlin.jvm.internal.Intrinsics;


public final class FloatRangeSpec implements AnimationSpecProvider {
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
    public final AnimationInstance createAnimation(ValueConverter converter) {
        // A null anchor passes a null vector; otherwise the anchor is converted with
        // converter.toVector.
        Object obj = this.anchor;
        return new SpringAnimation(this.minValue, this.maxValue, obj == null ? null : (VectorValue) converter.toVector.invoke(obj));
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
        int combined = ComposeNodeInserter.hashWith(this.minValue, hash, 31);
        return Float.hashCode(this.maxValue) + combined;
    }
}
