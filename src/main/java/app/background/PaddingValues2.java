/*
 * Immutable holder of left, top, right, bottom and elevation. equals and hashCode both walk the
 * fields in that order.
 */
package app.background;

/**
 * Value type of five dp floats. Equality compares each one through FloatUtils.equal.
 */
public final class PaddingValues2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float elevation;

    /**
     * Values are stored as given with no range checks.
     */
    public PaddingValues2(float left, float top, float right, float bottom, float elevation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingValues2)) {
            return false;
        }
        PaddingValues2 paddingValues2 = (PaddingValues2) other;
        // The chain short-circuits, so elevation is compared only when all four edges already
        // match.
        if (FloatUtils.equal(this.left, paddingValues2.left) && FloatUtils.equal(this.top, paddingValues2.top) && FloatUtils.equal(this.right, paddingValues2.right) && FloatUtils.equal(this.bottom, paddingValues2.bottom)) {
            return FloatUtils.equal(this.elevation, paddingValues2.elevation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(left)*31, folds top, right and bottom through
        // ComposeNodeInserter.hashStep with multiplier 31, then adds elevation's hash unscaled.
        return Float.hashCode(this.elevation) + ComposeNodeInserter.hashStep(this.bottom, ComposeNodeInserter.hashStep(this.right, ComposeNodeInserter.hashStep(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }
}
