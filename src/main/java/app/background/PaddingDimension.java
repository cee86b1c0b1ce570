package app.background;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * This holds a dp amount and a list of resource ids. equals and hashCode both cover the two
 * fields.
 */
public final class PaddingDimension {
    public final float dp;
    public final List resourceIds;

    public PaddingDimension(float dp, List resourceIds) {
        this.dp = dp;
        this.resourceIds = resourceIds;
    }

    /**
     * When bit 0 of defaultsMask is set, dp is discarded and dp becomes 0; the list is always
     * EmptyList.INSTANCE. For example, (5f, 1) gives dp 0 and (5f, 0) gives dp 5.
     */
    public PaddingDimension(float dp, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0.0f : dp, EmptyList.INSTANCE);
    }

    /**
     * This adds the dp values, for example 4 + 8 = 12, and joins the lists through
     * CollectionsKt.plus with this list first.
     */
    public final PaddingDimension plus(PaddingDimension paddingDimension) {
        return new PaddingDimension(this.dp + paddingDimension.dp, CollectionsKt.plus(this.resourceIds, paddingDimension.resourceIds));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaddingDimension) {
            PaddingDimension paddingDimension = (PaddingDimension) obj;
            if (FloatUtils.equal(this.dp, paddingDimension.dp) && Intrinsics.areEqual(this.resourceIds, paddingDimension.resourceIds)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.resourceIds.hashCode() + (Float.hashCode(this.dp) * 31);
    }

    public final String toString() {
        return "PaddingDimension(dp=" + FloatUtils.format(this.dp) + ", resourceIds=" + this.resourceIds + ")";
    }

    static {
        new PaddingDimension(0.0f, 3);
    }
}
