/*
 * Value holder for a row or column child's weight, fill flag and optional cross-axis alignment.
 * Its equality, hash and string form are all built from those three fields.
 */
package app.background;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class WeightedParentData {
    public float weight;
    public boolean fill;
    public CrossAxisAlignment crossAxisAlignment;

    public WeightedParentData() {
        // Defaults are weight 0, fill true and no alignment. Two fresh instances are therefore
        // equal.
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightedParentData)) {
            return false;
        }
        WeightedParentData weightedParentData = (WeightedParentData) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This stays
        // consistent with Float.hashCode.
        return Float.compare(this.weight, weightedParentData.weight) == 0 && this.fill == weightedParentData.fill && Intrinsics.areEqual(this.crossAxisAlignment, weightedParentData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int hash = (Float.hashCode(this.weight) * 31 + Boolean.hashCode(this.fill)) * 31;
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        // A null alignment contributes 0, so equal instances always hash the same.
        return (hash + (alignment != null ? alignment.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // The text is labelled RowColumnParentData and always ends with flowLayoutData=null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
