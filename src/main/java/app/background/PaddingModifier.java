/*
 * Glance modifier element holding six padding dimensions, absolute left and right alongside start
 * and end plus top and bottom, with value equality across all six. The four-value constructor
 * fills the absolute sides and delegates to the six-value one.
 */
package app.background;

import androidx.glance.GlanceModifier;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingModifier implements GlanceModifier.Element
{
    /**
     * The fields are compared in equals and hashed in the order left, start, top, right, end,
     * bottom.
     */
    public final PaddingDimension bottom;
    public final PaddingDimension end;
    public final PaddingDimension left;
    public final PaddingDimension right;
    public final PaddingDimension start;
    public final PaddingDimension top;
    
    public PaddingModifier(final PaddingDimension left, final PaddingDimension start, final PaddingDimension top, final PaddingDimension right, final PaddingDimension end, final PaddingDimension bottom) {
        this.left = left;
        this.start = start;
        this.top = top;
        this.right = right;
        this.end = end;
        this.bottom = bottom;
    }
    
    public PaddingModifier(final PaddingDimension start, final PaddingDimension top, final PaddingDimension end, final PaddingDimension bottom) {
        // The four-value form sets left and right to PaddingDimension(0.0f, 3). It equals a six-value instance
        // only if that one holds the same values there.
        this(new PaddingDimension(0.0f, 3), start, top, new PaddingDimension(0.0f, 3), end, bottom);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaddingModifier)) {
            return false;
        }
        final PaddingModifier paddingModifier = (PaddingModifier)o;
        // Intrinsics.areEqual makes each field comparison null-tolerant, and the chain stops at
        // the first unequal field.
        return Intrinsics.areEqual((Object)this.left, (Object)paddingModifier.left) && Intrinsics.areEqual((Object)this.start, (Object)paddingModifier.start) && Intrinsics.areEqual((Object)this.top, (Object)paddingModifier.top) && Intrinsics.areEqual((Object)this.right, (Object)paddingModifier.right) && Intrinsics.areEqual((Object)this.end, (Object)paddingModifier.end) && Intrinsics.areEqual((Object)this.bottom, (Object)paddingModifier.bottom);
    }
    
    @Override
    public final int hashCode() {
        // Folds the six hashes with factor 31, left first: a left hash of 1 with all others 0
        // gives 31^5 = 28,629,151. Unlike equals, it calls hashCode on each field, so all six must
        // be non-null.
        return this.bottom.hashCode() + (this.end.hashCode() + (this.right.hashCode() + (this.top.hashCode() + (this.start.hashCode() + this.left.hashCode() * 31) * 31) * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        return "PaddingModifier(left=" + this.left + ", start=" + this.start + ", top=" + this.top + ", right=" + this.right + ", end=" + this.end + ", bottom=" + this.bottom + ")";
    }
}
