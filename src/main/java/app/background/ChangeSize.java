/*
 * Immutable value holding an alignment, a size function and a finite animation spec, with clip
 * fixed to true. equals compares the three fields with Intrinsics.areEqual. hashCode and toString
 * both include the constant clip alongside the stored fields.
 */
package app.background;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final FiniteAnimationSpec animationSpec;

    /**
     * Values are stored exactly as given, and no field is checked.
     */
    public ChangeSize(Alignment alignment, Function1 size, FiniteAnimationSpec animationSpec) {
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
        // Fields are compared in declaration order, and the first mismatch ends the check.
        return Intrinsics.areEqual(this.alignment, changeSize.alignment) && Intrinsics.areEqual(this.size, changeSize.size) && Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Folds alignment, size and animationSpec with multiplier 31, then adds
        // Boolean.hashCode(true), so the fixed clip adds the same constant to every hash.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
