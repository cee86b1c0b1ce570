package app.background;

/**
 * clip is not a field. It is always true, appears as a constant in hashCode and toString, and is
 * left out of equals.
 */
public final class ChangeSize {
    public final SizeAlignment alignment;
    public final Callback size;
    public final SizeAnimationSpec animationSpec;

    public ChangeSize(SizeAlignment alignment, Callback size, SizeAnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) other;
        return Intrinsics.n(this.alignment, changeSize.alignment) && Intrinsics.n(this.size, changeSize.size) && Intrinsics.n(this.animationSpec, changeSize.animationSpec);
    }

    /**
     * Boolean.hashCode(true) is 1231, added for the constant clip. All three fields are
     * dereferenced, so none may be null when hashed.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
