/*
 * Immutable value that pairs paragraph intrinsics with a start and an end index, and compares and
 * hashes on all three fields.
 */
package app.background;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphInfo {
    public final int endIndex;
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;

    public ParagraphInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another ParagraphInfo whose intrinsics are equal and whose two indices
        // both match.
        return other instanceof ParagraphInfo && this.intrinsics.equals(((ParagraphInfo) other).intrinsics) && this.startIndex == ((ParagraphInfo) other).startIndex && this.endIndex == ((ParagraphInfo) other).endIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (intrinsics hash * 31 + start) * 31 + end; e.g. hashes 1, 2 and 5
        // give (31 + 2) * 31 + 5 = 1028.
        return Integer.hashCode(this.endIndex) + (this.intrinsics.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex=").append(this.endIndex).append(')').toString();
    }
}
