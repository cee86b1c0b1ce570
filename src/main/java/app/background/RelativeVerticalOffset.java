/*
 * Path command for a relative vertical move by dy, with equality, hashing and a readable string
 * form based on that one value.
 */
package app.background;

public final class RelativeVerticalOffset extends PathCommand {
    public final float dy;

    public RelativeVerticalOffset(float dy) {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return other instanceof RelativeVerticalOffset ? Float.compare(this.dy, ((RelativeVerticalOffset)other).dy) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishWithFloat(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
