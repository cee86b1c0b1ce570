/*
 * Value type for a vertical target y, tagged 3 for ConstraintTarget, whose equality, hash and text
 * form all depend on y alone, e.g. "VerticalTo(y=1.5)".
 */
package app.background;

public final class VerticalTo extends ConstraintTarget {
    public final float y;

    public VerticalTo(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}
