/*
 * Immutable value type of seven longs with equality and hashing defined over all of them. Both
 * equals and hashCode read the fields in the same order: A, D, B, E, C, F, G. Equality is tested
 * through ColorValues.areEqual rather than ==, while hashing uses Long.hashCode and
 * CommonHelpers.hashStep.
 */
package app.background;

public final class LongTuple {
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final long valueG;

    public LongTuple(long a, long b, long c, long d, long e, long f, long g) {
        this.valueA = a;
        this.valueB = b;
        this.valueC = c;
        this.valueD = d;
        this.valueE = e;
        this.valueF = f;
        this.valueG = g;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LongTuple)) {
            return false;
        }
        LongTuple lp = (LongTuple) other;
        // Each pair is compared in turn, and the first mismatch returns false without checking the
        // remaining fields.
        if (!ColorValues.areEqual(this.valueA, lp.valueA)) return false;
        if (!ColorValues.areEqual(this.valueD, lp.valueD)) return false;
        if (!ColorValues.areEqual(this.valueB, lp.valueB)) return false;
        if (!ColorValues.areEqual(this.valueE, lp.valueE)) return false;
        if (!ColorValues.areEqual(this.valueC, lp.valueC)) return false;
        if (!ColorValues.areEqual(this.valueF, lp.valueF)) return false;
        if (!ColorValues.areEqual(this.valueG, lp.valueG)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from A times 31, and each following field is folded in by hashStep
        // with multiplier 31.
        int result = Long.hashCode(this.valueA) * 31;
        result = CommonHelpers.hashStep(result, 31, this.valueD);
        result = CommonHelpers.hashStep(result, 31, this.valueB);
        result = CommonHelpers.hashStep(result, 31, this.valueE);
        result = CommonHelpers.hashStep(result, 31, this.valueC);
        result = CommonHelpers.hashStep(result, 31, this.valueF);
        // G is added last without a further multiply by 31.
        return Long.hashCode(this.valueG) + result;
    }
}
