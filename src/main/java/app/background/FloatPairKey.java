/*
 * Key pairing a Float with a KeySpec, compared by content so equal pairs hash alike.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

public final class FloatPairKey {
    public final Float value;
    public KeySpec spec;

    public FloatPairKey(Float value, KeySpec spec) {
        this.value = value;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        // The value is compared with equals, so both values must be non-null; spec goes through
        // areEqual, which accepts nulls.
        return other instanceof FloatPairKey ? ((FloatPairKey)other).value.equals(this.value) && Intrinsics.areEqual(((FloatPairKey)other).spec, this.spec) : false;
    }

    @Override
    public final int hashCode() {
        // spec must be non-null here, since its hashCode is called directly.
        return this.spec.hashCode() + CommonHelpers.combineHash(0, 0x1F * this.value.hashCode(), 0x1F);
    }
}
